/*
 * Binds the chat settings screen layout, whose LinearLayout root holds sixteen required children.
 * These include four MineItemView rows, two BoldButtons, a SwitchCompat with its RelativeLayout,
 * user name, age and avatar views, and three price TextViews inside a price layout. The inflate
 * overloads create the tree and pass its root to bind. bind finds every child by ID in a fixed
 * order and throws on the first one missing. It then hands all of them to the private constructor,
 * so any binding it returns has every field non-null.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MineItemView;
import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ChatSetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatMsgPriceInfoLayout;

  @NonNull
  public final MineItemView chatSetBlack;

  @NonNull
  public final MineItemView chatSetClearChatHistory;

  @NonNull
  public final BoldButton chatSetFollow;

  @NonNull
  public final MineItemView chatSetRemarkName;

  @NonNull
  public final MineItemView chatSetReport;

  @NonNull
  public final AppCompatImageView chatSetRightIv;

  @NonNull
  public final SwitchCompat chatSetTop;

  @NonNull
  public final RelativeLayout chatSetTopLayout;

  @NonNull
  public final BoldButton chatSetUnFollow;

  @NonNull
  public final AppCompatTextView chatSetUserAge;

  @NonNull
  public final RoundedImageView chatSetUserImg;

  @NonNull
  public final AppCompatTextView chatSetUserName;

  @NonNull
  public final TextView textMsgPriceTv;

  @NonNull
  public final TextView videoMsgPriceTv;

  @NonNull
  public final TextView voiceMsgPriceTv;

  /**
   * Private, so bind is the only caller. Four MineItemView, three TextView, two BoldButton and two
   * AppCompatTextView parameters share types. Reordering arguments in bind would still compile but
   * would attach views to the wrong fields.
   */
  private ChatSetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatMsgPriceInfoLayout, @NonNull MineItemView chatSetBlack,
      @NonNull MineItemView chatSetClearChatHistory, @NonNull BoldButton chatSetFollow,
      @NonNull MineItemView chatSetRemarkName, @NonNull MineItemView chatSetReport,
      @NonNull AppCompatImageView chatSetRightIv, @NonNull SwitchCompat chatSetTop,
      @NonNull RelativeLayout chatSetTopLayout, @NonNull BoldButton chatSetUnFollow,
      @NonNull AppCompatTextView chatSetUserAge, @NonNull RoundedImageView chatSetUserImg,
      @NonNull AppCompatTextView chatSetUserName, @NonNull TextView textMsgPriceTv,
      @NonNull TextView videoMsgPriceTv, @NonNull TextView voiceMsgPriceTv) {
    this.rootView = rootView;
    this.chatMsgPriceInfoLayout = chatMsgPriceInfoLayout;
    this.chatSetBlack = chatSetBlack;
    this.chatSetClearChatHistory = chatSetClearChatHistory;
    this.chatSetFollow = chatSetFollow;
    this.chatSetRemarkName = chatSetRemarkName;
    this.chatSetReport = chatSetReport;
    this.chatSetRightIv = chatSetRightIv;
    this.chatSetTop = chatSetTop;
    this.chatSetTopLayout = chatSetTopLayout;
    this.chatSetUnFollow = chatSetUnFollow;
    this.chatSetUserAge = chatSetUserAge;
    this.chatSetUserImg = chatSetUserImg;
    this.chatSetUserName = chatSetUserName;
    this.textMsgPriceTv = textMsgPriceTv;
    this.videoMsgPriceTv = videoMsgPriceTv;
    this.voiceMsgPriceTv = voiceMsgPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of inflation so the result is the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.chat_set_activity, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup, so when a lookup returns null the label break leaves that
   * child's ID for the error message. Children are checked in field order, and only the first
   * missing one is reported even if several are absent. A found view of a different class fails
   * its cast with ClassCastException instead of this error.
   */
  @NonNull
  public static ChatSetActivityBinding bind(@NonNull View rootView) {
    int id;
    // The throw after this block is reached only by a break; finding all sixteen children returns
    // from inside it.
    missingId: {
      // The ID names mix snake_case, as here and in the three price views, with camelCase for the
      // rest. Each line must match the layout's ID exactly.
      id = R.id.chat_msg_price_info_layout;
      LinearLayout chatMsgPriceInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (chatMsgPriceInfoLayout == null) {
        break missingId;
      }

      id = R.id.chatSetBlack;
      MineItemView chatSetBlack = (MineItemView) rootView.findViewById(id);
      if (chatSetBlack == null) {
        break missingId;
      }

      id = R.id.chatSetClearChatHistory;
      MineItemView chatSetClearChatHistory = (MineItemView) rootView.findViewById(id);
      if (chatSetClearChatHistory == null) {
        break missingId;
      }

      id = R.id.chatSetFollow;
      BoldButton chatSetFollow = (BoldButton) rootView.findViewById(id);
      if (chatSetFollow == null) {
        break missingId;
      }

      id = R.id.chatSetRemarkName;
      MineItemView chatSetRemarkName = (MineItemView) rootView.findViewById(id);
      if (chatSetRemarkName == null) {
        break missingId;
      }

      id = R.id.chatSetReport;
      MineItemView chatSetReport = (MineItemView) rootView.findViewById(id);
      if (chatSetReport == null) {
        break missingId;
      }

      id = R.id.chatSetRightIv;
      AppCompatImageView chatSetRightIv = (AppCompatImageView) rootView.findViewById(id);
      if (chatSetRightIv == null) {
        break missingId;
      }

      // The cast to SwitchCompat means the layout must declare this view as that class or a
      // subclass; a plain Switch would throw ClassCastException here.
      id = R.id.chatSetTop;
      SwitchCompat chatSetTop = (SwitchCompat) rootView.findViewById(id);
      if (chatSetTop == null) {
        break missingId;
      }

      id = R.id.chatSetTopLayout;
      RelativeLayout chatSetTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (chatSetTopLayout == null) {
        break missingId;
      }

      id = R.id.chatSetUnFollow;
      BoldButton chatSetUnFollow = (BoldButton) rootView.findViewById(id);
      if (chatSetUnFollow == null) {
        break missingId;
      }

      id = R.id.chatSetUserAge;
      AppCompatTextView chatSetUserAge = (AppCompatTextView) rootView.findViewById(id);
      if (chatSetUserAge == null) {
        break missingId;
      }

      id = R.id.chatSetUserImg;
      RoundedImageView chatSetUserImg = (RoundedImageView) rootView.findViewById(id);
      if (chatSetUserImg == null) {
        break missingId;
      }

      id = R.id.chatSetUserName;
      AppCompatTextView chatSetUserName = (AppCompatTextView) rootView.findViewById(id);
      if (chatSetUserName == null) {
        break missingId;
      }

      id = R.id.text_msg_price_tv;
      TextView textMsgPriceTv = (TextView) rootView.findViewById(id);
      if (textMsgPriceTv == null) {
        break missingId;
      }

      id = R.id.video_msg_price_tv;
      TextView videoMsgPriceTv = (TextView) rootView.findViewById(id);
      if (videoMsgPriceTv == null) {
        break missingId;
      }

      id = R.id.voice_msg_price_tv;
      TextView voiceMsgPriceTv = (TextView) rootView.findViewById(id);
      if (voiceMsgPriceTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a lookup. This is the last point of failure,
      // after every child has been found.
      return new ChatSetActivityBinding((LinearLayout) rootView, chatMsgPriceInfoLayout,
          chatSetBlack, chatSetClearChatHistory, chatSetFollow, chatSetRemarkName, chatSetReport,
          chatSetRightIv, chatSetTop, chatSetTopLayout, chatSetUnFollow, chatSetUserAge,
          chatSetUserImg, chatSetUserName, textMsgPriceTv, videoMsgPriceTv, voiceMsgPriceTv);
    }
    // The resource name turns the numeric ID into readable text for the message. The failure is
    // thrown as a NullPointerException, which callers catching resource exceptions will not see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
