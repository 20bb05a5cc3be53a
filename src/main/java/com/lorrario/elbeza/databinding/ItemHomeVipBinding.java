/*
 * Binds the item_home_vip layout, a CardView root with two ImageViews, a RecyclerView and three
 * text views, one of them bold. inflate builds the tree and passes its root to bind. bind finds
 * the six children by id in a fixed order and builds the instance only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id. The layout and id
 * constants come from the R class imported above.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.netease.nim.uikit.R;

public final class ItemHomeVipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final BoldTextView tvTitle;

  private ItemHomeVipBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivTag, @NonNull RecyclerView rvPerson, @NonNull TextView tvDes,
      @NonNull TextView tvTag, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTag = ivTag;
    this.rvPerson = rvPerson;
    this.tvDes = tvDes;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root for bind; attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivBg, ivTag, rvPerson, tvDes, tvTag, tvTitle, and the first null breaks out. For
    // example, if both ivTag and tvDes are missing, the error names ivTag, because it is checked
    // first.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rvPerson;
      RecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other view passed to bind throws ClassCastException here.
      return new ItemHomeVipBinding((CardView) rootView, ivBg, ivTag, rvPerson, tvDes, tvTag,
          tvTitle);
    }
    // id holds the failed lookup's id, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
