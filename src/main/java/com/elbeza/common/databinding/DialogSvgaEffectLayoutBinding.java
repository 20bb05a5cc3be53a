/*
 * Binds a layout whose only required child is an SVGAImageView inside a ConstraintLayout root. The
 * inflate overloads delegate to bind, which either returns a binding holding both views or throws
 * NullPointerException naming the missing id.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogSvgaEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView ivSvga;

  private DialogSvgaEffectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivSvga) {
    this.rootView = rootView;
    this.ivSvga = ivSvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvgaEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvgaEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind receives the inflated layout root;
    // if the inflater attached it, inflate would return the parent instead, and the cast in bind
    // would be applied to the wrong view.
    View root = inflater.inflate(R.layout.dialog_svga_effect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvgaEffectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSvga;
      SVGAImageView ivSvga = (SVGAImageView) rootView.findViewById(id);
      if (ivSvga == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogSvgaEffectLayoutBinding((ConstraintLayout) rootView, ivSvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
