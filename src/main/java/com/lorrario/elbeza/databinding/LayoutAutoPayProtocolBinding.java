/*
 * Binds the auto-pay protocol layout to typed final fields: a CheckBox, a RecyclerView and a
 * TextView over a ConstraintLayout root. This file resolves its layout and ids through
 * com.lorrario.elbeza.R. Both inflate overloads delegate to bind, which looks the three children
 * up in order and throws a NullPointerException naming the first one missing. The binding only
 * finds views; it sets no adapter or listener on rvVip or cbCheck.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lorrario.elbeza.R;

public final class LayoutAutoPayProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvProtocol;

  private LayoutAutoPayProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull RecyclerView rvVip, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.rvVip = rvVip;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoPayProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoPayProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, comes back here because attachToParent is passed as
    // false; attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_auto_pay_protocol, parent, false);
    // Attaching requires a non-null parent; the no-parent overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoPayProtocolBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run cbCheck, rvVip, then tvProtocol; the first null one exits this block with id
    // still set to its id.
    missingId: {
      id = R.id.cbCheck;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.rvVip;
      RecyclerView rvVip = rootView.findViewById(id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires a ConstraintLayout
      // root.
      return new LayoutAutoPayProtocolBinding((ConstraintLayout) rootView, cbCheck, rvVip,
          tvProtocol);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
