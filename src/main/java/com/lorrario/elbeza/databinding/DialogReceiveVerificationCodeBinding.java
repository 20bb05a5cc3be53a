/*
 * Binds the receive-verification-code dialog layout: a ShapeLinearLayout root with a BoldTextView
 * title, a ShapeButton and two TextViews. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds the four children by ID in declaration order and returns a binding only
 * when every one is present. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class DialogReceiveVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final ShapeButton verificationNextBt;

  @NonNull
  public final TextView verificationServiceText;

  @NonNull
  public final TextView verificationServiceText2;

  private DialogReceiveVerificationCodeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull BoldTextView title, @NonNull ShapeButton verificationNextBt,
      @NonNull TextView verificationServiceText, @NonNull TextView verificationServiceText2) {
    this.rootView = rootView;
    this.title = title;
    this.verificationNextBt = verificationNextBt;
    this.verificationServiceText = verificationServiceText;
    this.verificationServiceText2 = verificationServiceText2;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent below,
    // so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_receive_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit: the first null lookup breaks out past the return, and id
    // still names that view. For example, a missing verificationServiceText stops the search
    // before verificationServiceText2 is tried.
    missingId: {
      id = R.id.title;
      BoldTextView title = (BoldTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verificationNextBt;
      ShapeButton verificationNextBt = (ShapeButton) rootView.findViewById(id);
      if (verificationNextBt == null) {
        break missingId;
      }

      id = R.id.verificationServiceText;
      TextView verificationServiceText = (TextView) rootView.findViewById(id);
      if (verificationServiceText == null) {
        break missingId;
      }

      id = R.id.verificationServiceText2;
      TextView verificationServiceText2 = (TextView) rootView.findViewById(id);
      if (verificationServiceText2 == null) {
        break missingId;
      }

      // The casts assume the root and each found view have the declared types. A mismatch throws
      // ClassCastException rather than the missing-ID error.
      return new DialogReceiveVerificationCodeBinding((ShapeLinearLayout) rootView, title,
          verificationNextBt, verificationServiceText, verificationServiceText2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
