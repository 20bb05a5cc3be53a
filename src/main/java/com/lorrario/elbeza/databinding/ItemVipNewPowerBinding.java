/*
 * Binds one row of the VIP benefits list: an icon, a question-mark image, a description and a bold
 * title inside a ConstraintLayout root. Callers go through inflate, which forwards to bind, or
 * call bind directly on an existing view. bind looks up the four children in order and throws on
 * the first one that is absent.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

/**
 * Binds item_vip_new_power; ivIcon and tvTitle ids come from the imported uikit R, questionImg and
 * tvDes from com.lorrario.elbeza.R.
 */
public final class ItemVipNewPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView questionImg;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final BoldTextView tvTitle;

  private ItemVipNewPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView questionImg,
      @NonNull AppCompatTextView tvDes, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.questionImg = questionImg;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipNewPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipNewPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Qualified because the bare R in this class is the uikit R, which is used only for the ivIcon
    // and tvTitle ids.
    View root = inflater.inflate(com.lorrario.elbeza.R.layout.item_vip_new_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipNewPowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is ivIcon, questionImg, tvDes, tvTitle. The id variable is reassigned before
    // each lookup, so the exception always names the view that failed.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.questionImg;
      AppCompatImageView questionImg = rootView.findViewById(com.lorrario.elbeza.R.id.questionImg);
      if (questionImg == null) {
        break missingId;
      }

      id = com.lorrario.elbeza.R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(com.lorrario.elbeza.R.id.tvDes);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups succeed. A root of
      // another type is found only at this point, as a ClassCastException.
      return new ItemVipNewPowerBinding((ConstraintLayout) rootView, ivIcon, questionImg, tvDes,
          tvTitle);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
