/*
 * Binds the adapter_give_navigtaion layout, exposing its LinearLayout root and one ShapeImageView.
 * inflate builds the tree and hands it to bind, which resolves the image once and throws a
 * NullPointerException naming adapter_navigation if it is absent.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.lorrario.elbeza.R;

public final class AdapterGiveNavigtaionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView adapterNavigation;

  private AdapterGiveNavigtaionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView adapterNavigation) {
    this.rootView = rootView;
    this.adapterNavigation = adapterNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * the view is left unattached.
   */
  @NonNull
  public static AdapterGiveNavigtaionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiveNavigtaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_give_navigtaion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiveNavigtaionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the image may sit at any depth
      // below the LinearLayout.
      ShapeImageView adapterNavigation = rootView.findViewById(R.id.adapter_navigation);
      if (adapterNavigation == null) {
        id = R.id.adapter_navigation;
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException at this cast.
      return new AdapterGiveNavigtaionBinding((LinearLayout) rootView, adapterNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
