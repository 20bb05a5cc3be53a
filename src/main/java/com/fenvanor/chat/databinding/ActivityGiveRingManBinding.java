/*
 * Gives typed access to the views of the activity_give_ring_man layout: ten plain views plus an
 * included sub-layout exposed as its own binding. inflate builds the tree, using the optional
 * parent only for layout params, attaches it on request, and then calls bind. bind resolves the
 * children by ID in declaration order and wraps the included one through
 * GiveRingManViewBinding.bind as soon as it is found. At the first missing ID it throws a
 * NullPointerException naming that resource. All fields are final and assigned only in the private
 * constructor.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityGiveRingManBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final ShapeLinearLayout countDownTimeLinear;

  /**
   * A nested binding rather than a View; bind builds it from the view whose ID is giveManView, so
   * that view's contents are reached through that type instead of this one.
   */
  @NonNull
  public final GiveRingManViewBinding giveManView;

  @NonNull
  public final RelativeLayout giveRingManBt;

  @NonNull
  public final RoundedImageView giveRingManMyIcon;

  @NonNull
  public final RoundedImageView giveRingManToUserIcon;

  @NonNull
  public final TextView giveRingMarketManCoin;

  @NonNull
  public final ImageView giveRingPayManIcon;

  @NonNull
  public final ShapeTextView hearWomanHint;

  @NonNull
  public final ImageView iconBlack;

  @NonNull
  public final SVGAImageView svaMan;

  /**
   * Private, so instances come only out of bind, with every argument already checked non-null.
   */
  private ActivityGiveRingManBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countDownTime, @NonNull ShapeLinearLayout countDownTimeLinear,
      @NonNull GiveRingManViewBinding giveManView, @NonNull RelativeLayout giveRingManBt,
      @NonNull RoundedImageView giveRingManMyIcon, @NonNull RoundedImageView giveRingManToUserIcon,
      @NonNull TextView giveRingMarketManCoin, @NonNull ImageView giveRingPayManIcon,
      @NonNull ShapeTextView hearWomanHint, @NonNull ImageView iconBlack,
      @NonNull SVGAImageView svaMan) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.countDownTimeLinear = countDownTimeLinear;
    this.giveManView = giveManView;
    this.giveRingManBt = giveRingManBt;
    this.giveRingManMyIcon = giveRingManMyIcon;
    this.giveRingManToUserIcon = giveRingManToUserIcon;
    this.giveRingMarketManCoin = giveRingMarketManCoin;
    this.giveRingPayManIcon = giveRingPayManIcon;
    this.hearWomanHint = hearWomanHint;
    this.iconBlack = iconBlack;
    this.svaMan = svaMan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveRingManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveRingManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view itself; with true, LayoutInflater
    // returns parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_give_ring_man, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null, so callers that ask to attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveRingManBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countDownTime;
      TextView countDownTime = rootView.findViewById(id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.countDownTimeLinear;
      ShapeLinearLayout countDownTimeLinear = rootView.findViewById(id);
      if (countDownTimeLinear == null) {
        break missingId;
      }

      id = R.id.giveManView;
      // Found as a plain View because it is handed on to the nested binding rather than stored.
      View giveManView = rootView.findViewById(id);
      if (giveManView == null) {
        break missingId;
      }
      // Runs before giveRingManBt and the later IDs are checked, so any exception from this nested
      // bind surfaces ahead of a missing view further down the list.
      GiveRingManViewBinding binding_giveManView = GiveRingManViewBinding.bind(giveManView);

      id = R.id.giveRingManBt;
      RelativeLayout giveRingManBt = rootView.findViewById(id);
      if (giveRingManBt == null) {
        break missingId;
      }

      id = R.id.giveRingManMyIcon;
      RoundedImageView giveRingManMyIcon = rootView.findViewById(id);
      if (giveRingManMyIcon == null) {
        break missingId;
      }

      id = R.id.giveRingManToUserIcon;
      RoundedImageView giveRingManToUserIcon = rootView.findViewById(id);
      if (giveRingManToUserIcon == null) {
        break missingId;
      }

      id = R.id.giveRingMarketManCoin;
      TextView giveRingMarketManCoin = rootView.findViewById(id);
      if (giveRingMarketManCoin == null) {
        break missingId;
      }

      id = R.id.giveRingPayManIcon;
      ImageView giveRingPayManIcon = rootView.findViewById(id);
      if (giveRingPayManIcon == null) {
        break missingId;
      }

      id = R.id.hearWomanHint;
      ShapeTextView hearWomanHint = rootView.findViewById(id);
      if (hearWomanHint == null) {
        break missingId;
      }

      id = R.id.iconBlack;
      ImageView iconBlack = rootView.findViewById(id);
      if (iconBlack == null) {
        break missingId;
      }

      id = R.id.svaMan;
      SVGAImageView svaMan = rootView.findViewById(id);
      if (svaMan == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the nested binding, not the raw
      // giveManView view, is what gets stored.
      return new ActivityGiveRingManBinding((RelativeLayout) rootView, countDownTime,
          countDownTimeLinear, binding_giveManView, giveRingManBt, giveRingManMyIcon,
          giveRingManToUserIcon, giveRingMarketManCoin, giveRingPayManIcon, hearWomanHint, iconBlack,
          svaMan);
    }
    // For example, a layout missing only svaMan yields "Missing required view with ID: " followed
    // by its package:id/svaMan name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
