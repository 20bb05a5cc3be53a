/*
 * Gives typed access to the views of the chat_activity_like_me layout under a ConstraintLayout
 * root. The inflate overloads inflate the layout and delegate to bind. bind resolves four children
 * by id in declaration order and builds the instance only if all are found; otherwise it throws an
 * exception naming the first missing id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class ChatActivityLikeMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatLikeMeBackIv;

  @NonNull
  public final ShapeFrameLayout chatLikeMeOpenVipFl;

  @NonNull
  public final FrameLayout chatLikeMeTitleFl;

  @NonNull
  public final TabLayout chatLikeMeTl;

  /**
   * Private, so every instance comes from bind after all four lookups succeed, which is why each
   * field can be marked non-null.
   */
  private ChatActivityLikeMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatLikeMeBackIv, @NonNull ShapeFrameLayout chatLikeMeOpenVipFl,
      @NonNull FrameLayout chatLikeMeTitleFl, @NonNull TabLayout chatLikeMeTl) {
    this.rootView = rootView;
    this.chatLikeMeBackIv = chatLikeMeBackIv;
    this.chatLikeMeOpenVipFl = chatLikeMeOpenVipFl;
    this.chatLikeMeTitleFl = chatLikeMeTitleFl;
    this.chatLikeMeTl = chatLikeMeTl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the return value is the layout's root, not the parent. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.chat_activity_like_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityLikeMeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves the missing view's id for the error
    // message.
    int id;
    missingId: {
      id = R.id.chat_like_me_back_iv;
      ImageView chatLikeMeBackIv = (ImageView) rootView.findViewById(id);
      if (chatLikeMeBackIv == null) {
        break missingId;
      }

      id = R.id.chat_like_me_open_vip_fl;
      ShapeFrameLayout chatLikeMeOpenVipFl = (ShapeFrameLayout) rootView.findViewById(id);
      if (chatLikeMeOpenVipFl == null) {
        break missingId;
      }

      id = R.id.chat_like_me_title_fl;
      FrameLayout chatLikeMeTitleFl = (FrameLayout) rootView.findViewById(id);
      if (chatLikeMeTitleFl == null) {
        break missingId;
      }

      id = R.id.chat_like_me_tl;
      TabLayout chatLikeMeTl = (TabLayout) rootView.findViewById(id);
      if (chatLikeMeTl == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException here.
      return new ChatActivityLikeMeBinding((ConstraintLayout) rootView, chatLikeMeBackIv,
          chatLikeMeOpenVipFl, chatLikeMeTitleFl, chatLikeMeTl);
    }
    // Only the first missing view in lookup order is reported. For example, if
    // chat_like_me_title_fl is absent, the message names it even if chat_like_me_tl is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
