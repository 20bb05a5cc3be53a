/*
 * Binds the chat_dialog_female_income layout, a ConstraintLayout root with three ImageViews.
 * inflate creates the tree and hands it to bind. bind searches for ivBtn, ivClose and ivIcon in
 * that order and builds the holder only if all three exist; otherwise it throws with the missing
 * id's name.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ChatDialogFemaleIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  private ChatDialogFemaleIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtn, @NonNull ImageView ivClose, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogFemaleIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogFemaleIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_dialog_female_income, parent, false);
    if (attachToParent) {
      // Runs only when requested; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogFemaleIncomeBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out with id still set to that view. For example, a missing
    // ivClose gives a message naming ivClose, and ivIcon is never looked up.
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ChatDialogFemaleIncomeBinding((ConstraintLayout) rootView, ivBtn, ivClose, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
