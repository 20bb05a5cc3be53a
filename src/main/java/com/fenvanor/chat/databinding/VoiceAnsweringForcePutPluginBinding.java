/*
 * Holds typed references to the views of the voice_answering_force_put_plugin layout, whose root
 * is a SlideLayout with image, text and container children. Both inflate overloads produce the
 * root and pass it to bind. bind looks up eight children by id and takes the root itself as
 * callLayout without a lookup. It throws on the first missing child, otherwise builds the holder
 * through the private constructor.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.plugin.SlideLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class VoiceAnsweringForcePutPluginBinding implements ViewBinding {
  /**
   * Always the same object as callLayout, since bind fills both from the root it is given.
   */
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final AppCompatImageView callAnswerImg;

  @NonNull
  public final ShapeConstraintLayout callClOne;

  @NonNull
  public final AppCompatTextView callFlowerNum;

  @NonNull
  public final AppCompatImageView callHangImg;

  @NonNull
  public final RoundedImageView callHeadImg;

  @NonNull
  public final SlideLayout callLayout;

  @NonNull
  public final BoldTextView callName;

  @NonNull
  public final AppCompatImageView callSex;

  @NonNull
  public final AppCompatTextView callTime;

  private VoiceAnsweringForcePutPluginBinding(@NonNull SlideLayout rootView,
      @NonNull AppCompatImageView callAnswerImg, @NonNull ShapeConstraintLayout callClOne,
      @NonNull AppCompatTextView callFlowerNum, @NonNull AppCompatImageView callHangImg,
      @NonNull RoundedImageView callHeadImg, @NonNull SlideLayout callLayout,
      @NonNull BoldTextView callName, @NonNull AppCompatImageView callSex,
      @NonNull AppCompatTextView callTime) {
    this.rootView = rootView;
    this.callAnswerImg = callAnswerImg;
    this.callClOne = callClOne;
    this.callFlowerNum = callFlowerNum;
    this.callHangImg = callHangImg;
    this.callHeadImg = callHeadImg;
    this.callLayout = callLayout;
    this.callName = callName;
    this.callSex = callSex;
    this.callTime = callTime;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceAnsweringForcePutPluginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceAnsweringForcePutPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so this returns the SlideLayout root itself. The manual addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.voice_answering_force_put_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceAnsweringForcePutPluginBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and id is overwritten before each one. If callFlowerNum is the
      // first absent view, the message names it even when later views are also missing.
      id = R.id.callAnswerImg;
      AppCompatImageView callAnswerImg = rootView.findViewById(id);
      if (callAnswerImg == null) {
        break missingId;
      }

      id = R.id.callClOne;
      ShapeConstraintLayout callClOne = rootView.findViewById(id);
      if (callClOne == null) {
        break missingId;
      }

      id = R.id.callFlowerNum;
      AppCompatTextView callFlowerNum = rootView.findViewById(id);
      if (callFlowerNum == null) {
        break missingId;
      }

      id = R.id.callHangImg;
      AppCompatImageView callHangImg = rootView.findViewById(id);
      if (callHangImg == null) {
        break missingId;
      }

      id = R.id.callHeadImg;
      RoundedImageView callHeadImg = rootView.findViewById(id);
      if (callHeadImg == null) {
        break missingId;
      }

      // callLayout is the root itself rather than a child, so it needs no lookup or null check.
      // The cast throws ClassCastException if the root is not a SlideLayout, and that happens
      // before callName is checked.
      SlideLayout callLayout = (SlideLayout) rootView;

      id = R.id.callName;
      BoldTextView callName = rootView.findViewById(id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.callSex;
      AppCompatImageView callSex = rootView.findViewById(id);
      if (callSex == null) {
        break missingId;
      }

      id = R.id.callTime;
      AppCompatTextView callTime = rootView.findViewById(id);
      if (callTime == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the object already passed the
      // SlideLayout cast above.
      return new VoiceAnsweringForcePutPluginBinding((SlideLayout) rootView, callAnswerImg,
          callClOne, callFlowerNum, callHangImg, callHeadImg, callLayout, callName, callSex,
          callTime);
    }
    // Only the checked children reach this path; it converts their int id to a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
