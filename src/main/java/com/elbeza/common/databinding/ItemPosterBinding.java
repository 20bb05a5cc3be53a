/*
 * Binds the item_poster layout, whose root is a CardView, to typed references for its five
 * required children: a ConstraintLayout, two ImageViews, a BoldTextView and a TextView. inflate
 * inflates without attaching, optionally adds the root to a parent, and delegates to bind. bind is
 * also the entry point for a root inflated elsewhere. It does the lookups and throws a
 * NullPointerException that names the first child it cannot find.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;

public final class ItemPosterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final BoldTextView tvInviteCode;

  @NonNull
  public final TextView tvShareDes;

  private ItemPosterBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clShare,
      @NonNull ImageView ivBg, @NonNull ImageView ivQr, @NonNull BoldTextView tvInviteCode,
      @NonNull TextView tvShareDes) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.ivBg = ivBg;
    this.ivQr = ivQr;
    this.tvInviteCode = tvInviteCode;
    this.tvShareDes = tvShareDes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the CardView itself. attachToParent true requires a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterBinding bind(@NonNull View rootView) {
    // The lookup order is clShare, ivBg, ivQr, tvInviteCode, tvShareDes. id follows that order, so
    // a failure at ivQr reports ivQr even if later views are also missing.
    int id;
    missingId: {
      id = R.id.clShare;
      ConstraintLayout clShare = (ConstraintLayout) rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = (ImageView) rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      BoldTextView tvInviteCode = (BoldTextView) rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvShareDes;
      TextView tvShareDes = (TextView) rootView.findViewById(id);
      if (tvShareDes == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five lookups succeed.
      return new ItemPosterBinding((CardView) rootView, clShare, ivBg, ivQr, tvInviteCode,
          tvShareDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
