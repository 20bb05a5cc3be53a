/*
 * Binds the layout_info_content layout, exposing an image, a divider view, two text views and the
 * root under two names. inflate builds the tree and bind fills the fields. bind throws at the
 * first required child it cannot find.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

/**
 * The root view is exposed twice: through getRoot and as infoShapeLayout.
 */
public final class LayoutInfoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContent;

  /**
   * Same object as rootView; bind sets it by casting the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout infoShapeLayout;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutInfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgContent, @NonNull ConstraintLayout infoShapeLayout, @NonNull View line,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.infoShapeLayout = infoShapeLayout;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view that was missing.
    missingId: {
      id = R.id.imgContent;
      ImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      // Because this cast runs after the imgContent lookup, a missing imgContent is reported even
      // when the root has the wrong type; otherwise a wrong root type fails here before line,
      // tvContent and tvTitle are checked.
      ConstraintLayout infoShapeLayout = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object as infoShapeLayout.
      return new LayoutInfoContentBinding((ConstraintLayout) rootView, imgContent,
          infoShapeLayout, line, tvContent, tvTitle);
    }
    // Names the first missing id in full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
