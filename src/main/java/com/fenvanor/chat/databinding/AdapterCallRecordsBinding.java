/*
 * Gives typed access to the views of the adapter_call_records layout, a RelativeLayout row. Either
 * inflate overload builds the tree and passes the root to bind. bind looks up the nine children by
 * id in a fixed order and hands them to the private constructor; the first missing one aborts with
 * a NullPointerException naming it. The returned object only holds references, so filling in the
 * name, times and images is left to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;

public final class AdapterCallRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterCallImg;

  @NonNull
  public final TextView adapterCallTime;

  /**
   * A ShapeRelativeLayout container rather than a button widget; any click handling has to be set
   * on it by the caller.
   */
  @NonNull
  public final ShapeRelativeLayout callBtDial;

  @NonNull
  public final RoundedImageView callImg;

  @NonNull
  public final BoldTextView callName;

  @NonNull
  public final ShapeImageView callState;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final TextView callType;

  @NonNull
  public final ConstraintLayout imgLayout;

  private AdapterCallRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterCallImg, @NonNull TextView adapterCallTime,
      @NonNull ShapeRelativeLayout callBtDial, @NonNull RoundedImageView callImg,
      @NonNull BoldTextView callName, @NonNull ShapeImageView callState,
      @NonNull TextView callTime, @NonNull TextView callType,
      @NonNull ConstraintLayout imgLayout) {
    this.rootView = rootView;
    this.adapterCallImg = adapterCallImg;
    this.adapterCallTime = adapterCallTime;
    this.callBtDial = callBtDial;
    this.callImg = callImg;
    this.callName = callName;
    this.callState = callState;
    this.callTime = callTime;
    this.callType = callType;
    this.imgLayout = imgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout attributes are ignored because no parent
    // generates layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params. RecyclerView
    // attaches item views itself, so rows need attachToParent false, and true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_call_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCallRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.adapterCallImg;
      ImageView adapterCallImg = rootView.findViewById(id);
      if (adapterCallImg == null) {
        break missingId;
      }

      id = R.id.adapterCallTime;
      TextView adapterCallTime = rootView.findViewById(id);
      if (adapterCallTime == null) {
        break missingId;
      }

      id = R.id.callBtDial;
      ShapeRelativeLayout callBtDial = rootView.findViewById(id);
      if (callBtDial == null) {
        break missingId;
      }

      id = R.id.callImg;
      RoundedImageView callImg = rootView.findViewById(id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.callName;
      BoldTextView callName = rootView.findViewById(id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.callState;
      ShapeImageView callState = rootView.findViewById(id);
      if (callState == null) {
        break missingId;
      }

      id = R.id.callTime;
      TextView callTime = rootView.findViewById(id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.callType;
      TextView callType = rootView.findViewById(id);
      if (callType == null) {
        break missingId;
      }

      // imgLayout is checked last, so when it and an earlier view are both missing, only the
      // earlier id is reported.
      id = R.id.imgLayout;
      ConstraintLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all nine lookups pass; a root of another
      // type throws ClassCastException instead.
      return new AdapterCallRecordsBinding((RelativeLayout) rootView, adapterCallImg,
          adapterCallTime, callBtDial, callImg, callName, callState, callTime, callType, imgLayout);
    }
    // id still holds the first lookup that failed. getResourceName gives its full name, for
    // example one ending in id/callState when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
