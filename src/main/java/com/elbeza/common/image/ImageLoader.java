/*
 * Static helpers load images with Glide into ImageViews, or into a View's background, from URLs,
 * drawable resource ids or files, and one helper tints a drawable resource directly. Most of the
 * Glide loaders first call isLoadCancelled and return early when the view or its context cannot
 * take a result. They then build a request through GlideHelper.getRequestManager with the shared
 * PLACEHOLDER_RES and ERROR_RES drawables. Each method catches any Exception and passes it to
 * LogUtils under TAG, so callers never see a failure. Background loaders use custom targets that
 * call setBackground themselves when the drawable is ready.
 */
package com.elbeza.common.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.elbeza.common.R;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.utils.LogUtils;

import java.io.File;

import kotlin.jvm.functions.Function1;

public class ImageLoader {

  /**
   * Shared by most loaders below as the drawable shown while loading (PLACEHOLDER_RES) and on
   * failure or as a preset background (ERROR_RES).
   */
  public static final int PLACEHOLDER_RES = R.drawable.icon_default_img;
  public static final int ERROR_RES = R.drawable.icon_error_img;
  /**
   * Tag passed to LogUtils by every catch block here and returned by getTag.
   */
  private static String TAG = "ImageLoadClass";

  static String getTag () {
    return TAG;
  }

