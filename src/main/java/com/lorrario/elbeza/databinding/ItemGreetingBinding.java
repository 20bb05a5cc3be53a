/*
 * Binds the item_greeting layout, a LinearLayout root with sixteen child views, including a
 * CheckBox, images and text views, three RelativeLayouts and two shape-styled containers. inflate
 * builds the tree and defers to bind, which looks up the children by id in field order and throws
 * as soon as one is missing, naming it. Otherwise bind returns an instance whose sixteen public
 * fields are all non-null and never reassigned. Four fields use camel-case names that differ from
 * their ids, so searching the layout for a field name does not always find its view.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.lorrario.elbeza.R;

public final class ItemGreetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgCheckStatus;

  @NonNull
  public final ImageView imgRecordVoice;

  @NonNull
  public final ShapeLinearLayout reasonsRl;

  @NonNull
  public final AppCompatTextView reasonsTv;

  @NonNull
  public final RelativeLayout rlGreeting;

  @NonNull
  public final RoundedImageView roudImg;

  /**
   * Bound from the id select_Tv; the field name drops the underscore, while an error message would
   * show the id's own spelling.
   */
  @NonNull
  public final AppCompatTextView selectTv;

  @NonNull
  public final RelativeLayout selectUse;

  /**
   * Typed as plain View, so any widget under the selectView id satisfies the lookup.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final ShapeConstraintLayout shapeLayoutVoice;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final AppCompatTextView topTitle;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvVoice;

  /**
   * Called only from bind once all sixteen lookups have returned non-null views.
   */
  private ItemGreetingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView imgCheckStatus, @NonNull ImageView imgRecordVoice,
      @NonNull ShapeLinearLayout reasonsRl, @NonNull AppCompatTextView reasonsTv,
      @NonNull RelativeLayout rlGreeting, @NonNull RoundedImageView roudImg,
      @NonNull AppCompatTextView selectTv, @NonNull RelativeLayout selectUse,
      @NonNull View selectView, @NonNull ShapeConstraintLayout shapeLayoutVoice,
      @NonNull RelativeLayout topLayout, @NonNull AppCompatTextView topTitle,
      @NonNull TextView tvGreeting, @NonNull TextView tvLine, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgCheckStatus = imgCheckStatus;
    this.imgRecordVoice = imgRecordVoice;
    this.reasonsRl = reasonsRl;
    this.reasonsTv = reasonsTv;
    this.rlGreeting = rlGreeting;
    this.roudImg = roudImg;
    this.selectTv = selectTv;
    this.selectUse = selectUse;
    this.selectView = selectView;
    this.shapeLayoutVoice = shapeLayoutVoice;
    this.topLayout = topLayout;
    this.topTitle = topTitle;
    this.tvGreeting = tvGreeting;
    this.tvLine = tvLine;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned. addView attaches it on request and
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in the field order below, and a null from any of them breaks to the throw. Only
    // the first missing id is reported, even if several are absent.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imgCheckStatus;
      ImageView imgCheckStatus = rootView.findViewById(id);
      if (imgCheckStatus == null) {
        break missingId;
      }

      id = R.id.imgRecordVoice;
      ImageView imgRecordVoice = rootView.findViewById(id);
      if (imgRecordVoice == null) {
        break missingId;
      }

      id = R.id.reasonsRl;
      ShapeLinearLayout reasonsRl = rootView.findViewById(id);
      if (reasonsRl == null) {
        break missingId;
      }

      id = R.id.reasonsTv;
      AppCompatTextView reasonsTv = rootView.findViewById(id);
      if (reasonsTv == null) {
        break missingId;
      }

      id = R.id.rlGreeting;
      RelativeLayout rlGreeting = rootView.findViewById(id);
      if (rlGreeting == null) {
        break missingId;
      }

      id = R.id.roudImg;
      RoundedImageView roudImg = rootView.findViewById(id);
      if (roudImg == null) {
        break missingId;
      }

      // Here and for select_use, top_Layout and top_title, the resource id is spelled with an
      // underscore while the field is camel case.
      id = R.id.select_Tv;
      AppCompatTextView selectTv = rootView.findViewById(id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.select_use;
      RelativeLayout selectUse = rootView.findViewById(id);
      if (selectUse == null) {
        break missingId;
      }

      id = R.id.selectView;
      View selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.shapeLayoutVoice;
      ShapeConstraintLayout shapeLayoutVoice = rootView.findViewById(id);
      if (shapeLayoutVoice == null) {
        break missingId;
      }

      // If this lookup fails, the message names top_Layout as written in the layout, not
      // topLayout.
      id = R.id.top_Layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_title;
      AppCompatTextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = rootView.findViewById(id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException after every
      // lookup has succeeded.
      return new ItemGreetingBinding((LinearLayout) rootView, checkBox, imgCheckStatus,
          imgRecordVoice, reasonsRl, reasonsTv, rlGreeting, roudImg, selectTv, selectUse,
          selectView, shapeLayoutVoice, topLayout, topTitle, tvGreeting, tvLine, tvVoice);
    }
    // id holds the failed lookup's value, which getResourceName turns into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
