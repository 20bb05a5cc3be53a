/*
 * Binds the dialog_heart_throb layout: a LinearLayout root that contains one RecyclerView, exposed
 * as quitDialogRv. inflate creates the view tree, and bind finds the list by id and stores both
 * views in final fields. If the list is missing, bind throws a NullPointerException that names the
 * id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class DialogHeartThrobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by findViewById, which searches the whole subtree of the root, so it can be any
   * descendant, not only a direct child.
   */
  @NonNull
  public final RecyclerView quitDialogRv;

  private DialogHeartThrobBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView quitDialogRv) {
    this.rootView = rootView;
    this.quitDialogRv = quitDialogRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartThrobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeartThrobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; it is attached below only on request.
    View root = inflater.inflate(R.layout.dialog_heart_throb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartThrobBinding bind(@NonNull View rootView) {
    // On any missing view, break out and report the id that was not found.
    int id;
    // There is only one lookup, so reaching the break always means quitDialogRv is absent, and the
    // message always names that id.
    missingId: {
      id = R.id.quitDialogRv;
      RecyclerView quitDialogRv = rootView.findViewById(id);
      if (quitDialogRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogHeartThrobBinding((LinearLayout) rootView, quitDialogRv);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
