/*
 * Binds the adapter_throb_home_top layout: three image views, a shape linear layout, a bold title
 * and a plain title under a RelativeLayout root. Both inflate overloads funnel into bind, and bind
 * alone calls the private constructor. The six children are found once and stored in final fields
 * for the life of the binding.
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

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class AdapterThrobHomeTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterTopIcon;

  @NonNull
  public final ImageView adapterTopImgLittle;

  @NonNull
  public final ImageView adapterTopImgUnlock;

  @NonNull
  public final ShapeLinearLayout adapterTopShape;

  @NonNull
  public final BoldTextView adapterTopTitle1;

  @NonNull
  public final TextView adapterTopTitle2;

  private AdapterThrobHomeTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterTopIcon, @NonNull ImageView adapterTopImgLittle,
      @NonNull ImageView adapterTopImgUnlock, @NonNull ShapeLinearLayout adapterTopShape,
      @NonNull BoldTextView adapterTopTitle1, @NonNull TextView adapterTopTitle2) {
    this.rootView = rootView;
    this.adapterTopIcon = adapterTopIcon;
    this.adapterTopImgLittle = adapterTopImgLittle;
    this.adapterTopImgUnlock = adapterTopImgUnlock;
    this.adapterTopShape = adapterTopShape;
    this.adapterTopTitle1 = adapterTopTitle1;
    this.adapterTopTitle2 = adapterTopTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, so the caller attaches or reads the very tree
    // whose children these fields point to.
    return rootView;
  }

  @NonNull
  public static AdapterThrobHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and its layout_ attributes are not turned
    // into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThrobHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is deferred to addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_throb_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThrobHomeTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored in id before its lookup, so on a break id names the view that failed. With
    // all six present, the block returns and the code after it is never reached.
    missingId: {
      id = R.id.adapterTopIcon;
      ImageView adapterTopIcon = (ImageView) rootView.findViewById(id);
      if (adapterTopIcon == null) {
        break missingId;
      }

      id = R.id.adapterTopImgLittle;
      ImageView adapterTopImgLittle = (ImageView) rootView.findViewById(id);
      if (adapterTopImgLittle == null) {
        break missingId;
      }

      id = R.id.adapterTopImgUnlock;
      ImageView adapterTopImgUnlock = (ImageView) rootView.findViewById(id);
      if (adapterTopImgUnlock == null) {
        break missingId;
      }

      id = R.id.adapterTopShape;
      ShapeLinearLayout adapterTopShape = (ShapeLinearLayout) rootView.findViewById(id);
      if (adapterTopShape == null) {
        break missingId;
      }

      id = R.id.adapterTopTitle1;
      BoldTextView adapterTopTitle1 = (BoldTextView) rootView.findViewById(id);
      if (adapterTopTitle1 == null) {
        break missingId;
      }

      id = R.id.adapterTopTitle2;
      TextView adapterTopTitle2 = (TextView) rootView.findViewById(id);
      if (adapterTopTitle2 == null) {
        break missingId;
      }

      return new AdapterThrobHomeTopBinding((RelativeLayout) rootView, adapterTopIcon,
          adapterTopImgLittle, adapterTopImgUnlock, adapterTopShape, adapterTopTitle1,
          adapterTopTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is this text plus the resource name. For example, a missing adapterTopShape is
    // reported by its package:id/adapterTopShape name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
