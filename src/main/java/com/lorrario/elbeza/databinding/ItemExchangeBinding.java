/*
 * Binds the item_exchange layout: an icon, two bold text views and a title under a
 * ConstraintLayout root. bind searches for the four children in a fixed order and reports the
 * first absent one through a NullPointerException. Otherwise it builds the binding, whose fields
 * are all final.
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

public final class ItemExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BoldTextView tvFirst;

  @NonNull
  public final BoldTextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvFirst and tvScore share a type, so swapping them in bind's call would compile and silently
   * mix them up.
   */
  private ItemExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull BoldTextView tvFirst, @NonNull BoldTextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFirst = tvFirst;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the new root is added to it after
   * inflation.
   */
  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ivIcon and tvTitle IDs come from a library module's R class, while tvFirst and tvScore
      // use this app's. Each id assignment uses the same constant as its lookup, so the error
      // message names the right resource.
      id = com.netease.nim.uikit.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(com.netease.nim.uikit.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      BoldTextView tvFirst = rootView.findViewById(R.id.tvFirst);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvScore;
      BoldTextView tvScore = rootView.findViewById(R.id.tvScore);
      if (tvScore == null) {
        break missingId;
      }

      id = com.netease.nim.uikit.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.netease.nim.uikit.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view error.
      return new ItemExchangeBinding((ConstraintLayout) rootView, ivIcon, tvFirst, tvScore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
