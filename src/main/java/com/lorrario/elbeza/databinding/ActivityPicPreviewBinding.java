/*
 * Binds the views of the activity_pic_preview layout, whose root is a RelativeLayout, into final
 * typed fields. inflate creates the layout and passes its root to bind. bind casts the root, looks
 * up seven required ids in order, and either returns a filled binding or throws naming the first
 * id it could not find. The root is stored twice, as rootView for getRoot and as
 * actPicContainerCl.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elbeza.common.view.SlideCloseLayout;
import com.lorrario.elbeza.R;

public final class ActivityPicPreviewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it to RelativeLayout without checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout actPicContainerCl;

  @NonNull
  public final ImageView actPicPreviewDelIv;

  @NonNull
  public final AppCompatButton actPicPreviewExitIv;

  @NonNull
  public final SlideCloseLayout actPicPreviewScl;

  @NonNull
  public final TextView actPicPreviewTitleTv;

  @NonNull
  public final RelativeLayout actPivPreviewFl;

  @NonNull
  public final ViewPager actPivPreviewVp;

  /**
   * Declared as a plain View, so any view type carrying the background_view id passes the lookup.
   */
  @NonNull
  public final View backgroundView;

  private ActivityPicPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actPicContainerCl, @NonNull ImageView actPicPreviewDelIv,
      @NonNull AppCompatButton actPicPreviewExitIv, @NonNull SlideCloseLayout actPicPreviewScl,
      @NonNull TextView actPicPreviewTitleTv, @NonNull RelativeLayout actPivPreviewFl,
      @NonNull ViewPager actPivPreviewVp, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.actPicContainerCl = actPicContainerCl;
    this.actPicPreviewDelIv = actPicPreviewDelIv;
    this.actPicPreviewExitIv = actPicPreviewExitIv;
    this.actPicPreviewScl = actPicPreviewScl;
    this.actPicPreviewTitleTv = actPicPreviewTitleTv;
    this.actPivPreviewFl = actPivPreviewFl;
    this.actPivPreviewVp = actPivPreviewVp;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_pic_preview, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of the wrong type fails with ClassCastException
   * before any missing view is checked.
   */
  @NonNull
  public static ActivityPicPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup and so no null check; this line can only fail on the cast.
      RelativeLayout actPicContainerCl = (RelativeLayout) rootView;

      id = R.id.act_pic_preview_del_iv;
      ImageView actPicPreviewDelIv = rootView.findViewById(id);
      if (actPicPreviewDelIv == null) {
        break missingId;
      }

      id = R.id.act_pic_preview_exit_iv;
      AppCompatButton actPicPreviewExitIv = rootView.findViewById(id);
      if (actPicPreviewExitIv == null) {
        break missingId;
      }

      id = R.id.act_pic_preview_scl;
      SlideCloseLayout actPicPreviewScl = rootView.findViewById(id);
      if (actPicPreviewScl == null) {
        break missingId;
      }

      id = R.id.act_pic_preview_title_tv;
      TextView actPicPreviewTitleTv = rootView.findViewById(id);
      if (actPicPreviewTitleTv == null) {
        break missingId;
      }

      id = R.id.act_piv_preview_fl;
      RelativeLayout actPivPreviewFl = rootView.findViewById(id);
      if (actPivPreviewFl == null) {
        break missingId;
      }

      id = R.id.act_piv_preview_vp;
      ViewPager actPivPreviewVp = rootView.findViewById(id);
      if (actPivPreviewVp == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      return new ActivityPicPreviewBinding((RelativeLayout) rootView, actPicContainerCl,
          actPicPreviewDelIv, actPicPreviewExitIv, actPicPreviewScl, actPicPreviewTitleTv,
          actPivPreviewFl, actPivPreviewVp, backgroundView);
    }
    // id holds the lookup that failed; for example, if del_iv is found but the exit button is not,
    // the message names act_pic_preview_exit_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
