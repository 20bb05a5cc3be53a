/*
 * Wraps the vip_gift_dialog layout, a RelativeLayout with a ShapeButton, two AppCompatTextViews,
 * an AppCompatImageView and a BoldTextView, in a ViewBinding. inflate creates the root detached
 * from parent, adds it when attachToParent is true, and hands it to bind. bind finds the five
 * children in a fixed order (button, content, image, name, title) and builds the binding only if
 * every lookup succeeds. The first failed lookup stops the rest, and its resource name goes into
 * the thrown NullPointerException.
 */
package com.elbeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.R;
import com.elbeza.common.view.bold.BoldTextView;
import com.hjq.shape.view.ShapeButton;

public final class VipGiftDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton vipGiftDialogBtn;

  @NonNull
  public final AppCompatTextView vipGiftDialogContent;

  @NonNull
  public final AppCompatImageView vipGiftDialogImg;

  @NonNull
  public final AppCompatTextView vipGiftDialogName;

  @NonNull
  public final BoldTextView vipGiftDialogTitle;

  /**
   * Private, so it is called from within this class, here from bind, after every argument has
   * passed a null check.
   */
  private VipGiftDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton vipGiftDialogBtn, @NonNull AppCompatTextView vipGiftDialogContent,
      @NonNull AppCompatImageView vipGiftDialogImg, @NonNull AppCompatTextView vipGiftDialogName,
      @NonNull BoldTextView vipGiftDialogTitle) {
    this.rootView = rootView;
    this.vipGiftDialogBtn = vipGiftDialogBtn;
    this.vipGiftDialogContent = vipGiftDialogContent;
    this.vipGiftDialogImg = vipGiftDialogImg;
    this.vipGiftDialogName = vipGiftDialogName;
    this.vipGiftDialogTitle = vipGiftDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false is allowed; the root then has no parent until the
    // caller adds it.
    View root = inflater.inflate(R.layout.vip_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipGiftDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.vipGiftDialogBtn;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id but a different class throws ClassCastException.
      ShapeButton vipGiftDialogBtn = rootView.findViewById(id);
      if (vipGiftDialogBtn == null) {
        break missingId;
      }

      id = R.id.vipGiftDialogContent;
      AppCompatTextView vipGiftDialogContent = rootView.findViewById(id);
      if (vipGiftDialogContent == null) {
        break missingId;
      }

      id = R.id.vipGiftDialogImg;
      AppCompatImageView vipGiftDialogImg = rootView.findViewById(id);
      if (vipGiftDialogImg == null) {
        break missingId;
      }

      id = R.id.vipGiftDialogName;
      AppCompatTextView vipGiftDialogName = rootView.findViewById(id);
      if (vipGiftDialogName == null) {
        break missingId;
      }

      id = R.id.vipGiftDialogTitle;
      BoldTextView vipGiftDialogTitle = rootView.findViewById(id);
      if (vipGiftDialogTitle == null) {
        break missingId;
      }

      return new VipGiftDialogBinding((RelativeLayout) rootView, vipGiftDialogBtn,
          vipGiftDialogContent, vipGiftDialogImg, vipGiftDialogName, vipGiftDialogTitle);
    }
    // For example, if only vipGiftDialogName is missing, the three earlier lookups pass and id
    // holds R.id.vipGiftDialogName, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
