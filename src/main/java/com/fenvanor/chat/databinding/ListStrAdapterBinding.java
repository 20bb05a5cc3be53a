/*
 * Binds the list_str_adapter layout, a RelativeLayout holding a text view and a second child typed
 * only as View, to final fields. The inflate methods build the tree and pass it to bind. bind
 * finds both children by id and throws on the first one missing, so a returned binding always has
 * both fields set.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;

public final class ListStrAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView listStrAdapterBtn;

  /**
   * Typed as plain View, so whatever widget carries this id satisfies the lookup.
   */
  @NonNull
  public final View listStrAdapterView;

  private ListStrAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView listStrAdapterBtn, @NonNull View listStrAdapterView) {
    this.rootView = rootView;
    this.listStrAdapterBtn = listStrAdapterBtn;
    this.listStrAdapterView = listStrAdapterView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStrAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStrAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.list_str_adapter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStrAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // Breaking out of this block skips the return and reaches the error path, with id still set to
    // the child that failed.
    missingId: {
      id = R.id.listStrAdapterBtn;
      // A view with this id that is not an AppCompatTextView makes the assignment throw
      // ClassCastException rather than take the missing-view path.
      AppCompatTextView listStrAdapterBtn = rootView.findViewById(id);
      if (listStrAdapterBtn == null) {
        break missingId;
      }

      id = R.id.listStrAdapterView;
      View listStrAdapterView = rootView.findViewById(id);
      if (listStrAdapterView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups succeeded.
      return new ListStrAdapterBinding((RelativeLayout) rootView, listStrAdapterBtn,
          listStrAdapterView);
    }
    // getResourceName converts the failed id so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
