/*
 * Binds the item_gridview layout, a ConstraintLayout root holding one RoundedImageView, to typed
 * fields. The inflate overloads build the views and pass the new root to bind, and bind checks
 * that the image exists before it calls the constructor, so imgDycContent is never null in a built
 * instance.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.lorrario.elbeza.R;

public final class ItemGridviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgDycContent;

  private ItemGridviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgDycContent) {
    this.rootView = rootView;
    this.imgDycContent = imgDycContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; parent still supplies the layout params. Attaching afterwards needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break skips the constructor while id still holds
    // R.id.imgDycContent, so the message below names that resource.
    missingId: {
      id = R.id.imgDycContent;
      RoundedImageView imgDycContent = rootView.findViewById(id);
      if (imgDycContent == null) {
        break missingId;
      }

      return new ItemGridviewBinding((ConstraintLayout) rootView, imgDycContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
