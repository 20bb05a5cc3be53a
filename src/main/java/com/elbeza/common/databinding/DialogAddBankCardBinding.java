/*
 * Wraps the dialog_add_bank_card layout: a ShapeConstraintLayout root with an edit field, a
 * verification button, a text, a close image and a bold title. inflate turns the layout into views
 * and passes the root to bind. bind finds the five children by ID in a fixed order and builds the
 * binding only if it finds all of them. Callers then reach the children through the public final
 * fields and the root through getRoot.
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
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class DialogAddBankCardBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * This field and every other child field are non-null after construction, because bind rejects a
   * tree that lacks any of them.
   */
  @NonNull
  public final ShapeEditText addBankCardEdit;

  @NonNull
  public final ShapeButton addBankCardVerificationBt;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final BoldTextView title;

  private DialogAddBankCardBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeEditText addBankCardEdit, @NonNull ShapeButton addBankCardVerificationBt,
      @NonNull TextView content, @NonNull ImageView dialogClose, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.addBankCardEdit = addBankCardEdit;
    this.addBankCardVerificationBt = addBankCardVerificationBt;
    this.content = content;
    this.dialogClose = dialogClose;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached with no parent, so the root's layout params are not built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens through addView below, so a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.dialog_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, the exception names the first
      // missing one in this sequence.
      id = R.id.addBankCardEdit;
      ShapeEditText addBankCardEdit = rootView.findViewById(id);
      if (addBankCardEdit == null) {
        break missingId;
      }

      id = R.id.addBankCardVerificationBt;
      ShapeButton addBankCardVerificationBt = rootView.findViewById(id);
      if (addBankCardVerificationBt == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogAddBankCardBinding((ShapeConstraintLayout) rootView, addBankCardEdit,
          addBankCardVerificationBt, content, dialogClose, title);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
