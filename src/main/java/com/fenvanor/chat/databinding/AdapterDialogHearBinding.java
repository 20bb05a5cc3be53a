/*
 * Gives typed access to the three views of the adapter_dialog_hear layout, a RelativeLayout root.
 * The inflate overloads build the tree and pass it to bind. bind looks up the image, label and
 * name views in that order and builds the binding, or throws a NullPointerException naming the
 * first one missing.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterDialogHearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterHearDialogImg;

  @NonNull
  public final ShapeTextView adapterHearDialogLabel;

  @NonNull
  public final TextView adapterHearDialogName;

  private AdapterDialogHearBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterHearDialogImg, @NonNull ShapeTextView adapterHearDialogLabel,
      @NonNull TextView adapterHearDialogName) {
    this.rootView = rootView;
    this.adapterHearDialogImg = adapterHearDialogImg;
    this.adapterHearDialogLabel = adapterHearDialogLabel;
    this.adapterHearDialogName = adapterHearDialogName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogHearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogHearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_dialog_hear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogHearBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if the image and name are both absent, only
      // adapterHearDialogImg is reported.
      id = R.id.adapterHearDialogImg;
      ImageView adapterHearDialogImg = rootView.findViewById(id);
      if (adapterHearDialogImg == null) {
        break missingId;
      }

      id = R.id.adapterHearDialogLabel;
      ShapeTextView adapterHearDialogLabel = rootView.findViewById(id);
      if (adapterHearDialogLabel == null) {
        break missingId;
      }

      id = R.id.adapterHearDialogName;
      TextView adapterHearDialogName = rootView.findViewById(id);
      if (adapterHearDialogName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new AdapterDialogHearBinding((RelativeLayout) rootView, adapterHearDialogImg,
          adapterHearDialogLabel, adapterHearDialogName);
    }
    // id holds the failed lookup's id, resolved here to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
