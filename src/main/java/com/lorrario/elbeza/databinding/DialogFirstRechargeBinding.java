/*
 * Gives typed access to the seven child views of the dialog_first_recharge layout under a
 * ConstraintLayout root. inflate creates the layout and calls bind, which finds each view by id in
 * the order the fields are declared and passes them all to the private constructor. Callers then
 * use the public final fields and getRoot. If any id is absent, bind throws and no binding is
 * returned.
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

import com.elbeza.common.view.CommonBanner;
import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

public final class DialogFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldButton btnBuy;

  @NonNull
  public final CommonBanner layoutBanner;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View layoutSpace;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFreeCoin;

  @NonNull
  public final TextView tvMoreRecharge;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldButton btnBuy, @NonNull CommonBanner layoutBanner, @NonNull View layoutSpace,
      @NonNull TextView tvDes, @NonNull TextView tvFreeCoin, @NonNull TextView tvMoreRecharge,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.layoutBanner = layoutBanner;
    this.layoutSpace = layoutSpace;
    this.tvDes = tvDes;
    this.tvFreeCoin = tvFreeCoin;
    this.tvMoreRecharge = tvMoreRecharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root; when attachToParent is
    // set, the root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // The lookups follow field order, with btnBuy checked first and tvTitle last, so a layout
    // missing both of them reports btnBuy.
    missingId: {
      id = R.id.btnBuy;
      BoldButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      CommonBanner layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutSpace;
      View layoutSpace = rootView.findViewById(id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFreeCoin;
      TextView tvFreeCoin = rootView.findViewById(id);
      if (tvFreeCoin == null) {
        break missingId;
      }

      id = R.id.tvMoreRecharge;
      TextView tvMoreRecharge = rootView.findViewById(id);
      if (tvMoreRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views are non-null at this point, and the root cast happens only now, after
      // every lookup has succeeded.
      return new DialogFirstRechargeBinding((ConstraintLayout) rootView, btnBuy, layoutBanner,
          layoutSpace, tvDes, tvFreeCoin, tvMoreRecharge, tvTitle);
    }
    // A missing view reaches callers as a NullPointerException whose message carries the resource
    // name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
