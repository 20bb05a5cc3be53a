/*
 * Draws one star per RankingBean in a plain RecyclerView. Each star uses a selected or unselected
 * background depending on the item's isShow flag. setData swaps in the list and redraws every row,
 * and row taps are passed on by position to the listener set through setItemClickListener.
 */
package com.fenvanor.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.bean.RankingBean;
import com.fenvanor.chat.R;

import java.util.ArrayList;

/**
 * 排行榜星星
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {
    /**
     * Holds the list passed to setData, not a copy, so changes made to it elsewhere show up on the
     * next bind.
     */
    private ArrayList<RankingBean> rankingList;
    private Context context;

    public RankingAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_adapter_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
        // The drawable is set as the background, not as the image source. Both states set it
        // explicitly, so a recycled holder never keeps the other star.
        if (rankingList.get(position).isShow()) {
            holder.starImage.setBackground(context.getResources().getDrawable(R.drawable.star_select));
        } else {
            holder.starImage.setBackground(context.getResources().getDrawable(R.drawable.star_noselect));
        }
    }

    @Override
    public int getItemCount() {
        return rankingList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView starImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            starImage = itemView.findViewById(R.id.starImg);
        }
    }

    /**
     * Replaces the whole list and asks for a full redraw, without item-level change animations.
     */
    public void setData(ArrayList<RankingBean> dataList) {
        rankingList = dataList;
        notifyDataSetChanged();

    }

    /**
     * Public, so it can also be assigned directly. The setter below does the same thing.
     */
    public OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
