/*
 * Binds the dialog_global_pay layout, a ConstraintLayout root holding sixteen referenced child
 * views, to public final fields. The inflate overloads build the view tree and route its root
 * through bind. bind looks up every child by id in field order and constructs the binding only
 * after all sixteen are found. Four layout ids are snake_case (liner_play, total_price_fu,
 * total_price_txt, zong_text), while the matching fields are camelCase. A missing child makes bind
 * throw a NullPointerException that carries the id's resource name.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonBanner;
import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

public final class DialogGlobalPayBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final BoldButton btnConfirm;

  @NonNull
  public final CommonBanner layoutBanner;

  @NonNull
  public final AppCompatButton layoutBtn;

  @NonNull
  public final RelativeLayout lin;

  @NonNull
  public final RelativeLayout linerPlay;

  @NonNull
  public final RecyclerView rvMethod;

  /**
   * Typed CommonRefreshLayout, unlike rvMethod, which is a RecyclerView; the lookup in bind uses
   * this same type.
   */
  @NonNull
  public final CommonRefreshLayout rvRecharge;

  @NonNull
  public final BoldTextView totalPriceFu;

  @NonNull
  public final BoldTextView totalPriceTxt;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final BoldTextView tvBalance;

  @NonNull
  public final BoldTextView tvCoinRecharge;

  @NonNull
  public final TextView tvDiscountStore;

  @NonNull
  public final BoldTextView tvTag;

  @NonNull
  public final BoldTextView zongText;

  private DialogGlobalPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCon, @NonNull BoldButton btnConfirm,
      @NonNull CommonBanner layoutBanner, @NonNull AppCompatButton layoutBtn,
      @NonNull RelativeLayout lin, @NonNull RelativeLayout linerPlay,
      @NonNull RecyclerView rvMethod, @NonNull CommonRefreshLayout rvRecharge,
      @NonNull BoldTextView totalPriceFu, @NonNull BoldTextView totalPriceTxt,
      @NonNull TextView tvAgree, @NonNull BoldTextView tvBalance,
      @NonNull BoldTextView tvCoinRecharge, @NonNull TextView tvDiscountStore,
      @NonNull BoldTextView tvTag, @NonNull BoldTextView zongText) {
    this.rootView = rootView;
    this.bottomCon = bottomCon;
    this.btnConfirm = btnConfirm;
    this.layoutBanner = layoutBanner;
    this.layoutBtn = layoutBtn;
    this.lin = lin;
    this.linerPlay = linerPlay;
    this.rvMethod = rvMethod;
    this.rvRecharge = rvRecharge;
    this.totalPriceFu = totalPriceFu;
    this.totalPriceTxt = totalPriceTxt;
    this.tvAgree = tvAgree;
    this.tvBalance = tvBalance;
    this.tvCoinRecharge = tvCoinRecharge;
    this.tvDiscountStore = tvDiscountStore;
    this.tvTag = tvTag;
    this.zongText = zongText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from a container for the root's layout
   * attributes.
   */
  @NonNull
  public static DialogGlobalPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlobalPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_global_pay, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlobalPayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // There are sixteen sequential lookups, and the first null ends the block, so later views are
    // not searched and their absence stays unreported until the earlier one is present.
    missingId: {
      id = R.id.bottomCon;
      ConstraintLayout bottomCon = rootView.findViewById(id);
      if (bottomCon == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      BoldButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      CommonBanner layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      AppCompatButton layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.lin;
      RelativeLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      // The layout id liner_play maps to the field linerPlay, so renaming the id in the layout
      // means changing this constant too.
      id = R.id.liner_play;
      RelativeLayout linerPlay = rootView.findViewById(id);
      if (linerPlay == null) {
        break missingId;
      }

      id = R.id.rvMethod;
      RecyclerView rvMethod = rootView.findViewById(id);
      if (rvMethod == null) {
        break missingId;
      }

      id = R.id.rvRecharge;
      CommonRefreshLayout rvRecharge = rootView.findViewById(id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.total_price_fu;
      BoldTextView totalPriceFu = rootView.findViewById(id);
      if (totalPriceFu == null) {
        break missingId;
      }

      id = R.id.total_price_txt;
      BoldTextView totalPriceTxt = rootView.findViewById(id);
      if (totalPriceTxt == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      BoldTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCoinRecharge;
      BoldTextView tvCoinRecharge = rootView.findViewById(id);
      if (tvCoinRecharge == null) {
        break missingId;
      }

      id = R.id.tvDiscountStore;
      TextView tvDiscountStore = rootView.findViewById(id);
      if (tvDiscountStore == null) {
        break missingId;
      }

      id = R.id.tvTag;
      BoldTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.zong_text;
      BoldTextView zongText = rootView.findViewById(id);
      if (zongText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type (six BoldTextViews, two RelativeLayouts, two TextViews), so a swap among them would
      // still compile.
      return new DialogGlobalPayBinding((ConstraintLayout) rootView, bottomCon, btnConfirm,
          layoutBanner, layoutBtn, lin, linerPlay, rvMethod, rvRecharge, totalPriceFu, totalPriceTxt,
          tvAgree, tvBalance, tvCoinRecharge, tvDiscountStore, tvTag, zongText);
    }
    // getResourceName renders the id as package:type/entry, so a missing zong_text is reported
    // under that entry name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
