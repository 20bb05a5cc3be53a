/*
 * Binds the item_recommend_wall_layout layout, whose root is a ConstraintLayout, to typed
 * references for nine children found by ID plus the root itself. bind walks the IDs in a fixed
 * order, stops at the first absent one and reports it; otherwise it hands all views to the private
 * constructor. The root is stored twice, as rootView behind getRoot and as the public
 * itemTvWallContainerCl. Both name one object, so a change made through either applies to the same
 * view.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ItemRecommendWallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgHand1;

  @NonNull
  public final ImageView imgHand2;

  /**
   * Holds the same object as rootView. Unlike the other public fields it is never looked up by ID,
   * so bind cannot fail on it.
   */
  @NonNull
  public final ConstraintLayout itemTvWallContainerCl;

  @NonNull
  public final RoundedImageView itemWallAvatarRiv;

  @NonNull
  public final ShapeRelativeLayout shapeGoTv;

  @NonNull
  public final ImageView shapeImg;

  @NonNull
  public final TextView tvGivingPerson;

  @NonNull
  public final TextView tvWish;

  @NonNull
  public final TextView wallActionTv;

  private ItemRecommendWallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGift, @NonNull ImageView imgHand1, @NonNull ImageView imgHand2,
      @NonNull ConstraintLayout itemTvWallContainerCl,
      @NonNull RoundedImageView itemWallAvatarRiv, @NonNull ShapeRelativeLayout shapeGoTv,
      @NonNull ImageView shapeImg, @NonNull TextView tvGivingPerson, @NonNull TextView tvWish,
      @NonNull TextView wallActionTv) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.imgHand1 = imgHand1;
    this.imgHand2 = imgHand2;
    this.itemTvWallContainerCl = itemTvWallContainerCl;
    this.itemWallAvatarRiv = itemWallAvatarRiv;
    this.shapeGoTv = shapeGoTv;
    this.shapeImg = shapeImg;
    this.tvGivingPerson = tvGivingPerson;
    this.tvWish = tvWish;
    this.wallActionTv = wallActionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the ConstraintLayout, not the parent. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_recommend_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendWallLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break id names the view that failed. With
    // imgGift and imgHand1 present but imgHand2 absent, the message names imgHand2, and the avatar
    // and text lookups are skipped.
    int id;
    missingId: {
      id = R.id.imgGift;
      ImageView imgGift = (ImageView) rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgHand1;
      ImageView imgHand1 = (ImageView) rootView.findViewById(id);
      if (imgHand1 == null) {
        break missingId;
      }

      id = R.id.imgHand2;
      ImageView imgHand2 = (ImageView) rootView.findViewById(id);
      if (imgHand2 == null) {
        break missingId;
      }

      // The root view itself is the itemTvWallContainerCl view
      ConstraintLayout itemTvWallContainerCl = (ConstraintLayout) rootView;

      // The root assignment above needs no null check because rootView has already served three
      // lookups. Lookups by ID resume here with the avatar view.
      id = R.id.item_wall_avatar_riv;
      RoundedImageView itemWallAvatarRiv = (RoundedImageView) rootView.findViewById(id);
      if (itemWallAvatarRiv == null) {
        break missingId;
      }

      id = R.id.shapeGoTv;
      ShapeRelativeLayout shapeGoTv = (ShapeRelativeLayout) rootView.findViewById(id);
      if (shapeGoTv == null) {
        break missingId;
      }

      id = R.id.shapeImg;
      ImageView shapeImg = (ImageView) rootView.findViewById(id);
      if (shapeImg == null) {
        break missingId;
      }

      id = R.id.tvGivingPerson;
      TextView tvGivingPerson = (TextView) rootView.findViewById(id);
      if (tvGivingPerson == null) {
        break missingId;
      }

      id = R.id.tvWish;
      TextView tvWish = (TextView) rootView.findViewById(id);
      if (tvWish == null) {
        break missingId;
      }

      id = R.id.wall_action_tv;
      TextView wallActionTv = (TextView) rootView.findViewById(id);
      if (wallActionTv == null) {
        break missingId;
      }

      // itemTvWallContainerCl and the cast rootView are one reference, passed as two constructor
      // arguments.
      return new ItemRecommendWallLayoutBinding((ConstraintLayout) rootView, imgGift, imgHand1,
          imgHand2, itemTvWallContainerCl, itemWallAvatarRiv, shapeGoTv, shapeImg, tvGivingPerson,
          tvWish, wallActionTv);
    }
    // The ID that failed becomes its full resource name so the exception points at the view in the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
