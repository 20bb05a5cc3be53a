/*
 * Holds a typed reference to the one checked child of the tacit_hint_dialog layout, a button. Both
 * inflate overloads end in bind, which either returns the holder or throws naming the missing id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class TacitHintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton tacitHintDialogBtn;

  private TacitHintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton tacitHintDialogBtn) {
    this.rootView = rootView;
    this.tacitHintDialogBtn = tacitHintDialogBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TacitHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TacitHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the returned root is the layout
    // itself; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.tacit_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TacitHintDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tacitHintDialogBtn;
      AppCompatButton tacitHintDialogBtn = rootView.findViewById(id);
      if (tacitHintDialogBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new TacitHintDialogBinding((RelativeLayout) rootView, tacitHintDialogBtn);
    }
    // Reached only when the single lookup returned null, so id here always names
    // tacitHintDialogBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
