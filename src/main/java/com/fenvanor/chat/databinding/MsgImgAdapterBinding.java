/*
 * Binds the msg_img_adapter layout, a ConstraintLayout that holds a rounded image and two plain
 * views, to public final fields. inflate produces the tree, and bind resolves and null-checks each
 * child, throwing on the first one missing. Only after that does the private constructor store the
 * views.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class MsgImgAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView msgImgAdapterIv;

  /**
   * This field is typed only as View, so bind does no cast on this lookup and accepts any view
   * class with this id.
   */
  @NonNull
  public final View msgImgAdapterViewEnd;

  @NonNull
  public final View msgImgAdapterViewStart;

  private MsgImgAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView msgImgAdapterIv, @NonNull View msgImgAdapterViewEnd,
      @NonNull View msgImgAdapterViewStart) {
    this.rootView = rootView;
    this.msgImgAdapterIv = msgImgAdapterIv;
    this.msgImgAdapterViewEnd = msgImgAdapterViewEnd;
    this.msgImgAdapterViewStart = msgImgAdapterViewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it supplies the root's layout params, even though attaching is left
    // to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_img_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgImgAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.msgImgAdapterIv;
      RoundedImageView msgImgAdapterIv = (RoundedImageView) rootView.findViewById(id);
      if (msgImgAdapterIv == null) {
        break missingId;
      }

      id = R.id.msgImgAdapterViewEnd;
      View msgImgAdapterViewEnd = rootView.findViewById(id);
      if (msgImgAdapterViewEnd == null) {
        break missingId;
      }

      id = R.id.msgImgAdapterViewStart;
      View msgImgAdapterViewStart = rootView.findViewById(id);
      if (msgImgAdapterViewStart == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children are found. A
      // wrong root type therefore shows up as a ClassCastException, not as a missing-view error.
      return new MsgImgAdapterBinding((ConstraintLayout) rootView, msgImgAdapterIv,
          msgImgAdapterViewEnd, msgImgAdapterViewStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
