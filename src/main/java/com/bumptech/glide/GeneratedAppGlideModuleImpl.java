package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.elbeza.common.image.DiskCacheModule;
import com.elbeza.common.image.GlideImageManager;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for an app's AppGlideModule: Glide finds this class by
 * name at start, applies the app's module (DiskCacheModule) and hands out the app's own request
 * manager, GlideImageManager, which GlideHelper expects from Glide.with.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final DiskCacheModule appGlideModule = new DiskCacheModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideImageManager::new;
    }
}
