/*
 * Wraps the dialog_bank_card_select_page layout: a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a close image, a bold title and a text. Callers either inflate the layout,
 * which creates the tree and then binds it, or bind a tree they already have. bind checks each
 * required child in turn and throws at the first one it cannot find, so the returned object never
 * holds a null view. The constructor takes its arguments in the same order as the lookups in bind.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogBankCardSelectPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bankCardDialogRecycler and bankCardDialogSmRe are found separately by ID; bind does not check
   * whether one sits inside the other.
   */
  @NonNull
  public final RecyclerView bankCardDialogRecycler;

  @NonNull
  public final SmartRefreshLayout bankCardDialogSmRe;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final TextView unBundleText;

  private DialogBankCardSelectPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bankCardDialogRecycler,
      @NonNull SmartRefreshLayout bankCardDialogSmRe, @NonNull ImageView dialogClose,
      @NonNull BoldTextView title, @NonNull TextView unBundleText) {
    this.rootView = rootView;
    this.bankCardDialogRecycler = bankCardDialogRecycler;
    this.bankCardDialogSmRe = bankCardDialogSmRe;
    this.dialogClose = dialogClose;
    this.title = title;
    this.unBundleText = unBundleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankCardSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the other inflate with no parent and no attach, so the returned root is detached and
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankCardSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bank_card_select_page, parent, false);
    // The view is added here rather than by the inflater, so the inflate call is the same in both
    // cases. A null parent with attachToParent true throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankCardSelectPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves id at the value that just returned null, and the code after this block
    // reports that value.
    missingId: {
      id = R.id.bankCardDialogRecycler;
      RecyclerView bankCardDialogRecycler = rootView.findViewById(id);
      if (bankCardDialogRecycler == null) {
        break missingId;
      }

      id = R.id.bankCardDialogSmRe;
      SmartRefreshLayout bankCardDialogSmRe = rootView.findViewById(id);
      if (bankCardDialogSmRe == null) {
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

      id = R.id.unBundleText;
      TextView unBundleText = rootView.findViewById(id);
      if (unBundleText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new DialogBankCardSelectPageBinding((ConstraintLayout) rootView,
          bankCardDialogRecycler, bankCardDialogSmRe, dialogClose, title, unBundleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
