/*
 * Gives typed access to the activity_beauty_setting layout, whose ConstraintLayout root contains a
 * FaceUnityView and a TextureView. Both inflate overloads lead into bind. bind looks up each child
 * by ID under the root and builds the binding only when both are found; otherwise it reports the
 * first absent ID. The binding keeps no other state.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.FaceUnityView;
import com.lorrario.elbeza.R;

public final class ActivityBeautySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FaceUnityView layoutFaceUnity;

  @NonNull
  public final TextureView layoutLocalVideo;

  private ActivityBeautySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceUnityView layoutFaceUnity, @NonNull TextureView layoutLocalVideo) {
    this.rootView = rootView;
    this.layoutFaceUnity = layoutFaceUnity;
    this.layoutLocalVideo = layoutLocalVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beauty_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_faceUnity;
      FaceUnityView layoutFaceUnity = rootView.findViewById(id);
      if (layoutFaceUnity == null) {
        break missingId;
      }

      // This view is checked second, so if both views are absent the exception names
      // layout_faceUnity, not this one.
      id = R.id.layout_local_video;
      TextureView layoutLocalVideo = rootView.findViewById(id);
      if (layoutLocalVideo == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityBeautySettingBinding((ConstraintLayout) rootView, layoutFaceUnity,
          layoutLocalVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
