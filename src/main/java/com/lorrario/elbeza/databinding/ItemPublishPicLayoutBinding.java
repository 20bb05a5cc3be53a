/*
 * Turns the item_publish_pic_layout resource into a view tree and keeps typed references to its
 * three child views, so callers do not need to look them up again. Both inflate overloads build
 * the tree and pass its root to bind. bind finds each child by id under that root, and the private
 * constructor only stores what bind found. A binding exists only when all three children are
 * present; otherwise bind throws before any instance is made.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.lorrario.elbeza.R;

public final class ItemPublishPicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDelIv;

  @NonNull
  public final RoundedImageView itemSrcIv;

  @NonNull
  public final ImageView videoImg;

  private ItemPublishPicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDelIv, @NonNull RoundedImageView itemSrcIv,
      @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.itemDelIv = itemDelIv;
    this.itemSrcIv = itemSrcIv;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attaching: parent then only
    // supplies layout params, and the call returns the layout's own root instead of parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_publish_pic_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishPicLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.item_del_iv;
      ImageView itemDelIv = rootView.findViewById(id);
      if (itemDelIv == null) {
        break missingId;
      }

      id = R.id.item_src_iv;
      RoundedImageView itemSrcIv = rootView.findViewById(id);
      if (itemSrcIv == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPublishPicLayoutBinding((ConstraintLayout) rootView, itemDelIv, itemSrcIv,
          videoImg);
    }
    // id still holds the lookup that failed, so the message names only the first missing child,
    // e.g. the error ends with the video_img entry when just that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
