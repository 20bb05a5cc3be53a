/*
 * Binds the auto-pay method layout to typed final fields: a tag ImageView, a BoldButton and a
 * TextView over a ConstraintLayout root. Inflating through either overload ends in bind, which
 * callers can also use on a view that is already inflated. bind resolves the three children in
 * order and throws a NullPointerException naming the first missing id, so fields are never null on
 * a returned binding.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldButton;
import com.netease.nim.uikit.R;

public final class LayoutAutoPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  /**
   * The field has type BoldButton, and bind looks it up under the tvAli id.
   */
  @NonNull
  public final BoldButton tvAli;

  @NonNull
  public final TextView tvOtherPay;

  private LayoutAutoPayMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull BoldButton tvAli, @NonNull TextView tvOtherPay) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvAli = tvAli;
    this.tvOtherPay = tvOtherPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root instead of the parent, because bind casts this view to the
    // root type.
    View root = inflater.inflate(R.layout.layout_auto_pay_method, parent, false);
    // Needs a non-null parent; the single-argument overload passes null with false and so never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoPayMethodBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // On a failed lookup, control jumps past the return to the throw, with id naming the failed
    // child.
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvAli;
      BoldButton tvAli = rootView.findViewById(id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tvOtherPay;
      TextView tvOtherPay = rootView.findViewById(id);
      if (tvOtherPay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutAutoPayMethodBinding((ConstraintLayout) rootView, ivTag, tvAli, tvOtherPay);
    }
    // Builds the readable resource name only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
