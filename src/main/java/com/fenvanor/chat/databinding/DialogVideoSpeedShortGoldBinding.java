/*
 * Binds the dialog_video_speed_short_gold layout: a LinearLayout root with a BoldTextView and a
 * TextView. inflate creates the tree, and bind finds the two children by id in order and stores
 * them with the root in final fields. If a child is missing, bind throws a NullPointerException
 * that names the first id it did not find.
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

public final class DialogVideoSpeedShortGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView sevenVipText1;

  /**
   * Bound from the id R.id.text; the lookup searches only beneath this layout's root, so other
   * layouts that use an id of the same name do not interfere.
   */
  @NonNull
  public final TextView text;

  private DialogVideoSpeedShortGoldBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView sevenVipText1, @NonNull TextView text) {
    this.rootView = rootView;
    this.sevenVipText1 = sevenVipText1;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSpeedShortGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSpeedShortGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root gets matching layout params, and attached below only
    // when requested.
    View root = inflater.inflate(R.layout.dialog_video_speed_short_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSpeedShortGoldBinding bind(@NonNull View rootView) {
    // On any missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // sevenVipText1 is looked up first, so if both views are absent, the exception names it and
      // the text lookup never runs.
      id = R.id.sevenVipText1;
      BoldTextView sevenVipText1 = rootView.findViewById(id);
      if (sevenVipText1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogVideoSpeedShortGoldBinding((LinearLayout) rootView, sevenVipText1, text);
    }
    // getResourceName maps the missing id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
