/*
 * Binds the app_sex_view layout, whose root is the custom AppSexView, to its age text, image view
 * and shape linear layout children. bind finds the three children in order and only then
 * constructs the binding. As a result, getRoot returns an AppSexView with all three children
 * present.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.view.AppSexView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class AppSexViewBinding implements ViewBinding {
  @NonNull
  private final AppSexView rootView;

  @NonNull
  public final AppCompatTextView sexViewAge;

  @NonNull
  public final AppCompatImageView sexViewIv;

  @NonNull
  public final ShapeLinearLayout sexViewLayout;

  private AppSexViewBinding(@NonNull AppSexView rootView, @NonNull AppCompatTextView sexViewAge,
      @NonNull AppCompatImageView sexViewIv, @NonNull ShapeLinearLayout sexViewLayout) {
    this.rootView = rootView;
    this.sexViewAge = sexViewAge;
    this.sexViewIv = sexViewIv;
    this.sexViewLayout = sexViewLayout;
  }

  @Override
  @NonNull
  public AppSexView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards lets parent shape the root's layout params,
    // while attachment stays under the caller's flag. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.app_sex_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSexViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On the first null, the break skips the return and falls through to the exception, carrying
    // that view's id.
    missingId: {
      id = R.id.sexViewAge;
      AppCompatTextView sexViewAge = (AppCompatTextView) rootView.findViewById(id);
      if (sexViewAge == null) {
        break missingId;
      }

      id = R.id.sexViewIv;
      AppCompatImageView sexViewIv = (AppCompatImageView) rootView.findViewById(id);
      if (sexViewIv == null) {
        break missingId;
      }

      id = R.id.sexViewLayout;
      ShapeLinearLayout sexViewLayout = (ShapeLinearLayout) rootView.findViewById(id);
      if (sexViewLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AppSexView. Any other root type throws
      // ClassCastException, even when all three children exist.
      return new AppSexViewBinding((AppSexView) rootView, sexViewAge, sexViewIv, sexViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
