/*
 * Feeds HomeBannerBean items to a banner widget, each page being a rounded, center-cropped image
 * that fills the banner. onCreateHolder builds the image view, onBindView loads the item's icon
 * and attaches a debounced tap handler, and a tap is sent by link type either to a web page or to
 * the in-app URL router.
 */
package com.lorrario.elbeza.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.HomeBannerBean;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.utils.UrlRouter;
import com.youth.banner.adapter.BannerAdapter;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerBean, HomeBannerAdapter.BannerViewHolder> {


    /**
     * The image view is the whole item view, so the holder needs no layout.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.image = view;
        }
    }

    /**
     * Protected, so it can only be created from this package or a subclass; it passes null as the
     * initial data.
     */
    protected HomeBannerAdapter() {
        super(null);
    }

    private void handleLink(HomeBannerBean data) {
        //1：网页。2：应用，
        int linkType = data.getLinkType();
        // Type 1 opens the link in WebActivity from the current activity, titled with the item
        // name; type 2 hands the link to UrlRouter; any other type does nothing.
        if (linkType == 1) {
            String url = data.getLink();
            String title = data.getName();
            WebActivity.startWebActivity(BaseApplication.getInstance().getCurrentActivity(), url, title);
        } else if (linkType == 2) {
            UrlRouter.routeUrl(data.getLink());
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean data, int position, int size) {
        ImageLoader.loadUrlWithFade(holder.image, data.getIcon());
        // The item is captured at each bind, so a reused holder routes taps to the item it shows
        // now.
        holder.image.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                handleLink(data);
            }
        });
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        // The corner radius is dp_16 converted to a pixel offset.
        imageView.setCornerRadius(imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }
}
