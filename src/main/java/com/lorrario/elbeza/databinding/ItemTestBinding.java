/*
 * Turns the item_test resource, whose root is a single TextView, into a binding that exposes that
 * TextView as tvTest. inflate creates it and bind wraps the root without any id lookups.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTest;

  private ItemTestBinding(@NonNull TextView rootView, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflated TextView the return value; attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would yield a binding
    // with null fields; this makes it fail at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so tvTest and rootView are the same object; a root that is not a
    // TextView throws ClassCastException.
    TextView tvTest = (TextView) rootView;

    return new ItemTestBinding((TextView) rootView, tvTest);
  }
}
