/*
 * Binds the activity_cancel_account layout: a ConstraintLayout root with a BoldTextView button, a
 * RecyclerView and a description TextView. bind looks up the three children in order and builds
 * the binding only when all of them exist. The inflate overloads pass a freshly inflated root into
 * it.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView btnCancel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDes;

  private ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnCancel, @NonNull RecyclerView rv, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rv = rv;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is fully qualified because R in this file refers to the imported uikit class.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = com.lorrario.elbeza.R.id.btn_cancel;
      BoldTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // Here R is the imported com.netease.nim.uikit.R, while the layout and the other two IDs are
      // qualified with the app's own R. The lookup succeeds only if this constant matches the ID
      // the layout gives its list.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, btnCancel, rv, tvDes);
    }
    // If the root's resources do not know the numeric ID, getResourceName throws
    // Resources.NotFoundException instead of building this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
