/*
 * Binds the layout_login_mode layout: an ImageView icon and a BoldTextView title under a
 * ShapeConstraintLayout root. inflate builds the tree and bind finds both children or throws on
 * the first missing one.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.netease.nim.uikit.R;

/**
 * getRoot returns the root typed as ShapeConstraintLayout, the class the bind cast requires.
 */
public final class LayoutLoginModeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BoldTextView tvTitle;

  private LayoutLoginModeBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the root; addView attaches it afterwards when it is
    // asked to.
    View root = inflater.inflate(R.layout.layout_login_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginModeBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the id of the failed lookup to the throw; ivIcon is tried before tvTitle.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children are non-null here; a root of any other class than ShapeConstraintLayout
      // fails this cast.
      return new LayoutLoginModeBinding((ShapeConstraintLayout) rootView, ivIcon, tvTitle);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
