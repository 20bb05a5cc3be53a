/*
 * GlideImageEngine implements the picture library's ImageEngine so that its album covers, grid
 * cells and previews load through Glide. Callers get one shared instance via getInstance. The
 * three single-URL loaders first ask ActivityCompatHelper to validate the context and return early
 * if it fails. Pause and resume act on Glide's request manager for the given context.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elbeza.common.image.GlideHelper;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageEngine implements ImageEngine {

  /**
   * Created lazily by getInstance and shared by all callers.
   */
  private static GlideImageEngine INSTANCE;

  private GlideImageEngine() {
  }

  /**
   * Double-checked locking: the lock is taken only while INSTANCE is still null, and the second
   * null check keeps a racing thread from creating a second instance.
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
    // If the picture library's check on the context fails, nothing is loaded.
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    // The 180 by 180 target scaled by sizeMultiplier 0.5 gives a 90 by 90 decode, which is then
    // center-cropped.
    GlideHelper.getRequestManager(context)
        .asDrawable()
        .load(url)
        .override(180, 180)
        .centerCrop()
        .sizeMultiplier(0.5f)
        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
        .into(new DrawableImageViewTarget(imageView) {
          @Override
          public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // super.e runs first; when the resource is a bitmap, the view's drawable is then
            // replaced with a rounded copy of the same bitmap.
            super.onResourceReady(resource, transition);
            Bitmap bitmap = resource instanceof BitmapDrawable ? ((BitmapDrawable) resource).getBitmap() : null;
            if (bitmap != null) {
              RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
              // The corner radius is 8 pixels, so only corners are rounded, not a full circle.
              circularBitmapDrawable.setCornerRadius(8);
              imageView.setImageDrawable(circularBitmapDrawable);
            }
          }
        });
  }

  /**
   * Grid cells decode at 200 by 200, center-cropped, with the picture library's placeholder.
   */
  @Override
  public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    GlideHelper.getRequestManager(context)
        .load(url)
        .override(200, 200)
        .centerCrop()
        .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
        .into(imageView);

  }

  /**
   * Full preview with no size override, so Glide sizes the request to the view.
   */
  @Override
  public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
    if (!ActivityCompatHelper.assertValidRequest(context)) {
      return;
    }
    GlideHelper.getRequestManager(context)
        .load(url)
            .into(imageView);

  }

  /**
   * Calls Glide.with directly instead of GlideHelper.
   */
  @Override
  public void pauseRequests(Context context) {
    Glide.with(context).pauseRequests();
  }

  @Override
  public void resumeRequests(Context context) {
    Glide.with(context).resumeRequests();
  }

  /**
   * Caps the decode at maxWidth by maxHeight. Unlike the other loaders, this one makes no context
   * validity check.
   */
  @Override
  public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
    GlideHelper.getRequestManager(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView);
  }
}
