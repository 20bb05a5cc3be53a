/*
 * Binds the item_recommend_tv_wall_layout layout, whose root is a ShapeRelativeLayout, to its
 * SVGAImageView and NoScrollRecyclerView children. Inflation never attaches through the inflater.
 * bind throws a NullPointerException naming the first of the two children that is absent.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.NoScrollRecyclerView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemRecommendTvWallLayoutBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeRelativeLayout rootView;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final NoScrollRecyclerView tvWallTv;

  private ItemRecommendTvWallLayoutBinding(
      @NonNull com.hjq.shape.layout.ShapeRelativeLayout rootView, @NonNull SVGAImageView ivSvga,
      @NonNull NoScrollRecyclerView tvWallTv) {
    this.rootView = rootView;
    this.ivSvga = ivSvga;
    this.tvWallTv = tvWallTv;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTvWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTvWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recommend_tv_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTvWallLayoutBinding bind(@NonNull View rootView) {
    // With two lookups, ivSvga is checked first. If both are absent, only ivSvga is named in the
    // exception.
    int id;
    missingId: {
      id = R.id.ivSvga;
      SVGAImageView ivSvga = (SVGAImageView) rootView.findViewById(id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.tv_wall_tv;
      NoScrollRecyclerView tvWallTv = (NoScrollRecyclerView) rootView.findViewById(id);
      if (tvWallTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new ItemRecommendTvWallLayoutBinding((com.hjq.shape.layout.ShapeRelativeLayout) rootView,
          ivSvga, tvWallTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
