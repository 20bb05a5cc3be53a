/*
 * Wraps the layout_edit_info_avatar view tree so callers reach its ShapeConstraintLayout root and
 * the two children ivArrow and ivAvatar as typed fields instead of repeated lookups. Either
 * inflate overload builds the tree and passes it to bind, which resolves both ids and only then
 * creates the immutable binding; bind can also be called on a tree inflated elsewhere.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.ui.mine.widget.UserAvatarView;

public final class LayoutEditInfoAvatarBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final UserAvatarView ivAvatar;

  /**
   * Private, so every instance comes from bind, which has already checked that both children
   * exist.
   */
  private LayoutEditInfoAvatarBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull UserAvatarView ivAvatar) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditInfoAvatarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      UserAvatarView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ShapeConstraintLayout; any other root
      // type fails here with ClassCastException instead of the missing-view error.
      return new LayoutEditInfoAvatarBinding((ShapeConstraintLayout) rootView, ivArrow, ivAvatar);
    }
    // getResourceName turns the failing int id into its package:type/name form, so a missing
    // ivAvatar yields a message ending in id/ivAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEditInfoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditInfoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while a non-null parent still supplies the root's layout
    // params; attaching happens below only on request, and a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_edit_info_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
