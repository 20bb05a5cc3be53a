/*
 * Binds the layout_luck_card tree, exposing its card TextView and its ShapeTextView as typed
 * fields. Every inflate call ends in bind, which finds tvCard and then tvLight by id and throws
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout for
 * the final cast.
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

public final class LayoutLuckCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final ShapeTextView tvLight;

  private LayoutLuckCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCard,
      @NonNull ShapeTextView tvLight) {
    this.rootView = rootView;
    this.tvCard = tvCard;
    this.tvLight = tvLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams from the root's
    // layout_ attributes, while inflate still returns the card root that bind needs.
    View root = inflater.inflate(R.layout.layout_luck_card, parent, false);
    // A caller asking to attach must pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvCard;
      TextView tvCard = rootView.findViewById(id);
      // If both views are missing, only tvCard is reported, because the break happens before
      // tvLight is looked up.
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvLight;
      ShapeTextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      return new LayoutLuckCardBinding((ConstraintLayout) rootView, tvCard, tvLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
