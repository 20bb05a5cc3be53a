/*
 * Shows banner pages as rounded, center-cropped images built in code, with no layout file, and
 * turns a tap on a page into navigation. Binding loads the item's icon with a fade and attaches a
 * debounced click handler. Link type 1 opens the link in the in-app web page, titled with the item
 * name. Link type 2 hands the link to the application as a main event. Any other type does
 * nothing.
 */
package com.elbeza.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.HomeBannerBean;
import com.elbeza.common.bean.MainEventBus;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerImageAdapter extends BannerAdapter<HomeBannerBean, BannerImageAdapter.BannerViewHolder> {

    public BannerImageAdapter() {
        super(new ArrayList<>());
    }

    public BannerImageAdapter(List<HomeBannerBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        final RoundedImageView imageView = new RoundedImageView(parent.getContext());
        // The radius comes from the dp_8 dimension and is converted to whole pixels.
        imageView.setCornerRadius(imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8));
        // MATCH_PARENT on both axes makes each image fill the whole banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean item, int position, int size) {
        ImageLoader.loadUrlWithFade(holder.image, item.getIcon());
        // A new listener is set on every bind, so a recycled image view always opens the item it
        // currently shows.
        holder.image.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View view) {
                openLink(item);
            }
        });
    }

    private void openLink(HomeBannerBean item) {
        int linkType = item.getLinkType();
        if (linkType == 1) {
            String link = item.getLink();
            // Only an empty or null link is skipped; the name is passed as is.
            if (!TextUtils.isEmpty(link)) {
                WebActivity.startWebActivity(null, link, item.getName());
            }
        } else if (linkType == 2) {
            // Unlike type 1, the link is not checked for emptiness here; whatever receives the
            // "bannerGoToLink" event gets the raw value.
            MainEventBus mainEventBus = new MainEventBus();
            mainEventBus.type = "bannerGoToLink";
            mainEventBus.url = item.getLink();
            BaseApplication.getInstance().onMainEvent(mainEventBus);
        }
    }

    /**
     * Holds the image view built in onCreateHolder, which is the page's whole item view.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.image = view;
        }
    }
}
