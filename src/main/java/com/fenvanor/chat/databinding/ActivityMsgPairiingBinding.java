/*
 * Gives typed access to the views of the activity_msg_pairiing layout, whose root is a
 * FrameLayout. Either inflate overload builds the tree and passes the root to bind. bind takes the
 * root itself as flPairing, then looks up the eleven other views by id in a fixed order and passes
 * them to the private constructor. The first missing view aborts the lookup with a
 * NullPointerException carrying its resource name.
 */
package com.fenvanor.chat.databinding;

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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityMsgPairiingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the one getRoot returns; bind never looks it up but takes the root itself.
   */
  @NonNull
  public final FrameLayout flPairing;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final RoundedImageView rdImg;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Only the reference is held; nothing here sets the switch's checked state or a listener.
   */
  @NonNull
  public final SwitchCompat scOpen;

  @NonNull
  public final BoldButton shapeButton;

  /**
   * Holds the SVGA player view only; nothing here loads or starts an animation on it.
   */
  @NonNull
  public final SVGAImageView svgImg;

  @NonNull
  public final TextView tvCameraTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ActivityMsgPairiingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPairing, @NonNull ImageView imgBack, @NonNull LinearLayout llCamera,
      @NonNull RoundedImageView rdImg, @NonNull RelativeLayout rlHeader,
      @NonNull SwitchCompat scOpen, @NonNull BoldButton shapeButton, @NonNull SVGAImageView svgImg,
      @NonNull TextView tvCameraTip, @NonNull TextView tvPrice, @NonNull BoldTextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flPairing = flPairing;
    this.imgBack = imgBack;
    this.llCamera = llCamera;
    this.rdImg = rdImg;
    this.rlHeader = rlHeader;
    this.scOpen = scOpen;
    this.shapeButton = shapeButton;
    this.svgImg = svgImg;
    this.tvCameraTip = tvCameraTip;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgPairiingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgPairiingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce the root's layout params. Attaching happens in the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_pairiing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgPairiingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any check and is not a lookup, so a root that is not a FrameLayout
      // fails at once with ClassCastException, and flPairing can never be reported missing.
      FrameLayout flPairing = (FrameLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.rdImg;
      RoundedImageView rdImg = rootView.findViewById(id);
      if (rdImg == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.scOpen;
      SwitchCompat scOpen = rootView.findViewById(id);
      if (scOpen == null) {
        break missingId;
      }

      id = R.id.shapeButton;
      BoldButton shapeButton = rootView.findViewById(id);
      if (shapeButton == null) {
        break missingId;
      }

      id = R.id.svgImg;
      SVGAImageView svgImg = rootView.findViewById(id);
      if (svgImg == null) {
        break missingId;
      }

      id = R.id.tvCameraTip;
      TextView tvCameraTip = rootView.findViewById(id);
      if (tvCameraTip == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      BoldTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here; it is the same view as flPairing, so the first two
      // constructor arguments are one object.
      return new ActivityMsgPairiingBinding((FrameLayout) rootView, flPairing, imgBack, llCamera,
          rdImg, rlHeader, scOpen, shapeButton, svgImg, tvCameraTip, tvPrice, tvStatus, tvTitle);
    }
    // Reached only through break, with id still set to the failed lookup; for a missing tvPrice
    // the message ends in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