  /**
   * Loads a tinted image resource.
   *
   * @param context The context in which the resource should be loaded.
   * @param imgRes  The image resource identifier
   * @param colorId The color resource identifier
   * @param imgView The image view which should load the resource.
   */
  public static void loadTintedDrawable (
      Context context, @DrawableRes int imgRes, @ColorRes int colorId, ImageView imgView) {
    if (imgView == null) {
      return;
    }
    try {
      Drawable drawable = ContextCompat.getDrawable(context, imgRes);
      if (drawable == null) {
        return;
      }
      // Wrapping gives a drawable that DrawableCompat.setTint can tint on older API levels as
      // well.
      drawable = DrawableCompat.wrap(drawable);
      int tintedColor = ContextCompat.getColor(context, colorId);
      DrawableCompat.setTint(drawable, tintedColor);
      imgView.setImageDrawable(drawable);
    } catch (Exception e) {
      // Any failure, such as an unknown resource or color id, is only logged and leaves the view
      // as it was.
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Returns true, meaning the caller should skip the load, when either argument is null, the view
   * has no context, or the given context is an Activity that is finishing or destroyed. Any other
   * context, such as an Application context, gives false.
   */
  public static boolean isLoadCancelled (Context context, View imgView) {
    if (context == null || imgView == null) {
      return true;
    }
    try {
      if (imgView.getContext() == null) {
        return true;
      }

      // Only the context passed in is checked here, not the view's own context.
      if (context instanceof Activity) {
        return ((Activity) context).isFinishing() || ((Activity) context).isDestroyed();
      }
      return false;
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }

    // Reached only when one of the checks above threw, so an error counts as cancelled.
    return true;
  }

  /**
   * Loads a URL with the shared placeholder and error drawables and no extra scaling, so Glide
   * fits the image to the view's scale type.
   */
  public static void loadWithPlaceholder (Context context, String url, ImageView imageView) {
    try {
      if (isLoadCancelled(context, imageView)) {
        return;
      }
      RequestOptions requestOptions =
          new RequestOptions()
              .placeholder(PLACEHOLDER_RES)
              .error(ERROR_RES);

            GlideHelper.getRequestManager(context)
          .load(url)
          .apply(requestOptions)
          .into(imageView);

    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Same as loadWithPlaceholder, but centerCrop fills the view and crops the overflow.
   */
  public static void loadBitmap (Context context, String url, ImageView imageView) {
    try {
      if (isLoadCancelled(context, imageView)) {
        return;
      }
      RequestOptions requestOptions =
          new RequestOptions().placeholder(PLACEHOLDER_RES) // 設置占位符圖片
              .error(ERROR_RES); // 設置錯誤圖片

            GlideHelper.getRequestManager(context)
          .load(url)
          .apply(requestOptions)
          .centerCrop()
          .into(imageView);

    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Loads a drawable resource id into the view's background through a CustomTarget rather than
   * into image content.
   */
  public static void loadBackground (View view, int id) {
    if (view == null) {
      return;
    }
    try {
      if (isLoadCancelled(view.getContext(), view)) {
        return;
      }
      // The error drawable is set as the background first and stays there until onResourceReady
      // replaces it. A failed load leaves it in place.
      view.setBackgroundResource(ERROR_RES);
      GlideHelper.getRequestManager(view.getContext())
          .load(id)
          .into(
              new CustomTarget<Drawable>() {
                // Left empty, so clearing the request does not remove the background that was
                // already set.
                @Override
                public void onLoadCleared (@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady (
                    @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                  try {
                    view.setBackground(resource);
                  } catch (Exception e) {
                    LogUtils.exceptionStackTrace(TAG, e);
                  }
                }
              });
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Loads a URL into the background with the error drawable preset, decoded at the image's own
   * size.
   */
  public static void loadBackgroundUrl (View view, String url) {
    try {
      // A null URL is turned into an empty string before the request is built.
      if (url == null) {
        url = "";
      }
      if (view == null) {
        return;
      }
      if (isLoadCancelled(view.getContext(), view)) {
        return;
      }
      view.setBackgroundResource(ERROR_RES);
      GlideHelper.getRequestManager(view.getContext())
          .load(url)
          .override(Target.SIZE_ORIGINAL)
          .into(
              new CustomViewTarget<View, Drawable>(view) {
                @Override
                public void onLoadFailed (@Nullable Drawable errorDrawable) {

                }

                @Override
                protected void onResourceCleared (@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady (
                    @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                  try {
                    view.setBackground(resource);
                  } catch (Exception e) {
                    LogUtils.exceptionStackTrace(TAG, e);
                  }
                }
              });
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Loads a URL, blurs it and sets the result as the background. A placeholderResId of 0 falls
   * back to ERROR_RES, which is shown until the blurred image arrives.
   */
  public static void loadBlurredBackground (View view, String url, int placeholderResId) {
    try {
      if (url == null) {
        url = "";
      }
      if (view == null) {
        return;
      }
      if (placeholderResId == 0) {
        placeholderResId = ERROR_RES;
      }
      if (isLoadCancelled(view.getContext(), view)) {
        return;
      }
      view.setBackgroundResource(placeholderResId);
      GlideHelper.getRequestManager(view.getContext())
          .load(url)
          .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 3)))
          .into(
              new CustomTarget<Drawable>() {
                @Override
                public void onLoadCleared (@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady (
                    @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                  try {
                    view.setBackground(resource);
                  } catch (Exception e) {
                    LogUtils.exceptionStackTrace(TAG, e);
                  }
                }
              });
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Does the same steps as loadBackground, loading a drawable resource id into the background over
   * a preset error drawable.
   */
  public static void loadBackgroundId (View view, int resourceid) {
    if (view == null) {
      return;
    }
    try {
      if (isLoadCancelled(view.getContext(), view)) {
        return;
      }
      view.setBackgroundResource(ERROR_RES);
      GlideHelper.getRequestManager(view.getContext())
          .load(resourceid)
          .into(
              new CustomTarget<Drawable>() {
                @Override
                public void onLoadCleared (@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady (
                    @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                  try {
                    view.setBackground(resource);
                  } catch (Exception e) {
                    LogUtils.exceptionStackTrace(TAG, e);
                  }
                }
              });
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Unlike loadBackgroundUrl, no background is preset, so the old background stays until the new
   * drawable is ready.
   */
  public static void loadBackgroundNoPlaceholder (View view, String url) {
    try {
      if (url == null) {
        url = "";
      }
      if (view == null) {
        return;
      }
      if (isLoadCancelled(view.getContext(), view)) {
        return;
      }
      GlideHelper.getRequestManager(view.getContext())
          .load(url)
          .into(
              new CustomTarget<Drawable>() {
                @Override
                public void onLoadCleared (@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady (
                    @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                  try {
                    view.setBackground(resource);
                  } catch (Exception e) {
                    LogUtils.exceptionStackTrace(TAG, e);
                  }
                }
              });
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * The suffix argument is placed before AppConfig.BLUR_IMAGE_URL, and the joined string goes to
   * loadImageCrossFade. A null suffix becomes the text "null" through string concatenation.
   */
  public static void loadImageWithSuffix (ImageView imgView, String suffix) {
    loadImageCrossFade(imgView, suffix + AppConfig.BLUR_IMAGE_URL);
  }

  /**
   * Decodes a local file and hands the Drawable to callback, whose return value is ignored. A null
   * callback is allowed. No isLoadCancelled check is made here.
   */
  public static void loadFileAsDrawable (
      Context context, File file, final Function1<Drawable, Void> callback) {
    try {
      GlideHelper.getRequestManager(context)
          .asDrawable()
          .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
          .load(file)
          .into(
              new CustomTarget<Drawable>() {
                @Override
                public void onLoadCleared (@Nullable Drawable errorDrawable) {
                }

                @Override
                public void onResourceReady (
                    @NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                  if (callback != null) {
                    callback.invoke(drawable);
                  }
                }
              });

    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * asDrawable lets Glide return an animated drawable when the data is a GIF.
   */
  public static void loadGif (ImageView imgView, String url) {
    try {
      if (url == null) {
        url = "";
      }
      // A null imgView throws here inside the try, and the exception is only logged.
      if (isLoadCancelled(imgView.getContext(), imgView)) {
        return;
      }
      GlideHelper.getRequestManager(imgView.getContext())
          .asDrawable()
          .load(url)
          .placeholder(PLACEHOLDER_RES) // 設置占位符圖片
          .error(ERROR_RES) // 設置錯誤圖片）
          .into(imgView);
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Like loadGif, but decodes at w by h pixels and center-crops into that size.
   */
  public static void loadGifResized (ImageView imgView, String url, int w, int h) {
    try {
      if (url == null) {
        url = "";
      }
      if (isLoadCancelled(imgView.getContext(), imgView)) {
        return;
      }
      GlideHelper.getRequestManager(imgView.getContext())
          .asDrawable()
          .load(url)
          .placeholder(PLACEHOLDER_RES) // 設置占位符圖片
          .error(ERROR_RES) // 設置錯誤圖片）
          .override(w, h)
          .centerCrop()
          .into(imgView);
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Dims the view, shows placeholderResId (or ERROR_RES when 0) as its background, then sets the
   * loaded image as its content when ready.
   */
  public static void loadFadedImage (ImageView imgView, String url, int placeholderResId) {
    try {
      if (url == null) {
        url = "";
      }
      if (imgView == null) {
        return;
      }

      if (placeholderResId == 0) {
        placeholderResId = ERROR_RES;
      }
      if (isLoadCancelled(imgView.getContext(), imgView)) {
        return;
      }
      // The alpha of 0.2 is set before the load, so the image set in onResourceReady is drawn at
      // that alpha.
      imgView.setAlpha((float) 0.2);
      imgView.setBackgroundResource(placeholderResId);

      GlideHelper.getRequestManager(imgView.getContext())
          .load(url)
          .into(
              new CustomTarget<Drawable>() {
                @Override
                public void onLoadCleared (@Nullable Drawable errorDrawable) {

                }

                @Override
                public void onResourceReady (
                    @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                  try {
                    imgView.setImageDrawable(resource);
                  } catch (Exception e) {
                    LogUtils.exceptionStackTrace(TAG, e);
                  }
                }
              });
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Loads a drawable resource id with empty options, so no placeholder or error drawable is used.
   */
  public static void loadResourceImage (Context context, @DrawableRes int id, ImageView imgView) {
    try {
      if (isLoadCancelled(context, imgView)) {
        return;
      }
      RequestOptions requestOptions = new RequestOptions();
      GlideHelper.getRequestManager(context)
        .load(id)
        .apply(requestOptions)
        .into(imgView);

    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * The caller's drawable serves as both the placeholder and the error image.
   */
  public static void loadImageWithPlaceholder (Context context, String url, ImageView imgView, int placeholder) {
    try {
      if (isLoadCancelled(context, imgView)) {
        return;
      }
      RequestOptions requestOptions = new RequestOptions()
          .placeholder(placeholder)
          .error(placeholder);

            GlideHelper.getRequestManager(context)
          .load(url)
          .apply(requestOptions)
          .into(imgView);
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Loads at w by h pixels with the shared drawables and center-crops to fill the view.
   */
  public static void loadBitmapResized (ImageView imgView, String url, int w, int h) {
    try {
      if (url == null) {
        url = "";
      }
      if (isLoadCancelled(imgView.getContext(), imgView)) {
        return;
      }
      GlideHelper.getRequestManager(imgView.getContext())
          .load(url)
          .placeholder(PLACEHOLDER_RES)
          .error(ERROR_RES)
          .override(w, h) // 設置請求寬度和高度，以像素為單位
          .centerCrop()
          .into(imgView);
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Loads a URL with the shared placeholder and error drawables and no size or crop options.
   */
  public static void loadImagePlain (ImageView imgView, String url) {
    try {
      if (url == null) {
        url = "";
      }
      if (isLoadCancelled(imgView.getContext(), imgView)) {
        return;
      }
      GlideHelper.getRequestManager(imgView.getContext())
          .load(url)
          .placeholder(PLACEHOLDER_RES)
          .error(ERROR_RES)
          .into(imgView);
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Loads an avatar: big keeps the image's own size, otherwise it is decoded at the view's size
   * (the thumbnail shown in lists).
   */
  public static void loadAvatar (ImageView imgView, String url, boolean big) {
    if (big) {
      loadImagePlain(imgView, url);
    } else {
      // Uses the measured size, or before layout the LayoutParams size. For example, width 0 with
      // LayoutParams width 120 gives 120. MATCH_PARENT and WRAP_CONTENT are negative, so they fall
      // through to loadImagePlain.
      int w = imgView.getWidth() > 0 ? imgView.getWidth() : imgView.getLayoutParams() != null ? imgView.getLayoutParams().width : 0;
      int h = imgView.getHeight() > 0 ? imgView.getHeight() : imgView.getLayoutParams() != null ? imgView.getLayoutParams().height : 0;
      if (w > 0 && h > 0) {
        loadImageResized(imgView, url, w, h);
      } else {
        loadImagePlain(imgView, url);
      }
    }
  }

  /**
   * Like loadBitmapResized, but without centerCrop, so only the decode size is fixed.
   */
  public static void loadImageResized (ImageView imgView, String url, int w, int h) {
    try {
      if (url == null) {
        url = "";
      }
      if (isLoadCancelled(imgView.getContext(), imgView)) {
        return;
      }
      GlideHelper.getRequestManager(imgView.getContext())
          .load(url)
          .placeholder(PLACEHOLDER_RES)
          .error(ERROR_RES)
          .override(w, h) // 設置請求寬度和高度，以像素為單位
          .into(imgView);
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * An id of -1 is treated as "no image", and the call does nothing.
   */
  public static void loadImageResource (ImageView imageView, int id) {
    if (-1 != id) {
      try {
        if (isLoadCancelled(imageView.getContext(), imageView)) {
          return;
        }
        // dontTransform stops Glide from adding the scale-type transformation it would otherwise
        // apply for an ImageView target.
        GlideHelper.getRequestManager(imageView.getContext())
            .load(id)
            .dontTransform()
            .placeholder(PLACEHOLDER_RES)
            .error(ERROR_RES)
            .into(imageView);
      } catch (Exception e) {
        LogUtils.exceptionStackTrace(TAG, e);
      }
    }
  }

  /**
   * Builds the same request chain as loadUrlWithFade: untransformed, with the shared placeholder
   * and error drawables.
   */
  public static void loadImageCrossFade (ImageView imgView, String loadPath) {
    try {
      if (loadPath == null) {
        loadPath = "";
      }
      if (isLoadCancelled(imgView.getContext(), imgView)) {
        return;
      }

      GlideHelper.getRequestManager(imgView.getContext())
          .load(loadPath)
          .dontTransform()
          .placeholder(PLACEHOLDER_RES)
          .error(ERROR_RES)
          .into(imgView);
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Same chain as loadImageCrossFade, loading a resource id instead of a path.
   */
  public static void loadResourceCrossFade (ImageView imgView, int rawRes) {
    try {
      if (isLoadCancelled(imgView.getContext(), imgView)) {
        return;
      }
      
      GlideHelper.getRequestManager(imgView.getContext())
          .load(rawRes)
          .dontTransform()
          .placeholder(PLACEHOLDER_RES)
          .error(ERROR_RES)
          .into(imgView);
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * Loads a path untransformed with the shared placeholder and error drawables. A null path
   * becomes an empty string.
   */
  public static void loadUrlWithFade (ImageView imgView, String loadPath) {
    try {
      if (loadPath == null) {
        loadPath = "";
      }
      if (isLoadCancelled(imgView.getContext(), imgView)) {
        return;
      }
      GlideHelper.getRequestManager(imgView.getContext())
          .load(loadPath)
          .dontTransform()
          .placeholder(PLACEHOLDER_RES)
          .error(ERROR_RES)
          .into(imgView);
    } catch (Exception e) {
      LogUtils.exceptionStackTrace(TAG, e);
    }
  }

  /**
   * When isImageGetBlurEnable is true, loads the path blurred into the view. Otherwise it
   * delegates to loadUrlWithFade.
   */
  public static void loadImageOptionalBlur (ImageView imgView, String loadPath, boolean isImageGetBlurEnable) {
    if (isImageGetBlurEnable) {
      try {
        if (loadPath == null) {
          loadPath = "";
        }
        if (isLoadCancelled(imgView.getContext(), imgView)) {
          return;
        }
        // The blur is applied after dontTransform, so the later bitmapTransform sets the
        // transformation that is used.
        GlideHelper.getRequestManager(imgView.getContext())
            .load(loadPath)
            .dontTransform()
            .placeholder(PLACEHOLDER_RES)
            .error(ERROR_RES)
            .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 3)))
            .into(imgView);

      } catch (Exception e) {
        LogUtils.exceptionStackTrace(TAG, e);
      }

    } else {
      loadUrlWithFade(imgView, loadPath);
    }
  }
}
