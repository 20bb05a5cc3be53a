/*
 * Binds the charge tip dialog layout: a title, two content TextViews and two ShapeTextView fields.
 * inflate produces the view tree, and bind resolves all five children by id before any binding
 * exists. If one is absent, bind throws with the resource name of the first missing id in lookup
 * order. Once a binding is returned, its fields are final and never null.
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

import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class DialogPayRiskChargeTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView byChargeTipContent1Tv;

  @NonNull
  public final TextView byChargeTipContent2Tv;

  /**
   * Declared as ShapeTextView, so the view found under this id must be that class or a subclass,
   * or the assignment in bind fails its implicit cast.
   */
  @NonNull
  public final ShapeTextView byChargeTipEncounterBtn;

  @NonNull
  public final ShapeTextView byChargeTipNotEncounterBtn;

  @NonNull
  public final TextView byChargeTipTitle;

  /**
   * Private, and reached only from bind once every field value is known to be non-null.
   */
  private DialogPayRiskChargeTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView byChargeTipContent1Tv, @NonNull TextView byChargeTipContent2Tv,
      @NonNull ShapeTextView byChargeTipEncounterBtn,
      @NonNull ShapeTextView byChargeTipNotEncounterBtn, @NonNull TextView byChargeTipTitle) {
    this.rootView = rootView;
    this.byChargeTipContent1Tv = byChargeTipContent1Tv;
    this.byChargeTipContent2Tv = byChargeTipContent2Tv;
    this.byChargeTipEncounterBtn = byChargeTipEncounterBtn;
    this.byChargeTipNotEncounterBtn = byChargeTipNotEncounterBtn;
    this.byChargeTipTitle = byChargeTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRiskChargeTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater create matching layout params while keeping the root
   * detached. addView then attaches it only when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static DialogPayRiskChargeTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_risk_charge_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRiskChargeTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labelled block is the single exit for failures: any null lookup breaks out with id left
    // on that lookup. For example, a missing byChargeTipNotEncounterBtn breaks out after three
    // views were found.
    missingId: {
      id = R.id.byChargeTipContent1Tv;
      TextView byChargeTipContent1Tv = rootView.findViewById(id);
      if (byChargeTipContent1Tv == null) {
        break missingId;
      }

      id = R.id.byChargeTipContent2Tv;
      TextView byChargeTipContent2Tv = rootView.findViewById(id);
      if (byChargeTipContent2Tv == null) {
        break missingId;
      }

      id = R.id.byChargeTipEncounterBtn;
      ShapeTextView byChargeTipEncounterBtn = rootView.findViewById(id);
      if (byChargeTipEncounterBtn == null) {
        break missingId;
      }

      id = R.id.byChargeTipNotEncounterBtn;
      ShapeTextView byChargeTipNotEncounterBtn = rootView.findViewById(id);
      if (byChargeTipNotEncounterBtn == null) {
        break missingId;
      }

      id = R.id.byChargeTipTitle;
      TextView byChargeTipTitle = rootView.findViewById(id);
      if (byChargeTipTitle == null) {
        break missingId;
      }

      return new DialogPayRiskChargeTipLayoutBinding((ConstraintLayout) rootView,
          byChargeTipContent1Tv, byChargeTipContent2Tv, byChargeTipEncounterBtn,
          byChargeTipNotEncounterBtn, byChargeTipTitle);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
