/*
 * Binds the centered list dialog layout, a ShapeLinearLayout root around a single RecyclerView.
 * inflate creates the root, optionally adds it to a parent and calls bind. bind finds the list by
 * id and either returns a holder or throws if the list is missing.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class CenterListDialogBinding
    implements
      ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView centerListDialogList;

  private CenterListDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView centerListDialogList) {
    this.rootView = rootView;
    this.centerListDialogList = centerListDialogList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterListDialogBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing id is reported.
    int id;
    // With one child, the labelled block has a single exit: the break leaves id as
    // R.id.centerListDialogList, and that id becomes the exception message.
    missingId: {
      id = R.id.centerListDialogList;
      // findViewById searches rootView itself and everything below it, so the list need not be a
      // direct child of the root.
      RecyclerView centerListDialogList = rootView.findViewById(id);
      if (centerListDialogList == null) {
        break missingId;
      }

      return new CenterListDialogBinding((ShapeLinearLayout) rootView, centerListDialogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
