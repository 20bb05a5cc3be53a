/*
 * Binds the fragment_dynamic layout to six typed child views under a ConstraintLayout root: an
 * indicator, a ViewPager2, two image views, a nested ConstraintLayout header and a text view.
 * Creation always ends in bind, whether the caller inflates a new tree or supplies a root. bind
 * searches for each id below the root and passes every result to the private constructor, so a
 * returned holder has all its fields set.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.lorrario.elbeza.R;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator dycIndicator;

  @NonNull
  public final ViewPager2 dycVpager;

  @NonNull
  public final ImageView imgDycPublish;

  @NonNull
  public final ImageView imgTps;

  /**
   * A separate ConstraintLayout found by id below the root, not the root field of the same type.
   */
  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final TextView tvUnRead;

  private FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator dycIndicator, @NonNull ViewPager2 dycVpager,
      @NonNull ImageView imgDycPublish, @NonNull ImageView imgTps,
      @NonNull ConstraintLayout rlHeader, @NonNull TextView tvUnRead) {
    this.rootView = rootView;
    this.dycIndicator = dycIndicator;
    this.dycVpager = dycVpager;
    this.imgDycPublish = imgDycPublish;
    this.imgTps = imgTps;
    this.rlHeader = rlHeader;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Lookups run from top to bottom, and each must succeed before the next is tried, so the
    // reported id is the first missing one in that order.
    missingId: {
      id = R.id.dycIndicator;
      MagicIndicator dycIndicator = rootView.findViewById(id);
      if (dycIndicator == null) {
        break missingId;
      }

      id = R.id.dycVpager;
      ViewPager2 dycVpager = rootView.findViewById(id);
      if (dycVpager == null) {
        break missingId;
      }

      id = R.id.imgDycPublish;
      ImageView imgDycPublish = rootView.findViewById(id);
      if (imgDycPublish == null) {
        break missingId;
      }

      id = R.id.imgTps;
      ImageView imgTps = rootView.findViewById(id);
      if (imgTps == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // findViewById is generic, so the result is cast to ConstraintLayout on assignment; a view
      // with this id but of another class raises ClassCastException.
      ConstraintLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvUnRead;
      TextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      return new FragmentDynamicBinding((ConstraintLayout) rootView, dycIndicator, dycVpager,
          imgDycPublish, imgTps, rlHeader, tvUnRead);
    }
    // For example, a layout without tvUnRead but with the other five views ends here with id set
    // to R.id.tvUnRead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
