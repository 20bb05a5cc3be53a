/*
 * Typed view binding for base_mywebview_dialog_webviewprogress, whose RelativeLayout root doubles
 * as dialogView and which holds one ProgressBar found by id. bind casts the root, looks up
 * loadProgressBar, and throws a NullPointerException naming the id if that view is absent.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;

public final class BaseMywebviewDialogWebviewprogressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final ProgressBar loadProgressBar;

  private BaseMywebviewDialogWebviewprogressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull ProgressBar loadProgressBar) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadProgressBar = loadProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMywebviewDialogWebviewprogressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMywebviewDialogWebviewprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.base_mywebview_dialog_webviewprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMywebviewDialogWebviewprogressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to static analyze this method.
    // Arbitrary modifications or generated code alterations are not supported.

    RelativeLayout dialogView = (RelativeLayout) rootView;

    // dialogView comes from casting the root above, so loadProgressBar is the only view that can
    // be missing.
    int id;
    missingId: {
      id = R.id.loadProgressBar;
      ProgressBar loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      // Both root arguments are the same view, cast to RelativeLayout.
      return new BaseMywebviewDialogWebviewprogressBinding((RelativeLayout) rootView, dialogView,
          loadProgressBar);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
