/*
 * Binds the activity_bind_user layout: a ConstraintLayout root holding a confirm button, two
 * BindItemView rows, a RadioGroup with two ShapeRadioButtons, and three bold labels. bind looks up
 * the views in a fixed order and passes them together to the private constructor, so a binding
 * either has all nine children or is never created. The inflate overloads only build a root from
 * the layout and pass it to bind. The overload that takes a parent attaches the root only when the
 * caller's flag asks for it.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeRadioButton;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.BindItemView;

public final class ActivityBindUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final BindItemView layoutDeadline;

  @NonNull
  public final BindItemView layoutReason;

  /**
   * This button is looked up on its own, apart from rgTime; the binding does not check that it
   * sits inside that group.
   */
  @NonNull
  public final ShapeRadioButton rbLongTime;

  @NonNull
  public final ShapeRadioButton rbShortTime;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final BoldTextView tvBindReason;

  @NonNull
  public final BoldTextView tvBindTime;

  @NonNull
  public final BoldTextView tvDeadline;

  private ActivityBindUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnConfirm, @NonNull BindItemView layoutDeadline,
      @NonNull BindItemView layoutReason, @NonNull ShapeRadioButton rbLongTime,
      @NonNull ShapeRadioButton rbShortTime, @NonNull RadioGroup rgTime,
      @NonNull BoldTextView tvBindReason, @NonNull BoldTextView tvBindTime,
      @NonNull BoldTextView tvDeadline) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutDeadline = layoutDeadline;
    this.layoutReason = layoutReason;
    this.rbLongTime = rbLongTime;
    this.rbShortTime = rbShortTime;
    this.rgTime = rgTime;
    this.tvBindReason = tvBindReason;
    this.tvBindTime = tvBindTime;
    this.tvDeadline = tvDeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached and gets no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_deadline;
      BindItemView layoutDeadline = rootView.findViewById(id);
      if (layoutDeadline == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      BindItemView layoutReason = rootView.findViewById(id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.rb_long_time;
      ShapeRadioButton rbLongTime = rootView.findViewById(id);
      if (rbLongTime == null) {
        break missingId;
      }

      id = R.id.rb_short_time;
      ShapeRadioButton rbShortTime = rootView.findViewById(id);
      if (rbShortTime == null) {
        break missingId;
      }

      // The group is fetched after both of its buttons. Lookups search the whole subtree under the
      // root, so nesting does not change the order of checks or which ID is reported.
      id = R.id.rg_time;
      RadioGroup rgTime = rootView.findViewById(id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.tv_bind_reason;
      BoldTextView tvBindReason = rootView.findViewById(id);
      if (tvBindReason == null) {
        break missingId;
      }

      id = R.id.tv_bind_time;
      BoldTextView tvBindTime = rootView.findViewById(id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      BoldTextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type (four BoldTextView, two BindItemView, two ShapeRadioButton), so a swap would still
      // compile and would assign the wrong view to a field.
      return new ActivityBindUserBinding((ConstraintLayout) rootView, btnConfirm, layoutDeadline,
          layoutReason, rbLongTime, rbShortTime, rgTime, tvBindReason, tvBindTime, tvDeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
