/*
 * Gives typed access to the views of the activity_heart_throb_home layout, either by inflating it
 * or by binding an existing tree. ActivityHeartThrobBinding.bind calls bind here with the view it
 * finds under heartThrobHome, so that view must be a RelativeLayout holding every child checked
 * below. Two further subtrees are wrapped in HeartThrobLevelViewBinding and
 * HeartThrobHomeViewBinding, and all references are fixed once the constructor runs.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

public final class ActivityHeartThrobHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound only: this class sets no adapter or layout manager, and a RecyclerView shows no items
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView HearHomeRv;

  @NonNull
  public final TextView heartHOmeDay;

  @NonNull
  public final TextView heartHomeCurrentText;

  @NonNull
  public final RoundedImageView heartHomeMyIcon;

  @NonNull
  public final RoundedImageView heartHomeToUserIcon;

  @NonNull
  public final HeartThrobLevelViewBinding heartThrobLevelView;

  /**
   * The outer screen's heartThrobView field wraps its subtree in HeartThrobViewBinding, while this
   * one uses HeartThrobHomeViewBinding, though both lookups use the same id name.
   */
  @NonNull
  public final HeartThrobHomeViewBinding heartThrobView;

  @NonNull
  public final ImageView iconBlack;

  @NonNull
  public final RelativeLayout throbHearReal;

  private ActivityHeartThrobHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView HearHomeRv, @NonNull TextView heartHOmeDay,
      @NonNull TextView heartHomeCurrentText, @NonNull RoundedImageView heartHomeMyIcon,
      @NonNull RoundedImageView heartHomeToUserIcon,
      @NonNull HeartThrobLevelViewBinding heartThrobLevelView,
      @NonNull HeartThrobHomeViewBinding heartThrobView, @NonNull ImageView iconBlack,
      @NonNull RelativeLayout throbHearReal) {
    this.rootView = rootView;
    this.HearHomeRv = HearHomeRv;
    this.heartHOmeDay = heartHOmeDay;
    this.heartHomeCurrentText = heartHomeCurrentText;
    this.heartHomeMyIcon = heartHomeMyIcon;
    this.heartHomeToUserIcon = heartHomeToUserIcon;
    this.heartThrobLevelView = heartThrobLevelView;
    this.heartThrobView = heartThrobView;
    this.iconBlack = iconBlack;
    this.throbHearReal = throbHearReal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartThrobHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartThrobHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The separate addView then attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_heart_throb_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartThrobHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null, so if both HearHomeRv and iconBlack
      // are absent, only HearHomeRv is named in the exception.
      id = R.id.HearHomeRv;
      RecyclerView HearHomeRv = rootView.findViewById(id);
      if (HearHomeRv == null) {
        break missingId;
      }

      id = R.id.heartHOmeDay;
      TextView heartHOmeDay = rootView.findViewById(id);
      if (heartHOmeDay == null) {
        break missingId;
      }

      id = R.id.heartHomeCurrentText;
      TextView heartHomeCurrentText = rootView.findViewById(id);
      if (heartHomeCurrentText == null) {
        break missingId;
      }

      id = R.id.heartHomeMyIcon;
      RoundedImageView heartHomeMyIcon = rootView.findViewById(id);
      if (heartHomeMyIcon == null) {
        break missingId;
      }

      id = R.id.heartHomeToUserIcon;
      RoundedImageView heartHomeToUserIcon = rootView.findViewById(id);
      if (heartHomeToUserIcon == null) {
        break missingId;
      }

      id = R.id.heartThrobLevelView;
      View heartThrobLevelView = rootView.findViewById(id);
      if (heartThrobLevelView == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so a child missing inside this subtree throws
      // from the nested bind before the remaining checks here run.
      HeartThrobLevelViewBinding binding_heartThrobLevelView = HeartThrobLevelViewBinding.bind(heartThrobLevelView);

      id = R.id.heartThrobView;
      View heartThrobView = rootView.findViewById(id);
      if (heartThrobView == null) {
        break missingId;
      }
      HeartThrobHomeViewBinding binding_heartThrobView = HeartThrobHomeViewBinding.bind(heartThrobView);

      id = R.id.iconBlack;
      ImageView iconBlack = rootView.findViewById(id);
      if (iconBlack == null) {
        break missingId;
      }

      id = R.id.throbHearReal;
      RelativeLayout throbHearReal = rootView.findViewById(id);
      if (throbHearReal == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a RelativeLayout fails
      // with ClassCastException instead of the missing-view message.
      return new ActivityHeartThrobHomeBinding((RelativeLayout) rootView, HearHomeRv, heartHOmeDay,
          heartHomeCurrentText, heartHomeMyIcon, heartHomeToUserIcon, binding_heartThrobLevelView,
          binding_heartThrobView, iconBlack, throbHearReal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
