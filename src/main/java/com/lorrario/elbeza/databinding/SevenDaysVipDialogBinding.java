/*
 * Binds the layout seven_days_vip_dialog, rooted in a LinearLayout, to nine typed children, among
 * them a RecyclerView, a CommonRefreshLayout, a ShapeRelativeLayout and several text and image
 * views. inflate produces the view tree and hands it to bind, which looks up each child by ID in a
 * fixed order. bind either returns a holder with all nine fields set or throws a
 * NullPointerException naming the first absent ID. The fields are public and final, so callers
 * read them directly after binding.
 */
package com.lorrario.elbeza.databinding;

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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.lorrario.elbeza.R;

public final class SevenDaysVipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relaSeven;

  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final ImageView sevenDialogColes;

  @NonNull
  public final ShapeRelativeLayout sevenPlayEd;

  @NonNull
  public final TextView sevenVipAgreement;

  @NonNull
  public final AppCompatImageView sevenVipImg;

  /**
   * The type bound here is CommonRefreshLayout, not RecyclerView, so callers must use it through
   * that class's methods.
   */
  @NonNull
  public final CommonRefreshLayout sevenVipRecycler;

  @NonNull
  public final BoldTextView sevenVipText1;

  @NonNull
  public final TextView sevenVipText2;

  private SevenDaysVipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relaSeven, @NonNull RecyclerView rvMethod,
      @NonNull ImageView sevenDialogColes, @NonNull ShapeRelativeLayout sevenPlayEd,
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
  public static SevenDaysVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SevenDaysVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params; attaching happens
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.seven_days_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevenDaysVipDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor. For example, if
    // seven_play_ed is absent, the three earlier views are found, the fourth lookup breaks out,
    // and the error names seven_play_ed even if later IDs are also missing.
    missingId: {
      id = R.id.rela_seven;
      RelativeLayout relaSeven = rootView.findViewById(id);
      if (relaSeven == null) {
        break missingId;
      }

      id = R.id.rv_method;
      RecyclerView rvMethod = rootView.findViewById(id);
      if (rvMethod == null) {
        break missingId;
      }

      id = R.id.seven_dialog_coles;
      ImageView sevenDialogColes = rootView.findViewById(id);
      if (sevenDialogColes == null) {
        break missingId;
      }

      id = R.id.seven_play_ed;
      ShapeRelativeLayout sevenPlayEd = rootView.findViewById(id);
      if (sevenPlayEd == null) {
        break missingId;
      }

      id = R.id.seven_vip_agreement;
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
      // The generic findViewById is inferred as CommonRefreshLayout; if the view with this ID is
      // another class, this assignment throws ClassCastException instead of reaching the null
      // check.
      CommonRefreshLayout sevenVipRecycler = rootView.findViewById(id);
      if (sevenVipRecycler == null) {
        break missingId;
      }

      id = R.id.seven_vip_text1;
      BoldTextView sevenVipText1 = rootView.findViewById(id);
      if (sevenVipText1 == null) {
        break missingId;
      }

      id = R.id.seven_vip_text2;
      TextView sevenVipText2 = rootView.findViewById(id);
      if (sevenVipText2 == null) {
        break missingId;
      }

      return new SevenDaysVipDialogBinding((LinearLayout) rootView, relaSeven, rvMethod,
          sevenDialogColes, sevenPlayEd, sevenVipAgreement, sevenVipImg, sevenVipRecycler,
          sevenVipText1, sevenVipText2);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
