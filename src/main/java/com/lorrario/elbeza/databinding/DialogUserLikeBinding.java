/*
 * Wraps the dialog_user_like layout in typed references to a ShapeButton, a RoundedImageView and a
 * TextView under a ShapeConstraintLayout root. The layout and all three ids come from the app
 * module's R. inflate creates the tree and delegates to bind, which finds each child by id in a
 * fixed order and throws on the first one missing, so an instance exists only with all fields set.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;

public final class DialogUserLikeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton userLikeBt;

  @NonNull
  public final RoundedImageView userLikeHead;

  @NonNull
  public final TextView userLikeName;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private DialogUserLikeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton userLikeBt, @NonNull RoundedImageView userLikeHead,
      @NonNull TextView userLikeName) {
    this.rootView = rootView;
    this.userLikeBt = userLikeBt;
    this.userLikeHead = userLikeHead;
    this.userLikeName = userLikeName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params sized for that
    // parent; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_user_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLikeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported.
    int id;
    // Each assignment to id precedes its lookup, so after a break id identifies the failed view.
    // If user_like_bt and user_like_head resolve but user_like_name does not, the exception names
    // user_like_name.
    missingId: {
      id = R.id.user_like_bt;
      ShapeButton userLikeBt = rootView.findViewById(id);
      if (userLikeBt == null) {
        break missingId;
      }

      id = R.id.user_like_head;
      RoundedImageView userLikeHead = rootView.findViewById(id);
      if (userLikeHead == null) {
        break missingId;
      }

      id = R.id.user_like_name;
      TextView userLikeName = rootView.findViewById(id);
      if (userLikeName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new DialogUserLikeBinding((ShapeConstraintLayout) rootView, userLikeBt, userLikeHead,
          userLikeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
