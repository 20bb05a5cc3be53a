/*
 * Binds the layout_edit_video view tree, whose ShapeConstraintLayout root holds seven required
 * children, among them a FrameLayout, two ImageViews, an InfoTagView, a RelativeLayout, a
 * ShapeRelativeLayout and a BoldTextView, all exposed as public final fields. The inflate
 * overloads create the tree and defer to bind, which resolves the seven ids in order and either
 * returns a fully populated binding or throws naming the first id it could not find.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.ui.mine.widget.InfoTagView;

public final class LayoutEditVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final InfoTagView layoutVideoTag;

  @NonNull
  public final RelativeLayout rlMediaEmpty;

  @NonNull
  public final ShapeRelativeLayout shapeRlVideo;

  @NonNull
  public final BoldTextView tvPageVideo;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private LayoutEditVideoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FrameLayout flMedia, @NonNull ImageView imgCover, @NonNull ImageView ivArrow,
      @NonNull InfoTagView layoutVideoTag, @NonNull RelativeLayout rlMediaEmpty,
      @NonNull ShapeRelativeLayout shapeRlVideo, @NonNull BoldTextView tvPageVideo) {
    this.rootView = rootView;
    this.flMedia = flMedia;
    this.imgCover = imgCover;
    this.ivArrow = ivArrow;
    this.layoutVideoTag = layoutVideoTag;
    this.rlMediaEmpty = rlMediaEmpty;
    this.shapeRlVideo = shapeRlVideo;
    this.tvPageVideo = tvPageVideo;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break from this block skips the return and lands on the error path, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.flMedia;
      FrameLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      // imgCover and ivArrow share the ImageView type, so only their ids keep them apart; swapping
      // those ids in the layout would bind them the other way round without any error.
      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutVideoTag;
      InfoTagView layoutVideoTag = rootView.findViewById(id);
      if (layoutVideoTag == null) {
        break missingId;
      }

      id = R.id.rlMediaEmpty;
      RelativeLayout rlMediaEmpty = rootView.findViewById(id);
      if (rlMediaEmpty == null) {
        break missingId;
      }

      // Declared as ShapeRelativeLayout, so a plain RelativeLayout under this id would make the
      // assignment throw ClassCastException.
      id = R.id.shapeRlVideo;
      ShapeRelativeLayout shapeRlVideo = rootView.findViewById(id);
      if (shapeRlVideo == null) {
        break missingId;
      }

      id = R.id.tvPageVideo;
      BoldTextView tvPageVideo = rootView.findViewById(id);
      if (tvPageVideo == null) {
        break missingId;
      }

      // The cast requires the top element of the inflated layout to be a ShapeConstraintLayout.
      return new LayoutEditVideoBinding((ShapeConstraintLayout) rootView, flMedia, imgCover,
          ivArrow, layoutVideoTag, rlMediaEmpty, shapeRlVideo, tvPageVideo);
    }
    // The resource name is looked up only on failure, so the success path makes no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params, while addView below attaches it only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
