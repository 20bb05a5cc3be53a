/*
 * Ties the item_feedback_file layout to typed references: inflate builds the view tree and hands
 * it to bind, which looks up the two ImageViews and the TextView by id and stores them with the
 * LinearLayout root in an immutable instance. Callers either inflate a fresh row or bind a view
 * that already exists. In both cases every field is non-null on a returned instance, because bind
 * throws rather than build a partial binding.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrario.elbeza.R;

public final class ItemFeedbackFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileDeleteImg;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final TextView fileName;

  private ItemFeedbackFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileDeleteImg,
      @NonNull ImageView fileImg, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.fileDeleteImg = fileDeleteImg;
    this.fileImg = fileImg;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a parent still lets the inflater derive layout params
    // from the parent. Attaching is done by hand below, so bind always receives the row itself
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so lookups run in field order
    // and the first missing id is the one reported.
    missingId: {
      id = R.id.fileDeleteImg;
      ImageView fileDeleteImg = rootView.findViewById(id);
      if (fileDeleteImg == null) {
        break missingId;
      }

      id = R.id.fileImg;
      ImageView fileImg = rootView.findViewById(id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ItemFeedbackFileBinding((LinearLayout) rootView, fileDeleteImg, fileImg, fileName);
    }
    // getResourceName turns the recorded int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
