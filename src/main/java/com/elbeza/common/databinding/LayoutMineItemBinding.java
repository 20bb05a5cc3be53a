/*
 * Binds layout_mine_item, whose root is a ShapeConstraintLayout holding three ImageViews, two
 * TextViews and a BoldTextView. bind resolves the six ids in declaration order and stops at the
 * first absent one, turning its id into a resource name for the NullPointerException message. On
 * success it passes the views and the cast root to the private constructor. Both inflate overloads
 * end in bind, so all construction paths share the same checks.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class LayoutMineItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final TextView tvtSecondTitle;

  private LayoutMineItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgPoint, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull TextView tvRightTitle, @NonNull BoldTextView tvTitle,
      @NonNull TextView tvtSecondTitle) {
    this.rootView = rootView;
    this.imgPoint = imgPoint;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.tvtSecondTitle = tvtSecondTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only provides layout params. When attachToParent is true
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineItemBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for, so a break leaves the failing one here. For example, if
    // imgPoint, ivArrow and ivIcon exist but tvRightTitle does not, the message names
    // R.id.tvRightTitle and tvTitle and tvtSecondTitle are never searched.
    int id;
    missingId: {
      id = R.id.imgPoint;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The view found under this id must be a BoldTextView. A plain TextView there causes
      // ClassCastException at the assignment rather than the missing-view error.
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvtSecondTitle;
      TextView tvtSecondTitle = rootView.findViewById(id);
      if (tvtSecondTitle == null) {
        break missingId;
      }

      return new LayoutMineItemBinding((ShapeConstraintLayout) rootView, imgPoint, ivArrow, ivIcon,
          tvRightTitle, tvTitle, tvtSecondTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
