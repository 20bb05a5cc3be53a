/*
 * Renders each UserInfo.TagDTO's content text as a chip in a UIFlowLayout, inflating one fresh
 * view per tag. Chips have no selection styling, and clicks are ignored.
 */
package com.lorrario.elbeza.ui.other.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elbeza.common.bean.UserInfo;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.widget.UIFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户标签显示
 */
public class UserTagAdapter extends UIFlowLayout.FlowAdapter {
    private final LayoutInflater inflater;
    /**
     * The constructor replaces this empty list, so the chip count follows the caller's list.
     */
    private List<UserInfo.TagDTO> tags = new ArrayList<>();

    @Override
    public int getCount() {
        return tags.size();
    }

    public UserTagAdapter(Context context, List<UserInfo.TagDTO> tags) {
        this.tags = tags;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View createView(Context context, int i) {
        View view = inflater.inflate(R.layout.item_single_user_tag, null);
        TextView tvContent = view.findViewById(R.id.tvContent);
        String data = tags.get(i).getContent();
        tvContent.setText(data);
        return view;
    }

    @Override
    public void onItemClick(View view, int i) {

    }
}
