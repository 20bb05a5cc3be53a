/*
 * Feeds a grid of image URLs into a BaseAdapter. Each cell inflates item_gridview and loads its
 * URL into a rounded image with a cross-fade. A tap on a cell passes the full URL list and the
 * tapped index to the DynamicActionListener.
 */
package com.lorrario.elbeza.ui.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.dynamic.util.DynamicActionListener;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {

    private final ArrayList<String> urls;
    private final DynamicActionListener previewer;

    private RoundedImageView imageView;
    private final LayoutInflater inflater;

    public ImageGridAdapter(Context context, ArrayList<String> urls, DynamicActionListener previewer) {
        this.urls = urls;
        this.previewer = previewer;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero cells, so the grid draws nothing.
        if (urls != null && urls.size() > 0) {
            return urls.size();
        }

        return 0;
    }

    @Override
    public Object getItem(int i) {
        if (urls!=null && urls.size()>0) {
            return urls.get(i);
        }

        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String url = urls.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, null);
        }
        // The view is looked up on every bind, whether the cell is reused or new. The field only
        // ever holds the view of the most recently bound cell.
        imageView = convertView.findViewById(R.id.imgDycContent);

        ImageLoader.loadImageCrossFade(imageView, url);
        // Each bind replaces the old listener with a new one, so a recycled cell reports its
        // current position.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                previewer.onPhotoClick(urls, position);
            }
        });

        return convertView;
    }
}
