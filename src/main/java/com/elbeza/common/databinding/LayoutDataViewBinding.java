/*
 * Wraps a view tree inflated from layout_data_view and exposes its root ConstraintLayout plus six
 * descendant views as final fields, so callers skip repeated lookups. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so every instance has passed
 * the same checks.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.titlebar.TitleBarView;

public final class LayoutDataViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both fields from the one root cast.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final FrameLayout flTopView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TitleBarView layoutToolbar;

  private LayoutDataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flData, @NonNull FrameLayout flTopView, @NonNull FrameLayout flView,
      @NonNull ImageView ivTopBg, @NonNull TitleBarView layoutToolbar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flContainer = flContainer;
    this.flData = flData;
    this.flTopView = flTopView;
    this.flView = flView;
    this.ivTopBg = ivTopBg;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so the parent only supplies layout params.
   * When attachToParent is true the root is then added by hand, which requires parent to be
   * non-null.
   */
  @NonNull
  public static LayoutDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its resource id here before searching, so a break from the labeled block
    // leaves id naming the first absent view. For example, if flContainer is found but flData is
    // not, the message names R.id.flData and the later ids are never searched.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flData;
      FrameLayout flData = rootView.findViewById(id);
      if (flData == null) {
        break missingId;
      }

      id = R.id.flTopView;
      FrameLayout flTopView = rootView.findViewById(id);
      if (flTopView == null) {
        break missingId;
      }

      id = R.id.flView;
      FrameLayout flView = rootView.findViewById(id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      TitleBarView layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      return new LayoutDataViewBinding((ConstraintLayout) rootView, clRoot, flContainer, flData,
          flTopView, flView, ivTopBg, layoutToolbar);
    }
    // Turns the numeric id into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
