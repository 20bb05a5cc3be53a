/*
 * Holds a banner page whose root view is itself the ImageView; passing any other view type throws
 * ClassCastException.
 */
package com.elbeza.common.plugin;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageHolder(@NonNull View view) {
        super(view);
        imageView = (ImageView) view;
    }
}
