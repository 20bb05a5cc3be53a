/*
 * Binds the chat refresh header: a FrameLayout root holding one AppCompatImageView, found by ID in
 * bind. The inflate overloads build the tree and delegate to bind, which throws if that image is
 * missing.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ChatRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView chatRefreshHeaderImgLoading;

  private ChatRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView chatRefreshHeaderImgLoading) {
    this.rootView = rootView;
    this.chatRefreshHeaderImgLoading = chatRefreshHeaderImgLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the header root as the result; the parent only provides layout params.
    View root = inflater.inflate(R.layout.chat_refresh_header, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child, id can only hold this ID when the throw below is reached.
      id = R.id.chat_refresh_header_img_loading;
      AppCompatImageView chatRefreshHeaderImgLoading = (AppCompatImageView) rootView.findViewById(id);
      if (chatRefreshHeaderImgLoading == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ChatRefreshHeaderBinding((FrameLayout) rootView, chatRefreshHeaderImgLoading);
    }
    // The missing ID is reported by its resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
