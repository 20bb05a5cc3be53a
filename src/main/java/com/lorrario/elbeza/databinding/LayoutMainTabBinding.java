/*
 * Binds the layout_main_tab tree, giving typed access to an icon, a Lottie view, an SVGA view, a
 * bold title and an unread badge under a ConstraintLayout root. Both inflate overloads end in
 * bind, which finds the children in field order and throws NullPointerException naming the first
 * id it cannot find. The result is therefore either fully populated or not created at all.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final SVGAImageView siv;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final ShapeTextView tvUnread;

  private LayoutMainTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LottieAnimationView lav,
      @NonNull SVGAImageView siv, @NonNull BoldTextView tvTitle, @NonNull ShapeTextView tvUnread) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lav = lav;
    this.siv = siv;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R because the unqualified R in this file
    // is the uikit one; switching to it would fail to compile if uikit had no layout by this name.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.layout_main_tab, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This unqualified R is the imported uikit R. ivIcon and tvTitle take their ids from that
      // class, while lav, siv and tvUnread use com.lorrario.elbeza.R. Changing the import changes
      // which ids are looked up.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.lav;
      LottieAnimationView lav = rootView.findViewById(id);
      if (lav == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.siv;
      SVGAImageView siv = rootView.findViewById(id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tvUnread;
      ShapeTextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new LayoutMainTabBinding((ConstraintLayout) rootView, ivIcon, lav, siv, tvTitle,
          tvUnread);
    }
    // getResourceName resolves the id through rootView's resources, so an id from either R class
    // is reported by its full package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
