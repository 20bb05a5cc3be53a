/*
 * Renders TagEntity items as selectable chips in a UIFlowLayout, styled from each entity's
 * isChoose flag: yellow rectangle with white text when chosen, gray rectangle with black_80 text
 * otherwise. Clicking passes the index and the opposite of the current flag to TagSelectListener.
 * The adapter never flips the flag itself, so the look changes once the caller updates the
 * entities and calls setTags.
 */
package com.lorrario.elbeza.ui.other.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.lorrario.elbeza.ui.other.common.bean.TagEntity;
import com.lorrario.elbeza.widget.UIFlowLayout;

import java.util.List;

/**
 * 用户标签显示
 */
public class TagSelectAdapter extends UIFlowLayout.FlowAdapter {

    private final LayoutInflater inflater;
    private List<TagEntity> tags;
    private Context context;

    private TagSelectListener listener3;

    public TagSelectAdapter(Context context, List<TagEntity> tags) {
        this.context = context;
        this.tags = tags;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public View createView(Context context, int i) {
        // item_single_user_tag must have a RelativeLayout root, since the view is cast to one
        // below.
        View view = inflater.inflate(R.layout.item_single_user_tag, null);
        TagEntity entity = tags.get(i);
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText(entity.getEntity().getContent());
        // Each chip is built fresh, so its style depends only on the entity's current flag.
        if (entity.isChoose()) {
            ((RelativeLayout) view).setBackground(this.context.getResources().getDrawable(R.drawable.shape_gray_rectangle_yellow));
            tvContent.setTextColor(Color.WHITE);
        } else {
            ((RelativeLayout) view).setBackground(this.context.getResources().getDrawable(R.drawable.shape_gray_rectangle));
            tvContent.setTextColor(context.getResources().getColor(R.color.black_80));
        }
        return view;
    }

    @Override
    public void onItemClick(View view, int i) {
        // Example: clicking an unchosen tag at index 1 reports onTagSelected(1, true).
        boolean choose = tags.get(i).isChoose();
        // Requires setListener to have been called; a click with no listener throws a
        // NullPointerException.
        listener3.onTagSelected(i, !choose);
    }

    /**
     * Triggers a full redraw, which is also how changes to entities inside the current list
     * appear.
     */
    public void setTags(List<TagEntity> tagEntities) {
        this.tags = tagEntities;
        notifyDataChanged();
    }

    public void setListener(TagSelectListener listener) {
        this.listener3 = listener;
    }

    public interface TagSelectListener {
        void onTagSelected(int index, boolean isSelected);
    }
}
