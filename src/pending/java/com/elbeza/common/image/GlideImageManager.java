package com.elbeza.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.i;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.l;
import com.bumptech.glide.manager.r;
import com.bumptech.glide.request.h;

/**
 * Request manager that hands out GlideImageBuilder instead of the base builder, so chains that
 * start here keep the narrowed types.
 */
public class GlideImageManager extends i {

    public GlideImageManager(@NonNull com.bumptech.glide.c glide, @NonNull l lifecycle,
                             @NonNull r requestTracker, @NonNull Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideImageBuilder<ResourceType> g(@NonNull Class<ResourceType> resourceClass) {
        // Builds directly from the inherited fields a and b. The casts in i, k, asGifDrawable,
        // loadResourceId and s succeed only when the inherited methods create their builders
        // through this g.
        return new GlideImageBuilder<>(a, this, resourceClass, b);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideImageBuilder<Bitmap> i() {
        return (GlideImageBuilder<Bitmap>) super.i();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideImageBuilder<Drawable> k() {
        return (GlideImageBuilder<Drawable>) super.k();
    }

    @NonNull
    @CheckResult
    public GlideImageBuilder<GifDrawable> asGifDrawable() {
        return (GlideImageBuilder<GifDrawable>) super.l();
    }

    @NonNull
    @CheckResult
    public GlideImageBuilder<Drawable> loadResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideImageBuilder<Drawable>) super.r(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideImageBuilder<Drawable> s(@Nullable String string) {
        return (GlideImageBuilder<Drawable>) super.s(string);
    }

    @Override
    protected void x(@NonNull h requestOptions) {
        // Options of this class are stored as given. Any other options are first merged into a
        // fresh ImageRequestOptions, so the stored options always have this subclass type.
        if (requestOptions instanceof ImageRequestOptions) {
            super.x(requestOptions);
        } else {
            super.x(new ImageRequestOptions().b(requestOptions));
        }
    }

}
