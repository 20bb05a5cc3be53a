/*
 * Binds the activity_dyc_info layout, whose root is a HeartRedLayout. The root holds a header with
 * a back image, a CommonRefreshLayout, and a comment bar with an edit text, an emoji button, a
 * send label and an included emoji panel. bind looks these up in a fixed order. It wraps the
 * included panel in its own EmojiViewBinding and exposes the root twice, as rootView and as
 * clDycItem. The constructor receives everything at once, so a binding exists only when every
 * required ID was found.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.heartRed.HeartRedLayout;
import com.fenvanor.chat.databinding.EmojiViewBinding;
import com.hjq.shape.view.ShapeEditText;
import com.lorrario.elbeza.R;

public final class ActivityDycInfoBinding implements ViewBinding {
  @NonNull
  private final HeartRedLayout rootView;

  /**
   * This is a nested binding for the included emoji layout rather than a plain view; its children
   * are reached through this object.
   */
  @NonNull
  public final EmojiViewBinding chatEmojiLayout;

  @NonNull
  public final ShapeEditText chatFragMsgInputEdt;

  /**
   * This is the same object as the root: bind assigns the root itself here instead of searching by
   * ID.
   */
  @NonNull
  public final HeartRedLayout clDycItem;

  @NonNull
  public final RelativeLayout clDycRootView;

  @NonNull
  public final BoldTextView commectFragInputSendIv;

  @NonNull
  public final LinearLayout commectLayout;

  @NonNull
  public final ImageButton emojiCommect;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CommonRefreshLayout infoLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  private ActivityDycInfoBinding(@NonNull HeartRedLayout rootView,
      @NonNull EmojiViewBinding chatEmojiLayout, @NonNull ShapeEditText chatFragMsgInputEdt,
      @NonNull HeartRedLayout clDycItem, @NonNull RelativeLayout clDycRootView,
      @NonNull BoldTextView commectFragInputSendIv, @NonNull LinearLayout commectLayout,
      @NonNull ImageButton emojiCommect, @NonNull ImageView imgBack,
      @NonNull CommonRefreshLayout infoLayout, @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.chatEmojiLayout = chatEmojiLayout;
    this.chatFragMsgInputEdt = chatFragMsgInputEdt;
    this.clDycItem = clDycItem;
    this.clDycRootView = clDycRootView;
    this.commectFragInputSendIv = commectFragInputSendIv;
    this.commectLayout = commectLayout;
    this.emojiCommect = emojiCommect;
    this.imgBack = imgBack;
    this.infoLayout = infoLayout;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public HeartRedLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDycInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDycInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dyc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDycInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_emoji_layout;
      // It is fetched as a plain View because the included layout has its own binding class, which
      // is built just below.
      View chatEmojiLayout = rootView.findViewById(id);
      if (chatEmojiLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If one of those lookups fails,
      // this nested binding is simply dropped when the exception is thrown.
      EmojiViewBinding binding_chatEmojiLayout = EmojiViewBinding.bind(chatEmojiLayout);

      id = R.id.chat_frag_msg_input_edt;
      ShapeEditText chatFragMsgInputEdt = rootView.findViewById(id);
      if (chatFragMsgInputEdt == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged. The root is the item layout, so this
      // cast cannot report a missing view; a root of another type throws a ClassCastException here
      // instead.
      HeartRedLayout clDycItem = (HeartRedLayout) rootView;

      id = R.id.cl_dyc_root_view;
      RelativeLayout clDycRootView = rootView.findViewById(id);
      if (clDycRootView == null) {
        break missingId;
      }

      id = R.id.commect_frag_input_send_iv;
      BoldTextView commectFragInputSendIv = rootView.findViewById(id);
      if (commectFragInputSendIv == null) {
        break missingId;
      }

      id = R.id.commect_layout;
      LinearLayout commectLayout = rootView.findViewById(id);
      if (commectLayout == null) {
        break missingId;
      }

      id = R.id.emoji_commect;
      ImageButton emojiCommect = rootView.findViewById(id);
      if (emojiCommect == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.info_layout;
      CommonRefreshLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter, so rootView and clDycItem refer to the
      // same HeartRedLayout in the finished binding.
      return new ActivityDycInfoBinding((HeartRedLayout) rootView, binding_chatEmojiLayout,
          chatFragMsgInputEdt, clDycItem, clDycRootView, commectFragInputSendIv, commectLayout,
          emojiCommect, imgBack, infoLayout, rlHeader);
    }
    // id still holds the last ID assigned, which is the one whose lookup just failed; the root
    // cast above never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
