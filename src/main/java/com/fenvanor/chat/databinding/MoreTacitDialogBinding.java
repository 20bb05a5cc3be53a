/*
 * Wraps the view tree of the more_tacit_dialog layout and exposes its indicator, return image and
 * ViewPager2 as typed fields. Both inflate overloads build the tree and then hand it to bind,
 * which is the one place where views are looked up, cast and checked. The constructor is private,
 * so every instance has passed those checks, and its final fields hold the same view objects that
 * the layout holds.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class MoreTacitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator moreTacitDialogIndicator;

  @NonNull
  public final AppCompatImageView moreTacitDialogReturn;

  @NonNull
  public final ViewPager2 moreTacitDialogVp;

  private MoreTacitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator moreTacitDialogIndicator,
      @NonNull AppCompatImageView moreTacitDialogReturn, @NonNull ViewPager2 moreTacitDialogVp) {
    this.rootView = rootView;
    this.moreTacitDialogIndicator = moreTacitDialogIndicator;
    this.moreTacitDialogReturn = moreTacitDialogReturn;
    this.moreTacitDialogVp = moreTacitDialogVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreTacitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreTacitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens in the step below; a
    // non-null parent still supplies the root's layout params. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.more_tacit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreTacitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id. If all three views are
    // found, the method returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.moreTacitDialogIndicator;
      MagicIndicator moreTacitDialogIndicator = (MagicIndicator) rootView.findViewById(id);
      if (moreTacitDialogIndicator == null) {
        break missingId;
      }

      id = R.id.moreTacitDialogReturn;
      AppCompatImageView moreTacitDialogReturn = (AppCompatImageView) rootView.findViewById(id);
      if (moreTacitDialogReturn == null) {
        break missingId;
      }

      id = R.id.moreTacitDialogVp;
      ViewPager2 moreTacitDialogVp = (ViewPager2) rootView.findViewById(id);
      if (moreTacitDialogVp == null) {
        break missingId;
      }

      return new MoreTacitDialogBinding((LinearLayout) rootView, moreTacitDialogIndicator,
          moreTacitDialogReturn, moreTacitDialogVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
