/*
 * Binds the dialog_heart_give_not_sufficient layout, whose root is a ShapeRelativeLayout, to a
 * holder with a shaped text view, two text views and a close image. inflate hands the inflated
 * root to bind. bind finds the four children by ID in order and either builds the holder or throws
 * with the resource name of the first missing ID.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogHeartGiveNotSufficientBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView dialogHearNotCoinBt;

  @NonNull
  public final TextView dialogHearNotCoinText;

  @NonNull
  public final TextView dialogHearNotCoinText2;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private: only bind creates instances, after all four lookups have returned non-null views.
   */
  private DialogHeartGiveNotSufficientBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView dialogHearNotCoinBt, @NonNull TextView dialogHearNotCoinText,
      @NonNull TextView dialogHearNotCoinText2, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.dialogHearNotCoinBt = dialogHearNotCoinBt;
    this.dialogHearNotCoinText = dialogHearNotCoinText;
    this.dialogHearNotCoinText2 = dialogHearNotCoinText2;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartGiveNotSufficientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeartGiveNotSufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_heart_give_not_sufficient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartGiveNotSufficientBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed. Example: if ivClose, the last check, is
    // missing, bind still throws after the first three views were found, and the message names
    // ivClose.
    missingId: {
      id = R.id.dialogHearNotCoinBt;
      ShapeTextView dialogHearNotCoinBt = rootView.findViewById(id);
      if (dialogHearNotCoinBt == null) {
        break missingId;
      }

      id = R.id.dialogHearNotCoinText;
      TextView dialogHearNotCoinText = rootView.findViewById(id);
      if (dialogHearNotCoinText == null) {
        break missingId;
      }

      id = R.id.dialogHearNotCoinText2;
      TextView dialogHearNotCoinText2 = rootView.findViewById(id);
      if (dialogHearNotCoinText2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeRelativeLayout.
      return new DialogHeartGiveNotSufficientBinding((ShapeRelativeLayout) rootView,
          dialogHearNotCoinBt, dialogHearNotCoinText, dialogHearNotCoinText2, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
