/*
 * Binds the activity_real_name_auth layout, with a ConstraintLayout root, to six required views.
 * Ids come from two R classes. The imported uikit R supplies btnSubmit and tvTitle, and the fully
 * qualified app R supplies the layout and the other four ids. Each lookup therefore finds a view
 * only if the id in the class it uses matches the one in the inflated layout. bind checks the ids
 * in order and throws on the first one missing.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.netease.nim.uikit.R;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldButton btnSubmit;

  @NonNull
  public final ShapeConstraintLayout clTip;

  @NonNull
  public final ShapeEditText etId;

  @NonNull
  public final ShapeEditText etName;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final BoldTextView tvTitle;

  private ActivityRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldButton btnSubmit, @NonNull ShapeConstraintLayout clTip,
      @NonNull ShapeEditText etId, @NonNull ShapeEditText etName, @NonNull ImageView ivTip,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clTip = clTip;
    this.etId = etId;
    this.etName = etName;
    this.ivTip = ivTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is qualified with the app R because the bare R in this file is the imported
    // uikit class.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Resolved through the imported uikit R, unlike the next four lookups, which use the app R.
      id = R.id.btnSubmit;
      BoldButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.cl_tip;
      ShapeConstraintLayout clTip = rootView.findViewById(id);
      if (clTip == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.et_id;
      ShapeEditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.et_name;
      ShapeEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      // Also resolved through the uikit R, like btnSubmit.
      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast happens last.
      return new ActivityRealNameAuthBinding((ConstraintLayout) rootView, btnSubmit, clTip, etId,
          etName, ivTip, tvTitle);
    }
    // The message names whichever lookup failed, whichever R class its id came from; a missing
    // name field, for example, gives a message ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
