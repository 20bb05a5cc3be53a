/*
 * Binds the refresh header layout, pairing an SVGA animation view with a status TextView under a
 * RelativeLayout root. inflate loads the layout and calls bind, which looks up both children by
 * ID. It then either builds the binding or throws an exception that names the missing child.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class MsgRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView ivRefreshHeader;

  @NonNull
  public final TextView tvRefresh;

  private MsgRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView ivRefreshHeader, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivRefreshHeader = ivRefreshHeader;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is left to addView below and
    // happens only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup is checked first, so if both children are missing the message names
      // iv_refresh_header.
      id = R.id.iv_refresh_header;
      SVGAImageView ivRefreshHeader = (SVGAImageView) rootView.findViewById(id);
      if (ivRefreshHeader == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = (TextView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new MsgRefreshHeaderBinding((RelativeLayout) rootView, ivRefreshHeader, tvRefresh);
    }
    // getResourceName returns the full package:type/entry name for id, so the message identifies
    // exactly which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
