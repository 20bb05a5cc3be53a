/*
 * Binds the adapter_like_list row layout: a RelativeLayout root holding a constraint layout, two
 * plain text views, a rounded image, a bold name, and a shape text view and a shape image view.
 * Callers either use one of the two inflate overloads or pass an existing view to bind. Either
 * way, bind looks up all seven ids and only then builds the object through the private
 * constructor. The fields are final and never reassigned, so a binding keeps pointing at the views
 * found in that one pass.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterLikeListBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the exact view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final TextView likeListContent;

  @NonNull
  public final RoundedImageView likeListImg;

  @NonNull
  public final BoldTextView likeListName;

  @NonNull
  public final ShapeTextView likeListRedUnm;

  @NonNull
  public final ShapeImageView likeListState;

  @NonNull
  public final TextView likeListTime;

  private AdapterLikeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout imgLayout, @NonNull TextView likeListContent,
      @NonNull RoundedImageView likeListImg, @NonNull BoldTextView likeListName,
      @NonNull ShapeTextView likeListRedUnm, @NonNull ShapeImageView likeListState,
      @NonNull TextView likeListTime) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.likeListContent = likeListContent;
    this.likeListImg = likeListImg;
    this.likeListName = likeListName;
    this.likeListRedUnm = likeListRedUnm;
    this.likeListState = likeListState;
    this.likeListTime = likeListTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still using parent to create
    // its layout params. The attach happens in the next step instead, so a true flag with a null
    // parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.adapter_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLikeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, and the first null stops the search. Only one missing id is
    // reported, even when several are absent.
    missingId: {
      id = R.id.imgLayout;
      ConstraintLayout imgLayout = (ConstraintLayout) rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.likeListContent;
      TextView likeListContent = (TextView) rootView.findViewById(id);
      if (likeListContent == null) {
        break missingId;
      }

      id = R.id.likeListImg;
      RoundedImageView likeListImg = (RoundedImageView) rootView.findViewById(id);
      if (likeListImg == null) {
        break missingId;
      }

      id = R.id.likeListName;
      BoldTextView likeListName = (BoldTextView) rootView.findViewById(id);
      if (likeListName == null) {
        break missingId;
      }

      id = R.id.likeListRedUnm;
      ShapeTextView likeListRedUnm = (ShapeTextView) rootView.findViewById(id);
      if (likeListRedUnm == null) {
        break missingId;
      }

      id = R.id.likeListState;
      ShapeImageView likeListState = (ShapeImageView) rootView.findViewById(id);
      if (likeListState == null) {
        break missingId;
      }

      id = R.id.likeListTime;
      TextView likeListTime = (TextView) rootView.findViewById(id);
      if (likeListTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast assumes the layout's top
      // element is a RelativeLayout.
      return new AdapterLikeListBinding((RelativeLayout) rootView, imgLayout, likeListContent,
          likeListImg, likeListName, likeListRedUnm, likeListState, likeListTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
