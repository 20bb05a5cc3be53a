/*
 * Backs a list of complaint reasons, each row a checkbox labelled with the bean's name, and keeps
 * one selected row index. getView checks only the box at selectedPosition. A touch on a box never
 * toggles it. On finger-up, the row index goes to the ComplainClickListener, and the check moves
 * only when setSelectedPosition is called, which rebinds every row.
 */
package com.lorrario.elbeza.ui.other.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.ComplainBean;

import java.util.List;

/**
 * 举报列表适配器
 */
public class ComplainListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<ComplainBean> complains;
    /**
     * -1 matches no row index, so all boxes start unchecked.
     */
    private int selectedPosition = -1;
    private ComplainClickListener listener;

    public ComplainListAdapter(Context context, List<ComplainBean> complains) {
        this.complains = complains;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding all rows is what clears the old check as well as setting the new one.
        notifyDataSetChanged();
    }

    public void setComplains(List<ComplainBean> complains) {
        // The adapter keeps the caller's list reference, so later changes to it show on the next
        // rebind.
        this.complains = complains;
        notifyDataSetChanged();
    }

    public void setListener(ComplainClickListener domo1ClickLinster) {
        this.listener = domo1ClickLinster;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
        if (complains != null && complains.size() > 0) {
            return complains.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a null or empty list; otherwise the index must be within the list.
        if (complains != null && complains.size() > 0) {
            return complains.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they are not stable across list changes.
        return i;
    }

    /**
     * Caches the row's views on the recycled convertView so findViewById runs once per inflated
     * row.
     */
    class ComplainViewHolder {
        RelativeLayout container;
        CheckBox checkBox;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The bean is read before any view work, so this relies on getCount being nonzero whenever
        // a row is requested.
        ComplainBean bean = complains.get(i);
        ComplainViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_adapter_bottom_report, null);
            holder = new ComplainViewHolder();
            holder.container = convertView.findViewById(R.id.rl_report);
            holder.checkBox = convertView.findViewById(R.id.checkbox_report);
            convertView.setTag(holder);
        } else {
            holder = (ComplainViewHolder) convertView.getTag();
        }
        String content = bean.getName();
        holder.checkBox.setText(content);

        // Both states are set explicitly because a recycled row keeps whatever check it showed for
        // its previous position.
        if (selectedPosition != i) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(true);
        }
        // A new touch listener replaces the old one on each bind, so a recycled view reports its
        // current index i.
        holder.checkBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP){
                    if (listener != null){
                        listener.onComplainClick(i);
                    }
                }
                // Consuming every event keeps the CheckBox from running its own click and toggle,
                // so its checked state comes only from selectedPosition. For example, with row 0
                // selected, lifting a finger on row 2 reports 2, and row 2 stays unchecked until
                // setSelectedPosition(2) rebinds.
                return true;
            }
        });
        return convertView;
    }

    public interface ComplainClickListener {
        void onComplainClick(int pos);
    }
}
