/*
 * Wraps the dialog_bank_card_un_bundle layout: a ConstraintLayout root with a RecyclerView, a
 * close image, a bold title and a SmartRefreshLayout. inflate creates the views and calls bind,
 * which finds the four children by ID. bind stops at the first missing child and throws with its
 * resource name; otherwise it builds the binding. The binding only stores references and adds no
 * listeners or state of its own.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogBankCardUnBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same ID name as the recycler in the select-page binding. Each binding looks up the ID
   * only within its own root.
   */
  @NonNull
  public final RecyclerView bankCardDialogRecycler;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final SmartRefreshLayout unbankCardDialogSmRe;

  private DialogBankCardUnBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bankCardDialogRecycler, @NonNull ImageView dialogClose,
      @NonNull BoldTextView title, @NonNull SmartRefreshLayout unbankCardDialogSmRe) {
    this.rootView = rootView;
    this.bankCardDialogRecycler = bankCardDialogRecycler;
    this.dialogClose = dialogClose;
    this.title = title;
    this.unbankCardDialogSmRe = unbankCardDialogSmRe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankCardUnBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankCardUnBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. Attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bank_card_un_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankCardUnBundleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups run in a fixed order, and id always holds the latest one, so a failed lookup
    // can be named after the block.
    missingId: {
      id = R.id.bankCardDialogRecycler;
      RecyclerView bankCardDialogRecycler = rootView.findViewById(id);
      if (bankCardDialogRecycler == null) {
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

      id = R.id.unbankCardDialogSmRe;
      SmartRefreshLayout unbankCardDialogSmRe = rootView.findViewById(id);
      if (unbankCardDialogSmRe == null) {
        break missingId;
      }

      return new DialogBankCardUnBundleBinding((ConstraintLayout) rootView, bankCardDialogRecycler,
          dialogClose, title, unbankCardDialogSmRe);
    }
    // The exception is a NullPointerException that carries the resource name, not the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
