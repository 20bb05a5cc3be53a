/*
 * Binds the layout red_packet_dialog, rooted in a RelativeLayout, to thirteen typed children: two
 * image views, six text views, a button, an image button, a LinearLayout and two RelativeLayouts.
 * Every instance is created by bind, which is called directly for an existing view or through
 * either inflate overload for a new tree. bind resolves the children in a fixed order and stops at
 * the first absent one, throwing with its resource name, so a returned holder always has every
 * field set. The holder only stores references; showing, hiding or filling these views is left to
 * the caller.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;

public final class RedPacketDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView redPacketDialogBackGround;

  @NonNull
  public final AppCompatImageView redPacketDialogCoinImg;

  @NonNull
  public final AppCompatTextView redPacketDialogCoinName;

  @NonNull
  public final AppCompatTextView redPacketDialogCoinNum;

  @NonNull
  public final AppCompatTextView redPacketDialogCoinTitle;

  @NonNull
  public final AppCompatTextView redPacketDialogContent;

  @NonNull
  public final AppCompatButton redPacketDialogDimsBtn;

  @NonNull
  public final AppCompatTextView redPacketDialogHint;

  @NonNull
  public final LinearLayout redPacketDialogLayout;

  @NonNull
  public final RelativeLayout redPacketDialogLayoutOpen;

  @NonNull
  public final AppCompatImageButton redPacketDialogOpen;

  @NonNull
  public final RelativeLayout redPacketDialogRedLayout;

  @NonNull
  public final AppCompatTextView redPacketDialogTitle;

  /**
   * Private so instances come only from bind, which ensures every argument was found; the
   * parameters follow the same order as the lookups.
   */
  private RedPacketDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView redPacketDialogBackGround,
      @NonNull AppCompatImageView redPacketDialogCoinImg,
      @NonNull AppCompatTextView redPacketDialogCoinName,
      @NonNull AppCompatTextView redPacketDialogCoinNum,
      @NonNull AppCompatTextView redPacketDialogCoinTitle,
      @NonNull AppCompatTextView redPacketDialogContent,
      @NonNull AppCompatButton redPacketDialogDimsBtn,
      @NonNull AppCompatTextView redPacketDialogHint, @NonNull LinearLayout redPacketDialogLayout,
      @NonNull RelativeLayout redPacketDialogLayoutOpen,
      @NonNull AppCompatImageButton redPacketDialogOpen,
      @NonNull RelativeLayout redPacketDialogRedLayout,
      @NonNull AppCompatTextView redPacketDialogTitle) {
    this.rootView = rootView;
    this.redPacketDialogBackGround = redPacketDialogBackGround;
    this.redPacketDialogCoinImg = redPacketDialogCoinImg;
    this.redPacketDialogCoinName = redPacketDialogCoinName;
    this.redPacketDialogCoinNum = redPacketDialogCoinNum;
    this.redPacketDialogCoinTitle = redPacketDialogCoinTitle;
    this.redPacketDialogContent = redPacketDialogContent;
    this.redPacketDialogDimsBtn = redPacketDialogDimsBtn;
    this.redPacketDialogHint = redPacketDialogHint;
    this.redPacketDialogLayout = redPacketDialogLayout;
    this.redPacketDialogLayoutOpen = redPacketDialogLayoutOpen;
    this.redPacketDialogOpen = redPacketDialogOpen;
    this.redPacketDialogRedLayout = redPacketDialogRedLayout;
    this.redPacketDialogTitle = redPacketDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is inflated without container layout params and returned
    // unattached, for a dialog or other host to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only to build layout params because attachToRoot is false;
    // attaching is done separately below, so attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.red_packet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at its end, skipping the
    // constructor call; id keeps the failed lookup's ID because it is assigned just before each
    // search.
    missingId: {
      id = R.id.red_packet_dialog_BackGround;
      AppCompatImageView redPacketDialogBackGround = rootView.findViewById(id);
      if (redPacketDialogBackGround == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_coin_img;
      AppCompatImageView redPacketDialogCoinImg = rootView.findViewById(id);
      if (redPacketDialogCoinImg == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_coin_name;
      AppCompatTextView redPacketDialogCoinName = rootView.findViewById(id);
      if (redPacketDialogCoinName == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_coin_num;
      AppCompatTextView redPacketDialogCoinNum = rootView.findViewById(id);
      if (redPacketDialogCoinNum == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_coin_title;
      AppCompatTextView redPacketDialogCoinTitle = rootView.findViewById(id);
      if (redPacketDialogCoinTitle == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_content;
      AppCompatTextView redPacketDialogContent = rootView.findViewById(id);
      if (redPacketDialogContent == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_dims_btn;
      AppCompatButton redPacketDialogDimsBtn = rootView.findViewById(id);
      if (redPacketDialogDimsBtn == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_hint;
      AppCompatTextView redPacketDialogHint = rootView.findViewById(id);
      if (redPacketDialogHint == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_layout;
      LinearLayout redPacketDialogLayout = rootView.findViewById(id);
      if (redPacketDialogLayout == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_layout_open;
      RelativeLayout redPacketDialogLayoutOpen = rootView.findViewById(id);
      if (redPacketDialogLayoutOpen == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_open;
      // The declared type makes the generic findViewById cast to AppCompatImageButton, so a view
      // with this ID of another class throws ClassCastException before the null check runs.
      AppCompatImageButton redPacketDialogOpen = rootView.findViewById(id);
      if (redPacketDialogOpen == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_red_layout;
      RelativeLayout redPacketDialogRedLayout = rootView.findViewById(id);
      if (redPacketDialogRedLayout == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_title;
      AppCompatTextView redPacketDialogTitle = rootView.findViewById(id);
      if (redPacketDialogTitle == null) {
        break missingId;
      }

      // The thirteen non-null children and the cast root go to the constructor; a root that is not
      // a RelativeLayout throws ClassCastException here even though every child was found.
      return new RedPacketDialogBinding((RelativeLayout) rootView, redPacketDialogBackGround,
          redPacketDialogCoinImg, redPacketDialogCoinName, redPacketDialogCoinNum,
          redPacketDialogCoinTitle, redPacketDialogContent, redPacketDialogDimsBtn,
          redPacketDialogHint, redPacketDialogLayout, redPacketDialogLayoutOpen, redPacketDialogOpen,
          redPacketDialogRedLayout, redPacketDialogTitle);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the message;
    // it throws Resources.NotFoundException itself if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
