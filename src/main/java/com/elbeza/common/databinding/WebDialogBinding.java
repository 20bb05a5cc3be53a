/*
 * Binds the web_dialog layout to typed fields. inflate reads the XML and hands the root to bind,
 * which looks up the inner FrameLayout and LinearLayout by ID and throws if either is absent. bind
 * casts the root to LinearLayout, so the layout's top view must be one.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;

public final class WebDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout webDialogFl;

  @NonNull
  public final LinearLayout webDialogLayout;

  private WebDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout webDialogFl,
      @NonNull LinearLayout webDialogLayout) {
    this.rootView = rootView;
    this.webDialogFl = webDialogFl;
    this.webDialogLayout = webDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the root passed to bind
    // is the inflated layout and not the parent. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID, and the code
    // after the block turns it into a resource name for the error message.
    missingId: {
      id = R.id.webDialogFl;
      FrameLayout webDialogFl = rootView.findViewById(id);
      if (webDialogFl == null) {
        break missingId;
      }

      id = R.id.webDialogLayout;
      LinearLayout webDialogLayout = rootView.findViewById(id);
      if (webDialogLayout == null) {
        break missingId;
      }

      return new WebDialogBinding((LinearLayout) rootView, webDialogFl, webDialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
