/*
 * Wraps the chat_fragment_chat view tree, whose root FrameLayout is also the container exposed as
 * chatContainer. inflate builds the tree and delegates to bind, which rejects a null root and
 * casts it to FrameLayout. bind passes that one object as both constructor arguments, so getRoot
 * and chatContainer return the same view.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

/**
 * This class is a view binding of layout file: chat_fragment_chat.xml
 */
public final class ChatFragmentChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatContainer;

  private ChatFragmentChatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatContainer) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the code adds
    // the root itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, and the same object becomes the
    // container.
    FrameLayout chatContainer = (FrameLayout) rootView;

    return new ChatFragmentChatBinding((FrameLayout) rootView, chatContainer);
  }
}
