/*
 * Binds the tacit_adapter layout, whose RelativeLayout root holds one required ShapeTextView, to
 * typed fields. Both inflate overloads route through bind, which throws a NullPointerException
 * naming the id if that view is absent, so a built instance never holds null.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;

public final class TacitAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tacitAdapterTv;

  private TacitAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tacitAdapterTv) {
    this.rootView = rootView;
    this.tacitAdapterTv = tacitAdapterTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TacitAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TacitAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned even when a parent is given; attachToParent
    // true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.tacit_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TacitAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tacitAdapterTv;
      // A view of another class under this id throws ClassCastException at this assignment.
      ShapeTextView tacitAdapterTv = rootView.findViewById(id);
      if (tacitAdapterTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TacitAdapterBinding((RelativeLayout) rootView, tacitAdapterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
