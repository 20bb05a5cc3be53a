/*
 * Binds the dialog_send_msg_contain_contact_layout layout. Unlike the other bindings, its root is
 * a ConstraintLayout. bind finds five children in order: a close image, a content container, a tip
 * text and two call buttons. It hands them to the private constructor, and the first one missing
 * stops it with a NullPointerException that names that id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class DialogSendMsgContainContactLayoutBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so getRoot returns that type and bind casts the given view to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dmSendMsgBottomCloseIv;

  @NonNull
  public final ShapeConstraintLayout dmSendMsgContentLayout;

  @NonNull
  public final TextView dmSendMsgTipContent1Tv;

  /**
   * Declared as ShapeFrameLayout, the same type as the voice call button below; the two are told
   * apart only by their ids.
   */
  @NonNull
  public final ShapeFrameLayout dmSendMsgVideoCallBtn;

  @NonNull
  public final ShapeFrameLayout dmSendMsgVoiceCallBtn;

  private DialogSendMsgContainContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dmSendMsgBottomCloseIv,
      @NonNull ShapeConstraintLayout dmSendMsgContentLayout,
      @NonNull TextView dmSendMsgTipContent1Tv, @NonNull ShapeFrameLayout dmSendMsgVideoCallBtn,
      @NonNull ShapeFrameLayout dmSendMsgVoiceCallBtn) {
    this.rootView = rootView;
    this.dmSendMsgBottomCloseIv = dmSendMsgBottomCloseIv;
    this.dmSendMsgContentLayout = dmSendMsgContentLayout;
    this.dmSendMsgTipContent1Tv = dmSendMsgTipContent1Tv;
    this.dmSendMsgVideoCallBtn = dmSendMsgVideoCallBtn;
    this.dmSendMsgVoiceCallBtn = dmSendMsgVoiceCallBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendMsgContainContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendMsgContainContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params and attached below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_send_msg_contain_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendMsgContainContactLayoutBinding bind(@NonNull View rootView) {
    // On any missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // Lookups go close icon, content layout, tip text, video button, then voice button. For
      // example, if both call buttons are absent, the message names dm_send_msg_video_call_btn,
      // because it is reached first.
      id = R.id.dm_send_msg_bottom_close_iv;
      ImageView dmSendMsgBottomCloseIv = rootView.findViewById(id);
      if (dmSendMsgBottomCloseIv == null) {
        break missingId;
      }

      id = R.id.dm_send_msg_content_layout;
      // findViewById is generic, so assigning its result to ShapeConstraintLayout casts it; if a
      // view of another class has this id, this throws ClassCastException instead of the
      // missing-view exception.
      ShapeConstraintLayout dmSendMsgContentLayout = rootView.findViewById(id);
      if (dmSendMsgContentLayout == null) {
        break missingId;
      }

      id = R.id.dm_send_msg_tip_content1_tv;
      TextView dmSendMsgTipContent1Tv = rootView.findViewById(id);
      if (dmSendMsgTipContent1Tv == null) {
        break missingId;
      }

      id = R.id.dm_send_msg_video_call_btn;
      ShapeFrameLayout dmSendMsgVideoCallBtn = rootView.findViewById(id);
      if (dmSendMsgVideoCallBtn == null) {
        break missingId;
      }

      id = R.id.dm_send_msg_voice_call_btn;
      ShapeFrameLayout dmSendMsgVoiceCallBtn = rootView.findViewById(id);
      if (dmSendMsgVoiceCallBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a LinearLayout or any other root type throws
      // ClassCastException here.
      return new DialogSendMsgContainContactLayoutBinding((ConstraintLayout) rootView,
          dmSendMsgBottomCloseIv, dmSendMsgContentLayout, dmSendMsgTipContent1Tv,
          dmSendMsgVideoCallBtn, dmSendMsgVoiceCallBtn);
    }
    // The id left over from the last assignment is the one whose lookup returned null; it is
    // turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
