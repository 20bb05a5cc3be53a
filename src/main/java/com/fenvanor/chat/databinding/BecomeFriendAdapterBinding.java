/*
 * Binds the become_friend_adapter layout: a RelativeLayout root holding a content text view, an
 * image view and a bold title. inflate creates the tree and passes it to bind. bind finds each
 * child once, in field order, and the private constructor stores them in final fields.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;

public final class BecomeFriendAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView becomeFriendAdapterContent;

  @NonNull
  public final AppCompatImageView becomeFriendAdapterIv;

  @NonNull
  public final BoldTextView becomeFriendAdapterTitle;

  private BecomeFriendAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView becomeFriendAdapterContent,
      @NonNull AppCompatImageView becomeFriendAdapterIv,
      @NonNull BoldTextView becomeFriendAdapterTitle) {
    this.rootView = rootView;
    this.becomeFriendAdapterContent = becomeFriendAdapterContent;
    this.becomeFriendAdapterIv = becomeFriendAdapterIv;
    this.becomeFriendAdapterTitle = becomeFriendAdapterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BecomeFriendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BecomeFriendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false prevents attaching here. addView below
    // attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.become_friend_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BecomeFriendAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in this order: content, image, title. A failure anywhere stops the
    // rest and leaves id on the view that was not found.
    missingId: {
      id = R.id.becomeFriendAdapterContent;
      AppCompatTextView becomeFriendAdapterContent = (AppCompatTextView) rootView.findViewById(id);
      if (becomeFriendAdapterContent == null) {
        break missingId;
      }

      id = R.id.becomeFriendAdapterIv;
      AppCompatImageView becomeFriendAdapterIv = (AppCompatImageView) rootView.findViewById(id);
      if (becomeFriendAdapterIv == null) {
        break missingId;
      }

      id = R.id.becomeFriendAdapterTitle;
      BoldTextView becomeFriendAdapterTitle = (BoldTextView) rootView.findViewById(id);
      if (becomeFriendAdapterTitle == null) {
        break missingId;
      }

      return new BecomeFriendAdapterBinding((RelativeLayout) rootView, becomeFriendAdapterContent,
          becomeFriendAdapterIv, becomeFriendAdapterTitle);
    }
    // Example: if becomeFriendAdapterTitle is missing, id is R.id.becomeFriendAdapterTitle here,
    // and the NullPointerException text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
