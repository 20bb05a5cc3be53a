/*
 * Binds the VIP reward dialog layout: a LinearLayout root, a ShapeRelativeLayout, an
 * AppCompatImageView, a BoldTextView and the vipReceiveCoin TextView. The inflate overloads feed
 * bind, which resolves each child by ID in order. It either returns a fully populated binding or
 * throws naming the first missing view. It uses the same rela_seven and seven_vip_img IDs as the
 * VIP-expiry binding, but here rela_seven must be a ShapeRelativeLayout.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class DialogShowVipReceiveawardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRelativeLayout relaSeven;

  @NonNull
  public final AppCompatImageView sevenVipImg;

  @NonNull
  public final BoldTextView text;

  @NonNull
  public final TextView vipReceiveCoin;

  private DialogShowVipReceiveawardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout relaSeven, @NonNull AppCompatImageView sevenVipImg,
      @NonNull BoldTextView text, @NonNull TextView vipReceiveCoin) {
    this.rootView = rootView;
    this.relaSeven = relaSeven;
    this.sevenVipImg = sevenVipImg;
    this.text = text;
    this.vipReceiveCoin = vipReceiveCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowVipReceiveawardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowVipReceiveawardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root is not added twice. When attaching, addView
    // below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_vip_receiveaward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowVipReceiveawardBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null exits the block with id set to that view's ID. A view found with
    // the wrong class fails with ClassCastException instead.
    missingId: {
      id = R.id.rela_seven;
      ShapeRelativeLayout relaSeven = (ShapeRelativeLayout) rootView.findViewById(id);
      if (relaSeven == null) {
        break missingId;
      }

      id = R.id.seven_vip_img;
      AppCompatImageView sevenVipImg = (AppCompatImageView) rootView.findViewById(id);
      if (sevenVipImg == null) {
        break missingId;
      }

      id = R.id.text;
      BoldTextView text = (BoldTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vipReceiveCoin;
      TextView vipReceiveCoin = (TextView) rootView.findViewById(id);
      if (vipReceiveCoin == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to LinearLayout, so a
      // different root type throws.
      return new DialogShowVipReceiveawardBinding((LinearLayout) rootView, relaSeven, sevenVipImg,
          text, vipReceiveCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
