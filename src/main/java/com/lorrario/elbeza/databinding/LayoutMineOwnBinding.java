/*
 * Binds the layout_mine_own tree, whose root is a ShapeLinearLayout holding three OwnView children
 * for coin, income and visitors. Both inflate overloads end in bind, which looks up those three
 * ids in order and throws NullPointerException naming the first one absent. The root is cast to
 * ShapeLinearLayout, so getRoot returns that type.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.OwnView;

public final class LayoutMineOwnBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final OwnView layoutCoin;

  @NonNull
  public final OwnView layoutIncome;

  @NonNull
  public final OwnView layoutVisitors;

  private LayoutMineOwnBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull OwnView layoutCoin, @NonNull OwnView layoutIncome,
      @NonNull OwnView layoutVisitors) {
    this.rootView = rootView;
    this.layoutCoin = layoutCoin;
    this.layoutIncome = layoutIncome;
    this.layoutVisitors = layoutVisitors;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_mine_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineOwnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if layout_coin is found and layout_income is not, id is left at
      // R.id.layout_income and the message names it, even if layout_visitors is also missing.
      id = R.id.layout_coin;
      OwnView layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.layout_income;
      OwnView layoutIncome = rootView.findViewById(id);
      if (layoutIncome == null) {
        break missingId;
      }

      id = R.id.layout_visitors;
      OwnView layoutVisitors = rootView.findViewById(id);
      if (layoutVisitors == null) {
        break missingId;
      }

      return new LayoutMineOwnBinding((ShapeLinearLayout) rootView, layoutCoin, layoutIncome,
          layoutVisitors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
