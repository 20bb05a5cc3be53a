/*
 * Wraps the chat_emi_layout view tree, whose root is itself a RecyclerView, so binding needs no
 * child lookups. The inflate overloads build the tree and pass it to bind. bind checks for null,
 * casts the root, and stores it both as the private root and as the public chatEmiRv.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

/**
 * This class is a view binding of layout file: chat_emi_layout.xml
 */
public final class ChatEmiLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView chatEmiRv;

  private ChatEmiLayoutBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView chatEmiRv) {
    this.rootView = rootView;
    this.chatEmiRv = chatEmiRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_emi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmiLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView chatEmiRv = (RecyclerView) rootView;

    return new ChatEmiLayoutBinding((RecyclerView) rootView, chatEmiRv);
  }
}
