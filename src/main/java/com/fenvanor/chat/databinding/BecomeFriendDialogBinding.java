/*
 * Wraps the become-friend dialog layout, a ShapeRelativeLayout root holding a button and a
 * RecyclerView, and exposes those two children as final fields. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing view to bind, and both paths end in
 * bind. The constructor is private and is called only from bind after both lookups succeed, so a
 * holder never carries a null field. A missing child stops binding with a NullPointerException
 * instead.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

public final class BecomeFriendDialogBinding
    implements
      ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeButton becomeFriendDialogBtn;

  @NonNull
  public final RecyclerView becomeFriendDialogList;

  private BecomeFriendDialogBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeButton becomeFriendDialogBtn,
      @NonNull RecyclerView becomeFriendDialogList) {
    this.rootView = rootView;
    this.becomeFriendDialogBtn = becomeFriendDialogBtn;
    this.becomeFriendDialogList = becomeFriendDialogList;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BecomeFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BecomeFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout
    // parameters from parent without adding it. The add happens below only on request, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.become_friend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BecomeFriendDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.becomeFriendDialogBtn;
      ShapeButton becomeFriendDialogBtn = rootView.findViewById(id);
      if (becomeFriendDialogBtn == null) {
        break missingId;
      }

      id = R.id.becomeFriendDialogList;
      RecyclerView becomeFriendDialogList = rootView.findViewById(id);
      if (becomeFriendDialogList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ShapeRelativeLayout.
      return new BecomeFriendDialogBinding((ShapeRelativeLayout) rootView, becomeFriendDialogBtn,
          becomeFriendDialogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
