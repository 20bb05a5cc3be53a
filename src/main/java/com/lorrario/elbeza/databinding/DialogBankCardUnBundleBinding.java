/*
 * Binds a dialog layout holding a recycler list, a close image, an empty-state row, a bold title
 * and a refresh container to typed fields, so callers reach those views without their own lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required child by id and throws if any is absent. The resulting object only holds references,
 * keeps no other state, and is usable as soon as bind returns.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogBankCardUnBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bankCardDialogRecycler;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout emptyLin;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final SmartRefreshLayout unbankCardDialogSmRe;

  /**
   * Private so instances come only from bind, which has already checked that every view passed in
   * is non-null.
   */
  private DialogBankCardUnBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bankCardDialogRecycler, @NonNull ImageView dialogClose,
      @NonNull LinearLayout emptyLin, @NonNull BoldTextView title,
      @NonNull SmartRefreshLayout unbankCardDialogSmRe) {
    this.rootView = rootView;
    this.bankCardDialogRecycler = bankCardDialogRecycler;
    this.dialogClose = dialogClose;
    this.emptyLin = emptyLin;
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
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankCardUnBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated against it, while attach stays
    // false; the explicit addView then does the attaching, so both cases share one path into bind.
    View root = inflater.inflate(R.layout.dialog_bank_card_un_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankCardUnBundleBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so that, when a break leaves the labeled block, the exception can
    // name the view that failed.
    int id;
    missingId: {
      id = R.id.bankCardDialogRecycler;
      RecyclerView bankCardDialogRecycler = (RecyclerView) rootView.findViewById(id);
      if (bankCardDialogRecycler == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView dialogClose = (ImageView) rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.emptyLin;
      LinearLayout emptyLin = (LinearLayout) rootView.findViewById(id);
      if (emptyLin == null) {
        break missingId;
      }

      // This id comes from the media library's R class, not the uikit R used for the other ids;
      // findViewById succeeds only if the title view carries that id.
      id = androidx.media.R.id.title;
      BoldTextView title = (BoldTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unbankCardDialogSmRe;
      SmartRefreshLayout unbankCardDialogSmRe = (SmartRefreshLayout) rootView.findViewById(id);
      if (unbankCardDialogSmRe == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with ClassCastException rather than the missing-view exception.
      return new DialogBankCardUnBundleBinding((ConstraintLayout) rootView, bankCardDialogRecycler,
          dialogClose, emptyLin, title, unbankCardDialogSmRe);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // first lookup, in the order above, that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
