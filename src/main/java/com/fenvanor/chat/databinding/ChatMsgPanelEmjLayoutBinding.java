/*
 * Binds the emoji panel layout: the root ConstraintLayout plus a delete ImageView, a
 * MagicIndicator and an EmjViewPager2. The inflate overloads create the tree, and bind gathers the
 * three children by ID into final fields. Because bind throws on the first child it cannot find,
 * any binding it returns has all three.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.fenvanor.chat.session.emj.EmjViewPager2;

public final class ChatMsgPanelEmjLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatMsgPanelEmjDelIv;

  @NonNull
  public final MagicIndicator chatMsgPanelEmjIndicator;

  @NonNull
  public final EmjViewPager2 chatMsgPanelEmjVp;

  /**
   * Reached only through bind, which supplies the three children already checked for null.
   */
  private ChatMsgPanelEmjLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatMsgPanelEmjDelIv, @NonNull MagicIndicator chatMsgPanelEmjIndicator,
      @NonNull EmjViewPager2 chatMsgPanelEmjVp) {
    this.rootView = rootView;
    this.chatMsgPanelEmjDelIv = chatMsgPanelEmjDelIv;
    this.chatMsgPanelEmjIndicator = chatMsgPanelEmjIndicator;
    this.chatMsgPanelEmjVp = chatMsgPanelEmjVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgPanelEmjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgPanelEmjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root rather than the
    // parent. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.chat_msg_panel_emj_layout, parent, false);
    // Requires a non-null parent whenever the flag is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves the ID of the missing child for the message. A
   * child of the wrong class throws ClassCastException at its cast.
   */
  @NonNull
  public static ChatMsgPanelEmjLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_msg_panel_emj_del_iv;
      ImageView chatMsgPanelEmjDelIv = (ImageView) rootView.findViewById(id);
      if (chatMsgPanelEmjDelIv == null) {
        break missingId;
      }

      id = R.id.chat_msg_panel_emj_indicator;
      MagicIndicator chatMsgPanelEmjIndicator = (MagicIndicator) rootView.findViewById(id);
      if (chatMsgPanelEmjIndicator == null) {
        break missingId;
      }

      id = R.id.chat_msg_panel_emj_vp;
      EmjViewPager2 chatMsgPanelEmjVp = (EmjViewPager2) rootView.findViewById(id);
      if (chatMsgPanelEmjVp == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Binding a view whose root is not a
      // ConstraintLayout therefore fails here, after all three children were found.
      return new ChatMsgPanelEmjLayoutBinding((ConstraintLayout) rootView, chatMsgPanelEmjDelIv,
          chatMsgPanelEmjIndicator, chatMsgPanelEmjVp);
    }
    // The resource name makes the message readable; the error is thrown as a NullPointerException
    // rather than a resources exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
