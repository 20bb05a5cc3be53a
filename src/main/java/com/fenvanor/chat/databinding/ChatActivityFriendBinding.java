/*
 * Gives typed access to the views of the chat_activity_friend layout: an indicator and a
 * ViewPager2 under a LinearLayout root. inflate creates the layout and passes its root to bind.
 * bind finds both children by id and either returns an instance or throws, naming the first id not
 * found.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ChatActivityFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator layoutTool;

  @NonNull
  public final ViewPager2 vpFriend;

  private ChatActivityFriendBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator layoutTool, @NonNull ViewPager2 vpFriend) {
    this.rootView = rootView;
    this.layoutTool = layoutTool;
    this.vpFriend = vpFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout's root is returned rather than the parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_activity_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup, so it names the failing view on a break.
      id = R.id.layoutTool;
      MagicIndicator layoutTool = (MagicIndicator) rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.vpFriend;
      ViewPager2 vpFriend = (ViewPager2) rootView.findViewById(id);
      if (vpFriend == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-LinearLayout root throws
      // ClassCastException.
      return new ChatActivityFriendBinding((LinearLayout) rootView, layoutTool, vpFriend);
    }
    // Reached only if a lookup returned null. If layoutTool is present but vpFriend is not, the
    // message names R.id.vpFriend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
