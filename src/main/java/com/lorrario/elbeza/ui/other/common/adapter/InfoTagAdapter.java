/*
 * Turns each key/value pair of a JSON object into a cell in a UIFlowLayout, with the key as title
 * and the value as content. parseInfo builds the cell list in the constructor and again in
 * updateData. createView gives each cell a third of the screen width, minus dp_30, so three cells
 * fit across. It also hides the divider line on every third cell.
 */
package com.lorrario.elbeza.ui.other.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.ui.dynamic.bean.InfoContentBean;
import com.lorrario.elbeza.widget.UIFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态的基本信息显示
 */
public class InfoTagAdapter extends UIFlowLayout.FlowAdapter {

    private final LayoutInflater inflater;
    private List<InfoContentBean> infos;

    public InfoTagAdapter(Context context, JsonObject info) {
        inflater = LayoutInflater.from(context);
        this.infos = parseInfo(info);
    }

    /**
     * A null object yields an empty list, which means zero cells.
     */
    private List<InfoContentBean> parseInfo(JsonObject info) {
        List<InfoContentBean> infoContentBeans = new ArrayList<>();
        if (info == null){
            return infoContentBeans;
        }
        // Cells appear in the order the JsonObject iterates its keys.
        for (Object o : info.keySet()) {
            String key = o.toString();
            // Pairs with an empty key are skipped.
            if (!key.isEmpty()) {
                InfoContentBean contentBean = new InfoContentBean();
                contentBean.setType(key);
                // getAsString needs a primitive value; a nested object or a JSON null makes it
                // throw.
                String content = info.get(key).getAsString();
                contentBean.setData(content);
                infoContentBeans.add(contentBean);
            }
        }
        return infoContentBeans;
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public View createView(Context context, int i) {
        View view = inflater.inflate(R.layout.item_single_info, null);

        View container = view.findViewById(R.id.container);
        ViewGroup.MarginLayoutParams lp;
        // The cast requires the container's parent in item_single_info to be a ConstraintLayout.
        lp = (ConstraintLayout.LayoutParams) container.getLayoutParams();

        // Example: on a 1080px-wide screen where dp_30 resolves to 90px, 990px remains and each
        // cell gets 330px.
        int screenWidth = com.elbeza.common.view.magicindicator.helper.DisplayUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.dp_30);
        int width = screenWidth /3;
        // With no params present, new ones are built with height dp_56; otherwise only the width
        // changes.
        if (lp == null){
            lp = new ConstraintLayout.LayoutParams(width,context.getResources().getDimensionPixelSize(R.dimen.dp_56));
        }else {
            lp. width = width;
        }
        container.setLayoutParams(lp);

        TextView content = view.findViewById(R.id.tvContent);
        String s = infos.get(i).getData();
        content.setText(s);

        TextView title = view.findViewById(R.id.tvTitle);

        View line = view.findViewById(R.id.line);

        title.setText(infos.get(i).getType());
        // (i+1)%3 is 0 for indices 2, 5, 8 and so on, the last cell of each group of three, which
        // gets no divider.
        line.setVisibility((i+1) % 3 == 0 ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public void onItemClick(View view, int i) {

    }

    /**
     * Replaces the whole cell list from the new object rather than merging it.
     */
    public void updateData(JsonObject info){
        infos = parseInfo(info);
        notifyDataChanged();
    }
}
