/*
 * Binds the item_discount_bag layout to four typed view fields. inflate delegates to bind, bind
 * looks up each required ID and throws if any is missing, and the private constructor only stores
 * the results.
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
import com.hjq.shape.view.ShapeView;
import com.netease.nim.uikit.R;

public final class ItemDiscountBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ShapeView view;

  private ItemDiscountBagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull BoldTextView tvContent, @NonNull TextView tvDes, @NonNull ShapeView view) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class, while most view IDs in bind come from the imported
    // uikit R class; the lookups only succeed if those IDs match the ones in this layout.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.item_discount_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view stops the rest, and its ID, still held in
    // id, is named in the exception.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BoldTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Unlike the other three lookups, this ID is taken from the app's own R class.
      id = com.lorrario.elbeza.R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.view;
      ShapeView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemDiscountBagBinding((ConstraintLayout) rootView, ivIcon, tvContent, tvDes,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
