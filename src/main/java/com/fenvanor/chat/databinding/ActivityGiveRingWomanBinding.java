/*
 * Binds the activity_give_ring_woman layout: eleven required child views under a RelativeLayout
 * root, reached through public final fields. inflate turns the layout resource into a view tree,
 * adds it to the parent only on request, and passes it to bind. bind resolves the children by ID
 * one after another. At the first child the tree lacks, it throws a NullPointerException with that
 * view's resource name, so a half-filled binding is never returned.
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

import com.elbeza.common.view.LineTextView;
import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityGiveRingWomanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final ShapeLinearLayout countDownTimeLinear;

  /**
   * Typed as plain View, so the layout may use any view class under this ID without breaking the
   * lookup.
   */
  @NonNull
  public final View countDownTimeView;

  @NonNull
  public final TextView giveRingMarketCoin;

  @NonNull
  public final LineTextView giveRingOriCoin;

  @NonNull
  public final ImageView giveRingPayIcon;

  @NonNull
  public final RelativeLayout giveRingWomanBt;

  @NonNull
  public final TextView hearWomanContent;

  @NonNull
  public final ShapeTextView hearWomanHint;

  @NonNull
  public final BoldTextView hearWomanTitle;

  @NonNull
  public final ImageView iconBlack;

  /**
   * Private; every argument comes from a lookup in bind that was already checked for null.
   */
  private ActivityGiveRingWomanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countDownTime, @NonNull ShapeLinearLayout countDownTimeLinear,
      @NonNull View countDownTimeView, @NonNull TextView giveRingMarketCoin,
      @NonNull LineTextView giveRingOriCoin, @NonNull ImageView giveRingPayIcon,
      @NonNull RelativeLayout giveRingWomanBt, @NonNull TextView hearWomanContent,
      @NonNull ShapeTextView hearWomanHint, @NonNull BoldTextView hearWomanTitle,
      @NonNull ImageView iconBlack) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.countDownTimeLinear = countDownTimeLinear;
    this.countDownTimeView = countDownTimeView;
    this.giveRingMarketCoin = giveRingMarketCoin;
    this.giveRingOriCoin = giveRingOriCoin;
    this.giveRingPayIcon = giveRingPayIcon;
    this.giveRingWomanBt = giveRingWomanBt;
    this.hearWomanContent = hearWomanContent;
    this.hearWomanHint = hearWomanHint;
    this.hearWomanTitle = hearWomanTitle;
    this.iconBlack = iconBlack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveRingWomanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false here and the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveRingWomanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, because attaching inside inflate
    // would make it return parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_give_ring_woman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveRingWomanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countDownTime;
      TextView countDownTime = rootView.findViewById(id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.countDownTimeLinear;
      ShapeLinearLayout countDownTimeLinear = rootView.findViewById(id);
      if (countDownTimeLinear == null) {
        break missingId;
      }

      id = R.id.countDownTimeView;
      // No cast beyond View is needed, so this lookup fails only when the ID is absent, not on a
      // type mismatch.
      View countDownTimeView = rootView.findViewById(id);
      if (countDownTimeView == null) {
        break missingId;
      }

      id = R.id.giveRingMarketCoin;
      TextView giveRingMarketCoin = rootView.findViewById(id);
      if (giveRingMarketCoin == null) {
        break missingId;
      }

      id = R.id.giveRingOriCoin;
      LineTextView giveRingOriCoin = rootView.findViewById(id);
      if (giveRingOriCoin == null) {
        break missingId;
      }

      id = R.id.giveRingPayIcon;
      ImageView giveRingPayIcon = rootView.findViewById(id);
      if (giveRingPayIcon == null) {
        break missingId;
      }

      id = R.id.giveRingWomanBt;
      RelativeLayout giveRingWomanBt = rootView.findViewById(id);
      if (giveRingWomanBt == null) {
        break missingId;
      }

      id = R.id.hearWomanContent;
      TextView hearWomanContent = rootView.findViewById(id);
      if (hearWomanContent == null) {
        break missingId;
      }

      id = R.id.hearWomanHint;
      ShapeTextView hearWomanHint = rootView.findViewById(id);
      if (hearWomanHint == null) {
        break missingId;
      }

      id = R.id.hearWomanTitle;
      BoldTextView hearWomanTitle = rootView.findViewById(id);
      if (hearWomanTitle == null) {
        break missingId;
      }

      id = R.id.iconBlack;
      ImageView iconBlack = rootView.findViewById(id);
      if (iconBlack == null) {
        break missingId;
      }

      // Reached only after all eleven lookups passed; the root is cast here, so a root of another
      // type fails with a ClassCastException even when every child exists.
      return new ActivityGiveRingWomanBinding((RelativeLayout) rootView, countDownTime,
          countDownTimeLinear, countDownTimeView, giveRingMarketCoin, giveRingOriCoin,
          giveRingPayIcon, giveRingWomanBt, hearWomanContent, hearWomanHint, hearWomanTitle,
          iconBlack);
    }
    // For example, a layout without hearWomanTitle, but with every view before it, produces a
    // message ending in package:id/hearWomanTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
