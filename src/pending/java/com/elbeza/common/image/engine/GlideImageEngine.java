package com.elbeza.common.image.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.c;
import com.bumptech.glide.request.k.e_2;
import com.bumptech.glide.request.l.b;
import com.elbeza.common.image.GlideHelper;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * ImageEngine implementation that routes loads through GlideHelper. One shared instance is
 * obtained from getInstance.
 */
public class GlideImageEngine implements ImageEngine {

  private static GlideImageEngine INSTANCE;

  private GlideImageEngine() {
  }

  /**
   * Created lazily on the first call. The private constructor leaves getInstance as the only way
   * to obtain it.
   */
  public static GlideImageEngine getInstance() {
    if (null == INSTANCE) {
      synchronized (GlideImageEngine.class) {
        if (null == INSTANCE) {
          INSTANCE = new GlideImageEngine();
        }
      }
    }
    return INSTANCE;
  }

  @Override
  public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView) {
    // Returns without loading when ActivityCompatHelper.assertValidRequest rejects the context.
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    GlideHelper.getRequestManager(context)
        .k()
        .O0(url)
        .h0(180, 180)
        .d()
        .q0(0.5f)
        .i0(com.luck.picture.lib.R.drawable.ps_image_placeholder)
        .F0(new e_2(imageView) {
          @Override
          public void e(@NonNull Drawable resource, @Nullable b<? super Drawable> transition) {
            // super.e runs first; the view's drawable is then replaced with a rounded copy of the
            // same bitmap.
            super.e(resource, transition);
            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
            if (bitmap != null) {
              RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
              // The radius is in pixels, so 8 is not scaled by screen density.
              circularBitmapDrawable.setCornerRadius(8);
              imageView.setImageDrawable(circularBitmapDrawable);
            }
          }
        });
  }

  @Override
  public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    GlideHelper.getRequestManager(context)
        .s(url)
        .h0(200, 200)
        .d()
        .i0(com.luck.picture.lib.R.drawable.ps_image_placeholder)
        .I0(imageView);

  }

  @Override
  public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    GlideHelper.getRequestManager(context)
        .s(url)
            .I0(imageView);

  }

  @Override
  public void pauseRequests(Context context) {
    c.t(context).v();
  }

  @Override
  public void resumeRequests(Context context) {
    c.t(context).w();
  }

  @Override
  public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
    // Unlike the other loads here, this one has no assertValidRequest check.
    GlideHelper.getRequestManager(context)
            .s(url)
            .h0(maxWidth, maxHeight)
            .I0(imageView);
  }
}
