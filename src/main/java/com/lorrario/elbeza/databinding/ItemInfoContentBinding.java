/*
 * Binds the item_info_content layout, a ConstraintLayout root holding two RoundedImageViews and
 * three TextViews, to final public fields. The inflate overloads build the tree and pass the root
 * to bind. bind finds the five children by id in a fixed order and calls the private constructor
 * only when all are present, so no field of a built instance is null. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.lorrario.elbeza.R;

public final class ItemInfoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgHeaderUrl;

  @NonNull
  public final RoundedImageView imgOther;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInterMsg;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private ItemInfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgHeaderUrl, @NonNull RoundedImageView imgOther,
      @NonNull TextView tvDate, @NonNull TextView tvInterMsg, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.imgHeaderUrl = imgHeaderUrl;
    this.imgOther = imgOther;
    this.tvDate = tvDate;
    this.tvInterMsg = tvInterMsg;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the ConstraintLayout root that bind expects;
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgHeaderUrl, imgOther, tvDate, tvInterMsg, tvNickName, and each null breaks out
    // with id set to that view's id. For example, if only tvNickName is missing, the first four
    // lookups succeed and the error names tvNickName.
    missingId: {
      id = R.id.imgHeaderUrl;
      RoundedImageView imgHeaderUrl = rootView.findViewById(id);
      if (imgHeaderUrl == null) {
        break missingId;
      }

      id = R.id.imgOther;
      RoundedImageView imgOther = rootView.findViewById(id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInterMsg;
      TextView tvInterMsg = rootView.findViewById(id);
      if (tvInterMsg == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view passed to bind throws
      // ClassCastException here.
      return new ItemInfoContentBinding((ConstraintLayout) rootView, imgHeaderUrl, imgOther, tvDate,
          tvInterMsg, tvNickName);
    }
    // Reached only through a break; getResourceName gives the readable package:type/name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
