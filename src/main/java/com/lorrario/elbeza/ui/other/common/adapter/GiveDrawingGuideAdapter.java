/*
 * Shows a list of illustrations for a user, with the name on each row and either the earned icon
 * with a count or a faded locked icon. setIllustrations replaces the list and redraws everything,
 * and nothing is shown until it is called.
 */
package com.lorrario.elbeza.ui.other.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.lorrario.elbeza.R;

import java.text.MessageFormat;
import java.util.List;

public class GiveDrawingGuideAdapter extends RecyclerView.Adapter<GiveDrawingGuideAdapter.ViewHolder> {


    private Context context;
    private List<UserInfo.IllustrationsDTO> illustrations;


    public GiveDrawingGuideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameText.setText(illustrations.get(position).getName());

        // giftNum chooses which of the two image views is visible. Each branch sets both
        // visibilities because holders are recycled between obtained and locked rows.
        int giftNum = illustrations.get(position).getGiftNum();
        //是否获得了赠图
        if (giftNum > 0) {
            // An obtained row shows the count as "X" followed by the number; a giftNum of 3 shows
            // X3.
            ImageLoader.loadImagePlain(holder.giftImage, illustrations.get(position).getIcon());
            holder.giftImage.setVisibility(View.VISIBLE);
            holder.lockedImage.setVisibility(View.GONE);
            holder.giftCountText.setText(MessageFormat.format("X{0}", illustrations.get(position).getGiftNum()));
        }
        // Zero or negative counts show the locked state, loading the same icon through the faded
        // loader together with a "not obtained yet" text.
        if (giftNum <= 0) {
            holder.lockedImage.setVisibility(View.VISIBLE);
            holder.giftImage.setVisibility(View.GONE);
            ImageLoader.loadFadedImage(holder.lockedImage, illustrations.get(position).getIcon(), 0);
            holder.giftCountText.setText("暂未获得~");
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_give_drawing, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setIllustrations(List<UserInfo.IllustrationsDTO> illustrations) {
        this.illustrations = illustrations;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, which is what exists before setIllustrations, yields zero rows.
        return illustrations != null ? illustrations.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView giftImage;
        private final RoundedImageView lockedImage;
        private final TextView nameText;
        private final TextView giftCountText;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            giftImage = itemView.findViewById(R.id.gift_image);
            lockedImage = itemView.findViewById(R.id.locked_image);
            nameText = itemView.findViewById(R.id.name);
            giftCountText = itemView.findViewById(R.id.gift_count);
        }
    }
}
