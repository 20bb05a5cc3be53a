/*
 * Turns the inflated item_dyc_picture layout into one object that holds typed references to its
 * views, so callers can reach each view without repeating lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up thirty-four child views by ID in a fixed order
 * and stops at the first one that is absent; otherwise it passes every reference, plus the root,
 * to the private constructor. All references are final and set once, so a binding stays tied to
 * the tree it was built from. A missing view is reported as a NullPointerException that names its
 * resource.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.ExpandableTextView;
import com.elbeza.common.view.HomeLabelView;
import com.elbeza.common.view.MySampleCoverVideo;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.widget.AutoHeightGridView;
import com.lorrario.elbeza.widget.HearBeatCommonView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout.
 * Instances exist only through bind, because the constructor is private.
 */
public final class ItemDycPictureBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It is the very same object that is exposed as
   * clDycItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind fills this field by casting the root view itself, so it is identical to
   * getRoot()'s result.
   */
  @NonNull
  public final ConstraintLayout clDycItem;

  @NonNull
  public final SVGAImageView commectSvga;

  @NonNull
  public final HomeLabelView dycLaBel;

  @NonNull
  public final SVGAImageView dycSvga;

  @NonNull
  public final SVGAImageView dycshare;

  /**
   * expandCollapse and expandableText below are searched for from the root of the whole tree, not
   * from inside this view.
   */
  @NonNull
  public final ExpandableTextView expTextView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final CardView flMedia;

  @NonNull
  public final AutoHeightGridView gvImg2;

  @NonNull
  public final AutoHeightGridView gvImg3;

  @NonNull
  public final ImageView imgCommect;

  @NonNull
  public final RoundedImageView imgContent;

  @NonNull
  public final RoundedImageView imgHeaderUrl;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final ImageView imgshare;

  @NonNull
  public final HearBeatCommonView layoutHearBeat;

  @NonNull
  public final RelativeLayout llCommect;

  @NonNull
  public final RelativeLayout llLike;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCommectNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final BoldTextView tvNickName;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvSignNumber;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final AppCompatButton videoBtn;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final MySampleCoverVideo videoPlayerView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * Several parameters share a type (three SVGAImageView, two RoundedImageView, many TextView).
   * The order here must therefore match bind's call exactly, because a swap would still compile
   * and put views into the wrong fields.
   */
  private ItemDycPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDycItem, @NonNull SVGAImageView commectSvga,
      @NonNull HomeLabelView dycLaBel, @NonNull SVGAImageView dycSvga,
      @NonNull SVGAImageView dycshare, @NonNull ExpandableTextView expTextView,
      @NonNull TextView expandCollapse, @NonNull TextView expandableText, @NonNull CardView flMedia,
      @NonNull AutoHeightGridView gvImg2, @NonNull AutoHeightGridView gvImg3,
      @NonNull ImageView imgCommect, @NonNull RoundedImageView imgContent,
      @NonNull RoundedImageView imgHeaderUrl, @NonNull ImageView imgHeart,
      @NonNull ImageView imgMore, @NonNull ImageView imgOnline, @NonNull RelativeLayout imgRl,
      @NonNull ImageView imgshare, @NonNull HearBeatCommonView layoutHearBeat,
      @NonNull RelativeLayout llCommect, @NonNull RelativeLayout llLike,
      @NonNull RelativeLayout llShare, @NonNull LinearLayout llSign,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCommectNumber,
      @NonNull TextView tvDate, @NonNull TextView tvLikeNumber, @NonNull BoldTextView tvNickName,
      @NonNull TextView tvShareNumber, @NonNull TextView tvSignNumber,
      @NonNull TextView tvUserAge, @NonNull AppCompatButton videoBtn,
      @NonNull ImageView videoImg, @NonNull MySampleCoverVideo videoPlayerView) {
    this.rootView = rootView;
    this.clDycItem = clDycItem;
    this.commectSvga = commectSvga;
    this.dycLaBel = dycLaBel;
    this.dycSvga = dycSvga;
    this.dycshare = dycshare;
    this.expTextView = expTextView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.flMedia = flMedia;
    this.gvImg2 = gvImg2;
    this.gvImg3 = gvImg3;
    this.imgCommect = imgCommect;
    this.imgContent = imgContent;
    this.imgHeaderUrl = imgHeaderUrl;
    this.imgHeart = imgHeart;
    this.imgMore = imgMore;
    this.imgOnline = imgOnline;
    this.imgRl = imgRl;
    this.imgshare = imgshare;
    this.layoutHearBeat = layoutHearBeat;
    this.llCommect = llCommect;
    this.llLike = llLike;
    this.llShare = llShare;
    this.llSign = llSign;
    this.rlContent = rlContent;
    this.tvCommectNumber = tvCommectNumber;
    this.tvDate = tvDate;
    this.tvLikeNumber = tvLikeNumber;
    this.tvNickName = tvNickName;
    this.tvShareNumber = tvShareNumber;
    this.tvSignNumber = tvSignNumber;
    this.tvUserAge = tvUserAge;
    this.videoBtn = videoBtn;
    this.videoImg = videoImg;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is left detached and the layout params of the XML root
   * are not resolved against any container.
   */
  @NonNull
  public static ItemDycPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params during inflation; attaching happens afterwards
   * through addView. So attachToParent true needs a non-null parent, otherwise addView is called
   * on null and throws.
   */
  @NonNull
  public static ItemDycPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, and
    // that is the view bind needs. With true it would return the parent, and bind would cast and
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_dyc_picture, parent, false);
    // Attaching after inflation puts the view under the parent just as the inflater would, while
    // keeping root pointed at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already contains this layout, including one inflated elsewhere. The
   * root must be a ConstraintLayout, or the first cast throws ClassCastException before any lookup
   * runs.
   */
  @NonNull
  public static ItemDycPictureBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that when a lookup fails the error still names
    // the view that was not found.
    int id;
    // Labeled block: any break skips the return and falls through to the error path below, so the
    // only normal way out is the return with a complete binding.
    missingId: {
      // A cast rather than a lookup: this field is the root itself, so it can never fail the
      // missing-ID check.
      ConstraintLayout clDycItem = (ConstraintLayout) rootView;

      // Each step sets id before calling findViewById, so the error path reports this exact view.
      // The first null wins: if commect_svga exists but dyc_LaBel does not, id holds
      // R.id.dyc_LaBel and nothing after it is searched.
      id = R.id.commect_svga;
      SVGAImageView commectSvga = rootView.findViewById(R.id.commect_svga);
      if (commectSvga == null) {
        break missingId;
      }

      id = R.id.dyc_LaBel;
      HomeLabelView dycLaBel = rootView.findViewById(R.id.dyc_LaBel);
      if (dycLaBel == null) {
        break missingId;
      }

      id = R.id.dyc_svga;
      SVGAImageView dycSvga = rootView.findViewById(R.id.dyc_svga);
      if (dycSvga == null) {
        break missingId;
      }

      id = R.id.dycshare;
      SVGAImageView dycshare = rootView.findViewById(R.id.dycshare);
      if (dycshare == null) {
        break missingId;
      }

      id = R.id.exp_text_view;
      ExpandableTextView expTextView = rootView.findViewById(R.id.exp_text_view);
      if (expTextView == null) {
        break missingId;
      }

      // This ID, like those for expandable_text and videoPlayerView, comes from a library module's
      // R class instead of this app's. The id assignment and the lookup use the same constant, so
      // an error still names the right resource.
      id = com.netease.nim.uikit.R.id.expand_collapse;
      TextView expandCollapse = rootView.findViewById(com.netease.nim.uikit.R.id.expand_collapse);
      if (expandCollapse == null) {
        break missingId;
      }

      id = com.netease.nim.uikit.R.id.expandable_text;
      TextView expandableText = rootView.findViewById(com.netease.nim.uikit.R.id.expandable_text);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.fl_media;
      CardView flMedia = rootView.findViewById(R.id.fl_media);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.gv_img2;
      AutoHeightGridView gvImg2 = rootView.findViewById(R.id.gv_img2);
      if (gvImg2 == null) {
        break missingId;
      }

      id = R.id.gv_img3;
      AutoHeightGridView gvImg3 = rootView.findViewById(R.id.gv_img3);
      if (gvImg3 == null) {
        break missingId;
      }

      id = R.id.img_commect;
      ImageView imgCommect = rootView.findViewById(R.id.img_commect);
      if (imgCommect == null) {
        break missingId;
      }

      id = R.id.img_content;
      RoundedImageView imgContent = rootView.findViewById(R.id.img_content);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_header_url;
      RoundedImageView imgHeaderUrl = rootView.findViewById(R.id.img_header_url);
      if (imgHeaderUrl == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = rootView.findViewById(R.id.img_heart);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(R.id.img_more);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_online;
      ImageView imgOnline = rootView.findViewById(R.id.img_online);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.img_rl;
      RelativeLayout imgRl = rootView.findViewById(R.id.img_rl);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.imgshare;
      ImageView imgshare = rootView.findViewById(R.id.imgshare);
      if (imgshare == null) {
        break missingId;
      }

      id = R.id.layout_hear_beat;
      HearBeatCommonView layoutHearBeat = rootView.findViewById(R.id.layout_hear_beat);
      if (layoutHearBeat == null) {
        break missingId;
      }

      id = R.id.ll_commect;
      RelativeLayout llCommect = rootView.findViewById(R.id.ll_commect);
      if (llCommect == null) {
        break missingId;
      }

      id = R.id.ll_like;
      RelativeLayout llLike = rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      RelativeLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(R.id.ll_sign);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_commect_number;
      TextView tvCommectNumber = rootView.findViewById(R.id.tv_commect_number);
      if (tvCommectNumber == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(R.id.tv_like_number);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      BoldTextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_share_number;
      TextView tvShareNumber = rootView.findViewById(R.id.tv_share_number);
      if (tvShareNumber == null) {
        break missingId;
      }

      id = R.id.tv_sign_number;
      TextView tvSignNumber = rootView.findViewById(R.id.tv_sign_number);
      if (tvSignNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = rootView.findViewById(R.id.tv_user_age);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.video_btn;
      AppCompatButton videoBtn = rootView.findViewById(R.id.video_btn);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(R.id.video_img);
      if (videoImg == null) {
        break missingId;
      }

      id = com.netease.nim.uikit.R.id.videoPlayerView;
      MySampleCoverVideo videoPlayerView = rootView.findViewById(com.netease.nim.uikit.R.id.videoPlayerView);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups found a view. rootView is cast again here for
      // the root field, which yields the same object as clDycItem.
      return new ItemDycPictureBinding((ConstraintLayout) rootView, clDycItem, commectSvga, dycLaBel,
          dycSvga, dycshare, expTextView, expandCollapse, expandableText, flMedia, gvImg2, gvImg3,
          imgCommect, imgContent, imgHeaderUrl, imgHeart, imgMore, imgOnline, imgRl, imgshare,
          layoutHearBeat, llCommect, llLike, llShare, llSign, rlContent, tvCommectNumber, tvDate,
          tvLikeNumber, tvNickName, tvShareNumber, tvSignNumber, tvUserAge, videoBtn, videoImg,
          videoPlayerView);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry; for example, a
    // missing tv_date gives a message ending in ":id/tv_date". This String reuses the label's
    // name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a half-filled binding, so every binding that bind returns holds
    // all of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
