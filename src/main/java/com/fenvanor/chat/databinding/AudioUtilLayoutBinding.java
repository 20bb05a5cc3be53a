/*
 * Binds the audio_util_layout view tree: two image views and two text views inside a
 * RelativeLayout root, which is also exposed as audioUtilLayout. Inflation hands the tree to bind.
 * bind looks up the four child ids, takes the layout field from the root itself, and then calls
 * the private constructor.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class AudioUtilLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView audioUtilIv;

  /**
   * Points to the same object as rootView. It is never looked up by id, so its presence is not
   * checked.
   */
  @NonNull
  public final RelativeLayout audioUtilLayout;

  @NonNull
  public final AppCompatImageView audioUtilSvg;

  @NonNull
  public final AppCompatTextView audioUtilTimer;

  @NonNull
  public final AppCompatTextView audioUtilTimerTip;

  private AudioUtilLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView audioUtilIv, @NonNull RelativeLayout audioUtilLayout,
      @NonNull AppCompatImageView audioUtilSvg, @NonNull AppCompatTextView audioUtilTimer,
      @NonNull AppCompatTextView audioUtilTimerTip) {
    this.rootView = rootView;
    this.audioUtilIv = audioUtilIv;
    this.audioUtilLayout = audioUtilLayout;
    this.audioUtilSvg = audioUtilSvg;
    this.audioUtilTimer = audioUtilTimer;
    this.audioUtilTimerTip = audioUtilTimerTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioUtilLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, without layout params from any container, until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioUtilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only provides layout params for the root. The separate addView means
    // attachToParent set to true must come with a non-null parent.
    View root = inflater.inflate(R.layout.audio_util_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioUtilLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For example, if audioUtilIv and audioUtilSvg are found but
    // audioUtilTimer is absent, the exception names audioUtilTimer and audioUtilTimerTip is never
    // searched.
    missingId: {
      id = R.id.audioUtilIv;
      AppCompatImageView audioUtilIv = (AppCompatImageView) rootView.findViewById(id);
      if (audioUtilIv == null) {
        break missingId;
      }

      // The root view itself is the audio util layout.
      RelativeLayout audioUtilLayout = (RelativeLayout) rootView;

      id = R.id.audioUtilSvg;
      AppCompatImageView audioUtilSvg = (AppCompatImageView) rootView.findViewById(id);
      if (audioUtilSvg == null) {
        break missingId;
      }

      id = R.id.audioUtilTimer;
      AppCompatTextView audioUtilTimer = (AppCompatTextView) rootView.findViewById(id);
      if (audioUtilTimer == null) {
        break missingId;
      }

      id = R.id.audioUtilTimerTip;
      AppCompatTextView audioUtilTimerTip = (AppCompatTextView) rootView.findViewById(id);
      if (audioUtilTimerTip == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as audioUtilLayout.
      return new AudioUtilLayoutBinding((RelativeLayout) rootView, audioUtilIv, audioUtilLayout,
          audioUtilSvg, audioUtilTimer, audioUtilTimerTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
