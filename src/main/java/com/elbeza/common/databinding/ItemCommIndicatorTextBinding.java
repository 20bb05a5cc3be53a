/*
 * Wraps the item_comm_indicator_text layout, whose root is itself a TextView with no child views
 * to look up, so the binding holds only that root.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;

public final class ItemCommIndicatorTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCommIndicatorTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommIndicatorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommIndicatorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the TextView as the returned view. An attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comm_indicator_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommIndicatorTextBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here. A root of another type
    // fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommIndicatorTextBinding((TextView) rootView);
  }
}
