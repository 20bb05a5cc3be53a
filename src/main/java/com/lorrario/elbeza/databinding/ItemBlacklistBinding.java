/*
 * Binds item_blacklist to typed fields for its avatar, SexView, nickname and tvRemove views under
 * a ConstraintLayout root. inflate builds the tree, optionally attaches it to parent, and hands it
 * to bind. bind finds each child by ID and constructs the holder only if all four exist. The
 * fields are final and set once in the private constructor.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.SexView;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class ItemBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final SexView layoutSex;

  @NonNull
  public final BoldTextView tvNickname;

  @NonNull
  public final ShapeTextView tvRemove;

  private ItemBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull SexView layoutSex,
      @NonNull BoldTextView tvNickname, @NonNull ShapeTextView tvRemove) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutSex = layoutSex;
    this.tvNickname = tvNickname;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params without attaching; the add below needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, sex view, nickname, remove; the first null breaks out with id still
    // naming that view, so later views go unchecked.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      // The cast requires the layout to declare this view as a SexView; any other class throws
      // ClassCastException here.
      SexView layoutSex = (SexView) rootView.findViewById(id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      BoldTextView tvNickname = (BoldTextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      ShapeTextView tvRemove = (ShapeTextView) rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root cast requires a
      // ConstraintLayout.
      return new ItemBlacklistBinding((ConstraintLayout) rootView, ivAvatar, layoutSex, tvNickname,
          tvRemove);
    }
    // For example, a missing tvNickname yields a message ending in id/tvNickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
