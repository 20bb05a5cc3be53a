/*
 * Binds layout_minimize, a ShapeConstraintLayout root holding clAudio, the CardView clVideo, the
 * FrameLayout flRemote, three ImageViews and two state text views. bind checks the eight child ids
 * in field order, skipping clMinimize, which is the root itself. It throws a NullPointerException
 * naming the first id it cannot find. Both inflate overloads funnel into bind, so all nine public
 * view fields of an instance come from the same tree.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class LayoutMinimizeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clAudio;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it cannot
   * be reported missing.
   */
  @NonNull
  public final ShapeConstraintLayout clMinimize;

  @NonNull
  public final CardView clVideo;

  @NonNull
  public final FrameLayout flRemote;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRemoteVideoClose;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final BoldTextView tvVideoState;

  private LayoutMinimizeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clAudio, @NonNull ShapeConstraintLayout clMinimize,
      @NonNull CardView clVideo, @NonNull FrameLayout flRemote, @NonNull ImageView ivAudio,
      @NonNull ImageView ivCover, @NonNull ImageView ivRemoteVideoClose,
      @NonNull TextView tvState, @NonNull BoldTextView tvVideoState) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.clMinimize = clMinimize;
    this.clVideo = clVideo;
    this.flRemote = flRemote;
    this.ivAudio = ivAudio;
    this.ivCover = ivCover;
    this.ivRemoteVideoClose = ivRemoteVideoClose;
    this.tvState = tvState;
    this.tvVideoState = tvVideoState;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params. The attach branch then adds
    // the root by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_minimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinimizeBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break leaves it on the failing view. For example, with
    // clAudio, clVideo and flRemote found but ivAudio absent, the message is built from
    // R.id.ivAudio.
    int id;
    missingId: {
      id = R.id.clAudio;
      ShapeConstraintLayout clAudio = rootView.findViewById(id);
      if (clAudio == null) {
        break missingId;
      }

      // The cast runs between the clAudio and clVideo lookups. A root of another type therefore
      // throws ClassCastException before clVideo and the remaining ids are searched.
      ShapeConstraintLayout clMinimize = (ShapeConstraintLayout) rootView;

      id = R.id.clVideo;
      CardView clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.flRemote;
      FrameLayout flRemote = rootView.findViewById(id);
      if (flRemote == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRemoteVideoClose;
      ImageView ivRemoteVideoClose = rootView.findViewById(id);
      if (ivRemoteVideoClose == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvVideoState;
      BoldTextView tvVideoState = rootView.findViewById(id);
      if (tvVideoState == null) {
        break missingId;
      }

      return new LayoutMinimizeBinding((ShapeConstraintLayout) rootView, clAudio, clMinimize,
          clVideo, flRemote, ivAudio, ivCover, ivRemoteVideoClose, tvState, tvVideoState);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
