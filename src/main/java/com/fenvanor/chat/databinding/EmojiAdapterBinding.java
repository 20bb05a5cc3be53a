/*
 * Inflates or wraps the emoji_adapter layout and exposes its RelativeLayout root, one
 * AppCompatImageView and one TextView as final fields, set once both are found.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class EmojiAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView emojiAdapterIv;

  @NonNull
  public final TextView emojiAdapterTv;

  private EmojiAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView emojiAdapterIv, @NonNull TextView emojiAdapterTv) {
    this.rootView = rootView;
    this.emojiAdapterIv = emojiAdapterIv;
    this.emojiAdapterTv = emojiAdapterTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is set, so the value handed to bind is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.emoji_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.emojiAdapterIv;
      // findViewById searches rootView and its descendants and casts the result to the variable's
      // type, so a view of another class under this id throws ClassCastException rather than being
      // reported missing.
      AppCompatImageView emojiAdapterIv = rootView.findViewById(id);
      if (emojiAdapterIv == null) {
        break missingId;
      }

      id = R.id.emojiAdapterTv;
      TextView emojiAdapterTv = rootView.findViewById(id);
      if (emojiAdapterTv == null) {
        break missingId;
      }

      return new EmojiAdapterBinding((RelativeLayout) rootView, emojiAdapterIv, emojiAdapterTv);
    }
    // Reached only through a break, with id left at the lookup that failed; getResourceName gives
    // the package:id/name form, so a missing emojiAdapterTv yields a message ending in
    // id/emojiAdapterTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
