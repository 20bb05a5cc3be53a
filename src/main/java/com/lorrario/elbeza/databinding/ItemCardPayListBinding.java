/*
 * Wraps the item_card_pay_list layout so callers reach its eight child views through typed final
 * fields instead of repeated lookups. Either inflate overload ends in bind, which resolves every
 * required ID under the given root and only then builds the object through the private
 * constructor. The root itself is exposed through getRoot. A layout lacking any of these views
 * makes bind throw rather than return a partial binding.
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

public final class ItemCardPayListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addCardTopUpCon;

  @NonNull
  public final ImageView addCardTopUpEnter;

  @NonNull
  public final ImageView addCardTopUpIcon;

  @NonNull
  public final BoldTextView addCardTopUpText;

  @NonNull
  public final ImageView cardBox;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ConstraintLayout itemCardCon;

  private ItemCardPayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCardTopUpCon, @NonNull ImageView addCardTopUpEnter,
      @NonNull ImageView addCardTopUpIcon, @NonNull BoldTextView addCardTopUpText,
      @NonNull ImageView cardBox, @NonNull ImageView cardImg, @NonNull TextView cardName,
      @NonNull ConstraintLayout itemCardCon) {
    this.rootView = rootView;
    this.addCardTopUpCon = addCardTopUpCon;
    this.addCardTopUpEnter = addCardTopUpEnter;
    this.addCardTopUpIcon = addCardTopUpIcon;
    this.addCardTopUpText = addCardTopUpText;
    this.cardBox = cardBox;
    this.cardImg = cardImg;
    this.cardName = cardName;
    this.itemCardCon = itemCardCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the parent only supplies layout params and
    // attaching is done separately below. Calling with attachToParent true but a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_card_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPayListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // block it still holds the failing ID for the error message below. For example, if cardImg is
    // absent, the five earlier lookups succeed and id equals R.id.cardImg at the break.
    missingId: {
      id = R.id.addCardTopUpCon;
      ConstraintLayout addCardTopUpCon = rootView.findViewById(id);
      if (addCardTopUpCon == null) {
        break missingId;
      }

      id = R.id.addCardTopUpEnter;
      ImageView addCardTopUpEnter = rootView.findViewById(id);
      if (addCardTopUpEnter == null) {
        break missingId;
      }

      id = R.id.addCardTopUpIcon;
      ImageView addCardTopUpIcon = rootView.findViewById(id);
      if (addCardTopUpIcon == null) {
        break missingId;
      }

      id = R.id.addCardTopUpText;
      BoldTextView addCardTopUpText = rootView.findViewById(id);
      if (addCardTopUpText == null) {
        break missingId;
      }

      id = R.id.cardBox;
      ImageView cardBox = rootView.findViewById(id);
      if (cardBox == null) {
        break missingId;
      }

      id = R.id.cardImg;
      ImageView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.itemCardCon;
      ConstraintLayout itemCardCon = rootView.findViewById(id);
      if (itemCardCon == null) {
        break missingId;
      }

      // The cast of rootView happens only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException here rather than with the missing-view
      // message.
      return new ItemCardPayListBinding((ConstraintLayout) rootView, addCardTopUpCon,
          addCardTopUpEnter, addCardTopUpIcon, addCardTopUpText, cardBox, cardImg, cardName,
          itemCardCon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
