/*
 * Holds typed references to the views of the fragment_code layout so callers do not repeat
 * lookups. Both inflate overloads end in bind, and a caller that already has an inflated root can
 * call bind directly. bind finds each required child by id and either returns a holder whose final
 * fields are all set or throws an exception that names the missing id.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.SplitEditText;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.ui.other.login.widget.CodeView;

public final class FragmentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final SplitEditText etCode;

  @NonNull
  public final BoldTextView tvCode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final CodeView tvGetCode;

  private FragmentCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnLogin,
      @NonNull SplitEditText etCode, @NonNull BoldTextView tvCode, @NonNull TextView tvDes,
      @NonNull CodeView tvGetCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.tvCode = tvCode;
    this.tvDes = tvDes;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params and the call returns the layout root itself. The root is added afterwards if
    // requested, which keeps bind working on the layout root rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // The ids are checked in field order, and each check must pass before the next one runs, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.btnLogin;
      ShapeButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etCode;
      SplitEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      BoldTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      CodeView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentCodeBinding((ConstraintLayout) rootView, btnLogin, etCode, tvCode, tvDes,
          tvGetCode);
    }
    // getResourceName turns the failed id into its full name, for example
    // com.lorrario.elbeza:id/etCode when etCode is absent, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
