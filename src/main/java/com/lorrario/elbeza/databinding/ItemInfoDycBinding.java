/*
 * Holds typed references to every view of the item_info_dyc layout so callers can reach them
 * without their own lookups. Either inflate overload builds the layout from the imported R class
 * and hands the new root to bind. bind finds each child by ID, casts it to its declared widget
 * type and passes them all to the private constructor; it is also the entry point for a view that
 * was inflated elsewhere. Every field is final and set once, and a failed lookup throws before any
 * instance exists.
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
import com.elbeza.common.view.MySampleCoverVideo;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorrario.elbeza.widget.AutoHeightGridView;

public final class ItemInfoDycBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the same
   * object as clDycItem, because bind passes the root view for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts the root view itself into this field, so changing its padding
   * or listeners changes the root too.
   */
  @NonNull
  public final ConstraintLayout clDycItem;

  @NonNull
  public final SVGAImageView commectSvga;

  @NonNull
  public final SVGAImageView dycSvga;

  @NonNull
  public final SVGAImageView dycshare;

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
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final ImageView imgshare;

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
  public final TextView tvDay;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvSignNumber;

  @NonNull
  public final AppCompatButton videoBtn;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final MySampleCoverVideo videoPlayerView;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind, since many parameters share a type (eight are TextView); a swapped pair would still
   * compile but point fields at the wrong views.
   */
  private ItemInfoDycBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDycItem,
      @NonNull SVGAImageView commectSvga, @NonNull SVGAImageView dycSvga,
      @NonNull SVGAImageView dycshare, @NonNull ExpandableTextView expTextView,
      @NonNull TextView expandCollapse, @NonNull TextView expandableText, @NonNull CardView flMedia,
      @NonNull AutoHeightGridView gvImg2, @NonNull AutoHeightGridView gvImg3,
      @NonNull ImageView imgCommect, @NonNull RoundedImageView imgContent,
      @NonNull ImageView imgHeart, @NonNull ImageView imgMore, @NonNull RelativeLayout imgRl,
      @NonNull ImageView imgshare, @NonNull RelativeLayout llCommect, @NonNull RelativeLayout llLike,
      @NonNull RelativeLayout llShare, @NonNull LinearLayout llSign,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCommectNumber, @NonNull TextView tvDay,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvMonth, @NonNull TextView tvShareNumber,
      @NonNull TextView tvSignNumber, @NonNull AppCompatButton videoBtn,
      @NonNull ImageView videoImg, @NonNull MySampleCoverVideo videoPlayerView) {
    this.rootView = rootView;
    this.clDycItem = clDycItem;
    this.commectSvga = commectSvga;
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
    this.imgHeart = imgHeart;
    this.imgMore = imgMore;
    this.imgRl = imgRl;
    this.imgshare = imgshare;
    this.llCommect = llCommect;
    this.llLike = llLike;
    this.llShare = llShare;
    this.llSign = llSign;
    this.rlContent = rlContent;
    this.tvCommectNumber = tvCommectNumber;
    this.tvDay = tvDay;
    this.tvLikeNumber = tvLikeNumber;
    this.tvMonth = tvMonth;
    this.tvShareNumber = tvShareNumber;
    this.tvSignNumber = tvSignNumber;
    this.videoBtn = videoBtn;
    this.videoImg = videoImg;
    this.videoPlayerView = videoPlayerView;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root view bind received, typed as its
   * concrete ConstraintLayout class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not resolved against any
   * container and the new view is left detached.
   */
  @NonNull
  public static ItemInfoDycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's root rather than
   * the parent, and bind can run on it; a given parent only supplies layout parameters. If
   * attachToParent is true, parent must be non-null, or addView is called on null and throws
   * NullPointerException.
   */
  @NonNull
  public static ItemInfoDycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_dyc, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the view has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from item_info_dyc, not only one made by inflate. Each lookup
   * searches the root and its descendants; a found view of another class fails the cast with
   * ClassCastException instead of the missing-view message. The lookup order decides which ID is
   * reported when several are missing: with tv_day and video_img both absent, only tv_day is
   * named, since the block is left at the first null.
   */
  @NonNull
  public static ItemInfoDycBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Leaving this labeled block with break skips the constructor call and falls through to the
    // error path below; id still holds the ID whose lookup returned null.
    missingId: {
      // The root layout itself serves as the item container.
      ConstraintLayout clDycItem = (ConstraintLayout) rootView;

      id = R.id.commectSvga;
      SVGAImageView commectSvga = (SVGAImageView) rootView.findViewById(id);
      if (commectSvga == null) {
        break missingId;
      }

      id = R.id.dycSvga;
      SVGAImageView dycSvga = (SVGAImageView) rootView.findViewById(id);
      if (dycSvga == null) {
        break missingId;
      }

      id = R.id.dycshare;
      SVGAImageView dycshare = (SVGAImageView) rootView.findViewById(id);
      if (dycshare == null) {
        break missingId;
      }

      // exp_text_view, expand_collapse and expandable_text are each searched from the root rather
      // than from one another, so each one that is absent is reported under its own ID.
      id = R.id.exp_text_view;
      ExpandableTextView expTextView = (ExpandableTextView) rootView.findViewById(id);
      if (expTextView == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      TextView expandCollapse = (TextView) rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = (TextView) rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.flMedia;
      CardView flMedia = (CardView) rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.gvImg2;
      AutoHeightGridView gvImg2 = (AutoHeightGridView) rootView.findViewById(id);
      if (gvImg2 == null) {
        break missingId;
      }

      id = R.id.gvImg3;
      AutoHeightGridView gvImg3 = (AutoHeightGridView) rootView.findViewById(id);
      if (gvImg3 == null) {
        break missingId;
      }

      id = R.id.img_commect;
      ImageView imgCommect = (ImageView) rootView.findViewById(id);
      if (imgCommect == null) {
        break missingId;
      }

      id = R.id.img_content;
      RoundedImageView imgContent = (RoundedImageView) rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = (ImageView) rootView.findViewById(id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_rl;
      RelativeLayout imgRl = (RelativeLayout) rootView.findViewById(id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.imgshare;
      ImageView imgshare = (ImageView) rootView.findViewById(id);
      if (imgshare == null) {
        break missingId;
      }

      id = R.id.ll_commect;
      RelativeLayout llCommect = (RelativeLayout) rootView.findViewById(id);
      if (llCommect == null) {
        break missingId;
      }

      id = R.id.ll_like;
      RelativeLayout llLike = (RelativeLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      RelativeLayout llShare = (RelativeLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = (LinearLayout) rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_commect_number;
      TextView tvCommectNumber = (TextView) rootView.findViewById(id);
      if (tvCommectNumber == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = (TextView) rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_share_number;
      TextView tvShareNumber = (TextView) rootView.findViewById(id);
      if (tvShareNumber == null) {
        break missingId;
      }

      id = R.id.tvSignNumber;
      TextView tvSignNumber = (TextView) rootView.findViewById(id);
      if (tvSignNumber == null) {
        break missingId;
      }

      id = R.id.video_btn;
      AppCompatButton videoBtn = (AppCompatButton) rootView.findViewById(id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = (ImageView) rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      // Last of the 29 child lookups; getting past this check means every child was found and
      // cast.
      id = R.id.videoPlayerView;
      MySampleCoverVideo videoPlayerView = (MySampleCoverVideo) rootView.findViewById(id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clDycItem; the remaining arguments
      // follow the constructor's parameter order.
      return new ItemInfoDycBinding((ConstraintLayout) rootView, clDycItem, commectSvga, dycSvga,
          dycshare, expTextView, expandCollapse, expandableText, flMedia, gvImg2, gvImg3,
          imgCommect, imgContent, imgHeart, imgMore, imgRl, imgshare, llCommect, llLike, llShare,
          llSign, rlContent, tvCommectNumber, tvDay, tvLikeNumber, tvMonth, tvShareNumber,
          tvSignNumber, videoBtn, videoImg, videoPlayerView);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so a missing
    // tv_day yields a name ending in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    // bind catches nothing, so this NullPointerException reaches the caller of bind or inflate
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
