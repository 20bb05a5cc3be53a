/*
 * Wraps the view_title_bar layout in a ViewBinding: a FrameLayout root holding centerFl, leftFl
 * and rightFl FrameLayouts and a titleLine view. inflate creates the root detached, attaches it on
 * request and calls bind. bind looks up centerFl, leftFl, rightFl and titleLine in that order, and
 * the first absent one ends the lookup with a NullPointerException naming its resource id.
 * parentFl is not looked up; it is the root itself.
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
import com.elbeza.common.R;

public final class ViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout centerFl;

  @NonNull
  public final FrameLayout leftFl;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout parentFl;

  @NonNull
  public final FrameLayout rightFl;

  @NonNull
  public final View titleLine;

  private ViewTitleBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout centerFl,
      @NonNull FrameLayout leftFl, @NonNull FrameLayout parentFl, @NonNull FrameLayout rightFl,
      @NonNull View titleLine) {
    this.rootView = rootView;
    this.centerFl = centerFl;
    this.leftFl = leftFl;
    this.parentFl = parentFl;
    this.rightFl = rightFl;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.centerFl;
      FrameLayout centerFl = rootView.findViewById(id);
      if (centerFl == null) {
        break missingId;
      }

      id = R.id.leftFl;
      FrameLayout leftFl = rootView.findViewById(id);
      if (leftFl == null) {
        break missingId;
      }

      // parentFl is the root, so no findViewById lookup or null check is needed and id is left
      // unchanged; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout parentFl = (FrameLayout) rootView;

      id = R.id.rightFl;
      FrameLayout rightFl = rootView.findViewById(id);
      if (rightFl == null) {
        break missingId;
      }

      // titleLine is held as a plain View, so a view of any type with this id passes the lookup.
      id = R.id.titleLine;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      return new ViewTitleBarBinding((FrameLayout) rootView, centerFl, leftFl, parentFl, rightFl,
          titleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
