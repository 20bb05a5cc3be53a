/*
 * Binds a layout with a LinearLayout root and one required text view named giftDrawingContent1.
 * Callers inflate it or bind an existing root. bind resolves that single id and throws, naming it,
 * when it is missing.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lorrario.elbeza.R;

public final class DialogDepositMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftDrawingContent1;

  /**
   * Private, reached only from bind after the text view is found non-null.
   */
  private DialogDepositMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftDrawingContent1) {
    this.rootView = rootView;
    this.giftDrawingContent1 = giftDrawingContent1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_deposit_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositMoneyBinding bind(@NonNull View rootView) {
    int id;
    // One lookup: the block either returns a binding or breaks to the exception with id still set.
    missingId: {
      id = R.id.giftDrawingContent1;
      TextView giftDrawingContent1 = (TextView) rootView.findViewById(id);
      if (giftDrawingContent1 == null) {
        break missingId;
      }

      return new DialogDepositMoneyBinding((LinearLayout) rootView, giftDrawingContent1);
    }
    // The exception message names the missing view by resource name, not number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
