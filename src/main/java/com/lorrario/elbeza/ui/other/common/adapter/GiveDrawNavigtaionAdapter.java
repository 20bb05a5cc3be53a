/*
 * Draws a row of indicator dots: setDotCount sets how many, and setSelectedPosition chooses the
 * one to highlight. Each bind sizes and colours one dot, making the selected dot wider (dp_8,
 * blod_num colour) and the others narrow (dp_4, black_20). Both setters redraw every dot through
 * notifyDataSetChanged.
 */
package com.lorrario.elbeza.ui.other.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeImageView;
import com.netease.nim.uikit.R;

public class GiveDrawNavigtaionAdapter extends RecyclerView.Adapter<GiveDrawNavigtaionAdapter.ViewHolder> {
    private Context context;
    private int dotCount;
    /**
     * Defaults to 0, so the first dot is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public GiveDrawNavigtaionAdapter(Context context) {
        this.context = context;
    }

    public int getDotCount() {
        return dotCount;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams;
        layoutParams = holder.dotView.getLayoutParams();
        // Both branches set the width and the colour, because a recycled holder may still carry
        // the other state.
        if (holder.getLayoutPosition() == selectedPosition) {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
            holder.dotView.setLayoutParams(layoutParams);
            ShapeDrawableBuilder shapeDrawableBuilder = holder.dotView.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(context.getResources().getColor(R.color.blod_num));
            shapeDrawableBuilder.intoBackground();
        } else {
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
            holder.dotView.setLayoutParams(layoutParams);
            ShapeDrawableBuilder shapeDrawableBuilder = holder.dotView.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(context.getResources().getColor(R.color.black_20));
            shapeDrawableBuilder.intoBackground();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_guide_dot_view, parent, false));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Equals dotCount, so no dots are shown until setDotCount gives a non-zero count.
        return getDotCount() != 0 ? getDotCount() : 0;
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        notifyDataSetChanged();

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ShapeImageView dotView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dotView = itemView.findViewById(R.id.dot_view);

        }
    }
}
