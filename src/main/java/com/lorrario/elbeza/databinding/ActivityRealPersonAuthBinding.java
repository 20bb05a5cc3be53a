/*
 * Binds the activity_real_person_auth layout, with a ConstraintLayout root, to seven required
 * views, among them a button, a rounded image, several text views and a plain background View.
 * inflate creates the layout and forwards its root to bind. bind checks each id in order and
 * either builds the binding or throws naming the first id it cannot find. Only tvTitle's id is
 * read through the imported uikit R; every other id and the layout itself use the fully qualified
 * app R.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldButton;
import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

public final class ActivityRealPersonAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldButton btnAuth;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final BoldTextView tvRate;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final TextView tvWarm;

  /**
   * A plain View, so any view type with the view_bg id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private ActivityRealPersonAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldButton btnAuth, @NonNull RoundedImageView ivAvatar, @NonNull TextView tvDes,
      @NonNull BoldTextView tvRate, @NonNull BoldTextView tvTitle, @NonNull TextView tvWarm,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.ivAvatar = ivAvatar;
    this.tvDes = tvDes;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
    this.tvWarm = tvWarm;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is qualified with the app R, since the bare R here is the imported uikit
    // class.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.activity_real_person_auth, parent, false);
    // attachToParent may only be true with a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPersonAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.lorrario.elbeza.R.id.btn_auth;
      BoldButton btnAuth = rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_rate;
      BoldTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // The only lookup in this class that uses the imported uikit R.
      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tv_warm;
      TextView tvWarm = rootView.findViewById(id);
      if (tvWarm == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Built only when all seven lookups returned views; the arguments must stay in the
      // constructor's parameter order.
      return new ActivityRealPersonAuthBinding((ConstraintLayout) rootView, btnAuth, ivAvatar,
          tvDes, tvRate, tvTitle, tvWarm, viewBg);
    }
    // Reports the failing id by name; a layout lacking tv_rate, for example, gives a message
    // ending in id/tv_rate, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
