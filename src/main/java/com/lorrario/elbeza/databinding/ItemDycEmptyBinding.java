/*
 * Binds item_dyc_empty, an empty-state item with an image and a message, to typed fields. inflate
 * passes the new view to bind, which uses the root as clDycItem, finds the image and text by ID,
 * and throws naming the first one missing.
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

import com.lorrario.elbeza.R;

public final class ItemDycEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clDycItem;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView tvMsg;

  private ItemDycEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDycItem, @NonNull ImageView imgEmpty, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clDycItem = clDycItem;
    this.imgEmpty = imgEmpty;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDycEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDycEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_dyc_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDycEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clDycItem = (ConstraintLayout) rootView;

      id = R.id.imgEmpty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ItemDycEmptyBinding((ConstraintLayout) rootView, clDycItem, imgEmpty, tvMsg);
    }
    // Only reached after a break; id still names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
