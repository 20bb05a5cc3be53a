/*
 * Binds the activity_page_video layout, where nine views sit under a ConstraintLayout root,
 * including a ShapeButton, a FrameLayout, a ShapeRelativeLayout and a BoldTextView. inflate
 * creates the tree and passes its root to bind, which fetches the views one by one by id and
 * builds the binding only when all are present. Any missing id aborts with a NullPointerException
 * before a partly filled binding can exist.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;

public final class ActivityPageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelt;

  @NonNull
  public final ShapeRelativeLayout layoutAdd;

  @NonNull
  public final ImageView simpDraweeView;

  @NonNull
  public final TextView tvAskContent;

  @NonNull
  public final BoldTextView tvAskFor;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind with nine non-null views plus the root.
   */
  private ActivityPageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnSubmit, @NonNull FrameLayout flMedia, @NonNull ImageView imgAdd,
      @NonNull ImageView imgDelt, @NonNull ShapeRelativeLayout layoutAdd,
      @NonNull ImageView simpDraweeView, @NonNull TextView tvAskContent,
      @NonNull BoldTextView tvAskFor, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flMedia = flMedia;
    this.imgAdd = imgAdd;
    this.imgDelt = imgDelt;
    this.layoutAdd = layoutAdd;
    this.simpDraweeView = simpDraweeView;
    this.tvAskContent = tvAskContent;
    this.tvAskFor = tvAskFor;
    this.tvTips = tvTips;
  }

  /**
   * For a binding made by inflate, this is the inflated view, even when it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false; it is used both for LayoutParams during
   * inflation and as the target of addView.
   */
  @NonNull
  public static ActivityPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_page_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The block either returns from its end or breaks with id set to the failed lookup. The order
    // below fixes which id is reported when several are missing.
    missingId: {
      id = R.id.btnSubmit;
      ShapeButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.flMedia;
      FrameLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgDelt;
      ImageView imgDelt = rootView.findViewById(id);
      if (imgDelt == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      ShapeRelativeLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      // Looked up as a plain ImageView, so the view with this id may be any ImageView subclass.
      id = R.id.simpDraweeView;
      ImageView simpDraweeView = rootView.findViewById(id);
      if (simpDraweeView == null) {
        break missingId;
      }

      id = R.id.tvAskContent;
      TextView tvAskContent = rootView.findViewById(id);
      if (tvAskContent == null) {
        break missingId;
      }

      id = R.id.tvAskFor;
      BoldTextView tvAskFor = rootView.findViewById(id);
      if (tvAskFor == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityPageVideoBinding((ConstraintLayout) rootView, btnSubmit, flMedia, imgAdd,
          imgDelt, layoutAdd, simpDraweeView, tvAskContent, tvAskFor, tvTips);
    }
    // With btnSubmit missing, the message reads Missing required view with ID: followed by the
    // package name and id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
