/*
 * Wraps the views of the dialog_pay layout, nineteen children plus the root, in typed final fields
 * so callers read them without their own lookups. inflate loads the layout and passes the new tree
 * straight to bind. bind searches the tree for each child in a fixed order, and only a complete
 * set reaches the private constructor, so a built object never holds a null field. No state is
 * kept beyond these references, and getRoot returns the view that bind was given.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lorrario.elbeza.R;

public final class DialogPayBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView btnSubmit;

  @NonNull
  public final ShapeConstraintLayout clPay;

  @NonNull
  public final AppCompatImageView flClose;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final RelativeLayout flContainer2;

  @NonNull
  public final AppCompatImageView flIv;

  @NonNull
  public final FrameLayout flTopView;

  @NonNull
  public final BoldTextView flTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView moneyTv;

  @NonNull
  public final RelativeLayout payLayout;

  /**
   * Typed as plain View, so bind accepts any view class with this id; callers that need a subclass
   * must cast it themselves.
   */
  @NonNull
  public final View rightPay;

  @NonNull
  public final RecyclerView rvPay;

  /**
   * Also a plain View, so bind checks it as loosely as rightPay.
   */
  @NonNull
  public final View topUpNewUiView;

  @NonNull
  public final BoldTextView tvMethod;

  @NonNull
  public final BoldTextView tvPayAmount;

  @NonNull
  public final ImageView tvPayCoin;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Four parameters are BoldTextView and several others share a type, so swapping two of them in
   * the call from bind still compiles. The argument order there must match this parameter list
   * exactly.
   */
  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView btnSubmit,
      @NonNull ShapeConstraintLayout clPay, @NonNull AppCompatImageView flClose,
      @NonNull ConstraintLayout flContainer, @NonNull RelativeLayout flContainer2,
      @NonNull AppCompatImageView flIv, @NonNull FrameLayout flTopView, @NonNull BoldTextView flTv,
      @NonNull ImageView ivClose, @NonNull AppCompatTextView moneyTv,
      @NonNull RelativeLayout payLayout, @NonNull View rightPay, @NonNull RecyclerView rvPay,
      @NonNull View topUpNewUiView, @NonNull BoldTextView tvMethod,
      @NonNull BoldTextView tvPayAmount, @NonNull ImageView tvPayCoin, @NonNull TextView tvPayTitle,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clPay = clPay;
    this.flClose = flClose;
    this.flContainer = flContainer;
    this.flContainer2 = flContainer2;
    this.flIv = flIv;
    this.flTopView = flTopView;
    this.flTv = flTv;
    this.ivClose = ivClose;
    this.moneyTv = moneyTv;
    this.payLayout = payLayout;
    this.rightPay = rightPay;
    this.rvPay = rvPay;
    this.topUpNewUiView = topUpNewUiView;
    this.tvMethod = tvMethod;
    this.tvPayAmount = tvPayAmount;
    this.tvPayCoin = tvPayCoin;
    this.tvPayTitle = tvPayTitle;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout params can be generated from it, and addView
    // below does the attaching. addView needs a non-null parent whenever attachToParent is true;
    // otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that
    // failed. findViewById takes its result type from the local it is assigned to. A view with the
    // right id but the wrong class therefore throws ClassCastException at that assignment rather
    // than breaking out.
    missingId: {
      id = R.id.btnSubmit;
      BoldTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clPay;
      ShapeConstraintLayout clPay = rootView.findViewById(id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.flClose;
      AppCompatImageView flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flContainer;
      ConstraintLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flContainer2;
      RelativeLayout flContainer2 = rootView.findViewById(id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.flIv;
      AppCompatImageView flIv = rootView.findViewById(id);
      if (flIv == null) {
        break missingId;
      }

      id = R.id.flTopView;
      FrameLayout flTopView = rootView.findViewById(id);
      if (flTopView == null) {
        break missingId;
      }

      id = R.id.flTv;
      BoldTextView flTv = rootView.findViewById(id);
      if (flTv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      AppCompatTextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.payLayout;
      RelativeLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.rightPay;
      // Because the local is a plain View, this lookup can fail only by returning null.
      View rightPay = rootView.findViewById(id);
      if (rightPay == null) {
        break missingId;
      }

      id = R.id.rvPay;
      RecyclerView rvPay = rootView.findViewById(id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.topUpNewUiView;
      View topUpNewUiView = rootView.findViewById(id);
      if (topUpNewUiView == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      BoldTextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      BoldTextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayCoin;
      ImageView tvPayCoin = rootView.findViewById(id);
      if (tvPayCoin == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all nineteen lookups succeeded.
      return new DialogPayBinding((ConstraintLayout) rootView, btnSubmit, clPay, flClose,
          flContainer, flContainer2, flIv, flTopView, flTv, ivClose, moneyTv, payLayout, rightPay,
          rvPay, topUpNewUiView, tvMethod, tvPayAmount, tvPayCoin, tvPayTitle, tvRecharge);
    }
    // Only the first missing id is reported: if flIv and rvPay are both absent, the message names
    // flIv, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
