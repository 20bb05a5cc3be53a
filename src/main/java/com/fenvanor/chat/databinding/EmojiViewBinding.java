/*
 * Inflates or wraps the emoji_view layout, whose root is an EmojiView, and holds references to
 * that root and to six views under it. bind searches for the six by id in field order and gives up
 * at the first one absent, naming it in a NullPointerException. The seventh public field,
 * emojiLayout, is not searched for but is the root itself.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.view.EmojiView;

public final class EmojiViewBinding implements ViewBinding {
  @NonNull
  private final EmojiView rootView;

  @NonNull
  public final RelativeLayout emojiBottomLayout;

  @NonNull
  public final AppCompatImageView emojiDel;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final EmojiView emojiLayout;

  @NonNull
  public final RecyclerView emojiListGif;

  @NonNull
  public final RecyclerView emojiListView;

  @NonNull
  public final RelativeLayout emojiSelect;

  @NonNull
  public final RelativeLayout gifSelect;

  private EmojiViewBinding(@NonNull EmojiView rootView,
      @NonNull RelativeLayout emojiBottomLayout, @NonNull AppCompatImageView emojiDel,
      @NonNull EmojiView emojiLayout, @NonNull RecyclerView emojiListGif,
      @NonNull RecyclerView emojiListView, @NonNull RelativeLayout emojiSelect,
      @NonNull RelativeLayout gifSelect) {
    this.rootView = rootView;
    this.emojiBottomLayout = emojiBottomLayout;
    this.emojiDel = emojiDel;
    this.emojiLayout = emojiLayout;
    this.emojiListGif = emojiListGif;
    this.emojiListView = emojiListView;
    this.emojiSelect = emojiSelect;
    this.gifSelect = gifSelect;
  }

  @Override
  @NonNull
  public EmojiView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_view, parent, false);
    if (attachToParent) {
      // Added only after inflating unattached, so the view passed to bind is the EmojiView root; a
      // null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.emojiBottomLayout;
      RelativeLayout emojiBottomLayout = rootView.findViewById(id);
      if (emojiBottomLayout == null) {
        break missingId;
      }

      id = R.id.emojiDel;
      AppCompatImageView emojiDel = rootView.findViewById(id);
      if (emojiDel == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast to EmojiView, so this field can never be the
      // one reported missing, and a root of another class throws ClassCastException here before
      // emojiListGif is searched.
      EmojiView emojiLayout = (EmojiView) rootView;

      id = R.id.emojiListGif;
      RecyclerView emojiListGif = rootView.findViewById(id);
      if (emojiListGif == null) {
        break missingId;
      }

      id = R.id.emojiListView;
      RecyclerView emojiListView = rootView.findViewById(id);
      if (emojiListView == null) {
        break missingId;
      }

      id = R.id.emojiSelect;
      RelativeLayout emojiSelect = rootView.findViewById(id);
      if (emojiSelect == null) {
        break missingId;
      }

      id = R.id.gifSelect;
      RelativeLayout gifSelect = rootView.findViewById(id);
      if (gifSelect == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and emojiLayout refer to one
      // instance.
      return new EmojiViewBinding((EmojiView) rootView, emojiBottomLayout, emojiDel, emojiLayout,
          emojiListGif, emojiListView, emojiSelect, gifSelect);
    }
    // id still holds the failed lookup, e.g. gifSelect when only that view is absent, and
    // getResourceName turns it into a package:id/gifSelect name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
