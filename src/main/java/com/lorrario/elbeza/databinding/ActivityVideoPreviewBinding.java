/*
 * Gives typed access to the views of the activity_video_preview layout under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up each required view in a fixed
 * order and either builds the binding or throws, naming the first missing ID. The root also serves
 * as actPicContainerCl, so that field and getRoot refer to the same object.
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

import com.elbeza.common.view.SlideCloseLayout;
import com.elbeza.common.view.playerview.ExoPicVideoRecyclerView;
import com.lorrario.elbeza.R;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind passes the root view here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout actPicContainerCl;

  @NonNull
  public final ImageView actPicPreviewDelIv;

  @NonNull
  public final ImageView actPicPreviewExitIv;

  @NonNull
  public final SlideCloseLayout actPicPreviewScl;

  @NonNull
  public final TextView actPicPreviewTitleTv;

  @NonNull
  public final FrameLayout actPivPreviewFl;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ExoPicVideoRecyclerView rvPicVideoPreview;

  private ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actPicContainerCl, @NonNull ImageView actPicPreviewDelIv,
      @NonNull ImageView actPicPreviewExitIv, @NonNull SlideCloseLayout actPicPreviewScl,
      @NonNull TextView actPicPreviewTitleTv, @NonNull FrameLayout actPivPreviewFl,
      @NonNull View backgroundView, @NonNull ExoPicVideoRecyclerView rvPicVideoPreview) {
    this.rootView = rootView;
    this.actPicContainerCl = actPicContainerCl;
    this.actPicPreviewDelIv = actPicPreviewDelIv;
    this.actPicPreviewExitIv = actPicPreviewExitIv;
    this.actPicPreviewScl = actPicPreviewScl;
    this.actPicPreviewTitleTv = actPicPreviewTitleTv;
    this.actPivPreviewFl = actPivPreviewFl;
    this.backgroundView = backgroundView;
    this.rvPicVideoPreview = rvPicVideoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Each step stores the ID before its lookup, so a break leaves id naming the view that was
      // not found. For example, if the title is missing, the delete and exit checks have passed
      // and id holds act_pic_preview_title_tv.
      id = R.id.act_pic_preview_del_iv;
      ImageView actPicPreviewDelIv = rootView.findViewById(R.id.act_pic_preview_del_iv);
      if (actPicPreviewDelIv == null) {
        break missingId;
      }

      id = R.id.act_pic_preview_exit_iv;
      ImageView actPicPreviewExitIv = rootView.findViewById(R.id.act_pic_preview_exit_iv);
      if (actPicPreviewExitIv == null) {
        break missingId;
      }

      id = R.id.act_pic_preview_scl;
      SlideCloseLayout actPicPreviewScl = rootView.findViewById(R.id.act_pic_preview_scl);
      if (actPicPreviewScl == null) {
        break missingId;
      }

      id = R.id.act_pic_preview_title_tv;
      TextView actPicPreviewTitleTv = rootView.findViewById(R.id.act_pic_preview_title_tv);
      if (actPicPreviewTitleTv == null) {
        break missingId;
      }

      id = R.id.act_piv_preview_fl;
      FrameLayout actPivPreviewFl = rootView.findViewById(R.id.act_piv_preview_fl);
      if (actPivPreviewFl == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(R.id.backgroundView);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.rv_pic_video_preview;
      ExoPicVideoRecyclerView rvPicVideoPreview = rootView.findViewById(R.id.rv_pic_video_preview);
      if (rvPicVideoPreview == null) {
        break missingId;
      }

      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, root, actPicPreviewDelIv,
          actPicPreviewExitIv, actPicPreviewScl, actPicPreviewTitleTv, actPivPreviewFl,
          backgroundView, rvPicVideoPreview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
