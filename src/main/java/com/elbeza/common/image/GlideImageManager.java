/*
 * Glide request manager that hands out GlideImageBuilder instead of the base RequestBuilder, so
 * requests started from it chain through the typed builder. as is the one place builders are
 * created here. The base asBitmap, asDrawable, asGif and load methods route into it, which is why
 * their results can be cast. Default request options are also always stored as
 * ImageRequestOptions.
 */
package com.elbeza.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageManager extends RequestManager {

    public GlideImageManager(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle,
                             @NonNull RequestManagerTreeNode requestTracker, @NonNull Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideImageBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Passes this manager as the owner, so requests built here follow its lifecycle and are
        // paused and cleared with it.
        return new GlideImageBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideImageBuilder<Bitmap> asBitmap() {
        return (GlideImageBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideImageBuilder<Drawable> asDrawable() {
        return (GlideImageBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    public GlideImageBuilder<GifDrawable> asGif() {
        return (GlideImageBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    public GlideImageBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Loads through asDrawable, so the builder is typed Drawable whatever the resource holds.
        return (GlideImageBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideImageBuilder<Drawable> load(@Nullable String string) {
        return (GlideImageBuilder<Drawable>) super.load(string);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already the subtype are stored as given. Any other RequestOptions is
        // copied onto a new ImageRequestOptions through apply, so code that later reads the
        // defaults can rely on the subtype.
        if (requestOptions instanceof ImageRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
        }
    }

}
