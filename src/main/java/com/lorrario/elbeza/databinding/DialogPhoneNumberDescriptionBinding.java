/*
 * Inflates the phone-number description dialog layout and holds typed references to its
 * ShapeConstraintLayout root, its ShapeButton and its three BoldTextViews. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each child by ID in a fixed order
 * and builds the instance only when all four are found. Otherwise it throws, naming the first
 * missing ID. The references are final, so one instance stays tied to one inflated view tree.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogPhoneNumberDescriptionBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton iNow;

  @NonNull
  public final BoldTextView text;

  @NonNull
  public final BoldTextView text2;

  @NonNull
  public final BoldTextView title;

  private DialogPhoneNumberDescriptionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton iNow, @NonNull BoldTextView text, @NonNull BoldTextView text2,
      @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.iNow = iNow;
    this.text = text;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneNumberDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneNumberDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: the parent only supplies layout params, and the root is added
    // by hand below. parent must therefore be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_phone_number_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneNumberDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view. For example, if text2 is absent the block exits with id equal to R.id.text2,
    // and title is never searched.
    missingId: {
      id = R.id.iNow;
      ShapeButton iNow = (ShapeButton) rootView.findViewById(id);
      if (iNow == null) {
        break missingId;
      }

      id = R.id.text;
      BoldTextView text = (BoldTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      BoldTextView text2 = (BoldTextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = (BoldTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogPhoneNumberDescriptionBinding((ShapeConstraintLayout) rootView, iNow, text,
          text2, title);
    }
    // Turns the numeric ID into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
