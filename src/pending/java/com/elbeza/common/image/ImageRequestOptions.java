package com.elbeza.common.image;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.h;

/**
 * Each override only narrows the return type, so chained calls keep ImageRequestOptions. The casts
 * succeed only while super returns this object or a copy of this class.
 */
public final class ImageRequestOptions extends h implements Cloneable {

    @CheckResult
    @Override
    public ImageRequestOptions clone() {
        // Object.clone keeps the runtime class, so the cast holds unless a superclass returns
        // another type.
        return (ImageRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public ImageRequestOptions b0() {
        // Returns this same object, whatever super returns.
        super.b0();
        return this;
    }

    @NonNull
    @Override
    public ImageRequestOptions c() {
        return (ImageRequestOptions) super.c();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions d() {
        return (ImageRequestOptions) super.d();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions c0() {
        return (ImageRequestOptions) super.c0();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions d0() {
        return (ImageRequestOptions) super.d0();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions e0() {
        return (ImageRequestOptions) super.e0();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions h0(int overrideWidth, int overrideHeight) {
        return (ImageRequestOptions) super.h0(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions i0(@DrawableRes int placeholderId) {
        return (ImageRequestOptions) super.i0(placeholderId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions j0(@NonNull Priority priority) {
        return (ImageRequestOptions) super.j0(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageRequestOptions o0(@NonNull com.bumptech.glide.load.d_2<Y> option, @NonNull Y value) {
        return (ImageRequestOptions) super.o0(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions p0(@NonNull com.bumptech.glide.load.c key) {
        return (ImageRequestOptions) super.p0(key);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions q0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The multiplier must lie between 0 and 1 inclusive.
        return (ImageRequestOptions) super.q0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions r0(boolean useUnlimitedSourceGeneratorsPool) {
        return (ImageRequestOptions) super.r0(useUnlimitedSourceGeneratorsPool);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions s0(@NonNull com.bumptech.glide.load.h<Bitmap> transformation) {
        return (ImageRequestOptions) super.s0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions w0(boolean useAnimationPool) {
        return (ImageRequestOptions) super.w0(useAnimationPool);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions b(@NonNull com.bumptech.glide.request.a<?> o) {
        // GlideImageManager.x calls this on a fresh instance to turn plain options into this
        // subclass.
        return (ImageRequestOptions) super.b(o);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions f(@NonNull Class<?> decodeClass) {
        return (ImageRequestOptions) super.f(decodeClass);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions g(@NonNull com.bumptech.glide.load.engine.h strategy) {
        return (ImageRequestOptions) super.g(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions j(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.j(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions l(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.l(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions n() {
        return (ImageRequestOptions) super.n();
    }
}
