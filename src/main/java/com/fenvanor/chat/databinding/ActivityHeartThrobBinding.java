/*
 * Gives typed access to the views of the activity_heart_throb layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id, wraps
 * two included subtrees in their own binding objects, and hands everything to the private
 * constructor. A missing view ends the lookup with a NullPointerException naming it; otherwise the
 * returned object holds fixed references, and getRoot yields the RelativeLayout to show.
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
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeButton;

public final class ActivityHeartThrobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView hearThrobMyIcon;

  @NonNull
  public final RoundedImageView hearThrobToUserIcon;

  @NonNull
  public final TextView heartIntimacy;

  /**
   * Binding for the included home subtree, built by ActivityHeartThrobHomeBinding.bind, so views
   * inside it are reached as heartThrobHome.iconBlack and so on.
   */
  @NonNull
  public final ActivityHeartThrobHomeBinding heartThrobHome;

  @NonNull
  public final RelativeLayout heartThrobStart;

  @NonNull
  public final HeartThrobViewBinding heartThrobView;

  @NonNull
  public final ImageView iconBlack;

  @NonNull
  public final ShapeButton throbBt;

  @NonNull
  public final RelativeLayout throbHearReal;

  private ActivityHeartThrobBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView hearThrobMyIcon, @NonNull RoundedImageView hearThrobToUserIcon,
      @NonNull TextView heartIntimacy, @NonNull ActivityHeartThrobHomeBinding heartThrobHome,
      @NonNull RelativeLayout heartThrobStart, @NonNull HeartThrobViewBinding heartThrobView,
      @NonNull ImageView iconBlack, @NonNull ShapeButton throbBt,
      @NonNull RelativeLayout throbHearReal) {
    this.rootView = rootView;
    this.hearThrobMyIcon = hearThrobMyIcon;
    this.hearThrobToUserIcon = hearThrobToUserIcon;
    this.heartIntimacy = heartIntimacy;
    this.heartThrobHome = heartThrobHome;
    this.heartThrobStart = heartThrobStart;
    this.heartThrobView = heartThrobView;
    this.iconBlack = iconBlack;
    this.throbBt = throbBt;
    this.throbHearReal = throbHearReal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartThrobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartThrobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it generates the root's layout params; attaching is left
    // to the next step. With attachToParent true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_heart_throb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartThrobBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.hearThrobMyIcon;
      RoundedImageView hearThrobMyIcon = rootView.findViewById(id);
      if (hearThrobMyIcon == null) {
        break missingId;
      }

      id = R.id.hearThrobToUserIcon;
      RoundedImageView hearThrobToUserIcon = rootView.findViewById(id);
      if (hearThrobToUserIcon == null) {
        break missingId;
      }

      id = R.id.heartIntimacy;
      TextView heartIntimacy = rootView.findViewById(id);
      if (heartIntimacy == null) {
        break missingId;
      }

      // findViewById returns the first depth-first match. The home subtree also holds iconBlack
      // and throbHearReal, so the outer fields get whichever instance of each comes first in the
      // tree.
      id = R.id.heartThrobHome;
      View heartThrobHome = rootView.findViewById(id);
      if (heartThrobHome == null) {
        break missingId;
      }
      // The nested bind runs its own checks first, so a view missing inside the home subtree is
      // reported by its own id and stops the outer checks that follow.
      ActivityHeartThrobHomeBinding binding_heartThrobHome = ActivityHeartThrobHomeBinding.bind(heartThrobHome);

      id = R.id.heartThrobStart;
      RelativeLayout heartThrobStart = rootView.findViewById(id);
      if (heartThrobStart == null) {
        break missingId;
      }

      id = R.id.heartThrobView;
      View heartThrobView = rootView.findViewById(id);
      if (heartThrobView == null) {
        break missingId;
      }
      HeartThrobViewBinding binding_heartThrobView = HeartThrobViewBinding.bind(heartThrobView);

      id = R.id.iconBlack;
      ImageView iconBlack = rootView.findViewById(id);
      if (iconBlack == null) {
        break missingId;
      }

      id = R.id.throbBt;
      ShapeButton throbBt = rootView.findViewById(id);
      if (throbBt == null) {
        break missingId;
      }

      id = R.id.throbHearReal;
      RelativeLayout throbHearReal = rootView.findViewById(id);
      if (throbHearReal == null) {
        break missingId;
      }

      return new ActivityHeartThrobBinding((RelativeLayout) rootView, hearThrobMyIcon,
          hearThrobToUserIcon, heartIntimacy, binding_heartThrobHome, heartThrobStart,
          binding_heartThrobView, iconBlack, throbBt, throbHearReal);
    }
    // Reached only through break, with id holding the first lookup that returned null.
    // getResourceName turns it into the full name, so a missing heartIntimacy gives a message
    // ending in id/heartIntimacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
