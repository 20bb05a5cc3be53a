/*
 * Binds the activity_income_detail layout, rooted at a LinearLayout, to typed references for its
 * MagicIndicator and ViewPager2. inflate inflates the layout and calls bind, which finds both
 * children by id and throws, naming the id, if either is absent.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.lorrario.elbeza.R;

public final class ActivityIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator layoutMagic;

  @NonNull
  public final ViewPager2 vp;

  private ActivityIncomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator layoutMagic, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.layoutMagic = layoutMagic;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflated root rather than the parent reaches bind; when
    // attachToParent is true the root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutMagic;
      MagicIndicator layoutMagic = (MagicIndicator) rootView.findViewById(id);
      if (layoutMagic == null) {
        break missingId;
      }

      // Reassigning id before this lookup means a missing vp is reported as vp even though
      // layoutMagic was found.
      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Unlike the children, the root is cast rather than looked up, and it must be a LinearLayout
      // or the cast throws ClassCastException.
      return new ActivityIncomeDetailBinding((LinearLayout) rootView, layoutMagic, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
