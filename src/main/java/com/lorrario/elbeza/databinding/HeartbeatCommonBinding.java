/*
 * Binds heartbeat_common, a LinearLayout root holding a RelativeLayout imgBtn and a BoldTextView
 * tvChat. inflate creates the tree, optionally attaches it, and passes it to bind. bind checks
 * that both children exist and wraps them; if either is missing, it throws a NullPointerException
 * naming it.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.lorrario.elbeza.R;

public final class HeartbeatCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imgBtn;

  @NonNull
  public final BoldTextView tvChat;

  private HeartbeatCommonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imgBtn, @NonNull BoldTextView tvChat) {
    this.rootView = rootView;
    this.imgBtn = imgBtn;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartbeatCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartbeatCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.heartbeat_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartbeatCommonBinding bind(@NonNull View rootView) {
    int id;
    // imgBtn is looked up first, so if both views are absent the error names imgBtn.
    missingId: {
      id = R.id.imgBtn;
      RelativeLayout imgBtn = (RelativeLayout) rootView.findViewById(id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.tvChat;
      BoldTextView tvChat = (BoldTextView) rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new HeartbeatCommonBinding((LinearLayout) rootView, imgBtn, tvChat);
    }
    // Resource name is in package:id/entry form, e.g. ending in id/tvChat when only tvChat is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
