/*
 * Binds the adapter_speed_vip layout, holding a line text view, a bold text view and three shape
 * text views. The RelativeLayout root is held under two fields. inflate builds the view tree and
 * passes it to bind, which checks five ids before the private constructor runs. rootView and
 * rootLayout both refer to the same object.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.LineTextView;
import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;

public final class AdapterSpeedVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineTextView adapterOriginalCost;

  @NonNull
  public final BoldTextView adapterSevenNum;

  @NonNull
  public final ShapeTextView adapterSevenQ;

  @NonNull
  public final ShapeTextView adapterSevenTime;

  @NonNull
  public final ShapeTextView adapterSevenTitle;

  /**
   * The same object as the private rootView, exposed as a public field. bind does not look it up
   * by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private AdapterSpeedVipBinding(@NonNull RelativeLayout rootView,
      @NonNull LineTextView adapterOriginalCost, @NonNull BoldTextView adapterSevenNum,
      @NonNull ShapeTextView adapterSevenQ, @NonNull ShapeTextView adapterSevenTime,
      @NonNull ShapeTextView adapterSevenTitle, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.adapterOriginalCost = adapterOriginalCost;
    this.adapterSevenNum = adapterSevenNum;
    this.adapterSevenQ = adapterSevenQ;
    this.adapterSevenTime = adapterSevenTime;
    this.adapterSevenTitle = adapterSevenTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpeedVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach. The returned root is not in any hierarchy yet, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpeedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_speed_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpeedVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in this order: adapterOriginalCost, adapter_seven_num, adapter_seven_q,
    // adapter_seven_time, adapterSevenTitle. For example, if only adapter_seven_q is absent, the
    // first two succeed and the exception names adapter_seven_q.
    missingId: {
      id = R.id.adapterOriginalCost;
      LineTextView adapterOriginalCost = (LineTextView) rootView.findViewById(id);
      if (adapterOriginalCost == null) {
        break missingId;
      }

      id = R.id.adapter_seven_num;
      BoldTextView adapterSevenNum = (BoldTextView) rootView.findViewById(id);
      if (adapterSevenNum == null) {
        break missingId;
      }

      id = R.id.adapter_seven_q;
      ShapeTextView adapterSevenQ = (ShapeTextView) rootView.findViewById(id);
      if (adapterSevenQ == null) {
        break missingId;
      }

      id = R.id.adapter_seven_time;
      ShapeTextView adapterSevenTime = (ShapeTextView) rootView.findViewById(id);
      if (adapterSevenTime == null) {
        break missingId;
      }

      id = R.id.adapterSevenTitle;
      ShapeTextView adapterSevenTitle = (ShapeTextView) rootView.findViewById(id);
      if (adapterSevenTitle == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it cannot be missing. The cast has the same
      // root-type requirement as the constructor call below.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new AdapterSpeedVipBinding((RelativeLayout) rootView, adapterOriginalCost,
          adapterSevenNum, adapterSevenQ, adapterSevenTime, adapterSevenTitle, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
