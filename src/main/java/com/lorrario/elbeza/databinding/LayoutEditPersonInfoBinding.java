/*
 * Binds the layout_edit_person_info view tree: a LinearLayout root holding nine MineItemView rows,
 * one InfoTagView and a BoldTextView title, each exposed as a public final field. The inflate
 * overloads build the tree and hand it to bind, which looks up all eleven ids in a fixed order and
 * constructs the binding only when every lookup succeeds, so code holding an instance can use any
 * field without null checks. Nothing is cached or shared between instances; each call inflates or
 * binds anew.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MineItemView;
import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.InfoTagView;

public final class LayoutEditPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MineItemView layoutBirthday;

  @NonNull
  public final MineItemView layoutEdu;

  @NonNull
  public final MineItemView layoutHeight;

  @NonNull
  public final MineItemView layoutHomeTown;

  @NonNull
  public final InfoTagView layoutInfoTag;

  @NonNull
  public final MineItemView layoutNickname;

  @NonNull
  public final MineItemView layoutOccupation;

  @NonNull
  public final MineItemView layoutWeight;

  @NonNull
  public final MineItemView layoutWish;

  @NonNull
  public final MineItemView layoutYearIncoming;

  @NonNull
  public final BoldTextView tvPersonTitle;

  /**
   * Parameter order matches the lookup order in bind; the root and the eleven children are stored
   * as given, with no further checks.
   */
  private LayoutEditPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MineItemView layoutBirthday, @NonNull MineItemView layoutEdu,
      @NonNull MineItemView layoutHeight, @NonNull MineItemView layoutHomeTown,
      @NonNull InfoTagView layoutInfoTag, @NonNull MineItemView layoutNickname,
      @NonNull MineItemView layoutOccupation, @NonNull MineItemView layoutWeight,
      @NonNull MineItemView layoutWish, @NonNull MineItemView layoutYearIncoming,
      @NonNull BoldTextView tvPersonTitle) {
    this.rootView = rootView;
    this.layoutBirthday = layoutBirthday;
    this.layoutEdu = layoutEdu;
    this.layoutHeight = layoutHeight;
    this.layoutHomeTown = layoutHomeTown;
    this.layoutInfoTag = layoutInfoTag;
    this.layoutNickname = layoutNickname;
    this.layoutOccupation = layoutOccupation;
    this.layoutWeight = layoutWeight;
    this.layoutWish = layoutWish;
    this.layoutYearIncoming = layoutYearIncoming;
    this.tvPersonTitle = tvPersonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditPersonInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that failed; a full pass returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      // Lookups run in field order, so if both layoutBirthday and layoutWish are absent, only
      // layoutBirthday is reported.
      id = R.id.layoutBirthday;
      MineItemView layoutBirthday = rootView.findViewById(id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layoutEdu;
      MineItemView layoutEdu = rootView.findViewById(id);
      if (layoutEdu == null) {
        break missingId;
      }

      id = R.id.layoutHeight;
      MineItemView layoutHeight = rootView.findViewById(id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layoutHomeTown;
      MineItemView layoutHomeTown = rootView.findViewById(id);
      if (layoutHomeTown == null) {
        break missingId;
      }

      // findViewById is generic, so assigning its result to InfoTagView casts the found view; a
      // view with this id but an unrelated class raises ClassCastException rather than the
      // missing-view error.
      id = R.id.layoutInfoTag;
      InfoTagView layoutInfoTag = rootView.findViewById(id);
      if (layoutInfoTag == null) {
        break missingId;
      }

      id = R.id.layoutNickname;
      MineItemView layoutNickname = rootView.findViewById(id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layoutOccupation;
      MineItemView layoutOccupation = rootView.findViewById(id);
      if (layoutOccupation == null) {
        break missingId;
      }

      id = R.id.layoutWeight;
      MineItemView layoutWeight = rootView.findViewById(id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.layoutWish;
      MineItemView layoutWish = rootView.findViewById(id);
      if (layoutWish == null) {
        break missingId;
      }

      id = R.id.layoutYearIncoming;
      MineItemView layoutYearIncoming = rootView.findViewById(id);
      if (layoutYearIncoming == null) {
        break missingId;
      }

      id = R.id.tvPersonTitle;
      BoldTextView tvPersonTitle = rootView.findViewById(id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires bind to receive the top view of the layout
      // itself, not one of its descendants.
      return new LayoutEditPersonInfoBinding((LinearLayout) rootView, layoutBirthday, layoutEdu,
          layoutHeight, layoutHomeTown, layoutInfoTag, layoutNickname, layoutOccupation,
          layoutWeight, layoutWish, layoutYearIncoming, tvPersonTitle);
    }
    // Reached only through a break, so id names the first unresolved view; a missing layoutWish,
    // for example, produces a message ending in id/layoutWish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching later lets the root pick up the parent's layout params
    // while attachment stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.layout_edit_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
