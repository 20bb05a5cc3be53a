/*
 * Static shortcuts to Glide: the singleton, and a request manager cast to GlideImageManager, which
 * succeeds only if Glide was set up to create that type.
 */
package com.elbeza.common.image;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideHelper {
    @NonNull
    public static com.bumptech.glide.Glide getGlide(@NonNull Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    @NonNull
    public static GlideImageManager getRequestManager(@NonNull Context context){
        return (GlideImageManager) com.bumptech.glide.Glide.with(context);
    }
}
