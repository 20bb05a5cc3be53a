/*
 * Wraps layout_app_floating_plugin_view, whose root FrameLayout is itself the plugin container.
 * bind looks up no children; it rejects a null view and casts it once per field.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;

public final class LayoutAppFloatingPluginViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so views added here are added to the root.
   */
  @NonNull
  public final FrameLayout appFloatingPluginContainerFl;

  private LayoutAppFloatingPluginViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appFloatingPluginContainerFl) {
    this.rootView = rootView;
    this.appFloatingPluginContainerFl = appFloatingPluginContainerFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppFloatingPluginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppFloatingPluginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_app_floating_plugin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppFloatingPluginViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout appFloatingPluginContainerFl = (FrameLayout) rootView;

    return new LayoutAppFloatingPluginViewBinding((FrameLayout) rootView,
        appFloatingPluginContainerFl);
  }
}
