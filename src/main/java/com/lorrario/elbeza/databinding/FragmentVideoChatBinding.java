/*
 * Binds the fragment_video_chat layout to a ShapeButton, a RelativeLayout and a
 * CommonRefreshLayout, plus the ConstraintLayout root exposed a second time as homeLayout. inflate
 * builds the layout and delegates to bind. bind looks up the three views by id, reuses the root
 * directly for homeLayout, and builds the binding only when every lookup succeeded; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;

public final class FragmentVideoChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton buttonShow;

  /**
   * Never looked up: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final CommonRefreshLayout videoRefreshLayout;

  private FragmentVideoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton buttonShow, @NonNull ConstraintLayout homeLayout,
      @NonNull RelativeLayout rlShow, @NonNull CommonRefreshLayout videoRefreshLayout) {
    this.rootView = rootView;
    this.buttonShow = buttonShow;
    this.homeLayout = homeLayout;
    this.rlShow = rlShow;
    this.videoRefreshLayout = videoRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, reaches bind. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if button_show is missing the error names it even when later views are
      // missing too.
      id = R.id.button_show;
      ShapeButton buttonShow = rootView.findViewById(id);
      if (buttonShow == null) {
        break missingId;
      }

      // This step cannot fail, so id keeps the button_show id until the next lookup assigns a new
      // one.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

      id = R.id.rl_show;
      RelativeLayout rlShow = rootView.findViewById(id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.video_refresh_layout;
      CommonRefreshLayout videoRefreshLayout = rootView.findViewById(id);
      if (videoRefreshLayout == null) {
        break missingId;
      }

      // Runs only when button_show, rl_show and video_refresh_layout were all found.
      return new FragmentVideoChatBinding((ConstraintLayout) rootView, buttonShow, homeLayout,
          rlShow, videoRefreshLayout);
    }
    // id holds whichever of the three ids failed last, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
