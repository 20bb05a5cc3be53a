/*
 * Inflates or wraps the gift_adapter layout and holds typed references to its RelativeLayout root
 * and six views within it: a RoundedImageView, two AppCompatTextViews, a ShapeTextView, an
 * AppCompatImageView and a ShapeView. inflate hands its result to bind, and bind creates the
 * object only once all six are found, so every field is non-null for the life of the instance.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public final class GiftAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView giftAdapterIv;

  @NonNull
  public final AppCompatTextView giftAdapterName;

  @NonNull
  public final ShapeTextView giftAdapterNum;

  @NonNull
  public final AppCompatTextView giftAdapterPrice;

  @NonNull
  public final AppCompatImageView giftAdapterTypeImg;

  @NonNull
  public final ShapeView giftAdapterView;

  private GiftAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView giftAdapterIv, @NonNull AppCompatTextView giftAdapterName,
      @NonNull ShapeTextView giftAdapterNum, @NonNull AppCompatTextView giftAdapterPrice,
      @NonNull AppCompatImageView giftAdapterTypeImg, @NonNull ShapeView giftAdapterView) {
    this.rootView = rootView;
    this.giftAdapterIv = giftAdapterIv;
    this.giftAdapterName = giftAdapterName;
    this.giftAdapterNum = giftAdapterNum;
    this.giftAdapterPrice = giftAdapterPrice;
    this.giftAdapterTypeImg = giftAdapterTypeImg;
    this.giftAdapterView = giftAdapterView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot true would make the inflater return the parent, so it is always false
    // and the view is added by hand below when requested.
    View root = inflater.inflate(R.layout.gift_adapter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.giftAdapterIv;
      // Each of the six lookups both null-checks and, through the generic findViewById, casts; a
      // view of the wrong class under one of these ids throws ClassCastException on assignment
      // rather than the missing-view exception.
      RoundedImageView giftAdapterIv = rootView.findViewById(id);
      if (giftAdapterIv == null) {
        break missingId;
      }

      id = R.id.giftAdapterName;
      AppCompatTextView giftAdapterName = rootView.findViewById(id);
      if (giftAdapterName == null) {
        break missingId;
      }

      id = R.id.giftAdapterNum;
      ShapeTextView giftAdapterNum = rootView.findViewById(id);
      if (giftAdapterNum == null) {
        break missingId;
      }

      id = R.id.giftAdapterPrice;
      AppCompatTextView giftAdapterPrice = rootView.findViewById(id);
      if (giftAdapterPrice == null) {
        break missingId;
      }

      id = R.id.giftAdapterTypeImg;
      AppCompatImageView giftAdapterTypeImg = rootView.findViewById(id);
      if (giftAdapterTypeImg == null) {
        break missingId;
      }

      // Searched last, so it is named only when the five views before it are all present.
      id = R.id.giftAdapterView;
      ShapeView giftAdapterView = rootView.findViewById(id);
      if (giftAdapterView == null) {
        break missingId;
      }

      return new GiftAdapterBinding((RelativeLayout) rootView, giftAdapterIv, giftAdapterName,
          giftAdapterNum, giftAdapterPrice, giftAdapterTypeImg, giftAdapterView);
    }
    // id holds the lookup that broke out, e.g. giftAdapterPrice when giftAdapterIv,
    // giftAdapterName and giftAdapterNum were found but giftAdapterPrice was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
