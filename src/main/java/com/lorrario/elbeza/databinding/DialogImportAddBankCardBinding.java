/*
 * Wraps the view tree inflated from R.layout.dialog_import_add_bank_card and exposes its eleven
 * child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by ID under the given root. bind stops at the
 * first child that is absent and throws an error naming it; otherwise it passes every view to the
 * private constructor. An instance exists only once all eleven children were found, and getRoot
 * returns the same root that bind received.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.ContentWithSpaceEditText;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class DialogImportAddBankCardBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView addBankCardEdit;

  @NonNull
  public final ContentWithSpaceEditText addBankCardPhoneEdit;

  @NonNull
  public final ShapeLinearLayout addBankCardPhoneSl;

  @NonNull
  public final ShapeTextView addBankCardTypeEdit;

  @NonNull
  public final ImageView bankCardIntroduce;

  @NonNull
  public final ShapeButton bankCardNextBt;

  @NonNull
  public final BoldTextView bankCardPhoneText;

  @NonNull
  public final BoldTextView bankCardText;

  @NonNull
  public final BoldTextView bankCardTypeText;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final BoldTextView title;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check there.
   */
  private DialogImportAddBankCardBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView addBankCardEdit, @NonNull ContentWithSpaceEditText addBankCardPhoneEdit,
      @NonNull ShapeLinearLayout addBankCardPhoneSl, @NonNull ShapeTextView addBankCardTypeEdit,
      @NonNull ImageView bankCardIntroduce, @NonNull ShapeButton bankCardNextBt,
      @NonNull BoldTextView bankCardPhoneText, @NonNull BoldTextView bankCardText,
      @NonNull BoldTextView bankCardTypeText, @NonNull ImageView cancelIcon,
      @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.addBankCardEdit = addBankCardEdit;
    this.addBankCardPhoneEdit = addBankCardPhoneEdit;
    this.addBankCardPhoneSl = addBankCardPhoneSl;
    this.addBankCardTypeEdit = addBankCardTypeEdit;
    this.bankCardIntroduce = bankCardIntroduce;
    this.bankCardNextBt = bankCardNextBt;
    this.bankCardPhoneText = bankCardPhoneText;
    this.bankCardText = bankCardText;
    this.bankCardTypeText = bankCardTypeText;
    this.cancelIcon = cancelIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root rather than the parent, which
    // bind needs. The parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_import_add_bank_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the parent is then dereferenced, so it must
      // be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportAddBankCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message below.
    int id;
    // Lookups run in field order, and the first missing one breaks out with id still set to it. If
    // both addBankCardEdit and title were absent, the error names addBankCardEdit.
    missingId: {
      id = R.id.addBankCardEdit;
      // The result is cast to the declared type, so a view with this ID but another class throws
      // ClassCastException instead of the missing-view error.
      ShapeTextView addBankCardEdit = rootView.findViewById(id);
      if (addBankCardEdit == null) {
        break missingId;
      }

      id = R.id.addBankCardPhoneEdit;
      ContentWithSpaceEditText addBankCardPhoneEdit = rootView.findViewById(id);
      if (addBankCardPhoneEdit == null) {
        break missingId;
      }

      id = R.id.addBankCardPhoneSl;
      ShapeLinearLayout addBankCardPhoneSl = rootView.findViewById(id);
      if (addBankCardPhoneSl == null) {
        break missingId;
      }

      id = R.id.addBankCardTypeEdit;
      ShapeTextView addBankCardTypeEdit = rootView.findViewById(id);
      if (addBankCardTypeEdit == null) {
        break missingId;
      }

      id = R.id.bank_card_introduce;
      ImageView bankCardIntroduce = rootView.findViewById(id);
      if (bankCardIntroduce == null) {
        break missingId;
      }

      id = R.id.bank_card_next_bt;
      ShapeButton bankCardNextBt = rootView.findViewById(id);
      if (bankCardNextBt == null) {
        break missingId;
      }

      id = R.id.bank_card_phone_text;
      BoldTextView bankCardPhoneText = rootView.findViewById(id);
      if (bankCardPhoneText == null) {
        break missingId;
      }

      id = R.id.bank_card_text;
      BoldTextView bankCardText = rootView.findViewById(id);
      if (bankCardText == null) {
        break missingId;
      }

      id = R.id.bank_card_type_text;
      BoldTextView bankCardTypeText = rootView.findViewById(id);
      if (bankCardTypeText == null) {
        break missingId;
      }

      id = R.id.cancel_icon;
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogImportAddBankCardBinding((ShapeConstraintLayout) rootView, addBankCardEdit,
          addBankCardPhoneEdit, addBankCardPhoneSl, addBankCardTypeEdit, bankCardIntroduce,
          bankCardNextBt, bankCardPhoneText, bankCardText, bankCardTypeText, cancelIcon, title);
    }
    // Only reached through a break, which always follows an assignment to id. getResourceName
    // turns that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
