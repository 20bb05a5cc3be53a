/*
 * Binds the chat_recently_talked layout: an avatar, an online marker, a nickname and an unread
 * counter under a ConstraintLayout root. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up the four children in order, throws on the first missing one, and
 * otherwise builds the binding through the private constructor.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class ChatRecentlyTalkedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ShapeView layoutOnline;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ShapeTextView tvUnread;

  /**
   * Only bind calls this, after confirming every child exists.
   */
  private ChatRecentlyTalkedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ShapeView layoutOnline,
      @NonNull TextView tvNickname, @NonNull ShapeTextView tvUnread) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutOnline = layoutOnline;
    this.tvNickname = tvNickname;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecentlyTalkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecentlyTalkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the return value. The
    // parent, when given, is only used for layout params.
    View root = inflater.inflate(R.layout.chat_recently_talked, parent, false);
    // If this flag is true the parent must be non-null; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is ivAvatar, layoutOnline, tvNickname, tvUnread. id is updated before each
   * lookup, so on failure it holds the first ID not found. Casting a found view of another class
   * throws ClassCastException.
   */
  @NonNull
  public static ChatRecentlyTalkedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutOnline;
      ShapeView layoutOnline = (ShapeView) rootView.findViewById(id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      ShapeTextView tvUnread = (ShapeTextView) rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last check: a root of another type fails here
      // even when all four children exist.
      return new ChatRecentlyTalkedBinding((ConstraintLayout) rootView, ivAvatar, layoutOnline,
          tvNickname, tvUnread);
    }
    // The resource name gives the message readable text. The failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
