/*
 * Binds the item_global_pay_method layout, whose root is itself a ShapeConstraintLayout. bind
 * reuses that root as the clRoot field and looks up only the two images and two bold text views,
 * so rootView and clRoot always refer to the same object. As in the other bindings, inflate
 * delegates to bind, and the result either has every field set or an exception naming the missing
 * id is thrown.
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
import com.lorrario.elbeza.R;

public final class ItemGlobalPayMethodBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The same instance as rootView, not a separate child found by id.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivExtraIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BoldTextView tvExtra;

  @NonNull
  public final BoldTextView tvMethod;

  private ItemGlobalPayMethodBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivExtraIcon,
      @NonNull ImageView ivIcon, @NonNull BoldTextView tvExtra, @NonNull BoldTextView tvMethod) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivExtraIcon = ivExtraIcon;
    this.ivIcon = ivIcon;
    this.tvExtra = tvExtra;
    this.tvMethod = tvMethod;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens below, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_global_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalPayMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view error. clRoot itself can never be reported
      // missing.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      id = R.id.ivExtraIcon;
      ImageView ivExtraIcon = rootView.findViewById(id);
      if (ivExtraIcon == null) {
        break missingId;
      }

      // This id comes from another package's R class, unlike the other three lookups.
      id = com.netease.nim.uikit.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      BoldTextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      BoldTextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      // Passes the same ShapeConstraintLayout twice, once as the root and once as clRoot.
      return new ItemGlobalPayMethodBinding((ShapeConstraintLayout) rootView, clRoot, ivExtraIcon,
          ivIcon, tvExtra, tvMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
