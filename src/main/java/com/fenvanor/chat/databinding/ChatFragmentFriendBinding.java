package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.fenvanor.chat.R;

/**
 * This class is a view binding of layout file: chat_fragment_friend.xml
 */
public final class ChatFragmentFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by chat_like_me_fragment_rv. The view under that id must be a CommonRefreshLayout,
   * or the assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final CommonRefreshLayout chatLikeMeFragmentRv;

  private ChatFragmentFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRefreshLayout chatLikeMeFragmentRv) {
    this.rootView = rootView;
    this.chatLikeMeFragmentRv = chatLikeMeFragmentRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates [ChatFragmentFriendBinding] in layout "chat_fragment_friend.xml"
   */
  @NonNull
  public static ChatFragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates [ChatFragmentFriendBinding] in layout "chat_fragment_friend.xml"
   *
   * @param parent -> The ViewGroup that this binding's view will be added to.
   *
   * @param attachToParent -> If "true", the binding's root view is added to the parent with the proper LayoutParams
   * If "false", the binding's root view is not added to the parent
   */
  @NonNull
  public static ChatFragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind() gets the layout root. The parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.chat_fragment_friend, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views in [ChatFragmentFriendBinding]
   *
   * The provided rootView must have all required views, otherwise a NullPointerException will be thrown.
   *
   * Call this method to bind a view when you don't have a binding already, such as with
   * a [RecyclerView].
   *
   * @param rootView -> Root view of the inflated layout.
   *
   * @return [ChatFragmentFriendBinding] the binding for the provided views.
   *
   * @throws [NullPointerException] at least one view is null.
   */
  @NonNull
  public static ChatFragmentFriendBinding bind(@NonNull View rootView) {
    // Holds the looked-up id so the exception can report which view was missing.
    int id;
    missingId: {
      id = R.id.chat_like_me_fragment_rv;
      CommonRefreshLayout chatLikeMeFragmentRv = rootView.findViewById(id);
      if (chatLikeMeFragmentRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ChatFragmentFriendBinding((LinearLayout) rootView, chatLikeMeFragmentRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
