/*
 * Binds the msg_force_put_plugin layout, whose root is a SlideLayout, to typed fields for an
 * avatar, a name, a sex marker, content texts and a cardiac icon. inflate creates the tree and
 * delegates to bind, which finds each child by id, casts it and throws if any is absent; the
 * private constructor then stores the results. The root is stored twice, as rootView and as
 * msgLayout, so getRoot and msgLayout return the same SlideLayout.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MiniSexView;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.fenvanor.plugin.SlideLayout;

public final class MsgForcePutPluginBinding implements ViewBinding {
  @NonNull
  private final SlideLayout rootView;

  @NonNull
  public final AppCompatImageView msgCardiacIv;

  @NonNull
  public final RelativeLayout msgCardiacLayout;

  @NonNull
  public final ConstraintLayout msgClOne;

  @NonNull
  public final AppCompatTextView msgContent;

  @NonNull
  public final AppCompatTextView msgContentBefore;

  /**
   * This field is not looked up by id; bind assigns the root view itself to it.
   */
  @NonNull
  public final SlideLayout msgLayout;

  @NonNull
  public final MiniSexView msgSexView;

  @NonNull
  public final RoundedImageView msgUserImg;

  @NonNull
  public final BoldTextView msgUserName;

  private MsgForcePutPluginBinding(@NonNull SlideLayout rootView,
      @NonNull AppCompatImageView msgCardiacIv, @NonNull RelativeLayout msgCardiacLayout,
      @NonNull ConstraintLayout msgClOne, @NonNull AppCompatTextView msgContent,
      @NonNull AppCompatTextView msgContentBefore, @NonNull SlideLayout msgLayout,
      @NonNull MiniSexView msgSexView, @NonNull RoundedImageView msgUserImg,
      @NonNull BoldTextView msgUserName) {
    this.rootView = rootView;
    this.msgCardiacIv = msgCardiacIv;
    this.msgCardiacLayout = msgCardiacLayout;
    this.msgClOne = msgClOne;
    this.msgContent = msgContent;
    this.msgContentBefore = msgContentBefore;
    this.msgLayout = msgLayout;
    this.msgSexView = msgSexView;
    this.msgUserImg = msgUserImg;
    this.msgUserName = msgUserName;
  }

  @Override
  @NonNull
  public SlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgForcePutPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgForcePutPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so this method can decide; a non-null parent still
    // shapes the root's layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.msg_force_put_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgForcePutPluginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. For example, if msg_content and msg_userName were both
    // absent, the break happens at msg_content, and only that id reaches the error message.
    missingId: {
      id = R.id.msgCardiacIv;
      AppCompatImageView msgCardiacIv = (AppCompatImageView) rootView.findViewById(id);
      if (msgCardiacIv == null) {
        break missingId;
      }

      id = R.id.msgCardiacLayout;
      RelativeLayout msgCardiacLayout = (RelativeLayout) rootView.findViewById(id);
      if (msgCardiacLayout == null) {
        break missingId;
      }

      id = R.id.msgClOne;
      ConstraintLayout msgClOne = (ConstraintLayout) rootView.findViewById(id);
      if (msgClOne == null) {
        break missingId;
      }

      id = R.id.msg_content;
      AppCompatTextView msgContent = (AppCompatTextView) rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_content_before;
      AppCompatTextView msgContentBefore = (AppCompatTextView) rootView.findViewById(id);
      if (msgContentBefore == null) {
        break missingId;
      }

      // The root itself serves as msgLayout, so no id is checked here. The cast throws
      // ClassCastException if the layout's root is not a SlideLayout.
      SlideLayout msgLayout = (SlideLayout) rootView;

      id = R.id.msg_sexView;
      MiniSexView msgSexView = (MiniSexView) rootView.findViewById(id);
      if (msgSexView == null) {
        break missingId;
      }

      id = R.id.msg_userImg;
      RoundedImageView msgUserImg = (RoundedImageView) rootView.findViewById(id);
      if (msgUserImg == null) {
        break missingId;
      }

      id = R.id.msg_userName;
      BoldTextView msgUserName = (BoldTextView) rootView.findViewById(id);
      if (msgUserName == null) {
        break missingId;
      }

      // This line is reached only when all eight id lookups returned non-null views.
      return new MsgForcePutPluginBinding((SlideLayout) rootView, msgCardiacIv, msgCardiacLayout,
          msgClOne, msgContent, msgContentBefore, msgLayout, msgSexView, msgUserImg, msgUserName);
    }
    // getResourceName turns the integer id into a package:type/entry name, so the message ends in
    // something like id/msg_content rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
