/*
 * Subclasses Glide's RequestBuilder so that each chained option or load call returns
 * GlideImageBuilder instead of the base type, and a whole chain stays on this type. Every override
 * calls the base method and casts its result. The cast holds because the base methods return
 * either this builder or a clone of it, and Object.clone keeps the runtime class. Instances come
 * from GlideImageManager.as, which is why the constructor is package-private. TranscodeType is the
 * resource class the request finally delivers, such as Bitmap or Drawable.
 */
package com.elbeza.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class GlideImageBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Passes the Glide instance, the owning manager, the target resource class and a context
     * straight to the base builder; nothing else is stored here.
     */
    GlideImageBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager,
                      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideImageBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends to any listeners added earlier instead of replacing them.
        return (GlideImageBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @CheckResult
    @Override
    public GlideImageBuilder<TranscodeType> clone() {
        // The copy keeps this builder's runtime class, so the cast is valid, and later changes to
        // the copy leave this builder unchanged.
        return (GlideImageBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> lock() {
        // Returns this rather than the base result so the locked builder keeps its subtype. Once
        // it is locked, the base class rejects further option changes unless autoClone is enabled.
        super.lock();
        return this;
    }

    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> autoClone() {
        // After autoClone, each later option call works on a fresh copy, so callers must keep
        // chaining on the returned object.
        return (GlideImageBuilder<TranscodeType>) super.autoClone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> centerCrop() {
        return (GlideImageBuilder<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideImageBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> optionalCenterInside() {
        return (GlideImageBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> optionalFitCenter() {
        return (GlideImageBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Fixes the decode size in pixels, used instead of the size measured from the target view.
        return (GlideImageBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> placeholder(@DrawableRes int placeholderId) {
        // Drawable shown while the load is still in progress.
        return (GlideImageBuilder<TranscodeType>) super.placeholder(placeholderId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideImageBuilder<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideImageBuilder<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (GlideImageBuilder<TranscodeType>) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key key) {
        return (GlideImageBuilder<TranscodeType>) super.signature(key);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The multiplier must lie between 0 and 1. For example, 0.5 on a 200 by 100 target loads
        // an image sized for 100 by 50.
        return (GlideImageBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> skipMemoryCache(boolean useUnlimitedSourceGeneratorsPool) {
        // True makes the request bypass Glide's in-memory cache; the value is passed through
        // unchanged.
        return (GlideImageBuilder<TranscodeType>) super.skipMemoryCache(useUnlimitedSourceGeneratorsPool);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        // Applies the given Bitmap transformation as a required step of the request.
        return (GlideImageBuilder<TranscodeType>) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (GlideImageBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> o) {
        // Merges another options object into this builder; values set in o take precedence over
        // values already here.
        return (GlideImageBuilder<TranscodeType>) super.apply(o);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        // Sets the class the source is decoded into before it is transcoded to TranscodeType.
        return (GlideImageBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideImageBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public GlideImageBuilder<TranscodeType> dontTransform() {
        // Drops any transformation chosen so far, so the image is decoded without crop or fit.
        return (GlideImageBuilder<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideImageBuilder<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> fitCenter() {
        return (GlideImageBuilder<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @NonNull
    public GlideImageBuilder<TranscodeType> load(@Nullable Uri uri) {
        // The Uri, File, resource ID, String and Object overloads each set the model the image is
        // loaded from; calling load again replaces the earlier model.
        return (GlideImageBuilder<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @NonNull
    public GlideImageBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideImageBuilder<TranscodeType>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideImageBuilder<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> load(@Nullable Object model) {
        // Glide must have a loader registered for the model's type.
        return (GlideImageBuilder<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideImageBuilder<TranscodeType>) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        // Drawable shown when the load fails.
        return (GlideImageBuilder<TranscodeType>) super.error(resourceId);
    }
}
