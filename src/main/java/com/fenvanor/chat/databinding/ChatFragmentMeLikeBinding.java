/*
 * Wraps the chat_fragment_me_like view tree but exposes no child views, only the root
 * ConstraintLayout through getRoot. The inflate overloads build the tree and hand it to bind,
 * which rejects a null root and casts it before constructing the binding.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

/**
 * This class is a view binding of layout file: chat_fragment_me_like.xml
 */
public final class ChatFragmentMeLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChatFragmentMeLikeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentMeLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentMeLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies LayoutParams only; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_fragment_me_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentMeLikeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new ChatFragmentMeLikeBinding((ConstraintLayout) rootView);
  }
}
