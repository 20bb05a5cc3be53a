/*
 * Feeds complaint reasons to a UIFlowLayout as tag chips, each labelled with the bean's name. The
 * chip at selectedIndex gets the yellow rectangle and white text; every other chip gets the gray
 * rectangle and black_50 text. A click only passes its index to the ComplainSelectListener. The
 * highlight moves when setSelectedIndex is called, which triggers notifyDataChanged.
 */
package com.lorrario.elbeza.ui.other.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.ComplainBean;
import com.lorrario.elbeza.widget.UIFlowLayout;

import java.util.List;

/**
 * 举报标签列表适配器
 */
public class ComplainTagAdapter extends UIFlowLayout.FlowAdapter {

    private final LayoutInflater inflater;
    private Context context;
    private List<ComplainBean> complains;
    /**
     * -1 matches no index, so no chip is highlighted at first.
     */
    private int selectedIndex = -1;

    private ComplainSelectListener selectListener;

    public ComplainTagAdapter(Context context, List<ComplainBean> complains) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.complains = complains;
    }

    @Override
    public int getCount() {
        return complains.size();
    }

    @Override
    public View createView(Context context, int i) {
        // A fresh view is inflated on every call, and each branch below sets both the background
        // and the text colour.
        View view = inflater.inflate(R.layout.item_complain, null);
        RelativeLayout container = view.findViewById(R.id.container);
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText(complains.get(i).getName());
        if (selectedIndex == i){
            container.setBackground(this.context.getResources().getDrawable(R.drawable.shape_gray_rectangle_yellow));
            tvContent.setTextColor(Color.WHITE);
        }else {
            container.setBackground(this.context.getResources().getDrawable(R.drawable.shape_gray_rectangle));
            tvContent.setTextColor(context.getResources().getColor(R.color.black_50));
        }
        return view;
    }

    @Override
    public void onItemClick(View view, int i) {
        // setSelectListener must have been called first; with no listener a click throws a
        // NullPointerException.
        selectListener.onSelected(i);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataChanged();
    }

    /**
     * selectedIndex is not reset here, so it keeps highlighting the same position in the new list.
     */
    public void setComplains(List<ComplainBean> complains) {
        this.complains = complains;
        notifyDataChanged();
    }

    public void setSelectListener(ComplainSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface ComplainSelectListener{
        void onSelected(int index);
    }
}
