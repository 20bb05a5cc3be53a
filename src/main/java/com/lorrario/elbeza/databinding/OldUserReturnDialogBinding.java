/*
 * Binds the layout old_user_return_dialog, whose root is a LinearLayout, to one required
 * BoldTextView, so callers get a typed reference instead of repeating the lookup. Both inflate
 * overloads build the tree and hand it to bind, which either returns the holder or throws naming
 * the absent ID.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;

public final class OldUserReturnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView oldUserReturnDialogBtn;

  private OldUserReturnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView oldUserReturnDialogBtn) {
    this.rootView = rootView;
    this.oldUserReturnDialogBtn = oldUserReturnDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldUserReturnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldUserReturnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_user_return_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldUserReturnDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.old_user_return_dialog_btn;
      // findViewById searches the root and its descendants and yields null when no view carries
      // the ID, which sends control out of the labeled block to the throw.
      BoldTextView oldUserReturnDialogBtn = rootView.findViewById(id);
      if (oldUserReturnDialogBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even though the button was found.
      return new OldUserReturnDialogBinding((LinearLayout) rootView, oldUserReturnDialogBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
