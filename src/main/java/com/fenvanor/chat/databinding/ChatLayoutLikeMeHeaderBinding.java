/*
 * Binds the chat_layout_like_me_header layout, a FrameLayout root holding one TextView, to a typed
 * field. inflate builds the tree and calls bind, which looks up the text view by id and either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ChatLayoutLikeMeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView layoutLikeMeHeaderTv;

  private ChatLayoutLikeMeHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView layoutLikeMeHeaderTv) {
    this.rootView = rootView;
    this.layoutLikeMeHeaderTv = layoutLikeMeHeaderTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutLikeMeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutLikeMeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only borrows its layout parameters. The root is attached by the
    // explicit addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.chat_layout_like_me_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutLikeMeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block always means
    // layout_like_me_header_tv was not found under the root.
    missingId: {
      id = R.id.layout_like_me_header_tv;
      TextView layoutLikeMeHeaderTv = rootView.findViewById(id);
      if (layoutLikeMeHeaderTv == null) {
        break missingId;
      }

      return new ChatLayoutLikeMeHeaderBinding((FrameLayout) rootView, layoutLikeMeHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
