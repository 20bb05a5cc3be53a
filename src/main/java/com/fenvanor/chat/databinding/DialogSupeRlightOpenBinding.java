/*
 * Binds the dialog_supe_rlight_open layout: a LinearLayout root with two text views. It uses the
 * same ids as the noopen binding, but here btLiberalVip is typed as ShapeTextView. bind searches
 * only beneath the root it is given, so each binding finds its own layout's views even though the
 * ids match.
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

import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogSupeRlightOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same R.id.btLiberalVip as in the noopen layout, but cast to ShapeTextView here; binding
   * the other layout's root with this class would throw ClassCastException if that view has a
   * different class.
   */
  @NonNull
  public final ShapeTextView btLiberalVip;

  @NonNull
  public final TextView btLiberalVipNo;

  private DialogSupeRlightOpenBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btLiberalVip, @NonNull TextView btLiberalVipNo) {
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
  public static DialogSupeRlightOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupeRlightOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit add below runs when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_supe_rlight_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupeRlightOpenBinding bind(@NonNull View rootView) {
    // On any missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // Checked in order, btLiberalVip first, so that id is reported when both views are missing.
      id = R.id.btLiberalVip;
      ShapeTextView btLiberalVip = rootView.findViewById(id);
      if (btLiberalVip == null) {
        break missingId;
      }

      id = R.id.btLiberalVipNo;
      TextView btLiberalVipNo = rootView.findViewById(id);
      if (btLiberalVipNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSupeRlightOpenBinding((LinearLayout) rootView, btLiberalVip, btLiberalVipNo);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
