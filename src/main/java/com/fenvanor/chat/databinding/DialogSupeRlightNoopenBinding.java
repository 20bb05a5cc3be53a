/*
 * Binds the dialog_supe_rlight_noopen layout: a LinearLayout root holding a BoldTextView and a
 * plain TextView. inflate produces the tree, and bind resolves the two ids in order and passes the
 * views to the private constructor. If either view is missing, bind throws a NullPointerException
 * that names the first missing id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;

public final class DialogSupeRlightNoopenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed here as BoldTextView; a layout that gives this id to another view class would fail the
   * cast in bind.
   */
  @NonNull
  public final BoldTextView btLiberalVip;

  @NonNull
  public final TextView btLiberalVipNo;

  private DialogSupeRlightNoopenBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView btLiberalVip, @NonNull TextView btLiberalVipNo) {
    this.rootView = rootView;
    this.btLiberalVip = btLiberalVip;
    this.btLiberalVipNo = btLiberalVipNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupeRlightNoopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupeRlightNoopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; the explicit add below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_supe_rlight_noopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupeRlightNoopenBinding bind(@NonNull View rootView) {
    // On any missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // btLiberalVip is checked before btLiberalVipNo, so if both are missing, the message names
      // btLiberalVip.
      id = R.id.btLiberalVip;
      BoldTextView btLiberalVip = rootView.findViewById(id);
      if (btLiberalVip == null) {
        break missingId;
      }

      id = R.id.btLiberalVipNo;
      TextView btLiberalVipNo = rootView.findViewById(id);
      if (btLiberalVipNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSupeRlightNoopenBinding((LinearLayout) rootView, btLiberalVip, btLiberalVipNo);
    }
    // Resolves the stored id to its resource name so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
