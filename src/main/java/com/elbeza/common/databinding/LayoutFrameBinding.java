/*
 * Binds layout_frame, a ConstraintLayout root holding a frame ImageView and a RoundedImageView, so
 * code can reach both without its own lookups. Both inflate overloads end in bind, which checks
 * each required child in turn. It fails fast with a NullPointerException naming the first child it
 * cannot find.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.roundedimageview.RoundedImageView;

public final class LayoutFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final RoundedImageView rvAvatar;

  private LayoutFrameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFrame,
      @NonNull RoundedImageView rvAvatar) {
    this.rootView = rootView;
    this.ivFrame = ivFrame;
    this.rvAvatar = rvAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false controls when the view joins parent. A true attachToParent adds
    // it right after, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFrame;
      ImageView ivFrame = rootView.findViewById(id);
      if (ivFrame == null) {
        break missingId;
      }

      // Reached only after ivFrame was found. If rvAvatar is absent, id still holds R.id.rvAvatar,
      // so the message names rvAvatar.
      id = R.id.rvAvatar;
      RoundedImageView rvAvatar = rootView.findViewById(id);
      if (rvAvatar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A wrong root type therefore shows up as
      // ClassCastException rather than as the missing-view error.
      return new LayoutFrameBinding((ConstraintLayout) rootView, ivFrame, rvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
