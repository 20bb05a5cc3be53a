/*
 * Binds the VIP-expiry dialog layout, holding its LinearLayout root, a RelativeLayout, an
 * AppCompatImageView, a BoldTextView and a TextView. Inflation goes through the three-argument
 * inflate, which always inflates without attaching, optionally adds the root to the parent and
 * then calls bind. bind looks up the four children by ID and builds the binding only if all exist.
 * Otherwise it throws with the missing ID's resource name.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;

public final class DialogShowVipExpireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relaSeven;

  @NonNull
  public final AppCompatImageView sevenVipImg;

  @NonNull
  public final BoldTextView sevenVipText1;

  @NonNull
  public final TextView text;

  private DialogShowVipExpireBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relaSeven, @NonNull AppCompatImageView sevenVipImg,
      @NonNull BoldTextView sevenVipText1, @NonNull TextView text) {
    this.rootView = rootView;
    this.relaSeven = relaSeven;
    this.sevenVipImg = sevenVipImg;
    this.sevenVipText1 = sevenVipText1;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowVipExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowVipExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_vip_expire, parent, false);
    // parent must be non-null here; the inflate call above used it only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowVipExpireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs rela_seven and seven_vip_img map to the fields relaSeven and sevenVipImg,
      // so searching layouts for the field names will not find them.
      id = R.id.rela_seven;
      RelativeLayout relaSeven = (RelativeLayout) rootView.findViewById(id);
      if (relaSeven == null) {
        break missingId;
      }

      id = R.id.seven_vip_img;
      AppCompatImageView sevenVipImg = (AppCompatImageView) rootView.findViewById(id);
      if (sevenVipImg == null) {
        break missingId;
      }

      id = R.id.sevenVipText1;
      BoldTextView sevenVipText1 = (BoldTextView) rootView.findViewById(id);
      if (sevenVipText1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new DialogShowVipExpireBinding((LinearLayout) rootView, relaSeven, sevenVipImg,
          sevenVipText1, text);
    }
    // id still holds the ID tried last, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
