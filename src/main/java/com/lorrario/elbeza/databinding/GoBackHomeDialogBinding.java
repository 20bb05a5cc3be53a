/*
 * Holds typed references to the seven views of the go_back_home_dialog layout, whose root is a
 * LinearLayout. inflate builds the tree detached, optionally adds it to parent, and delegates to
 * bind. bind finds each child by ID in a fixed order and builds the holder only if all seven
 * exist. Callers use getRoot as the dialog's content view and reach the buttons, texts and avatar
 * image through public final fields that do not change after construction.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class GoBackHomeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton goBackHomeDialogBack;

  @NonNull
  public final ShapeButton goBackHomeDialogGoToLook;

  @NonNull
  public final BoldTextView goBackHomeDialogHint;

  @NonNull
  public final ShapeTextView goBackHomeDialogUnReadNum;

  @NonNull
  public final AppCompatTextView goBackHomeDialogUserAge;

  @NonNull
  public final RoundedImageView goBackHomeDialogUserIv;

  @NonNull
  public final BoldTextView goBackHomeDialogUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GoBackHomeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton goBackHomeDialogBack,
      @NonNull ShapeButton goBackHomeDialogGoToLook, @NonNull BoldTextView goBackHomeDialogHint,
      @NonNull ShapeTextView goBackHomeDialogUnReadNum,
      @NonNull AppCompatTextView goBackHomeDialogUserAge,
      @NonNull RoundedImageView goBackHomeDialogUserIv,
      @NonNull BoldTextView goBackHomeDialogUserName) {
    this.rootView = rootView;
    this.goBackHomeDialogBack = goBackHomeDialogBack;
    this.goBackHomeDialogGoToLook = goBackHomeDialogGoToLook;
    this.goBackHomeDialogHint = goBackHomeDialogHint;
    this.goBackHomeDialogUnReadNum = goBackHomeDialogUnReadNum;
    this.goBackHomeDialogUserAge = goBackHomeDialogUserAge;
    this.goBackHomeDialogUserIv = goBackHomeDialogUserIv;
    this.goBackHomeDialogUserName = goBackHomeDialogUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoBackHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoBackHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root; the add
    // happens below only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.go_back_home_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoBackHomeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the throw. id keeps the last
    // assigned ID, so the message names the first missing view in this order.
    missingId: {
      id = R.id.goBackHomeDialogBack;
      ShapeButton goBackHomeDialogBack = (ShapeButton) rootView.findViewById(id);
      if (goBackHomeDialogBack == null) {
        break missingId;
      }

      id = R.id.goBackHomeDialogGoToLook;
      ShapeButton goBackHomeDialogGoToLook = (ShapeButton) rootView.findViewById(id);
      if (goBackHomeDialogGoToLook == null) {
        break missingId;
      }

      id = R.id.goBackHomeDialogHint;
      BoldTextView goBackHomeDialogHint = (BoldTextView) rootView.findViewById(id);
      if (goBackHomeDialogHint == null) {
        break missingId;
      }

      id = R.id.goBackHomeDialogUnReadNum;
      ShapeTextView goBackHomeDialogUnReadNum = (ShapeTextView) rootView.findViewById(id);
      if (goBackHomeDialogUnReadNum == null) {
        break missingId;
      }

      id = R.id.goBackHomeDialogUserAge;
      // The cast target must match the view class in the layout; a mismatch throws
      // ClassCastException rather than reaching the null check.
      AppCompatTextView goBackHomeDialogUserAge = (AppCompatTextView) rootView.findViewById(id);
      if (goBackHomeDialogUserAge == null) {
        break missingId;
      }

      id = R.id.goBackHomeDialogUserIv;
      RoundedImageView goBackHomeDialogUserIv = (RoundedImageView) rootView.findViewById(id);
      if (goBackHomeDialogUserIv == null) {
        break missingId;
      }

      id = R.id.goBackHomeDialogUserName;
      BoldTextView goBackHomeDialogUserName = (BoldTextView) rootView.findViewById(id);
      if (goBackHomeDialogUserName == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the root cast requires a LinearLayout at the top of the
      // layout.
      return new GoBackHomeDialogBinding((LinearLayout) rootView, goBackHomeDialogBack,
          goBackHomeDialogGoToLook, goBackHomeDialogHint, goBackHomeDialogUnReadNum,
          goBackHomeDialogUserAge, goBackHomeDialogUserIv, goBackHomeDialogUserName);
    }
    // Resolves the numeric ID to its resource name. For example, a missing goBackHomeDialogUserIv
    // gives a message ending in id/goBackHomeDialogUserIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
