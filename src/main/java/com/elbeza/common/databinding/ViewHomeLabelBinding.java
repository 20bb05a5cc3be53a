/*
 * Wraps the view_home_label layout, a LinearLayout with three ImageViews, in a ViewBinding.
 * inflate builds the root without attaching it, adds it to parent when attachToParent is true, and
 * calls bind. bind looks up imgRealName, imgTruthPerson and imgUserVip in that order and returns a
 * binding only when all three exist; the first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;

public final class ViewHomeLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRealName;

  @NonNull
  public final ImageView imgTruthPerson;

  @NonNull
  public final ImageView imgUserVip;

  /**
   * Private, so it is called from within this class, here from bind, after every child lookup has
   * succeeded.
   */
  private ViewHomeLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRealName,
      @NonNull ImageView imgTruthPerson, @NonNull ImageView imgUserVip) {
    this.rootView = rootView;
    this.imgRealName = imgRealName;
    this.imgTruthPerson = imgTruthPerson;
    this.imgUserVip = imgUserVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgRealName;
      ImageView imgRealName = rootView.findViewById(id);
      if (imgRealName == null) {
        break missingId;
      }

      id = R.id.imgTruthPerson;
      ImageView imgTruthPerson = rootView.findViewById(id);
      if (imgTruthPerson == null) {
        break missingId;
      }

      // Checked last: if imgTruthPerson and imgUserVip were both missing, the error would name
      // imgTruthPerson, since the earlier break wins.
      id = R.id.imgUserVip;
      ImageView imgUserVip = rootView.findViewById(id);
      if (imgUserVip == null) {
        break missingId;
      }

      return new ViewHomeLabelBinding((LinearLayout) rootView, imgRealName, imgTruthPerson,
          imgUserVip);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
