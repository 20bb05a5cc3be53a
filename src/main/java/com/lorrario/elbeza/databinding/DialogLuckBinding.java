/*
 * Wraps the view tree inflated from R.layout.dialog_luck, a ConstraintLayout, and exposes ten
 * child views as final fields, several of them custom widgets from the ui.mine.widget package. The
 * inflate overloads delegate to bind, which finds each child by ID in declaration order. bind
 * throws an error naming the first child that is absent, and otherwise builds the instance through
 * the private constructor. Because every field is assigned from a checked lookup, none is null on
 * a returned binding.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.DiscountTextView;
import com.lorrario.elbeza.ui.mine.widget.LuckCardView;
import com.lorrario.elbeza.ui.mine.widget.LuckView;

public final class DialogLuckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiscountTextView btnExtra;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLuckStar;

  @NonNull
  public final LuckCardView layoutCard;

  @NonNull
  public final LuckView layoutLuck;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final BoldTextView tvLuck;

  @NonNull
  public final TextView tvRemainTime;

  /**
   * Private, and called only from bind after all ten lookups succeed.
   */
  private DialogLuckBinding(@NonNull ConstraintLayout rootView, @NonNull DiscountTextView btnExtra,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivLight,
      @NonNull ImageView ivLuckStar, @NonNull LuckCardView layoutCard, @NonNull LuckView layoutLuck,
      @NonNull TextView tvExpire, @NonNull BoldTextView tvLuck, @NonNull TextView tvRemainTime) {
    this.rootView = rootView;
    this.btnExtra = btnExtra;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivLight = ivLight;
    this.ivLuckStar = ivLuckStar;
    this.layoutCard = layoutCard;
    this.layoutLuck = layoutLuck;
    this.tvExpire = tvExpire;
    this.tvLuck = tvLuck;
    this.tvRemainTime = tvRemainTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. attachToRoot stays false
    // so the inflated root, not the parent, reaches bind, and a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message below.
    int id;
    // Any break leaves this block with id set to the lookup that failed. With btnExtra and
    // tvRemainTime both missing, id is R.id.btnExtra because that lookup runs first.
    missingId: {
      id = R.id.btnExtra;
      // findViewById searches the root and all its descendants. A view found under this ID whose
      // class is not DiscountTextView throws ClassCastException on assignment, before the null
      // check.
      DiscountTextView btnExtra = rootView.findViewById(id);
      if (btnExtra == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivLuckStar;
      ImageView ivLuckStar = rootView.findViewById(id);
      if (ivLuckStar == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      LuckCardView layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutLuck;
      LuckView layoutLuck = rootView.findViewById(id);
      if (layoutLuck == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = rootView.findViewById(id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvLuck;
      BoldTextView tvLuck = rootView.findViewById(id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      TextView tvRemainTime = rootView.findViewById(id);
      if (tvRemainTime == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is of another type.
      return new DialogLuckBinding((ConstraintLayout) rootView, btnExtra, ivClose, ivIcon, ivLight,
          ivLuckStar, layoutCard, layoutLuck, tvExpire, tvLuck, tvRemainTime);
    }
    // id is always set before a break, so this resolves the ID of the missing view to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
