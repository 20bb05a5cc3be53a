/*
 * Binds the adapter_making_friends layout, exposing its LinearLayout root, a content text view, a
 * ShapeButton and a bold title view. inflate builds the tree and passes it to bind. bind resolves
 * each child once, in order, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeButton;
import com.lorrario.elbeza.R;

public final class AdapterMakingFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterContent;

  @NonNull
  public final ShapeButton adapterIssetting;

  @NonNull
  public final BoldTextView adapterTitle;

  /**
   * Private, so instances come only from bind, which has confirmed every argument is non-null.
   */
  private AdapterMakingFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterContent, @NonNull ShapeButton adapterIssetting,
      @NonNull BoldTextView adapterTitle) {
    this.rootView = rootView;
    this.adapterContent = adapterContent;
    this.adapterIssetting = adapterIssetting;
    this.adapterTitle = adapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMakingFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, giving a detached view whose root
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMakingFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_making_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMakingFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If none of the three views is found, the exception names adapter_content because it is
      // checked first.
      TextView adapterContent = rootView.findViewById(R.id.adapter_content);
      if (adapterContent == null) {
        id = R.id.adapter_content;
        break missingId;
      }

      ShapeButton adapterIssetting = rootView.findViewById(R.id.adapter_issetting);
      if (adapterIssetting == null) {
        id = R.id.adapter_issetting;
        break missingId;
      }

      BoldTextView adapterTitle = rootView.findViewById(R.id.adapter_title);
      if (adapterTitle == null) {
        id = R.id.adapter_title;
        break missingId;
      }

      return new AdapterMakingFriendsBinding((LinearLayout) rootView, adapterContent,
          adapterIssetting, adapterTitle);
    }
    // Reached only through a break, when id has been set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
