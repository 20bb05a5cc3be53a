/*
 * Wraps the web_activity layout, a LinearLayout holding a FrameLayout named flWeb and a
 * WebProgress view, in a ViewBinding. inflate creates the root detached, attaches it when asked
 * and calls bind. bind looks up flWeb and then progress, and builds the binding only if both
 * exist; otherwise it throws with the resource name of the first missing one.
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
import com.elbeza.common.webview.WebProgress;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final WebProgress progress;

  private WebActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWeb,
      @NonNull WebProgress progress) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view separately below keeps the layout params from parent without attaching it
    // twice; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flWeb;
      FrameLayout flWeb = rootView.findViewById(id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.progress;
      WebProgress progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when both lookups found views; the root cast fails if the layout root is not
      // a LinearLayout.
      return new WebActivityBinding((LinearLayout) rootView, flWeb, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
