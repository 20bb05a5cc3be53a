/*
 * Gives typed access to the views of the chat_activity_call layout. Either inflate overload
 * inflates the layout and hands its root to bind. bind resolves each required child by id in a
 * fixed order and builds an instance only when all are present. Otherwise it throws with the first
 * missing id. callLayout is not looked up: it is the root RelativeLayout itself, the same object
 * getRoot() returns.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ChatActivityCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout callFl;

  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final FrameLayout callMeFl;

  @NonNull
  public final RoundedImageView callUserImg;

  @NonNull
  public final BoldTextView callUserName;

  @NonNull
  public final AppCompatImageView callVoiceEnd;

  /**
   * Private, so only bind, once all lookups pass, can build an instance, which keeps every field
   * non-null.
   */
  private ChatActivityCallBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout callFl,
      @NonNull RelativeLayout callLayout, @NonNull FrameLayout callMeFl,
      @NonNull RoundedImageView callUserImg, @NonNull BoldTextView callUserName,
      @NonNull AppCompatImageView callVoiceEnd) {
    this.rootView = rootView;
    this.callFl = callFl;
    this.callLayout = callLayout;
    this.callMeFl = callMeFl;
    this.callUserImg = callUserImg;
    this.callUserName = callUserName;
    this.callVoiceEnd = callVoiceEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's own root rather than the
    // parent. The parent, if given, is used only for layout params. When attachToParent is true,
    // parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.chat_activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityCallBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that a break leaves the missing view's id here for the
    // message.
    int id;
    missingId: {
      id = R.id.callFl;
      FrameLayout callFl = (FrameLayout) rootView.findViewById(id);
      if (callFl == null) {
        break missingId;
      }

      // Taken from the root by cast, not by findViewById; a root of another type throws
      // ClassCastException.
      RelativeLayout callLayout = (RelativeLayout) rootView;

      id = R.id.callMeFl;
      FrameLayout callMeFl = (FrameLayout) rootView.findViewById(id);
      if (callMeFl == null) {
        break missingId;
      }

      id = R.id.callUserImg;
      RoundedImageView callUserImg = (RoundedImageView) rootView.findViewById(id);
      if (callUserImg == null) {
        break missingId;
      }

      id = R.id.callUserName;
      BoldTextView callUserName = (BoldTextView) rootView.findViewById(id);
      if (callUserName == null) {
        break missingId;
      }

      id = R.id.callVoiceEnd;
      AppCompatImageView callVoiceEnd = (AppCompatImageView) rootView.findViewById(id);
      if (callVoiceEnd == null) {
        break missingId;
      }

      return new ChatActivityCallBinding((RelativeLayout) rootView, callFl, callLayout, callMeFl,
          callUserImg, callUserName, callVoiceEnd);
    }
    // If callUserImg is missing, for example, id is R.id.callUserImg and only that name is
    // reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
