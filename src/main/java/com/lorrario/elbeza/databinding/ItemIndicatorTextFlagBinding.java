/*
 * Binds the item_indicator_text_flag layout, a ConstraintLayout root with a bold tag text and a
 * plain title text. inflate hands the inflated root to bind, which finds both views by id and
 * builds the instance only when both exist. The layout and id constants come from the R class
 * imported above.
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

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

public final class ItemIndicatorTextFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemIndicatorTextFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorTextFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorTextFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; the parent, when given, only supplies
    // layout params, and attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_indicator_text_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorTextFlagBinding bind(@NonNull View rootView) {
    int id;
    // tvTag is looked up first, so if both views are missing the error names tvTag. A view with id
    // tvTag that is not a BoldTextView fails the implicit cast with ClassCastException.
    missingId: {
      id = R.id.tvTag;
      BoldTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemIndicatorTextFlagBinding((ConstraintLayout) rootView, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
