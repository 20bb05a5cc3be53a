/*
 * Binds the fragment_phone layout to typed fields: a ShapeButton, a ContentWithSpaceEditText, a
 * ShapeLinearLayout and two text views under a ConstraintLayout root. Construction goes through
 * inflate or bind. bind hands the views to the private constructor only after all five lookups
 * succeed, and otherwise throws a NullPointerException carrying the missing view's resource name.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.ContentWithSpaceEditText;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;

public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnGetCode;

  @NonNull
  public final ContentWithSpaceEditText etPhone;

  @NonNull
  public final ShapeLinearLayout slPhone;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final BoldTextView tvPhone;

  /**
   * Only bind calls this, with arguments it has already checked for null.
   */
  private FragmentPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnGetCode, @NonNull ContentWithSpaceEditText etPhone,
      @NonNull ShapeLinearLayout slPhone, @NonNull TextView tvDes, @NonNull BoldTextView tvPhone) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etPhone = etPhone;
    this.slPhone = slPhone;
    this.tvDes = tvDes;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so its layout_* attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root stays the layout root that bind expects. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: btn_get_code is
      // checked first and tv_phone last. For example, if both et_phone and tv_des are missing, the
      // error names et_phone.
      id = R.id.btn_get_code;
      ShapeButton btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ContentWithSpaceEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.sl_phone;
      ShapeLinearLayout slPhone = rootView.findViewById(id);
      if (slPhone == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      BoldTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPhoneBinding((ConstraintLayout) rootView, btnGetCode, etPhone, slPhone,
          tvDes, tvPhone);
    }
    // Resolves the failing id, the last one assigned before the break, to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
