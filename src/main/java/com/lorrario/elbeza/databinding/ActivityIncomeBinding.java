/*
 * Binds the activity_income layout to a holder with an included score section, a MagicIndicator, a
 * ShapeButton and a ViewPager2. bind looks up each child by id, wraps the score section's root in
 * its own LayoutScoreBinding, and builds the instance once all four are found. inflate only
 * inflates the layout and calls bind. The first absent id aborts binding with a
 * NullPointerException that names it.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;

public final class ActivityIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for an included layout, not a view; its getRoot is the view found under
   * R.id.layoutScore.
   */
  @NonNull
  public final LayoutScoreBinding layoutScore;

  @NonNull
  public final MagicIndicator layoutTool;

  @NonNull
  public final ShapeButton pointWithdrawal;

  @NonNull
  public final ViewPager2 vp;

  private ActivityIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutScoreBinding layoutScore, @NonNull MagicIndicator layoutTool,
      @NonNull ShapeButton pointWithdrawal, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.layoutScore = layoutScore;
    this.layoutTool = layoutTool;
    this.pointWithdrawal = pointWithdrawal;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, while parent still
    // supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutScore;
      View layoutScore = rootView.findViewById(id);
      if (layoutScore == null) {
        break missingId;
      }
      // Bound before the later lookups, so it is created even when a later id turns out missing
      // and the whole call throws.
      LayoutScoreBinding binding_layoutScore = LayoutScoreBinding.bind(layoutScore);

      id = R.id.layoutTool;
      MagicIndicator layoutTool = (MagicIndicator) rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.pointWithdrawal;
      ShapeButton pointWithdrawal = (ShapeButton) rootView.findViewById(id);
      if (pointWithdrawal == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast rather than looked up and must be a ConstraintLayout.
      return new ActivityIncomeBinding((ConstraintLayout) rootView, binding_layoutScore,
          layoutTool, pointWithdrawal, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
