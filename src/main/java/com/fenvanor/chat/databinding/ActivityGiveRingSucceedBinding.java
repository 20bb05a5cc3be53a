/*
 * Binds the activity_give_ring_succeed layout, exposing its RelativeLayout root and seven required
 * children, among them two RoundedImageViews, an SVGAImageView and a ShapeButton. Callers either
 * inflate, which creates the tree and then binds it, or call bind on a tree they already hold.
 * bind checks each child in a fixed order and stops at the first absent one, throwing with its
 * resource name. Only when all are present does it build the binding.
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

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeButton;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityGiveRingSucceedBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a RelativeLayout at the top of the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView giveSuccessMyIcon;

  @NonNull
  public final SVGAImageView giveSuccessSvg;

  @NonNull
  public final RoundedImageView giveSuccessToUserIcon;

  @NonNull
  public final BoldTextView giveSuccessToUserName;

  @NonNull
  public final TextView hearChatPager;

  @NonNull
  public final ShapeButton hearCheckRights;

  @NonNull
  public final ImageView iconBlack;

  /**
   * Private, so bind is the single place instances are made.
   */
  private ActivityGiveRingSucceedBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView giveSuccessMyIcon, @NonNull SVGAImageView giveSuccessSvg,
      @NonNull RoundedImageView giveSuccessToUserIcon,
      @NonNull BoldTextView giveSuccessToUserName, @NonNull TextView hearChatPager,
      @NonNull ShapeButton hearCheckRights, @NonNull ImageView iconBlack) {
    this.rootView = rootView;
    this.giveSuccessMyIcon = giveSuccessMyIcon;
    this.giveSuccessSvg = giveSuccessSvg;
    this.giveSuccessToUserIcon = giveSuccessToUserIcon;
    this.giveSuccessToUserName = giveSuccessToUserName;
    this.hearChatPager = hearChatPager;
    this.hearCheckRights = hearCheckRights;
    this.iconBlack = iconBlack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveRingSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveRingSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root itself instead of parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.activity_give_ring_succeed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveRingSucceedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.giveSuccessMyIcon;
      RoundedImageView giveSuccessMyIcon = rootView.findViewById(id);
      if (giveSuccessMyIcon == null) {
        break missingId;
      }

      id = R.id.giveSuccessSvg;
      SVGAImageView giveSuccessSvg = rootView.findViewById(id);
      if (giveSuccessSvg == null) {
        break missingId;
      }

      id = R.id.giveSuccessToUserIcon;
      RoundedImageView giveSuccessToUserIcon = rootView.findViewById(id);
      if (giveSuccessToUserIcon == null) {
        break missingId;
      }

      id = R.id.giveSuccessToUserName;
      BoldTextView giveSuccessToUserName = rootView.findViewById(id);
      if (giveSuccessToUserName == null) {
        break missingId;
      }

      id = R.id.hearChatPager;
      TextView hearChatPager = rootView.findViewById(id);
      if (hearChatPager == null) {
        break missingId;
      }

      id = R.id.hearCheckRights;
      ShapeButton hearCheckRights = rootView.findViewById(id);
      if (hearCheckRights == null) {
        break missingId;
      }

      // Checked last, so when both iconBlack and giveSuccessSvg are missing, the exception names
      // giveSuccessSvg.
      id = R.id.iconBlack;
      ImageView iconBlack = rootView.findViewById(id);
      if (iconBlack == null) {
        break missingId;
      }

      return new ActivityGiveRingSucceedBinding((RelativeLayout) rootView, giveSuccessMyIcon,
          giveSuccessSvg, giveSuccessToUserIcon, giveSuccessToUserName, hearChatPager,
          hearCheckRights, iconBlack);
    }
    // Built from the id left by the break; if the button alone is missing, the message ends with
    // package:id/hearCheckRights.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
