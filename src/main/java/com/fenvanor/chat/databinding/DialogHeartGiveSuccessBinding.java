/*
 * Holds the root of the dialog_heart_give_success layout, a LinearLayout with no bound child
 * views. Both inflate overloads create the view and pass it to bind, which rejects null and casts
 * it before wrapping it.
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

public final class DialogHeartGiveSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogHeartGiveSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartGiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the result is a detached view whose root layout params
    // come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeartGiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached by the inflater; it is added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_heart_give_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartGiveSuccessBinding bind(@NonNull View rootView) {
    // This null check is the only validation, because there are no child ids to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new DialogHeartGiveSuccessBinding((LinearLayout) rootView);
  }
}
