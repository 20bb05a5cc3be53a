/*
 * Gives typed access to the single required child of the chat_activity_search_user layout, a
 * refresh layout under a ConstraintLayout root. inflate creates the layout and passes its root to
 * bind, which finds the child by id and either builds the instance or throws, naming the missing
 * id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ChatActivitySearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRefreshLayout layoutRefresh;

  private ChatActivitySearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRefreshLayout layoutRefresh) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root, not the parent, is returned; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.chat_activity_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivitySearchUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutRefresh;
      CommonRefreshLayout layoutRefresh = (CommonRefreshLayout) rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so a root of another type throws
      // ClassCastException.
      return new ChatActivitySearchUserBinding((ConstraintLayout) rootView, layoutRefresh);
    }
    // Reached only when layoutRefresh is absent, so the message always names R.id.layoutRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
