/*
 * Holds typed references to a switch and a plain view inside a ConstraintLayout root. inflate
 * creates the layout and routes it through bind, which resolves sc and view by ID and throws if
 * either is absent.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;

public final class LayoutSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat sc;

  @NonNull
  public final View view;

  private LayoutSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat sc,
      @NonNull View view) {
    this.rootView = rootView;
    this.sc = sc;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params. The root is added only
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sc;
      SwitchCompat sc = (SwitchCompat) rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so a view of any type carrying this ID satisfies the binding.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new LayoutSwitchBinding((ConstraintLayout) rootView, sc, view);
    }
    // id names the failed lookup. For example, with sc present but view missing, the message
    // reports R.id.view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
