/*
 * Keeps an ordered list of picture beans for a RecyclerView, optionally ending with one "add"
 * tile, which is a bean whose isAddItem is true. addData appends new pictures, but first drops the
 * add tile whenever the current count plus the new count reaches two. addAddItem and removeAddItem
 * keep the addItemShown flag matched to whether that tile is the last element. Taps are turned
 * into adapter positions through the RecyclerView given to the constructor and passed to a
 * PictureActionListener. getUrls and getPictureBeans return only the real pictures.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.bean.PictureBean;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AddGreetingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * True exactly while the last element of pictureList is the add tile; only addAddItem and
     * removeAddItem change it.
     */
    private boolean addItemShown;
    /**
     * Used at click time to turn a tapped row view back into its current adapter position.
     */
    private final RecyclerView recyclerView;
    private LinkedList<PictureBean> pictureList;

    public AddGreetingAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.pictureList = new LinkedList<>();
    }

    /**
     * A null or empty list is ignored. With only the add tile shown (size 1), adding one picture
     * gives 1 + 1 = 2, so the tile is removed first and the list ends as just that picture.
     */
    public void addData(List<PictureBean> urlList) {
        if (urlList != null && urlList.size() > 0) {
            if (pictureList.size() + urlList.size() >= 2) {
                removeAddItem();
            }
            if (addItemShown) {
                pictureList.addAll(pictureList.size() - 1, urlList);
            } else {
                pictureList.addAll(urlList);
            }
            // Reports the new pictures as inserted, just before the add tile while it is shown.
            notifyItemRangeInserted(pictureList.size() - urlList.size() - (addItemShown ? 1 : 0), urlList.size());
        }
    }

    @Override
    public int getItemCount() {
        return pictureList.size();
    }

    /**
     * Capacity is sized to the full list, and the add tile is skipped, so the result holds at most
     * that many urls.
     */
    public ArrayList<String> getUrls() {
        ArrayList<String> urls = new ArrayList<>(pictureList.size());
        for (int i = 0; i < pictureList.size(); i++) {
            if (!pictureList.get(i).isAddItem) {
                urls.add(pictureList.get(i).url);
            }
        }
        return urls;
    }

    public ArrayList<PictureBean> getPictureBeans() {
        ArrayList<PictureBean> urls = new ArrayList<>(pictureList.size());
        for (int i = 0; i < pictureList.size(); i++) {
            if (!pictureList.get(i).isAddItem) {
                urls.add(pictureList.get(i));
            }
        }
        return urls;
    }

    /**
     * The flag is cleared before the removal, and the tile is assumed to be the last element, as
     * addAddItem places it.
     */
    public void removeAddItem() {
        if (addItemShown) {
            addItemShown = false;
            removeItem(pictureList.size() - 1);
        }
    }

    /**
     * Out-of-range positions are ignored. Rows after the removed one are rebound, so their
     * listeners read fresh positions.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < pictureList.size()) {
            pictureList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, pictureList.size());
        }
    }

    /**
     * Each position is an adapter position read when the row is tapped.
     */
    public interface PictureActionListener {
        void onItemDelete(int position);

        void onAddClick();

        void onItemClick(int position);
    }

    private PictureActionListener listener;

    public void setListener(PictureActionListener listener) {
        this.listener = listener;
    }

    /**
     * The flag prevents a second tile. The tile is always appended last, which is what
     * removeAddItem and the click handler rely on.
     */
    public void addAddItem() {
        if (!addItemShown) {
            addItemShown = true;
            PictureBean addBean = new PictureBean();
            addBean.isAddItem = true;
            pictureList.addLast(addBean);
            notifyItemInserted(pictureList.size() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PictureBean bean = pictureList.get(position);
        // The cast holds because onCreateViewHolder creates only PictureViewHolder.
        PictureViewHolder viewHolder = (PictureViewHolder) holder;
        // The add tile shows a fixed icon with its delete button hidden and unclickable. Picture
        // rows reset both, because holders are reused between the two kinds.
        if (bean.isAddItem) {
            viewHolder.image.setImageResource(R.drawable.add_icon);
            viewHolder.closeButton.setVisibility(View.GONE);
            viewHolder.closeButton.setClickable(false);
        } else {
            ImageLoader.loadImageCrossFade(viewHolder.image, bean.url);
            viewHolder.closeButton.setVisibility(View.VISIBLE);
            viewHolder.closeButton.setClickable(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_greeting_item_layout, parent, false);
        PictureViewHolder viewHolder = new PictureViewHolder(view);
        // Listeners are attached once per holder. The position is looked up on each click rather
        // than captured, since a recycled holder shows different items over time.
        viewHolder.closeButton.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // If the view has no adapter position, getChildAdapterPosition returns
                // RecyclerView.NO_POSITION (-1), and that value reaches onItemDelete unchanged.
                int position = recyclerView.getChildAdapterPosition(viewHolder.itemView);
                LogUtils.logDebug("===>" + position);
                if (listener != null) {
                    listener.onItemDelete(position);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                int position = recyclerView.getChildAdapterPosition(viewHolder.itemView);
                // A tap counts as an add click only when the tile is shown and the tapped row is
                // the last one. Every other row goes to onItemClick.
                if (position == pictureList.size() - 1 && addItemShown) {
                    LogUtils.logDebug("add ===>" + position);
                    if (listener != null) {
                        listener.onAddClick();
                    }
                } else {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            }
        });
        return viewHolder;
    }

    /**
     * Holds the cover image and the delete button found in add_greeting_item_layout.
     */
    class PictureViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView image;
        public ImageView closeButton;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivCover);
            closeButton = itemView.findViewById(R.id.ivDelete);
        }
    }
}
