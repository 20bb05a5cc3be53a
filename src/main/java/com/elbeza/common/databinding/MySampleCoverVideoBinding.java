/*
 * Binds a video player cover layout: a progress bar, a thumbnail image, loading and start icons,
 * an error label, a surface container and a thumbnail holder, all under a RelativeLayout root.
 * inflate loads the layout and passes the root to bind, which resolves the seven children by ID in
 * a fixed order. Once construction succeeds every field is non-null, because bind throws before
 * reaching the constructor if any lookup fails.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;

public final class MySampleCoverVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar mySampleCoverVideoProgressbar;

  @NonNull
  public final AppCompatImageView mySampleCoverVideoThumbImage;

  @NonNull
  public final AppCompatImageView sampleCoverVideoLoadingImg;

  @NonNull
  public final AppCompatImageView sampleCoverVideoStartIv;

  @NonNull
  public final AppCompatTextView sampleCoverVideoTvError;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * checked for null.
   */
  private MySampleCoverVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar mySampleCoverVideoProgressbar,
      @NonNull AppCompatImageView mySampleCoverVideoThumbImage,
      @NonNull AppCompatImageView sampleCoverVideoLoadingImg,
      @NonNull AppCompatImageView sampleCoverVideoStartIv,
      @NonNull AppCompatTextView sampleCoverVideoTvError, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb) {
    this.rootView = rootView;
    this.mySampleCoverVideoProgressbar = mySampleCoverVideoProgressbar;
    this.mySampleCoverVideoThumbImage = mySampleCoverVideoThumbImage;
    this.sampleCoverVideoLoadingImg = sampleCoverVideoLoadingImg;
    this.sampleCoverVideoStartIv = sampleCoverVideoStartIv;
    this.sampleCoverVideoTvError = sampleCoverVideoTvError;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySampleCoverVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySampleCoverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attach is false. The flag below decides
    // whether addView attaches the root, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.my_sample_cover_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySampleCoverVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. When a break leaves the block, id names exactly
    // the child that failed, and later children are never searched.
    missingId: {
      id = R.id.mySampleCoverVideoProgressbar;
      ProgressBar mySampleCoverVideoProgressbar = (ProgressBar) rootView.findViewById(id);
      if (mySampleCoverVideoProgressbar == null) {
        break missingId;
      }

      id = R.id.mySampleCoverVideoThumbImage;
      AppCompatImageView mySampleCoverVideoThumbImage = (AppCompatImageView) rootView.findViewById(id);
      if (mySampleCoverVideoThumbImage == null) {
        break missingId;
      }

      id = R.id.sampleCoverVideoLoadingImg;
      AppCompatImageView sampleCoverVideoLoadingImg = (AppCompatImageView) rootView.findViewById(id);
      if (sampleCoverVideoLoadingImg == null) {
        break missingId;
      }

      // Example: if the layout lacks sampleCoverVideoStartIv, the three earlier lookups succeed
      // and this one returns null. The break leaves id set to R.id.sampleCoverVideoStartIv, and
      // the error label, surface container and thumb are never looked up.
      id = R.id.sampleCoverVideoStartIv;
      AppCompatImageView sampleCoverVideoStartIv = (AppCompatImageView) rootView.findViewById(id);
      if (sampleCoverVideoStartIv == null) {
        break missingId;
      }

      id = R.id.sampleCoverVideoTvError;
      AppCompatTextView sampleCoverVideoTvError = (AppCompatTextView) rootView.findViewById(id);
      if (sampleCoverVideoTvError == null) {
        break missingId;
      }

      // Unlike the camel-case IDs before it, this ID is written with an underscore.
      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // thumb is cast to RelativeLayout, so the view carrying this ID must be a RelativeLayout or
      // the cast throws.
      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      return new MySampleCoverVideoBinding((RelativeLayout) rootView, mySampleCoverVideoProgressbar,
          mySampleCoverVideoThumbImage, sampleCoverVideoLoadingImg, sampleCoverVideoStartIv,
          sampleCoverVideoTvError, surfaceContainer, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
