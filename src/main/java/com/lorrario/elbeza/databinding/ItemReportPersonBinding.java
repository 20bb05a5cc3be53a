/*
 * Turns the item_report_person resource into a view tree and keeps a reference to its checkbox and
 * to the root layout. inflate builds the tree and calls bind. bind makes one id lookup, for cbox,
 * and takes rlReport from the root itself.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;

public final class ItemReportPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbox;

  @NonNull
  public final RelativeLayout rlReport;

  private ItemReportPersonBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbox,
      @NonNull RelativeLayout rlReport) {
    this.rootView = rootView;
    this.cbox = cbox;
    this.rlReport = rlReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root rather than parent; attaching is left to the
    // check below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.item_report_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // cbox is the only child that is searched for, so it is the only id that can reach the error
      // message.
      id = R.id.cbox;
      CheckBox cbox = rootView.findViewById(id);
      if (cbox == null) {
        break missingId;
      }

      // rlReport is the root view itself, so rlReport and rootView refer to the same object. A
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlReport = (RelativeLayout) rootView;

      return new ItemReportPersonBinding((RelativeLayout) rootView, cbox, rlReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
