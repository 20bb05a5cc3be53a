/*
 * Holds the media picked for a new post in a RecyclerView grid, with an optional trailing add
 * tile. addData appends photos up to maxCount, inserting them before the add tile when it is
 * shown. A video arriving when items already exist replaces the whole list. addAddItem and
 * removeAddItem keep addItemShown in step with the last element. Taps reach
 * OnPublishActionListener with the adapter position read at click time, and getUrls returns the
 * URLs without the add tile.
 */
package com.lorrario.elbeza.ui.dynamic.adapter;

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

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Defaults to 9. setMaxCount only affects later addData calls.
     */
    private int maxCount = 9;
    /**
     * True exactly when the last element of items is the synthetic add tile. The insert offsets
     * and the click routing both depend on this.
     */
    private boolean addItemShown;
    private final RecyclerView recyclerView;
    private OnPublishActionListener listener;
    private LinkedList<PublishBean> items;

    public PublishAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        items = new LinkedList<>();
    }

    public void addData(List<PublishBean> data) {
        if (data != null && data.size() > 0) {
            for (PublishBean bean : data) {
                // When items is not empty and any incoming bean is a video, the list is replaced
                // by that one video and the add tile is dropped. All other beans in data are
                // discarded. A video added to an empty list goes on to the code below instead.
                if (bean.isVideo() && items.size() > 0) {
                    items.clear();
                    addItemShown = false;
                    items.add(bean);
                    notifyDataSetChanged();
                    return;
                }
            }
            // if current is attach add item, remove it
            if (items.size() + data.size() >= maxCount + 1 || (data.size() == 1 && data.get(0).isVideo)) {
                removeAddItem();
            }
            if (addItemShown) {
                // Inserts before the add tile so that it stays last.
                items.addAll(items.size() - 1, data);
            } else {
                items.addAll(data);
            }
            // The start index skips the trailing tile. With three photos plus the tile, adding two
            // makes the size 6, so the start is 6-2-1=3 and the count is 2.
            notifyItemRangeInserted(items.size() - data.size() - (addItemShown ? 1 : 0), data.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<PublishBean> getItems() {
        return items;
    }

    /**
     * Skips the add tile, so only the picked media URLs are returned, in list order.
     */
    public ArrayList<String> getUrls() {
        ArrayList<String> urls = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isAddItem) {
                urls.add(items.get(i).url);
            }
        }
        return urls;
    }

    /**
     * Relies on the add tile being the last element whenever addItemShown is true.
     */
    public void removeAddItem() {
        if (addItemShown) {
            addItemShown = false;
            removeItem(items.size() - 1);
        }
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored. After a removal, rows from that position onward are
        // rebound so their positions refresh.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, items.size());
        }
    }

    public void setListener(OnPublishActionListener listener) {
        this.listener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Appends a bean flagged isAddItem at the end. This happens at most once until removeAddItem
     * runs.
     */
    public void addAddItem() {
        if (!this.addItemShown) {
            this.addItemShown = true;
            PublishBean bean = new PublishBean();
            bean.isAddItem = true;
            items.addLast(bean);
            notifyItemInserted(items.size() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PublishBean bean = items.get(position);
        PublishViewHolder holder1 = (PublishViewHolder) holder;
        holder1.videoIcon.setVisibility(bean.isVideo ? View.VISIBLE : View.GONE);
        // The add tile shows the add icon and hides and disables its delete button. Every other
        // item loads its URL.
        if (bean.isAddItem) {
            holder1.photo.setImageResource(R.drawable.add_icon);
            holder1.deleteButton.setVisibility(View.GONE);
            holder1.deleteButton.setClickable(false);
        } else {
            ImageLoader.loadImageCrossFade(holder1.photo, bean.url);
            holder1.deleteButton.setVisibility(View.VISIBLE);
            holder1.deleteButton.setClickable(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_layout, parent, false);

        PublishViewHolder holder = new PublishViewHolder(view);
        // Listeners are attached once per holder, so the position is read from the RecyclerView at
        // click time instead of being captured at bind. It is forwarded unchanged, even when it is
        // RecyclerView.NO_POSITION.
        holder.deleteButton.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                int position = recyclerView.getChildAdapterPosition(holder.itemView);
                LogUtils.logDebug("===>" + position);
                if (null != listener) {
                    listener.onDeleteClick(position);
                }
            }
        });

        holder.itemView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                int position = recyclerView.getChildAdapterPosition(holder.itemView);
                // A tap on the last position while the tile is shown counts as an add. Every other
                // tap is an item click.
                if (position == items.size() - 1 && addItemShown) {
                    LogUtils.logDebug("add ===>" + position);
                    if (null != listener) {
                        listener.onAddClick();
                    }
                } else {
                    if (null != listener) {
                        listener.onItemClick(position);
                    }
                }

            }
        });
        return holder;
    }

    class PublishViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView photo;
        public ImageView deleteButton;
        public ImageView videoIcon;

        public PublishViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.imageview_photo);
            deleteButton = itemView.findViewById(R.id.image_delete);
            videoIcon = itemView.findViewById(R.id.iv_video_icon);
        }
    }

    /**
     * onDeleteClick only comes from visible delete buttons, and the add tile hides its delete
     * button.
     */
    public interface OnPublishActionListener {
        void onItemClick(int position);

        void onDeleteClick(int position);

        void onAddClick();
    }
}
