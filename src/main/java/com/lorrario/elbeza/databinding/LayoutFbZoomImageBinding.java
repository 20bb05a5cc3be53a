/*
 * Binds the layout_fb_zoom_image view tree, a RelativeLayout root with one PhotoView child,
 * exposing the root and the zoomImage field. inflate creates the tree and bind checks the single
 * required id before building the binding.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.library.PhotoView;
import com.lorrario.elbeza.R;

public final class LayoutFbZoomImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView zoomImage;

  /**
   * Private, so a binding exists only once bind has found the PhotoView.
   */
  private LayoutFbZoomImageBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView zoomImage) {
    this.rootView = rootView;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFbZoomImageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup uses the id zoom_image while the field is called zoomImage; the layout has to
      // declare that underscored id for bind to succeed.
      id = R.id.zoom_image;
      PhotoView zoomImage = rootView.findViewById(id);
      if (zoomImage == null) {
        break missingId;
      }

      return new LayoutFbZoomImageBinding((RelativeLayout) rootView, zoomImage);
    }
    // With a single lookup, the failure message can only name the zoom_image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFbZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFbZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params to the root; attachment is left to the attachToParent
    // flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_fb_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
