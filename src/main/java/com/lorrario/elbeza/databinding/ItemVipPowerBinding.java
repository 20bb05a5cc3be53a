/*
 * Binds a VIP benefit row with a LinearLayout container, an icon, a "new" image, two description
 * texts and a bold title, all under a ConstraintLayout root. inflate creates the tree and passes
 * it to bind. bind finds the six children in declaration order and fails fast with the resource
 * name of the first one missing.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

public final class ItemVipPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clVip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView newView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final BoldTextView tvTitle;

  private ItemVipPowerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clVip,
      @NonNull ImageView ivIcon, @NonNull AppCompatImageView newView, @NonNull TextView tvDes,
      @NonNull TextView tvDes2, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.ivIcon = ivIcon;
    this.newView = newView;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to the parent is done
    // separately, when attachToParent is true.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.item_vip_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // clVip and ivIcon ids come from the imported uikit R; newView, tvDes and tvDes2 from
      // com.lorrario.elbeza.R.
      id = R.id.clVip;
      // The same uikit clVip id is read as a ConstraintLayout by ItemVipNewBinding but as a
      // LinearLayout here. Each layout must use the matching class, or the assignment cast throws
      // ClassCastException.
      LinearLayout clVip = rootView.findViewById(R.id.clVip);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.newView;
      AppCompatImageView newView = rootView.findViewById(com.lorrario.elbeza.R.id.newView);
      if (newView == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tvDes;
      TextView tvDes = rootView.findViewById(com.lorrario.elbeza.R.id.tvDes);
      if (tvDes == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tvDes2;
      TextView tvDes2 = rootView.findViewById(com.lorrario.elbeza.R.id.tvDes2);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The fields are final and set only through this private constructor. Once bind returns, the
      // binding keeps pointing at these exact view instances.
      return new ItemVipPowerBinding((ConstraintLayout) rootView, clVip, ivIcon, newView, tvDes,
          tvDes2, tvTitle);
    }
    // Converts the failed int id into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
