/*
 * Binds the platform_event_adapter layout, rooted in a ShapeLinearLayout, to typed fields for a
 * title, a content text, a time text and a rounded image. inflate builds the tree from the layout
 * resource. bind then looks up, casts and null-checks the four children in order before the
 * private constructor stores them, and a missing child raises a NullPointerException that names
 * its resource id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PlatformEventAdapterBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView platformEventAdapterContent;

  @NonNull
  public final RoundedImageView platformEventAdapterImg;

  @NonNull
  public final AppCompatTextView platformEventAdapterTime;

  @NonNull
  public final BoldTextView platformEventAdapterTitle;

  private PlatformEventAdapterBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView platformEventAdapterContent,
      @NonNull RoundedImageView platformEventAdapterImg,
      @NonNull AppCompatTextView platformEventAdapterTime,
      @NonNull BoldTextView platformEventAdapterTitle) {
    this.rootView = rootView;
    this.platformEventAdapterContent = platformEventAdapterContent;
    this.platformEventAdapterImg = platformEventAdapterImg;
    this.platformEventAdapterTime = platformEventAdapterTime;
    this.platformEventAdapterTitle = platformEventAdapterTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformEventAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformEventAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the inflater never attaches; the optional addView
    // below does that and fails if parent is null.
    View root = inflater.inflate(R.layout.platform_event_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformEventAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All checks sit inside one labeled block, so a break skips the constructor call and falls
    // through to the throw with id holding the failed lookup. For example, a missing
    // platformEventAdapterTime leaves id as R.id.platformEventAdapterTime.
    missingId: {
      id = R.id.platformEventAdapterContent;
      AppCompatTextView platformEventAdapterContent = (AppCompatTextView) rootView.findViewById(id);
      if (platformEventAdapterContent == null) {
        break missingId;
      }

      id = R.id.platformEventAdapterImg;
      RoundedImageView platformEventAdapterImg = (RoundedImageView) rootView.findViewById(id);
      if (platformEventAdapterImg == null) {
        break missingId;
      }

      id = R.id.platformEventAdapterTime;
      AppCompatTextView platformEventAdapterTime = (AppCompatTextView) rootView.findViewById(id);
      if (platformEventAdapterTime == null) {
        break missingId;
      }

      id = R.id.platformEventAdapterTitle;
      BoldTextView platformEventAdapterTitle = (BoldTextView) rootView.findViewById(id);
      if (platformEventAdapterTitle == null) {
        break missingId;
      }

      // This line is reached only after all four children are found; the root cast throws
      // ClassCastException if the inflated root is not a ShapeLinearLayout.
      return new PlatformEventAdapterBinding((ShapeLinearLayout) rootView,
          platformEventAdapterContent, platformEventAdapterImg, platformEventAdapterTime,
          platformEventAdapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
