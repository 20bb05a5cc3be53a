/*
 * Binds the activity_mine_coin layout, exposing seven views under a ConstraintLayout root, among
 * them a MagicIndicator, a ViewPager2 and a BoldTextView. inflate turns the layout into views and
 * delegates to bind, which finds each view by id in a fixed order and fails fast on the first one
 * absent. Callers get either a fully populated binding or a NullPointerException whose message
 * names the missing id.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.hjq.shape.view.ShapeView;
import com.lorrario.elbeza.R;

public final class ActivityMineCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator layoutTool;

  @NonNull
  public final AppCompatImageView newcomerRechargeIv;

  @NonNull
  public final RelativeLayout newcomerRechargeLayout;

  @NonNull
  public final ShapeView newcomerRechargeView;

  @NonNull
  public final BoldTextView tvAmount;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final ViewPager2 vpCoin;

  /**
   * Reachable only from bind; the NonNull marks hold because bind rejects any null lookup first.
   */
  private ActivityMineCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator layoutTool, @NonNull AppCompatImageView newcomerRechargeIv,
      @NonNull RelativeLayout newcomerRechargeLayout, @NonNull ShapeView newcomerRechargeView,
      @NonNull BoldTextView tvAmount, @NonNull TextView tvContact, @NonNull ViewPager2 vpCoin) {
    this.rootView = rootView;
    this.layoutTool = layoutTool;
    this.newcomerRechargeIv = newcomerRechargeIv;
    this.newcomerRechargeLayout = newcomerRechargeLayout;
    this.newcomerRechargeView = newcomerRechargeView;
    this.tvAmount = tvAmount;
    this.tvContact = tvContact;
    this.vpCoin = vpCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given parent
   * LayoutParams.
   */
  @NonNull
  public static ActivityMineCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps root as the layout's own top view, which
    // bind casts and searches.
    View root = inflater.inflate(R.layout.activity_mine_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is overwritten before every lookup. When newcomerRechargeIv exists but
    // newcomerRechargeLayout does not, the break leaves id at R.id.newcomerRechargeLayout, and
    // later views are never looked up.
    missingId: {
      id = R.id.layoutTool;
      MagicIndicator layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.newcomerRechargeIv;
      AppCompatImageView newcomerRechargeIv = rootView.findViewById(id);
      if (newcomerRechargeIv == null) {
        break missingId;
      }

      id = R.id.newcomerRechargeLayout;
      RelativeLayout newcomerRechargeLayout = rootView.findViewById(id);
      if (newcomerRechargeLayout == null) {
        break missingId;
      }

      // The field type must match the view class in the layout. findViewById returns a generic
      // type, so a mismatch surfaces as ClassCastException at this assignment.
      id = R.id.newcomerRechargeView;
      ShapeView newcomerRechargeView = rootView.findViewById(id);
      if (newcomerRechargeView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      BoldTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.vpCoin;
      ViewPager2 vpCoin = rootView.findViewById(id);
      if (vpCoin == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ActivityMineCoinBinding((ConstraintLayout) rootView, layoutTool, newcomerRechargeIv,
          newcomerRechargeLayout, newcomerRechargeView, tvAmount, tvContact, vpCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
