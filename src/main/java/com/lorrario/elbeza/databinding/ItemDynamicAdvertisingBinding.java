/*
 * Binds the item_dynamic_advertising layout. inflate builds the tree and passes it to bind, which
 * looks up eleven child views by ID in a fixed order and hands them to the private constructor
 * only if all are present. The first missing view aborts with a NullPointerException that names
 * its resource, so a returned binding has every field set. Unlike the picture item, the root is
 * not exposed as a separate public field; it is reachable only through getRoot.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.lorrario.elbeza.R;

/**
 * Immutable holder: every field is final and is assigned once by the constructor, and only bind
 * reaches the constructor.
 */
public final class ItemDynamicAdvertisingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView advertisingContent;

  @NonNull
  public final RoundedImageView advertisingImg;

  @NonNull
  public final ConstraintLayout advertisingImgCon;

  @NonNull
  public final RoundedImageView advertisingImgContent;

  @NonNull
  public final ShapeView advertisingLine;

  @NonNull
  public final BoldTextView advertisingName;

  @NonNull
  public final ImageView advertisingOpenIcon;

  @NonNull
  public final ShapeLinearLayout advertisingOpenLin;

  @NonNull
  public final TextView advertisingTime;

  @NonNull
  public final ImageView advertisingUrlImg;

  @NonNull
  public final TextView advertisingUrlText;

  /**
   * Pairs of parameters share a type: two BoldTextView, two RoundedImageView, two ImageView and
   * two TextView. So this order must match bind's call, or views land in the wrong fields without
   * any compile error.
   */
  private ItemDynamicAdvertisingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView advertisingContent, @NonNull RoundedImageView advertisingImg,
      @NonNull ConstraintLayout advertisingImgCon,
      @NonNull RoundedImageView advertisingImgContent, @NonNull ShapeView advertisingLine,
      @NonNull BoldTextView advertisingName, @NonNull ImageView advertisingOpenIcon,
      @NonNull ShapeLinearLayout advertisingOpenLin, @NonNull TextView advertisingTime,
      @NonNull ImageView advertisingUrlImg, @NonNull TextView advertisingUrlText) {
    this.rootView = rootView;
    this.advertisingContent = advertisingContent;
    this.advertisingImg = advertisingImg;
    this.advertisingImgCon = advertisingImgCon;
    this.advertisingImgContent = advertisingImgContent;
    this.advertisingLine = advertisingLine;
    this.advertisingName = advertisingName;
    this.advertisingOpenIcon = advertisingOpenIcon;
    this.advertisingOpenLin = advertisingOpenLin;
    this.advertisingTime = advertisingTime;
    this.advertisingUrlImg = advertisingUrlImg;
    this.advertisingUrlText = advertisingUrlText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. With attachToParent true it must
   * be non-null, because it then receives addView.
   */
  @NonNull
  public static ItemDynamicAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No cast of the root happens before the lookups here. The cast in the return is the only check
   * on the root's type, so a root that is not a ConstraintLayout fails with ClassCastException
   * only after all eleven lookups succeed.
   */
  @NonNull
  public static ItemDynamicAdvertisingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a break leaves this block with id still naming the view
    // that was null. For example, a missing advertising_time stops the search before
    // advertising_url_img is looked for.
    missingId: {
      id = R.id.advertising_content;
      BoldTextView advertisingContent = rootView.findViewById(R.id.advertising_content);
      if (advertisingContent == null) {
        break missingId;
      }

      id = R.id.advertising_img;
      RoundedImageView advertisingImg = rootView.findViewById(R.id.advertising_img);
      if (advertisingImg == null) {
        break missingId;
      }

      id = R.id.advertising_img_con;
      ConstraintLayout advertisingImgCon = rootView.findViewById(R.id.advertising_img_con);
      if (advertisingImgCon == null) {
        break missingId;
      }

      id = R.id.advertising_img_content;
      RoundedImageView advertisingImgContent = rootView.findViewById(R.id.advertising_img_content);
      if (advertisingImgContent == null) {
        break missingId;
      }

      id = R.id.advertising_line;
      ShapeView advertisingLine = rootView.findViewById(R.id.advertising_line);
      if (advertisingLine == null) {
        break missingId;
      }

      id = R.id.advertising_name;
      BoldTextView advertisingName = rootView.findViewById(R.id.advertising_name);
      if (advertisingName == null) {
        break missingId;
      }

      id = R.id.advertising_open_icon;
      ImageView advertisingOpenIcon = rootView.findViewById(R.id.advertising_open_icon);
      if (advertisingOpenIcon == null) {
        break missingId;
      }

      id = R.id.advertising_open_lin;
      ShapeLinearLayout advertisingOpenLin = rootView.findViewById(R.id.advertising_open_lin);
      if (advertisingOpenLin == null) {
        break missingId;
      }

      id = R.id.advertising_time;
      TextView advertisingTime = rootView.findViewById(R.id.advertising_time);
      if (advertisingTime == null) {
        break missingId;
      }

      id = R.id.advertising_url_img;
      ImageView advertisingUrlImg = rootView.findViewById(R.id.advertising_url_img);
      if (advertisingUrlImg == null) {
        break missingId;
      }

      id = R.id.advertising_url_text;
      TextView advertisingUrlText = rootView.findViewById(R.id.advertising_url_text);
      if (advertisingUrlText == null) {
        break missingId;
      }

      return new ItemDynamicAdvertisingBinding((ConstraintLayout) rootView, advertisingContent,
          advertisingImg, advertisingImgCon, advertisingImgContent, advertisingLine,
          advertisingName, advertisingOpenIcon, advertisingOpenLin, advertisingTime,
          advertisingUrlImg, advertisingUrlText);
    }
    // Resolves the failed ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
