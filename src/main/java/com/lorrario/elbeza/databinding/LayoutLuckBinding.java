/*
 * Wraps the layout_luck view tree so callers reach its five LuckCardView children through typed
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and pass the root
 * to bind, which builds the object only when every child is found. The root is cast to
 * ConstraintLayout, so the layout's top element must be that type.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.mine.widget.LuckCardView;

public final class LayoutLuckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from bind, so tv1 through tv5 are never null and always point into
   * the tree that bind was given.
   */
  @NonNull
  public final LuckCardView tv1;

  @NonNull
  public final LuckCardView tv2;

  @NonNull
  public final LuckCardView tv3;

  @NonNull
  public final LuckCardView tv4;

  @NonNull
  public final LuckCardView tv5;

  private LayoutLuckBinding(@NonNull ConstraintLayout rootView, @NonNull LuckCardView tv1,
      @NonNull LuckCardView tv2, @NonNull LuckCardView tv3, @NonNull LuckCardView tv4,
      @NonNull LuckCardView tv5) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, so a container
    // that adds this view later supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams and
    // inflate returns the layout root, which is what bind needs; with true it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.layout_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if tv1 and tv2 are found but tv3 is absent, id still holds R.id.tv3 at the break,
      // so the exception names tv3 and tv4 and tv5 are never checked.
      id = R.id.tv1;
      LuckCardView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      LuckCardView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      LuckCardView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      LuckCardView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      LuckCardView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      return new LayoutLuckBinding((ConstraintLayout) rootView, tv1, tv2, tv3, tv4, tv5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
