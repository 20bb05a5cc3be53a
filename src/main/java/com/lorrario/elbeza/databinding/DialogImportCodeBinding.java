/*
 * Wraps the view tree inflated from R.layout.dialog_import_code and exposes its nine child views
 * as final fields. The inflate overloads delegate to bind, which resolves each child by ID under
 * the root in declaration order. bind either throws for the first child that is absent or passes
 * all of them to the private constructor, so a built instance never lacks a child. getRoot hands
 * back the root given to bind.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.lorrario.elbeza.R;

public final class DialogImportCodeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ShapeEditText codeEdit;

  @NonNull
  public final BoldTextView codeGet;

  @NonNull
  public final ShapeLinearLayout codeLin;

  @NonNull
  public final ShapeButton codeNextBt;

  @NonNull
  public final TextView codePhone;

  @NonNull
  public final LinearLayout codePhoneLin;

  @NonNull
  public final TextView codeTip;

  @NonNull
  public final BoldTextView title;

  /**
   * Only bind calls this, after every view has been found.
   */
  private DialogImportCodeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView cancelIcon, @NonNull ShapeEditText codeEdit, @NonNull BoldTextView codeGet,
      @NonNull ShapeLinearLayout codeLin, @NonNull ShapeButton codeNextBt,
      @NonNull TextView codePhone, @NonNull LinearLayout codePhoneLin, @NonNull TextView codeTip,
      @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.codeEdit = codeEdit;
    this.codeGet = codeGet;
    this.codeLin = codeLin;
    this.codeNextBt = codeNextBt;
    this.codePhone = codePhone;
    this.codePhoneLin = codePhoneLin;
    this.codeTip = codeTip;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, and the
    // parent only contributes layout params here. Attachment, if asked for, happens on the next
    // lines, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_import_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportCodeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message below.
    int id;
    // Reaching the return at the end of this block means all nine lookups succeeded. Any failure
    // jumps past it with id naming the view not found, so with code_edit and code_tip both absent
    // the error reports code_edit.
    missingId: {
      // R.id.cancel_icon is the same constant the add-bank-card binding uses, since R.id values
      // are shared by name; only the tree being searched differs.
      id = R.id.cancel_icon;
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.code_edit;
      ShapeEditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_get;
      BoldTextView codeGet = rootView.findViewById(id);
      if (codeGet == null) {
        break missingId;
      }

      id = R.id.code_lin;
      ShapeLinearLayout codeLin = rootView.findViewById(id);
      if (codeLin == null) {
        break missingId;
      }

      id = R.id.code_next_bt;
      ShapeButton codeNextBt = rootView.findViewById(id);
      if (codeNextBt == null) {
        break missingId;
      }

      id = R.id.code_phone;
      TextView codePhone = rootView.findViewById(id);
      if (codePhone == null) {
        break missingId;
      }

      id = R.id.code_phone_lin;
      LinearLayout codePhoneLin = rootView.findViewById(id);
      if (codePhoneLin == null) {
        break missingId;
      }

      id = R.id.code_tip;
      TextView codeTip = rootView.findViewById(id);
      if (codeTip == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // ShapeConstraintLayout.
      return new DialogImportCodeBinding((ShapeConstraintLayout) rootView, cancelIcon, codeEdit,
          codeGet, codeLin, codeNextBt, codePhone, codePhoneLin, codeTip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
