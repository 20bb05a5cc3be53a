/*
 * Wraps the title_bar_default_left_new layout, a FrameLayout holding one AppCompatImageView, in a
 * ViewBinding. Both inflate overloads end in bind, and the one-argument form passes a null parent
 * with no attach. bind requires titleBarLeftImg to exist under the root and otherwise throws a
 * NullPointerException naming that id.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;

public final class TitleBarDefaultLeftNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView titleBarLeftImg;

  private TitleBarDefaultLeftNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView titleBarLeftImg) {
    this.rootView = rootView;
    this.titleBarLeftImg = titleBarLeftImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarDefaultLeftNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from a parent, so the caller
    // must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarDefaultLeftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_default_left_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarDefaultLeftNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.titleBarLeftImg;
      AppCompatImageView titleBarLeftImg = rootView.findViewById(id);
      if (titleBarLeftImg == null) {
        break missingId;
      }

      return new TitleBarDefaultLeftNewBinding((FrameLayout) rootView, titleBarLeftImg);
    }
    // Reached only after the break, so id holds titleBarLeftImg, the single lookup that can fail
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
