/*
 * Binds the speed_dating_vip_dialog layout, rooted at a LinearLayout, to nine typed children,
 * among them a RecyclerView, a CommonRefreshLayout and several text, image and layout views.
 * inflate builds the tree and forwards its root to bind, which may also be called directly on a
 * tree inflated elsewhere. bind resolves each required child by id in declaration order and throws
 * a NullPointerException naming the first one not found. Three fields take camelCase names from
 * snake_case ids, so searching the layout for a field name can miss them.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;

public final class SpeedDatingVipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as R.id.rela_seven, not by the field's own spelling.
   */
  @NonNull
  public final RelativeLayout relaSeven;

  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final ImageView sevenDialogColes;

  @NonNull
  public final ShapeTextView sevenPlayEd;

  @NonNull
  public final TextView sevenVipAgreement;

  /**
   * Looked up as R.id.seven_vip_img.
   */
  @NonNull
  public final AppCompatImageView sevenVipImg;

  /**
   * Looked up as R.id.seven_vip_recycler.
   */
  @NonNull
  public final CommonRefreshLayout sevenVipRecycler;

  @NonNull
  public final BoldTextView sevenVipText1;

  @NonNull
  public final TextView sevenVipText2;

  private SpeedDatingVipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relaSeven, @NonNull RecyclerView rvMethod,
      @NonNull ImageView sevenDialogColes, @NonNull ShapeTextView sevenPlayEd,
      @NonNull TextView sevenVipAgreement, @NonNull AppCompatImageView sevenVipImg,
      @NonNull CommonRefreshLayout sevenVipRecycler, @NonNull BoldTextView sevenVipText1,
      @NonNull TextView sevenVipText2) {
    this.rootView = rootView;
    this.relaSeven = relaSeven;
    this.rvMethod = rvMethod;
    this.sevenDialogColes = sevenDialogColes;
    this.sevenPlayEd = sevenPlayEd;
    this.sevenVipAgreement = sevenVipAgreement;
    this.sevenVipImg = sevenVipImg;
    this.sevenVipRecycler = sevenVipRecycler;
    this.sevenVipText1 = sevenVipText1;
    this.sevenVipText2 = sevenVipText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedDatingVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedDatingVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens below, so the returned view
    // stays the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.speed_dating_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDatingVipDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Nine lookups run in the order below; for example, with rela_seven and rvMethod present but
      // sevenDialogColes absent, the exception names sevenDialogColes and the remaining six ids
      // are never searched.
      id = R.id.rela_seven;
      // The generic findViewById casts on assignment, so a view of a different class under this id
      // throws ClassCastException rather than returning null.
      RelativeLayout relaSeven = rootView.findViewById(id);
      if (relaSeven == null) {
        break missingId;
      }

      id = R.id.rvMethod;
      RecyclerView rvMethod = rootView.findViewById(id);
      if (rvMethod == null) {
        break missingId;
      }

      id = R.id.sevenDialogColes;
      ImageView sevenDialogColes = rootView.findViewById(id);
      if (sevenDialogColes == null) {
        break missingId;
      }

      id = R.id.sevenPlayEd;
      ShapeTextView sevenPlayEd = rootView.findViewById(id);
      if (sevenPlayEd == null) {
        break missingId;
      }

      id = R.id.sevenVipAgreement;
      TextView sevenVipAgreement = rootView.findViewById(id);
      if (sevenVipAgreement == null) {
        break missingId;
      }

      id = R.id.seven_vip_img;
      AppCompatImageView sevenVipImg = rootView.findViewById(id);
      if (sevenVipImg == null) {
        break missingId;
      }

      id = R.id.seven_vip_recycler;
      CommonRefreshLayout sevenVipRecycler = rootView.findViewById(id);
      if (sevenVipRecycler == null) {
        break missingId;
      }

      id = R.id.sevenVipText1;
      BoldTextView sevenVipText1 = rootView.findViewById(id);
      if (sevenVipText1 == null) {
        break missingId;
      }

      id = R.id.sevenVipText2;
      TextView sevenVipText2 = rootView.findViewById(id);
      if (sevenVipText2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all nine lookups
      // have already succeeded.
      return new SpeedDatingVipDialogBinding((LinearLayout) rootView, relaSeven, rvMethod,
          sevenDialogColes, sevenPlayEd, sevenVipAgreement, sevenVipImg, sevenVipRecycler,
          sevenVipText1, sevenVipText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
