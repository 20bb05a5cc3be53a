/*
 * Inflates or wraps the fast_reply_adapter layout, a LinearLayout root holding a ShapeTextView and
 * a plain View, and exposes both children once bind has found them.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;

public final class FastReplyAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView fastReplyAdapterTv;

  /**
   * Declared as View, so whatever widget class carries this id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View fastReplyAdapterView;

  private FastReplyAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView fastReplyAdapterTv, @NonNull View fastReplyAdapterView) {
    this.rootView = rootView;
    this.fastReplyAdapterTv = fastReplyAdapterTv;
    this.fastReplyAdapterView = fastReplyAdapterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastReplyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastReplyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that root is the LinearLayout itself; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fast_reply_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastReplyAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fastReplyAdapterTv;
      // A view with this id that is not a ShapeTextView throws ClassCastException on assignment
      // instead of being reported missing.
      ShapeTextView fastReplyAdapterTv = rootView.findViewById(id);
      if (fastReplyAdapterTv == null) {
        break missingId;
      }

      id = R.id.fastReplyAdapterView;
      View fastReplyAdapterView = rootView.findViewById(id);
      if (fastReplyAdapterView == null) {
        break missingId;
      }

      return new FastReplyAdapterBinding((LinearLayout) rootView, fastReplyAdapterTv,
          fastReplyAdapterView);
    }
    // Only reached by a break, so id names whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
