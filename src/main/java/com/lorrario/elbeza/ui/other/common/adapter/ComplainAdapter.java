package com.lorrario.elbeza.ui.other.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorrario.elbeza.bean.ComplainBean;
import com.lorrario.elbeza.databinding.ItemReportPersonBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaint categories of the report screen, one check box per category in a grid. A tap only
 * reports the position; the check moves when the caller passes it back through setSelected.
 */
public class ComplainAdapter extends BaseAdapter {

    public interface OnComplainClickListener {
        void onComplainClick(int position);
    }

    private final LayoutInflater inflater;
    private List<ComplainBean> complains;
    /**
     * -1 means nothing is checked.
     */
    private int selectedPosition = -1;
    private OnComplainClickListener listener;

    public ComplainAdapter(Context context, List<ComplainBean> complains) {
        this.inflater = LayoutInflater.from(context);
        this.complains = complains != null ? complains : new ArrayList<>();
    }

    public void setOnComplainClickListener(OnComplainClickListener listener) {
        this.listener = listener;
    }

    public void setSelected(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Replaces the categories and clears the check, since positions now refer to the new list.
     */
    public void setData(List<ComplainBean> complains) {
        this.complains = complains != null ? complains : new ArrayList<>();
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return complains.size();
    }

    @Override
    public ComplainBean getItem(int position) {
        return complains.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemReportPersonBinding binding;
        if (convertView == null) {
            binding = ItemReportPersonBinding.inflate(inflater, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemReportPersonBinding) convertView.getTag();
        }
        binding.cbox.setText(complains.get(position).getName());
        binding.cbox.setChecked(position == selectedPosition);
        // The box itself takes no touches: its state comes only from selectedPosition.
        binding.cbox.setClickable(false);
        binding.cbox.setFocusable(false);
        binding.rlReport.setOnClickListener(v -> {
            if (listener != null) {
                listener.onComplainClick(position);
            }
        });
        return binding.getRoot();
    }
}
