/*
 * Holds typed references to the views of the tacit_dialog layout so callers reach them without
 * repeated lookups. Both inflate overloads produce a root view and pass it to bind. bind finds ten
 * child views by id and throws as soon as one is missing; otherwise it hands them all to the
 * private constructor. The constructor only stores references, so every built instance holds
 * non-null views from the tree under getRoot.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.bold.BoldTextView;
import com.fenvanor.chat.R;
import com.hjq.shape.view.ShapeButton;

public final class TacitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton tacitDialogAnswerBtn1;

  @NonNull
  public final ShapeButton tacitDialogAnswerBtn2;

  @NonNull
  public final ShapeButton tacitDialogAnswerBtn3;

  @NonNull
  public final RelativeLayout tacitDialogBottomLayout;

  @NonNull
  public final View tacitDialogBottomView;

  @NonNull
  public final ShapeButton tacitDialogMore;

  @NonNull
  public final BoldTextView tacitDialogQuestion;

  @NonNull
  public final ShapeButton tacitDialogSend;

  @NonNull
  public final AppCompatImageView tacitDialogTitle;

  @NonNull
  public final RelativeLayout tacitDialogUpdate;

  /**
   * Private, so instances come only through bind, which has already null-checked every argument.
   */
  private TacitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton tacitDialogAnswerBtn1, @NonNull ShapeButton tacitDialogAnswerBtn2,
      @NonNull ShapeButton tacitDialogAnswerBtn3, @NonNull RelativeLayout tacitDialogBottomLayout,
      @NonNull View tacitDialogBottomView, @NonNull ShapeButton tacitDialogMore,
      @NonNull BoldTextView tacitDialogQuestion, @NonNull ShapeButton tacitDialogSend,
      @NonNull AppCompatImageView tacitDialogTitle, @NonNull RelativeLayout tacitDialogUpdate) {
    this.rootView = rootView;
    this.tacitDialogAnswerBtn1 = tacitDialogAnswerBtn1;
    this.tacitDialogAnswerBtn2 = tacitDialogAnswerBtn2;
    this.tacitDialogAnswerBtn3 = tacitDialogAnswerBtn3;
    this.tacitDialogBottomLayout = tacitDialogBottomLayout;
    this.tacitDialogBottomView = tacitDialogBottomView;
    this.tacitDialogMore = tacitDialogMore;
    this.tacitDialogQuestion = tacitDialogQuestion;
    this.tacitDialogSend = tacitDialogSend;
    this.tacitDialogTitle = tacitDialogTitle;
    this.tacitDialogUpdate = tacitDialogUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TacitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TacitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching is requested, so the call returns the layout
    // root itself rather than the parent. The parent still supplies layout params. The root is
    // then added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tacit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static TacitDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; success leaves
    // it only through the return.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the first.
      // For example, with Btn1 found and Btn2 absent, id stops at R.id.tacitDialogAnswerBtn2.
      id = R.id.tacitDialogAnswerBtn1;
      ShapeButton tacitDialogAnswerBtn1 = rootView.findViewById(id);
      if (tacitDialogAnswerBtn1 == null) {
        break missingId;
      }

      id = R.id.tacitDialogAnswerBtn2;
      ShapeButton tacitDialogAnswerBtn2 = rootView.findViewById(id);
      if (tacitDialogAnswerBtn2 == null) {
        break missingId;
      }

      id = R.id.tacitDialogAnswerBtn3;
      ShapeButton tacitDialogAnswerBtn3 = rootView.findViewById(id);
      if (tacitDialogAnswerBtn3 == null) {
        break missingId;
      }

      id = R.id.tacit_dialog_bottom_layout;
      RelativeLayout tacitDialogBottomLayout = rootView.findViewById(id);
      if (tacitDialogBottomLayout == null) {
        break missingId;
      }

      id = R.id.tacit_dialog_bottom_view;
      View tacitDialogBottomView = rootView.findViewById(id);
      if (tacitDialogBottomView == null) {
        break missingId;
      }

      id = R.id.tacitDialogMore;
      ShapeButton tacitDialogMore = rootView.findViewById(id);
      if (tacitDialogMore == null) {
        break missingId;
      }

      id = R.id.tacitDialogQuestion;
      BoldTextView tacitDialogQuestion = rootView.findViewById(id);
      if (tacitDialogQuestion == null) {
        break missingId;
      }

      id = R.id.tacitDialogSend;
      ShapeButton tacitDialogSend = rootView.findViewById(id);
      if (tacitDialogSend == null) {
        break missingId;
      }

      id = R.id.tacit_dialog_title;
      AppCompatImageView tacitDialogTitle = rootView.findViewById(id);
      if (tacitDialogTitle == null) {
        break missingId;
      }

      id = R.id.tacitDialogUpdate;
      RelativeLayout tacitDialogUpdate = rootView.findViewById(id);
      if (tacitDialogUpdate == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root class fails here with
      // ClassCastException instead of the missing-view message.
      return new TacitDialogBinding((RelativeLayout) rootView, tacitDialogAnswerBtn1,
          tacitDialogAnswerBtn2, tacitDialogAnswerBtn3, tacitDialogBottomLayout,
          tacitDialogBottomView, tacitDialogMore, tacitDialogQuestion, tacitDialogSend,
          tacitDialogTitle, tacitDialogUpdate);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
