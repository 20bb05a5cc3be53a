/*
 * Binds the audio sign layout's play image, ProgressView and seconds text to typed final fields
 * over a ConstraintLayout root. Both inflate overloads inflate the layout and then hand the result
 * to bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * each child by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. Any binding it returns therefore has all three fields set.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.lorrario.elbeza.ui.mine.widget.ProgressView;

public final class LayoutAudioSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ProgressView pbProgress;

  @NonNull
  public final TextView tvSecond;

  private LayoutAudioSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlay, @NonNull ProgressView pbProgress,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.pbProgress = pbProgress;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, while
    // a non-null parent still supplies its layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_audio_sign, parent, false);
    // The one-argument overload passes a null parent with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioSignBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed; reaching the return means all three lookups succeeded.
    missingId: {
      id = R.id.ivPlay;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressView pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new LayoutAudioSignBinding((ConstraintLayout) rootView, ivPlay, pbProgress, tvSecond);
    }
    // Turns the numeric id into its package-qualified resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
