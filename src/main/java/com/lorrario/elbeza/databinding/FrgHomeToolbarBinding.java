/*
 * Binds frg_home_toolbar to three typed views under a ConstraintLayout root. inflate creates the
 * tree unattached, adds it to parent only on request, and passes it to bind, which requires all
 * three children. A missing child ends binding with a NullPointerException naming its resource, so
 * a layout edit that drops or renames an ID fails at bind time rather than later.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class FrgHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator firstIndicator;

  @NonNull
  public final ShapeTextView redDot;

  @NonNull
  public final ImageView superLightImage;

  private FrgHomeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator firstIndicator, @NonNull ShapeTextView redDot,
      @NonNull ImageView superLightImage) {
    this.rootView = rootView;
    this.firstIndicator = firstIndicator;
    this.redDot = redDot;
    this.superLightImage = superLightImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so it can supply layout params; attachToParent true with a null parent
    // fails in addView below.
    View root = inflater.inflate(R.layout.frg_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // ID. For example, a missing redDot is reported even when superLightImage is also gone.
    missingId: {
      id = R.id.first_indicator;
      MagicIndicator firstIndicator = (MagicIndicator) rootView.findViewById(id);
      if (firstIndicator == null) {
        break missingId;
      }

      id = R.id.redDot;
      ShapeTextView redDot = (ShapeTextView) rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.superLightImage;
      ImageView superLightImage = (ImageView) rootView.findViewById(id);
      if (superLightImage == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new FrgHomeToolbarBinding((ConstraintLayout) rootView, firstIndicator, redDot,
          superLightImage);
    }
    // Converts the ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
