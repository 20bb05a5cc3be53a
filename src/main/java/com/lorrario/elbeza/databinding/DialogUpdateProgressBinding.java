/*
 * Wraps the dialog_update_progress layout in typed references to its horizontal container,
 * progress bar and two text views. Either inflate overload builds the view tree and passes it to
 * bind, which resolves every required child by id and fails fast if one is absent. bind can also
 * be called directly on a tree inflated elsewhere. The layout, prog_bar and tvCurProgress come
 * from the app module's R, while llHorizontal and tvTitle resolve through the imported uikit R.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class DialogUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final TextView tvCurProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private DialogUpdateProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHorizontal, @NonNull ProgressBar progBar,
      @NonNull TextView tvCurProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHorizontal = llHorizontal;
    this.progBar = progBar;
    this.tvCurProgress = tvCurProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent without adding the view. Attaching happens on the next line, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.dialog_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProgressBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the one that failed. For
    // example, if prog_bar is absent, llHorizontal was found, id equals prog_bar's id, and the
    // message names prog_bar.
    missingId: {
      id = R.id.llHorizontal;
      LinearLayout llHorizontal = rootView.findViewById(id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.prog_bar;
      ProgressBar progBar = rootView.findViewById(id);
      if (progBar == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tvCurProgress;
      TextView tvCurProgress = rootView.findViewById(id);
      if (tvCurProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpdateProgressBinding((ConstraintLayout) rootView, llHorizontal, progBar,
          tvCurProgress, tvTitle);
    }
    // getResourceName turns the int id into package:type/entry form, so the NullPointerException
    // names the view readably instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
