/*
 * Holds typed references to the views of the activity_auth layout: a ConstraintLayout root with
 * two AuthView children and a TextView. Callers get an instance from either inflate overload,
 * which builds the view tree from the layout and hands it to bind, or they call bind directly on a
 * root that is already inflated. bind looks up every child by ID once and fails at once if any is
 * absent, so the public fields are never null afterwards.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.AuthView;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuthView layoutAuth;

  @NonNull
  public final AuthView layoutReal;

  @NonNull
  public final TextView tv;

  private ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull AuthView layoutAuth,
      @NonNull AuthView layoutReal, @NonNull TextView tv) {
    this.rootView = rootView;
    this.layoutAuth = layoutAuth;
    this.layoutReal = layoutReal;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_auth;
      AuthView layoutAuth = rootView.findViewById(id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = R.id.layout_real;
      AuthView layoutReal = rootView.findViewById(id);
      if (layoutReal == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityAuthBinding((ConstraintLayout) rootView, layoutAuth, layoutReal, tv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing tv gives
    // a message ending in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
