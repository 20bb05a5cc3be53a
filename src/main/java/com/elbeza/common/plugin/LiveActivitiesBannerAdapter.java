/*
 * Binds banner entries to image-only pages for the Banner widget, loading each entry's icon as its
 * page is bound.
 */
package com.elbeza.common.plugin;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.elbeza.common.R;
import com.elbeza.common.bean.HomeBannerBean;
import com.elbeza.common.image.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class LiveActivitiesBannerAdapter extends BannerAdapter<HomeBannerBean, ImageHolder> {
    public LiveActivitiesBannerAdapter(List<HomeBannerBean> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout's root must be an AppCompatImageView, because it is cast here and ImageHolder
        // casts it again.
        AppCompatImageView imageView = (AppCompatImageView) BannerUtils.getView(parent, R.layout.layout_blind_date_banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, HomeBannerBean data, int position, int size) {
        // Only the icon is shown; the name and link are used by the click handler in
        // HomeActivitiesImpl.
        ImageLoader.loadImagePlain(holder.imageView, data.getIcon());
    }
}
