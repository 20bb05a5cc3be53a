/*
 * Wraps the dialog_cancle_follow layout and exposes only its LinearLayout root, since no child
 * views are bound. inflate builds the view tree and hands the root to bind, which checks it and
 * casts it.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class DialogCancleFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCancleFollowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancleFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancleFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to derive layout params; the attach step below is separate.
    View root = inflater.inflate(R.layout.dialog_cancle_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancleFollowBinding bind(@NonNull View rootView) {
    // With no child lookups, the root is the only thing to check, so a null argument fails at once
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new DialogCancleFollowBinding((LinearLayout) rootView);
  }
}
