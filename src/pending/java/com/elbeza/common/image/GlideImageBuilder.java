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
import com.bumptech.glide.h;
import com.bumptech.glide.i;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.g_2;

import java.io.File;

/**
 * Typed builder whose overrides narrow each return type to GlideImageBuilder, so a chain never
 * falls back to the base type. Each cast holds only when super returns this object or a copy of
 * this class.
 */
public class GlideImageBuilder<TranscodeType> extends h<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only this package can create builders. GlideImageManager.g is where they
     * are made.
     */
    GlideImageBuilder(@NonNull com.bumptech.glide.c glide, @NonNull i requestManager,
                      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideImageBuilder<TranscodeType> x0(@Nullable g_2<TranscodeType> requestListener) {
        return (GlideImageBuilder<TranscodeType>) super.x0(requestListener);
    }

    @CheckResult
    @Override
    public GlideImageBuilder<TranscodeType> clone() {
        // The cast relies on clone keeping the runtime class.
        return (GlideImageBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> b0() {
        // Returns this same object, whatever super returns.
        super.b0();
        return this;
    }

    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> c() {
        return (GlideImageBuilder<TranscodeType>) super.c();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> d() {
        return (GlideImageBuilder<TranscodeType>) super.d();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> c0() {
        return (GlideImageBuilder<TranscodeType>) super.c0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> d0() {
        return (GlideImageBuilder<TranscodeType>) super.d0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> e0() {
        return (GlideImageBuilder<TranscodeType>) super.e0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> h0(int overrideWidth, int overrideHeight) {
        return (GlideImageBuilder<TranscodeType>) super.h0(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> i0(@DrawableRes int placeholderId) {
        return (GlideImageBuilder<TranscodeType>) super.i0(placeholderId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> j0(@NonNull Priority priority) {
        return (GlideImageBuilder<TranscodeType>) super.j0(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideImageBuilder<TranscodeType> o0(@NonNull com.bumptech.glide.load.d_2<Y> option, @NonNull Y value) {
        return (GlideImageBuilder<TranscodeType>) super.o0(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> p0(@NonNull com.bumptech.glide.load.c key) {
        return (GlideImageBuilder<TranscodeType>) super.p0(key);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> q0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideImageBuilder<TranscodeType>) super.q0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> r0(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideImageBuilder<TranscodeType>) super.r0(useUnlimitedSourceGeneratorsPool);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> s0(@NonNull com.bumptech.glide.load.h<Bitmap> transformation) {
        return (GlideImageBuilder<TranscodeType>) super.s0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> w0(boolean useAnimationPool) {
        return (GlideImageBuilder<TranscodeType>) super.w0(useAnimationPool);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> b(@NonNull com.bumptech.glide.request.a<?> o) {
        return (GlideImageBuilder<TranscodeType>) super.b(o);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> f(@NonNull Class<?> decodeClass) {
        return (GlideImageBuilder<TranscodeType>) super.f(decodeClass);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> g(@NonNull com.bumptech.glide.load.engine.h strategy) {
        return (GlideImageBuilder<TranscodeType>) super.g(strategy);
    }

    /**
     * Not an override. It exposes the inherited i() under this name with the narrowed return type,
     * so i() itself still returns the base type.
     */
    @CheckResult
    @NonNull
    public GlideImageBuilder<TranscodeType> withDefaultTransition() {
        return (GlideImageBuilder<TranscodeType>) super.i();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> j(@NonNull DownsampleStrategy strategy) {
        return (GlideImageBuilder<TranscodeType>) super.j(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> n() {
        return (GlideImageBuilder<TranscodeType>) super.n();
    }

    /**
     * loadUri and loadFile are new names, not overrides, so calling K0 or L0 directly still
     * returns the base type. A null argument is allowed.
     */
    @CheckResult
    @NonNull
    public GlideImageBuilder<TranscodeType> loadUri(@Nullable Uri uri) {
        return (GlideImageBuilder<TranscodeType>) super.K0(uri);
    }

    @CheckResult
    @NonNull
    public GlideImageBuilder<TranscodeType> loadFile(@Nullable File file) {
        return (GlideImageBuilder<TranscodeType>) super.L0(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> M0(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideImageBuilder<TranscodeType>) super.M0(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> N0(@Nullable Object model) {
        // The model may be null.
        return (GlideImageBuilder<TranscodeType>) super.N0(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> O0(@Nullable String string) {
        return (GlideImageBuilder<TranscodeType>) super.O0(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideImageBuilder<TranscodeType> l(@DrawableRes int resourceId) {
        return (GlideImageBuilder<TranscodeType>) super.l(resourceId);
    }
}
