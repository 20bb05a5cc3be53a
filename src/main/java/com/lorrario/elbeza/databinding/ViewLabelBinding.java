/*
 * Binds the three image views of the view_label layout to typed public fields, so a caller can set
 * each of the three badge images directly. The layout and ID constants come from an R class
 * imported from a different package than the app's own, so these resources must exist there. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the three images
 * in order and throws on the first one absent.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class ViewLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRealName;

  @NonNull
  public final ImageView imgTruthPerson;

  @NonNull
  public final ImageView imgUserVip;

  /**
   * Private, so bind is the only path to an instance, and it is reached only when no lookup
   * returned null.
   */
  private ViewLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRealName,
      @NonNull ImageView imgTruthPerson, @NonNull ImageView imgUserVip) {
    this.rootView = rootView;
    this.imgRealName = imgRealName;
    this.imgTruthPerson = imgTruthPerson;
    this.imgUserVip = imgUserVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so root layout attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; when attachToParent is true, parent must
    // be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.view_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the missing ID in it; a view of the wrong
      // class throws ClassCastException at the assignment.
      id = R.id.imgRealName;
      ImageView imgRealName = rootView.findViewById(id);
      if (imgRealName == null) {
        break missingId;
      }

      id = R.id.imgTruthPerson;
      ImageView imgTruthPerson = rootView.findViewById(id);
      if (imgTruthPerson == null) {
        break missingId;
      }

      id = R.id.imgUserVip;
      ImageView imgUserVip = rootView.findViewById(id);
      if (imgUserVip == null) {
        break missingId;
      }

      return new ViewLabelBinding((ConstraintLayout) rootView, imgRealName, imgTruthPerson,
          imgUserVip);
    }
    // Converts the missing ID to its package:id/entry name; for example, if imgTruthPerson is
    // absent, the second check breaks out and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
