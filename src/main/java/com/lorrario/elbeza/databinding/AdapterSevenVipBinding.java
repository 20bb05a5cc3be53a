/*
 * Binds the adapter_seven_vip layout, exposing a RelativeLayout root and five child views as typed
 * fields. inflate creates the view tree and passes it to bind. bind checks each of the five
 * children in turn and throws a NullPointerException naming the first one absent. The rootLayout
 * field is the root view itself, not a looked-up child.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.LineTextView;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class AdapterSevenVipBinding implements ViewBinding {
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
   * Set from the root in bind, so it is the same object getRoot returns, and the two can be used
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private AdapterSevenVipBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterSevenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSevenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts to RelativeLayout;
    // the caller's parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_seven_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSevenVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check. If several children are missing, the exception reports whichever comes
      // earliest in this order, starting with adapter_original_cost.
      LineTextView adapterOriginalCost = rootView.findViewById(R.id.adapter_original_cost);
      if (adapterOriginalCost == null) {
        id = R.id.adapter_original_cost;
        break missingId;
      }

      BoldTextView adapterSevenNum = rootView.findViewById(R.id.adapter_seven_num);
      if (adapterSevenNum == null) {
        id = R.id.adapter_seven_num;
        break missingId;
      }

      ShapeTextView adapterSevenQ = rootView.findViewById(R.id.adapter_seven_q);
      if (adapterSevenQ == null) {
        id = R.id.adapter_seven_q;
        break missingId;
      }

      ShapeTextView adapterSevenTime = rootView.findViewById(R.id.adapter_seven_time);
      if (adapterSevenTime == null) {
        id = R.id.adapter_seven_time;
        break missingId;
      }

      ShapeTextView adapterSevenTitle = rootView.findViewById(R.id.adapter_seven_title);
      if (adapterSevenTitle == null) {
        id = R.id.adapter_seven_title;
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new AdapterSevenVipBinding((RelativeLayout) rootView, adapterOriginalCost,
          adapterSevenNum, adapterSevenQ, adapterSevenTime, adapterSevenTitle, rootLayout);
    }
    // id was set just before the break that led here, so it always holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
