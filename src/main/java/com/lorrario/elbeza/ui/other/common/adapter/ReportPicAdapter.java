/*
 * Binds a row of picture tiles, each with a delete badge, plus an add tile. onBindViewHolder
 * styles each tile from its PublishBean: the add item shows the add icon with the badge hidden,
 * and any other bean loads its url with the badge shown. Click listeners are attached once per
 * holder. At click time they look up the tile's current position through recyclerView and route it
 * to PicActionListener as a delete, an add or a picture click.
 */
package com.lorrario.elbeza.ui.other.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.ui.dynamic.bean.PublishBean;

import java.util.LinkedList;

/**
 *  用户添加照片或者删除照片列表
 */
public class ReportPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries in display order; position and isAddItem decide how each tile is drawn and clicked.
     */
    private LinkedList<PublishBean> picList;
    private RecyclerView recyclerView;
    private PicActionListener listener;
    /**
     * When true, a click on the last position counts as the add tile.
     */
    private boolean addable;

    @Override
    public int getItemCount() {
        return picList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PublishBean bean = picList.get(position);
        PicViewHolder picViewHolder = (PicViewHolder) holder;
        // Binding chooses the add style from isAddItem, but clicks choose it from position and
        // addable, so the add item has to sit last while addable is true.
        if (bean.isAddItem){
            picViewHolder.picImage.setImageResource(R.drawable.add_icon);
            picViewHolder.deleteButton.setVisibility(View.GONE);
            // Hiding the badge also makes it unclickable, so a recycled add tile cannot fire a
            // delete.
            picViewHolder.deleteButton.setClickable(false);
        }else {
            ImageLoader.loadImageCrossFade(picViewHolder.picImage, bean.url);
            picViewHolder.deleteButton.setVisibility(View.VISIBLE);
            picViewHolder.deleteButton.setClickable(true);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the item's layout params sized for
        // this RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_publish_pic_preview, parent, false);
        PicViewHolder holder = new PicViewHolder(view);
        holder.deleteButton.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The position is looked up at click time, not captured here, because a holder is
                // rebound to other positions. If the view is not currently laid out, this can be
                // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                int adapterPosition = recyclerView.getChildAdapterPosition(holder.itemView);
                LogUtils.logDebug("===>" + adapterPosition);
                if (listener != null) {
                    listener.onPicDelete(adapterPosition);
                }
            }
        });

        holder.itemView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                int adapterPosition = recyclerView.getChildAdapterPosition(holder.itemView);
                // Example: with three entries and addable true, position 2 calls onAddClick and
                // positions 0 and 1 call onPicClick; with addable false, position 2 also goes to
                // onPicClick.
                if (adapterPosition == picList.size() - 1 && addable) {
                    // 添加按钮
                    LogUtils.logDebug("add ===>" + adapterPosition);
                    if (listener != null) {
                        listener.onAddClick();
                    }
                } else {
                    if (listener != null) {
                        listener.onPicClick(adapterPosition);
                    }
                }
            }
        });
        return holder;
    }


    /**
     * Holds the tile image and its delete badge, looked up once when the holder is created.
     */
    class PicViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView picImage;
        public ImageView deleteButton;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            picImage = itemView.findViewById(R.id.iv_pic);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface PicActionListener{
        void onAddClick();
        void onPicDelete(int position);
        void onPicClick(int position);
    }
}
