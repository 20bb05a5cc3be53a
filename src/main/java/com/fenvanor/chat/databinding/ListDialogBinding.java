/*
 * Binds the list_dialog layout, a ShapeLinearLayout root with a button and a RecyclerView, to
 * typed final fields. The inflate methods build the tree and hand it to bind. bind finds both
 * children by id, throws on the first one missing, and otherwise returns the holder.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ListDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ShapeLinearLayout type that bind casts the root to.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatButton listDialogBtn;

  @NonNull
  public final RecyclerView listDialogList;

  private ListDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatButton listDialogBtn, @NonNull RecyclerView listDialogList) {
    this.rootView = rootView;
    this.listDialogBtn = listDialogBtn;
    this.listDialogList = listDialogList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root comes back directly.
    View root = inflater.inflate(R.layout.list_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // A missing child breaks out of this labeled block, and id still names the lookup that failed.
    missingId: {
      id = R.id.listDialogBtn;
      // A view with this id that is not an AppCompatButton makes the assignment throw
      // ClassCastException.
      AppCompatButton listDialogBtn = rootView.findViewById(id);
      if (listDialogBtn == null) {
        break missingId;
      }

      id = R.id.listDialogList;
      RecyclerView listDialogList = rootView.findViewById(id);
      if (listDialogList == null) {
        break missingId;
      }

      // Runs only when both children were found; the root must be a ShapeLinearLayout, or the cast
      // throws.
      return new ListDialogBinding((ShapeLinearLayout) rootView, listDialogBtn, listDialogList);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
