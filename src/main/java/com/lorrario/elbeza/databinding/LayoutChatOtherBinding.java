/*
 * Binds the chat-other layout to typed final fields: the RelativeLayout root, also exposed as
 * imgBtn, and a TextView. The inflate overloads delegate to bind, which can also take a view that
 * is already inflated. Only tvChat is looked up by id, so it is the only view bind can report
 * missing, through a NullPointerException.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorrario.elbeza.R;

public final class LayoutChatOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as the root, because bind assigns the root view to this field.
   */
  @NonNull
  public final RelativeLayout imgBtn;

  @NonNull
  public final TextView tvChat;

  private LayoutChatOtherBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout imgBtn,
      @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.imgBtn = imgBtn;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.layout_chat_other, parent, false);
    // Attaching needs a non-null parent; the one-argument overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatOtherBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // No id is set before this cast, so the only break comes from the tvChat lookup with id
    // already assigned.
    missingId: {
      // Reuses the root view instead of searching by id, so this step cannot fail the missing-view
      // check; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout imgBtn = (RelativeLayout) rootView;

      id = R.id.tvChat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      // The root is passed as both rootView and imgBtn.
      return new LayoutChatOtherBinding((RelativeLayout) rootView, imgBtn, tvChat);
    }
    // The id here is always tvChat's, the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
