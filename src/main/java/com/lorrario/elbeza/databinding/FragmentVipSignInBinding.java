/*
 * Binds the fragment_vip_sign_in layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to a parent only on request, and hands the root to bind. bind looks up
 * each required child by ID and builds the holder only when all of them are found. The root must
 * be a ConstraintLayout, and clRoot is that same root object, so the two fields refer to one view.
 * Callers keep the returned instance, reach views through its final fields, and use getRoot as the
 * top view.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.ui.mine.widget.SignInTextView;

public final class FragmentVipSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContinue;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field never goes through a null check.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final BoldTextView tvReceive;

  @NonNull
  public final SignInTextView tvSign;

  @NonNull
  public final ShapeTextView tvTip;

  private FragmentVipSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContinue, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivIcon, @NonNull AppCompatImageView ivTriangle, @NonNull TextView tvOpen,
      @NonNull BoldTextView tvReceive, @NonNull SignInTextView tvSign,
      @NonNull ShapeTextView tvTip) {
    this.rootView = rootView;
    this.clContinue = clContinue;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.ivTriangle = ivTriangle;
    this.tvOpen = tvOpen;
    this.tvReceive = tvReceive;
    this.tvSign = tvSign;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // while the add is left to the check below; if attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_vip_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipSignInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the first
    // missing view. For example, if ivTriangle is absent, the message names ivTriangle's entry,
    // and tvOpen through tvTip are never checked.
    missingId: {
      id = R.id.clContinue;
      ConstraintLayout clContinue = (ConstraintLayout) rootView.findViewById(id);
      if (clContinue == null) {
        break missingId;
      }

      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      // The cast must match the view class declared in the layout; a mismatch throws
      // ClassCastException before the null check is reached.
      AppCompatImageView ivTriangle = (AppCompatImageView) rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      BoldTextView tvReceive = (BoldTextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvSign;
      SignInTextView tvSign = (SignInTextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTip;
      ShapeTextView tvTip = (ShapeTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentVipSignInBinding((ConstraintLayout) rootView, clContinue, clRoot, ivIcon,
          ivTriangle, tvOpen, tvReceive, tvSign, tvTip);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // names the view readably instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
