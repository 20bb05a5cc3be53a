/*
 * Wraps the activity_affinity_list layout in a binding that exposes its root ConstraintLayout and
 * two required children, an image and a CommonRefreshLayout. inflate creates the tree and
 * delegates to bind, which looks up each child by ID in a fixed order and throws if one is
 * missing.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.fenvanor.chat.R;

public final class ActivityAffinityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView affinityimg;

  @NonNull
  public final CommonRefreshLayout chatRv;

  private ActivityAffinityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView affinityimg, @NonNull CommonRefreshLayout chatRv) {
    this.rootView = rootView;
    this.affinityimg = affinityimg;
    this.chatRv = chatRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffinityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffinityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params for that
    // parent; adding happens below only when asked, and a null parent there would throw.
    View root = inflater.inflate(R.layout.activity_affinity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffinityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.affinityimg;
      AppCompatImageView affinityimg = rootView.findViewById(id);
      if (affinityimg == null) {
        break missingId;
      }

      // Checked after affinityimg, so when both views are missing the error reports affinityimg.
      id = R.id.chatRv;
      CommonRefreshLayout chatRv = rootView.findViewById(id);
      if (chatRv == null) {
        break missingId;
      }

      return new ActivityAffinityListBinding((ConstraintLayout) rootView, affinityimg, chatRv);
    }
    // Resolved only on the failure path, giving a name such as package:id/chatRv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
