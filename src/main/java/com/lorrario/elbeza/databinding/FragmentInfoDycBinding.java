/*
 * Binds the fragment_info_dyc layout, whose root is a HeartRedLayout, to typed fields for a
 * publish image, a refresh container, an empty-state layout and a text line. The inflate overloads
 * create the view and pass it to bind. bind casts the root first and then requires four child
 * views in order, throwing on the first one it cannot find.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.heartRed.HeartRedLayout;
import com.lorrario.elbeza.R;

public final class FragmentInfoDycBinding implements ViewBinding {
  @NonNull
  private final HeartRedLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the single root view.
   */
  @NonNull
  public final HeartRedLayout dycRootView;

  @NonNull
  public final ImageView imgDycPublish;

  @NonNull
  public final CommonRefreshLayout infoLayout;

  @NonNull
  public final RelativeLayout rlEmpty1;

  @NonNull
  public final TextView tvLine;

  private FragmentInfoDycBinding(@NonNull HeartRedLayout rootView,
      @NonNull HeartRedLayout dycRootView, @NonNull ImageView imgDycPublish,
      @NonNull CommonRefreshLayout infoLayout, @NonNull RelativeLayout rlEmpty1,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.dycRootView = dycRootView;
    this.imgDycPublish = imgDycPublish;
    this.infoLayout = infoLayout;
    this.rlEmpty1 = rlEmpty1;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public HeartRedLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and the addView below does
    // the attaching when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_dyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDycBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before any child view is checked.
    HeartRedLayout dycRootView = (HeartRedLayout) rootView;

    int id;
    missingId: {
      id = R.id.img_dyc_publish;
      ImageView imgDycPublish = rootView.findViewById(id);
      if (imgDycPublish == null) {
        break missingId;
      }

      id = R.id.info_layout;
      CommonRefreshLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty_1;
      RelativeLayout rlEmpty1 = rootView.findViewById(id);
      if (rlEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // The second cast repeats the one above on the same object, so rootView and dycRootView end
      // up identical.
      return new FragmentInfoDycBinding((HeartRedLayout) rootView, dycRootView, imgDycPublish,
          infoLayout, rlEmpty1, tvLine);
    }
    // id holds the lookup that came back null. For example, if img_dyc_publish and info_layout
    // were found but rl_empty_1 was not, the message names rl_empty_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
