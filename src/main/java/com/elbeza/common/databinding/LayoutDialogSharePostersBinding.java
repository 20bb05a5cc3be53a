/*
 * Binds layout_dialog_share_posters: a ConstraintLayout root holding one Banner, which bind finds
 * by id. An instance comes from an inflate overload, which creates the tree and optionally
 * attaches it, or from calling bind on a tree inflated elsewhere.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.youth.banner.Banner;

public final class LayoutDialogSharePostersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner layoutBanner;

  private LayoutDialogSharePostersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner layoutBanner) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSharePostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSharePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here. A true attachToParent then adds the root by hand,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_dialog_share_posters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSharePostersBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so after a break it names the view that could not
    // be found. The resource name of that id forms the exception message.
    int id;
    missingId: {
      id = R.id.layoutBanner;
      Banner layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      return new LayoutDialogSharePostersBinding((ConstraintLayout) rootView, layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
