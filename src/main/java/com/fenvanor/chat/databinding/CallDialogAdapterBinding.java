/*
 * Binds the row layout used by the call dialog list: a RelativeLayout root with an image, a
 * LinearLayout, two AppCompatTextViews and a ShapeTextView. inflate creates the view detached,
 * adds it to parent itself when asked, then defers to bind. bind is also the entry point for a
 * view that already exists. Either way, the holder is built only after all five children are found
 * by id.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;

public final class CallDialogAdapterBinding
    implements
      ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView callDialogAdapterIv;

  @NonNull
  public final LinearLayout callDialogAdapterLl;

  @NonNull
  public final AppCompatTextView callDialogAdapterTv;

  @NonNull
  public final AppCompatTextView callDialogAdapterTvDesc;

  @NonNull
  public final ShapeTextView callDialogAdapterTvVideo;

  private CallDialogAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView callDialogAdapterIv, @NonNull LinearLayout callDialogAdapterLl,
      @NonNull AppCompatTextView callDialogAdapterTv,
      @NonNull AppCompatTextView callDialogAdapterTvDesc,
      @NonNull ShapeTextView callDialogAdapterTvVideo) {
    this.rootView = rootView;
    this.callDialogAdapterIv = callDialogAdapterIv;
    this.callDialogAdapterLl = callDialogAdapterLl;
    this.callDialogAdapterTv = callDialogAdapterTv;
    this.callDialogAdapterTvDesc = callDialogAdapterTvDesc;
    this.callDialogAdapterTvVideo = callDialogAdapterTvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when attachToParent is true, so the
    // returned view is the layout root rather than parent. parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.call_dialog_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // The labelled block lets every failed lookup share one exit. id always holds the most recent
    // id tried, so breaking out leaves the failing id in place for the message below.
    missingId: {
      id = R.id.callDialogAdapterIv;
      AppCompatImageView callDialogAdapterIv = rootView.findViewById(id);
      if (callDialogAdapterIv == null) {
        break missingId;
      }

      id = R.id.callDialogAdapterLl;
      LinearLayout callDialogAdapterLl = rootView.findViewById(id);
      if (callDialogAdapterLl == null) {
        break missingId;
      }

      id = R.id.callDialogAdapterTv;
      AppCompatTextView callDialogAdapterTv = rootView.findViewById(id);
      if (callDialogAdapterTv == null) {
        break missingId;
      }

      id = R.id.callDialogAdapterTvDesc;
      AppCompatTextView callDialogAdapterTvDesc = rootView.findViewById(id);
      if (callDialogAdapterTvDesc == null) {
        break missingId;
      }

      id = R.id.callDialogAdapterTvVideo;
      ShapeTextView callDialogAdapterTvVideo = rootView.findViewById(id);
      if (callDialogAdapterTvVideo == null) {
        break missingId;
      }

      return new CallDialogAdapterBinding((RelativeLayout) rootView, callDialogAdapterIv,
          callDialogAdapterLl, callDialogAdapterTv, callDialogAdapterTvDesc, callDialogAdapterTvVideo);
    }
    // Example: if the image and the LinearLayout are found but callDialogAdapterTv is not, id
    // still equals R.id.callDialogAdapterTv at the break. getResourceName then turns it into a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
