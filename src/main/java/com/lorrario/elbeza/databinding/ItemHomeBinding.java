/*
 * Wraps the item_home layout: a LinearLayout root plus sixteen child views, among them animation
 * views, a banner, a label view and several text views and containers, exposed as final public
 * fields. The inflate overloads build the view tree and hand its root to bind. bind resolves each
 * child by id in a fixed order and only then calls the private constructor, so an instance exists
 * only when all sixteen views were found. If a view is missing, binding stops with a
 * NullPointerException that names the resource, and no field is left null.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elbeza.common.view.CommonBanner;
import com.elbeza.common.view.HomeLabelView;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.lorrario.elbeza.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorrario.elbeza.widget.HearBeatCommonView;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HearBeatCommonView adapterHearBat;

  @NonNull
  public final RelativeLayout bgRecordVoice;

  @NonNull
  public final ImageView homeImgOnline;

  @NonNull
  public final LottieAnimationView homeVoiceLottie;

  @NonNull
  public final RoundedImageView imgHeaderUrl;

  @NonNull
  public final HomeLabelView labelView;

  @NonNull
  public final CommonBanner layoutItemBanner;

  @NonNull
  public final ShapeRelativeLayout shapeRl;

  @NonNull
  public final SVGAImageView svgaImg;

  @NonNull
  public final BoldTextView tvNickName;

  @NonNull
  public final BoldTextView tvTag;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final LinearLayout tvUserVoiceLiner;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final LinearLayout tvusersignliner;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; the parameter order must match the call in bind.
   */
  private ItemHomeBinding(@NonNull LinearLayout rootView,
      @NonNull HearBeatCommonView adapterHearBat, @NonNull RelativeLayout bgRecordVoice,
      @NonNull ImageView homeImgOnline, @NonNull LottieAnimationView homeVoiceLottie,
      @NonNull RoundedImageView imgHeaderUrl, @NonNull HomeLabelView labelView,
      @NonNull CommonBanner layoutItemBanner, @NonNull ShapeRelativeLayout shapeRl,
      @NonNull SVGAImageView svgaImg, @NonNull BoldTextView tvNickName,
      @NonNull BoldTextView tvTag, @NonNull TextView tvUserAge, @NonNull TextView tvUserSign,
      @NonNull LinearLayout tvUserVoiceLiner, @NonNull TextView tvVoiceDuration,
      @NonNull LinearLayout tvusersignliner) {
    this.rootView = rootView;
    this.adapterHearBat = adapterHearBat;
    this.bgRecordVoice = bgRecordVoice;
    this.homeImgOnline = homeImgOnline;
    this.homeVoiceLottie = homeVoiceLottie;
    this.imgHeaderUrl = imgHeaderUrl;
    this.labelView = labelView;
    this.layoutItemBanner = layoutItemBanner;
    this.shapeRl = shapeRl;
    this.svgaImg = svgaImg;
    this.tvNickName = tvNickName;
    this.tvTag = tvTag;
    this.tvUserAge = tvUserAge;
    this.tvUserSign = tvUserSign;
    this.tvUserVoiceLiner = tvUserVoiceLiner;
    this.tvVoiceDuration = tvVoiceDuration;
    this.tvusersignliner = tvusersignliner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes do not take effect until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout instead of the parent, so bind gets the
    // right root; the parent, if given, only supplies layout params. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // id that failed. For example, if tvTag is absent, id equals R.id.tvTag at the break, and the
    // message below names that resource.
    missingId: {
      id = R.id.adapterHearBat;
      // findViewById searches the root and all its descendants and returns null when the id is
      // absent. The generic return is cast on assignment, so a view of an unrelated class with
      // this id fails here with ClassCastException, not through the null path.
      HearBeatCommonView adapterHearBat = rootView.findViewById(id);
      if (adapterHearBat == null) {
        break missingId;
      }

      id = R.id.bgRecordVoice;
      RelativeLayout bgRecordVoice = rootView.findViewById(id);
      if (bgRecordVoice == null) {
        break missingId;
      }

      id = R.id.homeImgOnline;
      ImageView homeImgOnline = rootView.findViewById(id);
      if (homeImgOnline == null) {
        break missingId;
      }

      id = R.id.homeVoiceLottie;
      LottieAnimationView homeVoiceLottie = rootView.findViewById(id);
      if (homeVoiceLottie == null) {
        break missingId;
      }

      id = R.id.imgHeaderUrl;
      RoundedImageView imgHeaderUrl = rootView.findViewById(id);
      if (imgHeaderUrl == null) {
        break missingId;
      }

      id = R.id.labelView;
      HomeLabelView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.layoutItemBanner;
      CommonBanner layoutItemBanner = rootView.findViewById(id);
      if (layoutItemBanner == null) {
        break missingId;
      }

      id = R.id.shapeRl;
      ShapeRelativeLayout shapeRl = rootView.findViewById(id);
      if (shapeRl == null) {
        break missingId;
      }

      id = R.id.svgaImg;
      SVGAImageView svgaImg = rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      BoldTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      BoldTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvUserAge;
      TextView tvUserAge = rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tvUserSign;
      TextView tvUserSign = rootView.findViewById(id);
      if (tvUserSign == null) {
        break missingId;
      }

      id = R.id.tvUserVoiceLiner;
      LinearLayout tvUserVoiceLiner = rootView.findViewById(id);
      if (tvUserVoiceLiner == null) {
        break missingId;
      }

      id = R.id.tvVoiceDuration;
      TextView tvVoiceDuration = rootView.findViewById(id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.tvusersignliner;
      LinearLayout tvusersignliner = rootView.findViewById(id);
      if (tvusersignliner == null) {
        break missingId;
      }

      // This cast assumes the layout's top-level element is a LinearLayout; any other root view
      // passed to bind throws ClassCastException here.
      return new ItemHomeBinding((LinearLayout) rootView, adapterHearBat, bgRecordVoice,
          homeImgOnline, homeVoiceLottie, imgHeaderUrl, labelView, layoutItemBanner, shapeRl,
          svgaImg, tvNickName, tvTag, tvUserAge, tvUserSign, tvUserVoiceLiner, tvVoiceDuration,
          tvusersignliner);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
