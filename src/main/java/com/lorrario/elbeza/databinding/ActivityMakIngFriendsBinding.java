/*
 * Binds the activity_mak_ing_friends layout, whose LinearLayout root must contain a RecyclerView
 * with id makingfriendsrecy. inflate produces the tree, and bind looks that one view up and wraps
 * it together with the root.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;

public final class ActivityMakIngFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView makingfriendsrecy;

  private ActivityMakIngFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView makingfriendsrecy) {
    this.rootView = rootView;
    this.makingfriendsrecy = makingfriendsrecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakIngFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent afterwards only when attachToParent is
   * true, so the returned binding's root is always the inflated view.
   */
  @NonNull
  public static ActivityMakIngFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mak_ing_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakIngFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With one required view the labeled block has a single exit: either the binding is returned,
    // or id is makingfriendsrecy when the exception is built.
    missingId: {
      id = R.id.makingfriendsrecy;
      RecyclerView makingfriendsrecy = rootView.findViewById(id);
      if (makingfriendsrecy == null) {
        break missingId;
      }

      return new ActivityMakIngFriendsBinding((LinearLayout) rootView, makingfriendsrecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
