/*
 * Binds the dialog_pickerview_city layout: a LinearLayout root with a bold submit text view, a
 * FrameLayout named flPick and a right icon. bind resolves these three by ID in order. The holder
 * is built only if all three are found; otherwise bind throws, naming the first missing ID.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;

public final class DialogPickerviewCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSubmit is a BoldTextView, and it is bound with that type.
   */
  @NonNull
  public final BoldTextView btnSubmit;

  @NonNull
  public final FrameLayout flPick;

  @NonNull
  public final ImageView ivRightIcon;

  private DialogPickerviewCityBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btnSubmit, @NonNull FrameLayout flPick,
      @NonNull ImageView ivRightIcon) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flPick = flPick;
    this.ivRightIcon = ivRightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerviewCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerviewCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_pickerview_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerviewCityBinding bind(@NonNull View rootView) {
    int id;
    // Example: if flPick is missing, id is R.id.flPick at the break, so bind throws even though
    // btnSubmit was already found.
    missingId: {
      id = R.id.btnSubmit;
      BoldTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.flPick;
      FrameLayout flPick = rootView.findViewById(id);
      if (flPick == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogPickerviewCityBinding((LinearLayout) rootView, btnSubmit, flPick,
          ivRightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
