/*
 * Binds the pull_wires_dialog layout, rooted in a ShapeRelativeLayout, to ten typed fields: one
 * ShapeButton, three BoldTextViews and six AppCompatTextViews. Every instance is created through
 * bind, either called directly on an existing view or reached through inflate, which first builds
 * the tree from the layout resource. bind checks the ten ids in the order the fields are declared
 * and stops at the first one absent, reporting it by resource name. When all are present, the
 * private constructor stores them, and the final fields never change afterwards.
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
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

public final class PullWiresDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeButton pullWiresDialogBtn;

  @NonNull
  public final BoldTextView pullWiresDialogCount;

  @NonNull
  public final AppCompatTextView pullWiresDialogCountName;

  @NonNull
  public final AppCompatTextView pullWiresDialogReason;

  @NonNull
  public final BoldTextView pullWiresDialogReplyCount;

  @NonNull
  public final AppCompatTextView pullWiresDialogReplyCountName;

  @NonNull
  public final AppCompatTextView pullWiresDialogTime;

  @NonNull
  public final BoldTextView pullWiresDialogTitle;

  @NonNull
  public final AppCompatTextView pullWiresDialogType;

  @NonNull
  public final AppCompatTextView pullWiresDialogTypeName;

  private PullWiresDialogBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeButton pullWiresDialogBtn, @NonNull BoldTextView pullWiresDialogCount,
      @NonNull AppCompatTextView pullWiresDialogCountName,
      @NonNull AppCompatTextView pullWiresDialogReason,
      @NonNull BoldTextView pullWiresDialogReplyCount,
      @NonNull AppCompatTextView pullWiresDialogReplyCountName,
      @NonNull AppCompatTextView pullWiresDialogTime, @NonNull BoldTextView pullWiresDialogTitle,
      @NonNull AppCompatTextView pullWiresDialogType,
      @NonNull AppCompatTextView pullWiresDialogTypeName) {
    this.rootView = rootView;
    this.pullWiresDialogBtn = pullWiresDialogBtn;
    this.pullWiresDialogCount = pullWiresDialogCount;
    this.pullWiresDialogCountName = pullWiresDialogCountName;
    this.pullWiresDialogReason = pullWiresDialogReason;
    this.pullWiresDialogReplyCount = pullWiresDialogReplyCount;
    this.pullWiresDialogReplyCountName = pullWiresDialogReplyCountName;
    this.pullWiresDialogTime = pullWiresDialogTime;
    this.pullWiresDialogTitle = pullWiresDialogTitle;
    this.pullWiresDialogType = pullWiresDialogType;
    this.pullWiresDialogTypeName = pullWiresDialogTypeName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullWiresDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a free-standing root to
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullWiresDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params
    // here, and the addView below is the real attach step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pull_wires_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullWiresDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the ten lookups only decides which missing id gets reported. With
    // pullWiresDialogReason and pullWiresDialogTitle both missing, the error names
    // pullWiresDialogReason, the fourth lookup, and the eighth lookup is never tried.
    missingId: {
      id = R.id.pullWiresDialogBtn;
      ShapeButton pullWiresDialogBtn = (ShapeButton) rootView.findViewById(id);
      if (pullWiresDialogBtn == null) {
        break missingId;
      }

      id = R.id.pullWiresDialogCount;
      BoldTextView pullWiresDialogCount = (BoldTextView) rootView.findViewById(id);
      if (pullWiresDialogCount == null) {
        break missingId;
      }

      id = R.id.pullWiresDialogCountName;
      AppCompatTextView pullWiresDialogCountName = (AppCompatTextView) rootView.findViewById(id);
      if (pullWiresDialogCountName == null) {
        break missingId;
      }

      id = R.id.pullWiresDialogReason;
      AppCompatTextView pullWiresDialogReason = (AppCompatTextView) rootView.findViewById(id);
      if (pullWiresDialogReason == null) {
        break missingId;
      }

      id = R.id.pullWiresDialogReplyCount;
      BoldTextView pullWiresDialogReplyCount = (BoldTextView) rootView.findViewById(id);
      if (pullWiresDialogReplyCount == null) {
        break missingId;
      }

      id = R.id.pullWiresDialogReplyCountName;
      AppCompatTextView pullWiresDialogReplyCountName = (AppCompatTextView) rootView.findViewById(id);
      if (pullWiresDialogReplyCountName == null) {
        break missingId;
      }

      id = R.id.pullWiresDialogTime;
      AppCompatTextView pullWiresDialogTime = (AppCompatTextView) rootView.findViewById(id);
      if (pullWiresDialogTime == null) {
        break missingId;
      }

      id = R.id.pullWiresDialogTitle;
      BoldTextView pullWiresDialogTitle = (BoldTextView) rootView.findViewById(id);
      if (pullWiresDialogTitle == null) {
        break missingId;
      }

      id = R.id.pullWiresDialogType;
      AppCompatTextView pullWiresDialogType = (AppCompatTextView) rootView.findViewById(id);
      if (pullWiresDialogType == null) {
        break missingId;
      }

      id = R.id.pullWiresDialogTypeName;
      AppCompatTextView pullWiresDialogTypeName = (AppCompatTextView) rootView.findViewById(id);
      if (pullWiresDialogTypeName == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed; the root cast throws
      // ClassCastException if the inflated root is not a ShapeRelativeLayout.
      return new PullWiresDialogBinding((ShapeRelativeLayout) rootView, pullWiresDialogBtn,
          pullWiresDialogCount, pullWiresDialogCountName, pullWiresDialogReason,
          pullWiresDialogReplyCount, pullWiresDialogReplyCountName, pullWiresDialogTime,
          pullWiresDialogTitle, pullWiresDialogType, pullWiresDialogTypeName);
    }
    // The readable resource name replaces the raw int id in the message, so the error text
    // identifies the view by the name it has in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
