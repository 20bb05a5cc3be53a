/*
 * Wraps the title_bar_default_right layout, a FrameLayout with an image view and a text view, in a
 * ViewBinding. inflate creates the root detached, attaches it when asked, and passes it to bind.
 * bind looks up rightLayoutIv and then rightTitleTv, so when both are absent the error names
 * rightLayoutIv; a binding is built only for a root that holds both.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;

public final class TitleBarDefaultRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView rightLayoutIv;

  @NonNull
  public final AppCompatTextView rightTitleTv;

  /**
   * Arguments come only from bind, which has already checked both children for null.
   */
  private TitleBarDefaultRightBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView rightLayoutIv, @NonNull AppCompatTextView rightTitleTv) {
    this.rootView = rootView;
    this.rightLayoutIv = rightLayoutIv;
    this.rightTitleTv = rightTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarDefaultRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarDefaultRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterward keeps one path for both attach choices;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.title_bar_default_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarDefaultRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rightLayoutIv;
      AppCompatImageView rightLayoutIv = rootView.findViewById(id);
      if (rightLayoutIv == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, after a break, it names the view that was
      // just found missing.
      id = R.id.rightTitleTv;
      AppCompatTextView rightTitleTv = rootView.findViewById(id);
      if (rightTitleTv == null) {
        break missingId;
      }

      return new TitleBarDefaultRightBinding((FrameLayout) rootView, rightLayoutIv, rightTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
