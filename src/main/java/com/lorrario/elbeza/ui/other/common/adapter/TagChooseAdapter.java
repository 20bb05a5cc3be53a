/*
 * Shows TagEntity items as chips in a UIFlowLayout, styling each chip from the entity's own
 * isChoose flag. Chosen chips get the yellow rectangle and white text, others the gray rectangle
 * and black_80 text. A click reports the index and the flipped state to TagChooseListener without
 * touching the entity. The chip changes only after the caller updates the data and calls setTags.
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
 * 标签选择适配器
 */
public class TagChooseAdapter extends UIFlowLayout.FlowAdapter {

    private final LayoutInflater inflater;
    private List<TagEntity> tagEntities;
    private Context context;

    private TagChooseListener listener2;

    public TagChooseAdapter(Context context, List<TagEntity> entities) {
        this.context = context;
        this.tagEntities = entities;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tagEntities.size();
    }

    @Override
    public View createView(Context context, int i) {
        // The layout's root must be a RelativeLayout for the casts below.
        View view = inflater.inflate(R.layout.item_single_user_tag, null);
        TagEntity entity = tagEntities.get(i);
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText(entity.getEntity().getContent());
        // Both branches set background and text colour because each call starts from a freshly
        // inflated view.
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
        // Example: clicking a chosen tag at index 4 calls onTagChosen(4, false).
        boolean choose = tagEntities.get(i).isChoose();
        // setListener must be called before any click, or this throws a NullPointerException.
        listener2.onTagChosen(i, !choose);

    }

    /**
     * Passing the same list instance after changing its entities still redraws every chip.
     */
    public void setTags(List<TagEntity> tagEntities) {
        this.tagEntities = tagEntities;
        notifyDataChanged();
    }

    public void setListener(TagChooseListener listener) {
        this.listener2 = listener;
    }

    public interface TagChooseListener {
        void onTagChosen(int index, boolean isSelected);
    }
}
