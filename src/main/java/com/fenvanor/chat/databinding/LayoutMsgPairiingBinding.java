/*
 * Binds the layout_msg_pairiing layout, whose root is a TwoLevelDragView, to one holder with a
 * typed final field for each named view. The inflate methods build the view tree and pass it to
 * bind, and callers that already have the tree may call bind directly. bind treats the root itself
 * as flPairing and then looks up sixteen children by id. It throws on the first child it cannot
 * find and otherwise returns one holder. Four of the children are SVGAImageView players; the
 * others are image, text and layout views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.view.TwoLevelDragView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * All fields are final and assigned once by the private constructor, so an instance is fixed to
 * the tree it was bound from.
 */
public final class LayoutMsgPairiingBinding implements ViewBinding {
  /**
   * Holds the same object as flPairing; getRoot and flPairing are interchangeable references to
   * the layout root.
   */
  @NonNull
  private final TwoLevelDragView rootView;

  /**
   * Never looked up by id: bind takes this straight from the root view passed in.
   */
  @NonNull
  public final TwoLevelDragView flPairing;

  @NonNull
  public final ImageView imgVd;

  @NonNull
  public final ImageView imgVoc;

  @NonNull
  public final AppCompatImageView msgImg;

  @NonNull
  public final RelativeLayout quickMatingVipRel;

  @NonNull
  public final ShapeTextView quickMatingVipText;

  @NonNull
  public final RoundedImageView rdImg;

  @NonNull
  public final ShapeRelativeLayout rlVedio;

  @NonNull
  public final ShapeRelativeLayout rlVoice;

  @NonNull
  public final ShapeRelativeLayout slBack;

  @NonNull
  public final SVGAImageView svgImg;

  @NonNull
  public final SVGAImageView svgParing;

  @NonNull
  public final SVGAImageView svgText;

  @NonNull
  public final TextView timeSpeed;

  @NonNull
  public final TextView tvVdTips;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final SVGAImageView voiceParing;

  private LayoutMsgPairiingBinding(@NonNull TwoLevelDragView rootView,
      @NonNull TwoLevelDragView flPairing, @NonNull ImageView imgVd, @NonNull ImageView imgVoc,
      @NonNull AppCompatImageView msgImg, @NonNull RelativeLayout quickMatingVipRel,
      @NonNull ShapeTextView quickMatingVipText, @NonNull RoundedImageView rdImg,
      @NonNull ShapeRelativeLayout rlVedio, @NonNull ShapeRelativeLayout rlVoice,
      @NonNull ShapeRelativeLayout slBack, @NonNull SVGAImageView svgImg,
      @NonNull SVGAImageView svgParing, @NonNull SVGAImageView svgText, @NonNull TextView timeSpeed,
      @NonNull TextView tvVdTips, @NonNull TextView tvVoice, @NonNull SVGAImageView voiceParing) {
    this.rootView = rootView;
    this.flPairing = flPairing;
    this.imgVd = imgVd;
    this.imgVoc = imgVoc;
    this.msgImg = msgImg;
    this.quickMatingVipRel = quickMatingVipRel;
    this.quickMatingVipText = quickMatingVipText;
    this.rdImg = rdImg;
    this.rlVedio = rlVedio;
    this.rlVoice = rlVoice;
    this.slBack = slBack;
    this.svgImg = svgImg;
    this.svgParing = svgParing;
    this.svgText = svgText;
    this.timeSpeed = timeSpeed;
    this.tvVdTips = tvVdTips;
    this.tvVoice = tvVoice;
    this.voiceParing = voiceParing;
  }

  @Override
  @NonNull
  public TwoLevelDragView getRoot() {
    // Returns the root typed as TwoLevelDragView, matching the cast bind applies to it.
    return rootView;
  }

  @NonNull
  public static LayoutMsgPairiingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgPairiingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; attaching,
    // if asked for, happens just below.
    View root = inflater.inflate(R.layout.layout_msg_pairiing, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgPairiingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path, with id set
    // to the lookup that failed.
    missingId: {
      // The root is cast rather than searched, so a root of another type fails here with
      // ClassCastException before any child lookup and never reaches the missing-view message.
      TwoLevelDragView flPairing = (TwoLevelDragView) rootView;

      id = R.id.imgVd;
      // Each lookup casts to the field's declared type; a view with this id but a different class
      // throws ClassCastException rather than taking the missing-view path.
      ImageView imgVd = rootView.findViewById(id);
      if (imgVd == null) {
        break missingId;
      }

      id = R.id.imgVoc;
      ImageView imgVoc = rootView.findViewById(id);
      if (imgVoc == null) {
        break missingId;
      }

      // The resource id is msg_img while the field is msgImg; binding goes by the resource name,
      // so renaming the Java field does not change which view is found.
      id = R.id.msg_img;
      AppCompatImageView msgImg = rootView.findViewById(id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.quickMatingVipRel;
      RelativeLayout quickMatingVipRel = rootView.findViewById(id);
      if (quickMatingVipRel == null) {
        break missingId;
      }

      id = R.id.quickMatingVipText;
      ShapeTextView quickMatingVipText = rootView.findViewById(id);
      if (quickMatingVipText == null) {
        break missingId;
      }

      id = R.id.rdImg;
      RoundedImageView rdImg = rootView.findViewById(id);
      if (rdImg == null) {
        break missingId;
      }

      id = R.id.rlVedio;
      ShapeRelativeLayout rlVedio = rootView.findViewById(id);
      if (rlVedio == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      ShapeRelativeLayout rlVoice = rootView.findViewById(id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.slBack;
      ShapeRelativeLayout slBack = rootView.findViewById(id);
      if (slBack == null) {
        break missingId;
      }

      id = R.id.svgImg;
      // The four SVGAImageView lookups are checked the same way as the plain views; a missing one
      // stops binding just as any other child does.
      SVGAImageView svgImg = rootView.findViewById(id);
      if (svgImg == null) {
        break missingId;
      }

      id = R.id.svgParing;
      SVGAImageView svgParing = rootView.findViewById(id);
      if (svgParing == null) {
        break missingId;
      }

      id = R.id.svgText;
      SVGAImageView svgText = rootView.findViewById(id);
      if (svgText == null) {
        break missingId;
      }

      id = R.id.timeSpeed;
      TextView timeSpeed = rootView.findViewById(id);
      if (timeSpeed == null) {
        break missingId;
      }

      id = R.id.tvVdTips;
      TextView tvVdTips = rootView.findViewById(id);
      if (tvVdTips == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.voiceParing;
      SVGAImageView voiceParing = rootView.findViewById(id);
      if (voiceParing == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as flPairing, so both fields refer to
      // the same view.
      return new LayoutMsgPairiingBinding((TwoLevelDragView) rootView, flPairing, imgVd, imgVoc,
          msgImg, quickMatingVipRel, quickMatingVipText, rdImg, rlVedio, rlVoice, slBack, svgImg,
          svgParing, svgText, timeSpeed, tvVdTips, tvVoice, voiceParing);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that a returned binding has no null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
