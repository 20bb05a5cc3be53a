/*
 * Inflates or wraps the fragment_call_records layout and exposes its LinearLayout root and the
 * single CommonRefreshLayout inside it.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.fenvanor.chat.R;

public final class FragmentCallRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonRefreshLayout callRecordsRv;

  private FragmentCallRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRefreshLayout callRecordsRv) {
    this.rootView = rootView;
    this.callRecordsRv = callRecordsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller adds the returned root to a container and its XML layout_
    // attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_call_records, parent, false);
    if (attachToParent) {
      // NullPointerException here when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.callRecordsRv;
      // The only required view; if findViewById returns null the break leaves id set to
      // callRecordsRv for the message below.
      CommonRefreshLayout callRecordsRv = rootView.findViewById(id);
      if (callRecordsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout.
      return new FragmentCallRecordsBinding((LinearLayout) rootView, callRecordsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
