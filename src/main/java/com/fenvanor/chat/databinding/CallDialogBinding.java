/*
 * Binds the call dialog layout, a RelativeLayout root with thirteen required children: a
 * ShapeRelativeLayout, a RelativeLayout, four AppCompatTextViews, four plain Views, a
 * CommonBanner, an AppCompatImageView and a RecyclerView. inflate creates the root and defers to
 * bind. bind looks the children up in a fixed order and fills the final public fields through the
 * private constructor. Callers then reach each child directly through those fields instead of
 * repeated findViewById calls.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonBanner;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class CallDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout callDialogVideoBtn;

  @NonNull
  public final RelativeLayout callDialogVideoRl;

  @NonNull
  public final AppCompatTextView callDialogVideoTv;

  /**
   * Typed only as View, so callers get no subclass methods without a cast. The lookup accepts any
   * widget carrying this id.
   */
  @NonNull
  public final View callDialogVideoView;

  @NonNull
  public final View callDialogVideoView2;

  @NonNull
  public final View callDialogVideoView3;

  @NonNull
  public final CommonBanner layoutPhoneBanner;

  @NonNull
  public final AppCompatTextView listDialogCancel;

  @NonNull
  public final AppCompatImageView listDialogIvCancel;

  @NonNull
  public final RecyclerView listDialogListView;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvThird;

  @NonNull
  public final View viewBanner;

  private CallDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout callDialogVideoBtn, @NonNull RelativeLayout callDialogVideoRl,
      @NonNull AppCompatTextView callDialogVideoTv, @NonNull View callDialogVideoView,
      @NonNull View callDialogVideoView2, @NonNull View callDialogVideoView3,
      @NonNull CommonBanner layoutPhoneBanner, @NonNull AppCompatTextView listDialogCancel,
      @NonNull AppCompatImageView listDialogIvCancel, @NonNull RecyclerView listDialogListView,
      @NonNull AppCompatTextView tvSecond, @NonNull AppCompatTextView tvThird,
      @NonNull View viewBanner) {
    this.rootView = rootView;
    this.callDialogVideoBtn = callDialogVideoBtn;
    this.callDialogVideoRl = callDialogVideoRl;
    this.callDialogVideoTv = callDialogVideoTv;
    this.callDialogVideoView = callDialogVideoView;
    this.callDialogVideoView2 = callDialogVideoView2;
    this.callDialogVideoView3 = callDialogVideoView3;
    this.layoutPhoneBanner = layoutPhoneBanner;
    this.listDialogCancel = listDialogCancel;
    this.listDialogIvCancel = listDialogIvCancel;
    this.listDialogListView = listDialogListView;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned root is the layout's own RelativeLayout. With
    // attachToParent true, a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Lookups run in declaration order and stop at the first null. A layout missing several ids
    // therefore reports only the earliest, for example callDialogVideoBtn rather than viewBanner.
    missingId: {
      id = R.id.callDialogVideoBtn;
      ShapeRelativeLayout callDialogVideoBtn = rootView.findViewById(id);
      if (callDialogVideoBtn == null) {
        break missingId;
      }

      id = R.id.callDialogVideoRl;
      RelativeLayout callDialogVideoRl = rootView.findViewById(id);
      if (callDialogVideoRl == null) {
        break missingId;
      }

      id = R.id.callDialogVideoTv;
      AppCompatTextView callDialogVideoTv = rootView.findViewById(id);
      if (callDialogVideoTv == null) {
        break missingId;
      }

      // This and the next two lookups use the plain View type, so only the absence of the id, not
      // the widget's class, causes a failure.
      id = R.id.callDialogVideoView;
      View callDialogVideoView = rootView.findViewById(id);
      if (callDialogVideoView == null) {
        break missingId;
      }

      id = R.id.callDialogVideoView2;
      View callDialogVideoView2 = rootView.findViewById(id);
      if (callDialogVideoView2 == null) {
        break missingId;
      }

      id = R.id.callDialogVideoView3;
      View callDialogVideoView3 = rootView.findViewById(id);
      if (callDialogVideoView3 == null) {
        break missingId;
      }

      // findViewById returns a generic type, so the assignment casts to CommonBanner. A view of
      // another class under this id fails with ClassCastException on this line rather than with
      // the missing-id message.
      id = R.id.layoutPhoneBanner;
      CommonBanner layoutPhoneBanner = rootView.findViewById(id);
      if (layoutPhoneBanner == null) {
        break missingId;
      }

      id = R.id.listDialogCancel;
      AppCompatTextView listDialogCancel = rootView.findViewById(id);
      if (listDialogCancel == null) {
        break missingId;
      }

      id = R.id.listDialogIvCancel;
      AppCompatImageView listDialogIvCancel = rootView.findViewById(id);
      if (listDialogIvCancel == null) {
        break missingId;
      }

      id = R.id.listDialogListView;
      RecyclerView listDialogListView = rootView.findViewById(id);
      if (listDialogListView == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      AppCompatTextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      View viewBanner = rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      // Every local is non-null here, since any null result above left the block. The cast assumes
      // the view given to bind is a RelativeLayout.
      return new CallDialogBinding((RelativeLayout) rootView, callDialogVideoBtn, callDialogVideoRl,
          callDialogVideoTv, callDialogVideoView, callDialogVideoView2, callDialogVideoView3,
          layoutPhoneBanner, listDialogCancel, listDialogIvCancel, listDialogListView, tvSecond,
          tvThird, viewBanner);
    }
    // Reached only through a break, so this line runs exactly when some child was missing, and id
    // names it. Successful binding returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
