/*
 * Holds typed references to the views of the activity_person_info layout so callers need not look
 * them up one by one. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required id under that root in a fixed order and either builds the binding from
 * all of them or throws on the first one it cannot find. The included info_top section is wrapped
 * in its own ActivityInfoTopBinding rather than kept as a plain View. All fields are final and set
 * once in the private constructor.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.ViewPagerFixed;
import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.adapter.HIndicators;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to ConstraintLayout without checking, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CoordinatorLayout cdLayout;

  @NonNull
  public final FrameLayout fraLayouTitle;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  /**
   * Same object as rootView: bind fills it from the cast root itself rather than by a findViewById
   * lookup.
   */
  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ShapeImageView imgHeartView;

  @NonNull
  public final ImageView imgRight;

  /**
   * Nested binding for the included info_top view, so that section's own children are reached
   * through it.
   */
  @NonNull
  public final ActivityInfoTopBinding infoTop;

  @NonNull
  public final ViewPagerFixed infoVpager;

  @NonNull
  public final HIndicators lineIndicator;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final MagicIndicator personIndicator;

  @NonNull
  public final RelativeLayout rlBtm;

  @NonNull
  public final ShapeRelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlOtherBtn;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInfoChat;

  /**
   * Private, so instances come only from bind, which has already checked that every lookup
   * returned a view; arguments follow the field order.
   */
  private ActivityPersonInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull CoordinatorLayout cdLayout, @NonNull FrameLayout fraLayouTitle,
      @NonNull AppBarLayout homeAppBarLayout, @NonNull ConstraintLayout homeLayout,
      @NonNull ImageView imgFollow, @NonNull ShapeImageView imgHeartView, @NonNull ImageView imgRight,
      @NonNull ActivityInfoTopBinding infoTop, @NonNull ViewPagerFixed infoVpager,
      @NonNull HIndicators lineIndicator, @NonNull LinearLayout llFocus,
      @NonNull LinearLayout llPrivate, @NonNull TextView mTitleTv,
      @NonNull MagicIndicator personIndicator, @NonNull RelativeLayout rlBtm,
      @NonNull ShapeRelativeLayout rlChat, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlOtherBtn, @NonNull ShapeTextView tvEdit, @NonNull TextView tvFollow,
      @NonNull TextView tvInfoChat) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cdLayout = cdLayout;
    this.fraLayouTitle = fraLayouTitle;
    this.homeAppBarLayout = homeAppBarLayout;
    this.homeLayout = homeLayout;
    this.imgFollow = imgFollow;
    this.imgHeartView = imgHeartView;
    this.imgRight = imgRight;
    this.infoTop = infoTop;
    this.infoVpager = infoVpager;
    this.lineIndicator = lineIndicator;
    this.llFocus = llFocus;
    this.llPrivate = llPrivate;
    this.mTitleTv = mTitleTv;
    this.personIndicator = personIndicator;
    this.rlBtm = rlBtm;
    this.rlChat = rlChat;
    this.rlEmpty = rlEmpty;
    this.rlOtherBtn = rlOtherBtn;
    this.tvEdit = tvEdit;
    this.tvFollow = tvFollow;
    this.tvInfoChat = tvInfoChat;
  }

  /**
   * Exposes the root of the view tree as ViewBinding requires; it is the same object as
   * homeLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to the inflater only so the root gets layout params that
   * suit it; attaching is done separately below with addView.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // A true flag with a null parent throws NullPointerException here, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate. Ids are checked in
   * the listed order, so if both img_follow and tv_edit are absent, img_follow is the one
   * reported.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the failing id; the
    // block can only be left by a break or by the return at its end.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cd_layout;
      CoordinatorLayout cdLayout = rootView.findViewById(id);
      if (cdLayout == null) {
        break missingId;
      }

      id = R.id.fra_layou_title;
      FrameLayout fraLayouTitle = rootView.findViewById(id);
      if (fraLayouTitle == null) {
        break missingId;
      }

      id = R.id.home_app_bar_layout;
      AppBarLayout homeAppBarLayout = rootView.findViewById(id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot be missing. The cast runs only after the
      // first four lookups succeed, so a wrong root type is noticed after those ids.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

      id = R.id.img_follow;
      ImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.img_heart_view;
      ShapeImageView imgHeartView = rootView.findViewById(id);
      if (imgHeartView == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.info_top;
      // Looked up as a plain View, then handed to the nested binding so the included layout's
      // children get typed references.
      View infoTop = rootView.findViewById(id);
      if (infoTop == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws is not caught here and leaves this bind unchanged.
      ActivityInfoTopBinding binding_infoTop = ActivityInfoTopBinding.bind(infoTop);

      id = R.id.info_vpager;
      ViewPagerFixed infoVpager = rootView.findViewById(id);
      if (infoVpager == null) {
        break missingId;
      }

      id = R.id.lineIndicator;
      HIndicators lineIndicator = rootView.findViewById(id);
      if (lineIndicator == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = rootView.findViewById(id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = rootView.findViewById(id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.person_indicator;
      MagicIndicator personIndicator = rootView.findViewById(id);
      if (personIndicator == null) {
        break missingId;
      }

      id = R.id.rl_btm;
      RelativeLayout rlBtm = rootView.findViewById(id);
      if (rlBtm == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      ShapeRelativeLayout rlChat = rootView.findViewById(id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_other_btn;
      RelativeLayout rlOtherBtn = rootView.findViewById(id);
      if (rlOtherBtn == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_info_chat;
      TextView tvInfoChat = rootView.findViewById(id);
      if (tvInfoChat == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again for the rootView
      // field, so rootView and homeLayout end up the same object.
      return new ActivityPersonInfoBinding((ConstraintLayout) rootView, backIv, cdLayout,
          fraLayouTitle, homeAppBarLayout, homeLayout, imgFollow, imgHeartView, imgRight,
          binding_infoTop, infoVpager, lineIndicator, llFocus, llPrivate, mTitleTv, personIndicator,
          rlBtm, rlChat, rlEmpty, rlOtherBtn, tvEdit, tvFollow, tvInfoChat);
    }
    // Turns the numeric id into its resource name so the message is readable; a layout without
    // tv_follow, for instance, gives a message ending in id/tv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
