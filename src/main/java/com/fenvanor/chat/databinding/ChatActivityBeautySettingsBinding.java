/*
 * Gives typed access to the views of the chat_activity_beauty_settings layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id
 * and builds an instance only when every lookup succeeds; otherwise it throws an exception naming
 * the first id it could not find. The root ConstraintLayout is also stored as
 * chatBeautySettingsContainerCl, so that field and getRoot() return the same object.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.hjq.shape.view.ShapeButton;

public final class ChatActivityBeautySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatBeautySettingsBackIv;

  @NonNull
  public final ShapeButton chatBeautySettingsBtn;

  @NonNull
  public final ConstraintLayout chatBeautySettingsContainerCl;

  @NonNull
  public final FrameLayout chatBeautySettingsContainerFl;

  @NonNull
  public final TextureView chatBeautySettingsPreview;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; this is what
   * keeps each public field non-null.
   */
  private ChatActivityBeautySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatBeautySettingsBackIv, @NonNull ShapeButton chatBeautySettingsBtn,
      @NonNull ConstraintLayout chatBeautySettingsContainerCl,
      @NonNull FrameLayout chatBeautySettingsContainerFl,
      @NonNull TextureView chatBeautySettingsPreview) {
    this.rootView = rootView;
    this.chatBeautySettingsBackIv = chatBeautySettingsBackIv;
    this.chatBeautySettingsBtn = chatBeautySettingsBtn;
    this.chatBeautySettingsContainerCl = chatBeautySettingsContainerCl;
    this.chatBeautySettingsContainerFl = chatBeautySettingsContainerFl;
    this.chatBeautySettingsPreview = chatBeautySettingsPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityBeautySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBeautySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because with true LayoutInflater returns the parent rather than
    // the layout's root, and bind needs the root. The parent still supplies layout params, and a
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.chat_activity_beauty_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBeautySettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.chat_beauty_settings_back_iv;
      ImageView chatBeautySettingsBackIv = (ImageView) rootView.findViewById(id);
      if (chatBeautySettingsBackIv == null) {
        break missingId;
      }

      id = R.id.chat_beauty_settings_btn;
      ShapeButton chatBeautySettingsBtn = (ShapeButton) rootView.findViewById(id);
      if (chatBeautySettingsBtn == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this container; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout chatBeautySettingsContainerCl = (ConstraintLayout) rootView;

      id = R.id.chat_beauty_settings_container_fl;
      FrameLayout chatBeautySettingsContainerFl = (FrameLayout) rootView.findViewById(id);
      if (chatBeautySettingsContainerFl == null) {
        break missingId;
      }

      id = R.id.chat_beauty_settings_preview;
      TextureView chatBeautySettingsPreview = (TextureView) rootView.findViewById(id);
      if (chatBeautySettingsPreview == null) {
        break missingId;
      }

      return new ChatActivityBeautySettingsBinding((ConstraintLayout) rootView,
          chatBeautySettingsBackIv, chatBeautySettingsBtn, chatBeautySettingsContainerCl,
          chatBeautySettingsContainerFl, chatBeautySettingsPreview);
    }
    // Reached only through a break. For example, if the back image is found but the button is not,
    // id is R.id.chat_beauty_settings_btn and the message ends with that name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
