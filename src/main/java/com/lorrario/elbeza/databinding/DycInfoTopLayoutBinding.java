/*
 * Wraps the dyc_info_top_layout layout, a LinearLayout root, in typed references to thirty-six
 * child views spanning labels, SVGA animation views, expandable text, image grids, counters and a
 * video player. inflate builds the tree from the app module's layout and passes it to bind. bind
 * looks up every child by id in field order, stops at the first missing one and throws with its
 * resource name; only when all are found does it call the private constructor. Every public field
 * is therefore non-null for the lifetime of an instance.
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
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.ExpandableTextView;
import com.elbeza.common.view.HomeLabelView;
import com.elbeza.common.view.MySampleCoverVideo;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorrario.elbeza.widget.AutoHeightGridView;
import com.lorrario.elbeza.widget.HomeSexView;

public final class DycInfoTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeLabelView commectLaBel;

  /**
   * commectSvga, dycLikeSvga and dycshare all share the SVGAImageView type; each is found under
   * its own id, so they are distinct views only if the layout gives them distinct ids.
   */
  @NonNull
  public final SVGAImageView commectSvga;

  @NonNull
  public final SVGAImageView dycLikeSvga;

  @NonNull
  public final SVGAImageView dycshare;

  /**
   * expTextView, expandCollapse and expandableText are looked up separately from the root with
   * findViewById, which searches the whole subtree, so the two TextViews are found wherever they
   * sit under the root.
   */
  @NonNull
  public final ExpandableTextView expTextView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final CardView flMedia;

  /**
   * gvImg2 and gvImg3 share the AutoHeightGridView type and are bound under separate ids, gv_img2
   * and gv_img3.
   */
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
  public final TextView tvChat;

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
  public final TextView tvTalkTitle;

  /**
   * Typed as HomeSexView rather than TextView, and bind assigns it with that type, so the view
   * under tv_user_age must be a HomeSexView.
   */
  @NonNull
  public final HomeSexView tvUserAge;

  @NonNull
  public final ShapeTextView tvUserHeight;

  @NonNull
  public final ShapeTextView tvUserJob;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final AppCompatButton videoPlayerBtn;

  /**
   * Its id is resolved through the imported uikit R, not through the app module's R.
   */
  @NonNull
  public final MySampleCoverVideo videoPlayerView;

  /**
   * Private, and it is called only from the end of bind's lookup block. The argument order matches
   * the field order, so adding a view means updating the fields, this signature, the assignments
   * and the call in bind together.
   */
  private DycInfoTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HomeLabelView commectLaBel, @NonNull SVGAImageView commectSvga,
      @NonNull SVGAImageView dycLikeSvga, @NonNull SVGAImageView dycshare,
      @NonNull ExpandableTextView expTextView, @NonNull TextView expandCollapse,
      @NonNull TextView expandableText, @NonNull CardView flMedia,
      @NonNull AutoHeightGridView gvImg2, @NonNull AutoHeightGridView gvImg3,
      @NonNull ImageView imgCommect, @NonNull RoundedImageView imgContent,
      @NonNull RoundedImageView imgHeaderUrl, @NonNull ImageView imgHeart,
      @NonNull ImageView imgMore, @NonNull RelativeLayout imgRl, @NonNull ImageView imgshare,
      @NonNull RelativeLayout llCommect, @NonNull RelativeLayout llLike,
      @NonNull RelativeLayout llShare, @NonNull LinearLayout llSign,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvChat,
      @NonNull TextView tvCommectNumber, @NonNull TextView tvDate,
      @NonNull TextView tvLikeNumber, @NonNull BoldTextView tvNickName,
      @NonNull TextView tvShareNumber, @NonNull TextView tvSignNumber,
      @NonNull TextView tvTalkTitle, @NonNull HomeSexView tvUserAge,
      @NonNull ShapeTextView tvUserHeight, @NonNull ShapeTextView tvUserJob,
      @NonNull ImageView videoImg, @NonNull AppCompatButton videoPlayerBtn,
      @NonNull MySampleCoverVideo videoPlayerView) {
    this.rootView = rootView;
    this.commectLaBel = commectLaBel;
    this.commectSvga = commectSvga;
    this.dycLikeSvga = dycLikeSvga;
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
    this.imgRl = imgRl;
    this.imgshare = imgshare;
    this.llCommect = llCommect;
    this.llLike = llLike;
    this.llShare = llShare;
    this.llSign = llSign;
    this.rlContent = rlContent;
    this.tvChat = tvChat;
    this.tvCommectNumber = tvCommectNumber;
    this.tvDate = tvDate;
    this.tvLikeNumber = tvLikeNumber;
    this.tvNickName = tvNickName;
    this.tvShareNumber = tvShareNumber;
    this.tvSignNumber = tvSignNumber;
    this.tvTalkTitle = tvTalkTitle;
    this.tvUserAge = tvUserAge;
    this.tvUserHeight = tvUserHeight;
    this.tvUserJob = tvUserJob;
    this.videoImg = videoImg;
    this.videoPlayerBtn = videoPlayerBtn;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DycInfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it is left for the
    // caller to add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DycInfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false yields params suited to that parent.
    // Attaching is done below only when asked, and it needs a non-null parent.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.dyc_info_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DycInfoTopLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      // Ids qualified with com.lorrario.elbeza.R come from the app module. The unqualified ones,
      // expand_collapse, expandable_text and videoPlayerView, resolve through the imported uikit
      // R.
      id = com.lorrario.elbeza.R.id.commect_la_bel;
      // findViewById is generic, so if a view with this id exists but is not a HomeLabelView, this
      // assignment throws ClassCastException rather than leading to the missing-view message. The
      // same holds for every lookup below.
      HomeLabelView commectLaBel = rootView.findViewById(id);
      if (commectLaBel == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.commect_svga;
      SVGAImageView commectSvga = rootView.findViewById(id);
      if (commectSvga == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.dyc_like_svga;
      SVGAImageView dycLikeSvga = rootView.findViewById(id);
      if (dycLikeSvga == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.dycshare;
      SVGAImageView dycshare = rootView.findViewById(id);
      if (dycshare == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.exp_text_view;
      ExpandableTextView expTextView = rootView.findViewById(id);
      if (expTextView == null) {
        break missingId;
      }

      // One of the three ids in this block drawn from the uikit R; a change to that R's ids alters
      // which view is found here.
      id = R.id.expand_collapse;
      TextView expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      // If the lookup above succeeded but this one fails, id now holds expandable_text's id, and
      // the exception names expandable_text even though expand_collapse was found.
      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.fl_media;
      CardView flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.gv_img2;
      AutoHeightGridView gvImg2 = rootView.findViewById(id);
      if (gvImg2 == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.gv_img3;
      AutoHeightGridView gvImg3 = rootView.findViewById(id);
      if (gvImg3 == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.img_commect;
      ImageView imgCommect = rootView.findViewById(id);
      if (imgCommect == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.img_content;
      RoundedImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.img_header_url;
      RoundedImageView imgHeaderUrl = rootView.findViewById(id);
      if (imgHeaderUrl == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.img_heart;
      ImageView imgHeart = rootView.findViewById(id);
      if (imgHeart == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.img_rl;
      RelativeLayout imgRl = rootView.findViewById(id);
      if (imgRl == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.imgshare;
      ImageView imgshare = rootView.findViewById(id);
      if (imgshare == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.ll_commect;
      RelativeLayout llCommect = rootView.findViewById(id);
      if (llCommect == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.ll_like;
      RelativeLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.ll_share;
      RelativeLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // llSign is the only child bound as a LinearLayout, the same type as the root, but it is
      // found by its own id, so it is never the root view itself unless the root carries ll_sign.
      id = com.lorrario.elbeza.R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_commect_number;
      TextView tvCommectNumber = rootView.findViewById(id);
      if (tvCommectNumber == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_nick_name;
      BoldTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_share_number;
      TextView tvShareNumber = rootView.findViewById(id);
      if (tvShareNumber == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_sign_number;
      TextView tvSignNumber = rootView.findViewById(id);
      if (tvSignNumber == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_talk_title;
      TextView tvTalkTitle = rootView.findViewById(id);
      if (tvTalkTitle == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_user_age;
      // The ShapeTextView lookups for height and job follow this one, so a missing tv_user_age is
      // reported before either of them is checked.
      HomeSexView tvUserAge = rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_user_height;
      ShapeTextView tvUserHeight = rootView.findViewById(id);
      if (tvUserHeight == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_user_job;
      ShapeTextView tvUserJob = rootView.findViewById(id);
      if (tvUserJob == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.video_player_btn;
      AppCompatButton videoPlayerBtn = rootView.findViewById(id);
      if (videoPlayerBtn == null) {
        break missingId;
      }

      // Last check in the order. If every earlier view resolves and only this one is missing, all
      // thirty-five found views are discarded and the exception names videoPlayerView.
      id = R.id.videoPlayerView;
      MySampleCoverVideo videoPlayerView = rootView.findViewById(id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed, so no constructor argument is null.
      return new DycInfoTopLayoutBinding((LinearLayout) rootView, commectLaBel, commectSvga,
          dycLikeSvga, dycshare, expTextView, expandCollapse, expandableText, flMedia, gvImg2,
          gvImg3, imgCommect, imgContent, imgHeaderUrl, imgHeart, imgMore, imgRl, imgshare,
          llCommect, llLike, llShare, llSign, rlContent, tvChat, tvCommectNumber, tvDate,
          tvLikeNumber, tvNickName, tvShareNumber, tvSignNumber, tvTalkTitle, tvUserAge,
          tvUserHeight, tvUserJob, videoImg, videoPlayerBtn, videoPlayerView);
    }
    // id always holds the most recent failed lookup here, since the block's only normal exit is
    // the return above.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the package:type/entry name, so the message identifies the missing
    // view by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
