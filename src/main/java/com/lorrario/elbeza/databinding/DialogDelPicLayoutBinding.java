/*
 * Binds a two-action dialog layout, with cancel and delete text views, under a LinearLayout root.
 * inflate produces the tree and bind resolves both ids in order. bind returns the binding or
 * throws with the name of the first missing view.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorrario.elbeza.R;

public final class DialogDelPicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancle;

  @NonNull
  public final TextView dialogDelt;

  /**
   * Only bind calls this, after both children are found.
   */
  private DialogDelPicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancle, @NonNull TextView dialogDelt) {
    this.rootView = rootView;
    this.dialogCancle = dialogCancle;
    this.dialogDelt = dialogDelt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the addView below attaches the root only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_del_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelPicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // dialogCancle is looked up before dialogDelt, so if both are absent only the cancel id is
    // reported.
    missingId: {
      id = R.id.dialogCancle;
      TextView dialogCancle = (TextView) rootView.findViewById(id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialogDelt;
      TextView dialogDelt = (TextView) rootView.findViewById(id);
      if (dialogDelt == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element.
      return new DialogDelPicLayoutBinding((LinearLayout) rootView, dialogCancle, dialogDelt);
    }
    // Converts the stored id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
