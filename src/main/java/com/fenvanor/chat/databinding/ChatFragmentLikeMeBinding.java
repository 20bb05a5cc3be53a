package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

/**
 * This class is a view binding of layout file: chat_fragment_like_me.xml
 */
public final class ChatFragmentLikeMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id as in ChatFragmentFriendBinding but is typed RecyclerView. The view found
   * must be one, or bind() throws ClassCastException.
   */
  @NonNull
  public final RecyclerView chatLikeMeFragmentRv;

  private ChatFragmentLikeMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatLikeMeFragmentRv) {
    this.rootView = rootView;
    this.chatLikeMeFragmentRv = chatLikeMeFragmentRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates [ChatFragmentLikeMeBinding] in layout "chat_fragment_like_me.xml"
   */
  @NonNull
  public static ChatFragmentLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates [ChatFragmentLikeMeBinding] in layout "chat_fragment_like_me.xml"
   *
   * @param parent -> The ViewGroup that this binding's view will be added to.
   *
   * @param attachToParent -> If "true", the binding's root view is added to the parent with the proper LayoutParams
   * If "false", the binding's root view is not added to the parent
   */
  @NonNull
  public static ChatFragmentLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind() gets the layout root. The parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.chat_fragment_like_me, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views in [ChatFragmentLikeMeBinding]
   *
   * The provided rootView must have all required views, otherwise a NullPointerException will be thrown.
   *
   * Call this method to bind a view when you don't have a binding already, such as with
   * a [RecyclerView].
   *
   * @param rootView -> Root view of the inflated layout.
   *
   * @return [ChatFragmentLikeMeBinding] the binding for the provided views.
   *
   * @throws [NullPointerException] at least one view is null.
   */
  @NonNull
  public static ChatFragmentLikeMeBinding bind(@NonNull View rootView) {
    // Holds the looked-up id so the exception can report which view was missing.
    int id;
    missingId: {
      id = R.id.chat_like_me_fragment_rv;
      RecyclerView chatLikeMeFragmentRv = rootView.findViewById(id);
      if (chatLikeMeFragmentRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ChatFragmentLikeMeBinding((ConstraintLayout) rootView, chatLikeMeFragmentRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
