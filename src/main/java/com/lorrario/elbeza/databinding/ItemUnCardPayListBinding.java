/*
 * Turns the item_un_card_pay_list resource into a view tree and keeps typed references to an
 * image, a text view and a ShapeTextView under a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind. bind finds card_img, card_name and un_card_text in that order and
 * builds the binding only when all three exist.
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

import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class ItemUnCardPayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ShapeTextView unCardText;

  private ItemUnCardPayListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImg,
      @NonNull TextView cardName, @NonNull ShapeTextView unCardText) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.cardName = cardName;
    this.unCardText = unCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnCardPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnCardPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout root rather than parent is returned and bound;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_un_card_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnCardPayListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.card_img;
      ImageView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.un_card_text;
      // un_card_text has to be a ShapeTextView; the generic lookup casts without checking, so a
      // different view type throws ClassCastException here.
      ShapeTextView unCardText = rootView.findViewById(id);
      if (unCardText == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemUnCardPayListBinding((ConstraintLayout) rootView, cardImg, cardName,
          unCardText);
    }
    // The message carries the resource name of the first id in card_img, card_name, un_card_text
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
