/*
 * Binds the fragment_video layout to its header RelativeLayout, a MagicIndicator and a ViewPager2
 * under a ConstraintLayout root. Instances come from inflate, which inflates the layout and
 * forwards the root to bind, or from bind on an already inflated root. bind checks the three views
 * in order and throws a NullPointerException naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.lorrario.elbeza.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final MagicIndicator vdIndicator;

  /**
   * Found by the id video_vpager and held as the ViewPager2 type.
   */
  @NonNull
  public final ViewPager2 videoVpager;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlHeader,
      @NonNull MagicIndicator vdIndicator, @NonNull ViewPager2 videoVpager) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.vdIndicator = vdIndicator;
    this.videoVpager = videoVpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order of checks is rl_header, vd_indicator, video_vpager. For example, a root lacking only
      // video_vpager passes the first two checks and then fails naming video_vpager.
      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.vd_indicator;
      MagicIndicator vdIndicator = rootView.findViewById(id);
      if (vdIndicator == null) {
        break missingId;
      }

      id = R.id.video_vpager;
      ViewPager2 videoVpager = rootView.findViewById(id);
      if (videoVpager == null) {
        break missingId;
      }

      // Reached only with all three views non-null. The cast needs a ConstraintLayout root.
      return new FragmentVideoBinding((ConstraintLayout) rootView, rlHeader, vdIndicator,
          videoVpager);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
