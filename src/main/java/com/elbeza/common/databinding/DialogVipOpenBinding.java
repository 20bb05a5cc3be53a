/*
 * Binds the open-subscription dialog layout, a ConstraintLayout root holding two FrameLayout
 * containers, a CommonBanner and a CircleIndicator. Inflating goes through bind, which finds each
 * child by id and throws NullPointerException naming the first one it cannot find. The fields are
 * final and set only by the private constructor, so each binding refers to a single inflated tree.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.elbeza.common.view.CommonBanner;
import com.youth.banner.indicator.CircleIndicator;

public final class DialogVipOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container view; the binding only exposes it, and whatever it hosts is added by callers.
   */
  @NonNull
  public final FrameLayout flPayMethod;

  @NonNull
  public final FrameLayout flProtocol;

  @NonNull
  public final CommonBanner layoutBanner;

  @NonNull
  public final CircleIndicator layoutIndicator;

  private DialogVipOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPayMethod, @NonNull FrameLayout flProtocol,
      @NonNull CommonBanner layoutBanner, @NonNull CircleIndicator layoutIndicator) {
    this.rootView = rootView;
    this.flPayMethod = flPayMethod;
    this.flProtocol = flProtocol;
    this.layoutBanner = layoutBanner;
    this.layoutIndicator = layoutIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_vip_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipOpenBinding bind(@NonNull View rootView) {
    int id;
    // Order matters: children are checked in the listed order, and id always holds the most
    // recently attempted id when a lookup fails.
    missingId: {
      id = R.id.flPayMethod;
      FrameLayout flPayMethod = (FrameLayout) rootView.findViewById(id);
      if (flPayMethod == null) {
        break missingId;
      }

      id = R.id.flProtocol;
      FrameLayout flProtocol = (FrameLayout) rootView.findViewById(id);
      if (flProtocol == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      CommonBanner layoutBanner = (CommonBanner) rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      CircleIndicator layoutIndicator = (CircleIndicator) rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      // Only reached when all four children exist; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogVipOpenBinding((ConstraintLayout) rootView, flPayMethod, flProtocol,
          layoutBanner, layoutIndicator);
    }
    // Translates the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
