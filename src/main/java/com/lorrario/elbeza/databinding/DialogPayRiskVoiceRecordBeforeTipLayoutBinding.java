/*
 * Binds the pre-recording tip dialog layout, a ShapeLinearLayout root holding a ShapeTextView and
 * an ImageView. inflate creates the tree and hands it to bind. bind returns a binding only when
 * both views are found, and otherwise throws with the missing id's resource name.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class DialogPayRiskVoiceRecordBeforeTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView dmRechargeVoiceBeforeCountDownBtn;

  @NonNull
  public final ImageView dmRechargeVoiceBeforeTipContentIv;

  /**
   * Only bind calls this, after both lookups succeed, so neither field can be null.
   */
  private DialogPayRiskVoiceRecordBeforeTipLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView dmRechargeVoiceBeforeCountDownBtn,
      @NonNull ImageView dmRechargeVoiceBeforeTipContentIv) {
    this.rootView = rootView;
    this.dmRechargeVoiceBeforeCountDownBtn = dmRechargeVoiceBeforeCountDownBtn;
    this.dmRechargeVoiceBeforeTipContentIv = dmRechargeVoiceBeforeTipContentIv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRiskVoiceRecordBeforeTipLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the root; attaching is a separate addView step done only
   * when attachToParent is true.
   */
  @NonNull
  public static DialogPayRiskVoiceRecordBeforeTipLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_risk_voice_record_before_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRiskVoiceRecordBeforeTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // With two lookups there are three outcomes. If both are found, a binding is returned. If the
    // first id is missing, bind throws before the second lookup. If only the second is missing,
    // the error names dm_recharge_voice_before_tip_content_iv.
    missingId: {
      id = R.id.dm_recharge_voice_before_count_down_btn;
      ShapeTextView dmRechargeVoiceBeforeCountDownBtn = rootView.findViewById(id);
      if (dmRechargeVoiceBeforeCountDownBtn == null) {
        break missingId;
      }

      id = R.id.dm_recharge_voice_before_tip_content_iv;
      ImageView dmRechargeVoiceBeforeTipContentIv = rootView.findViewById(id);
      if (dmRechargeVoiceBeforeTipContentIv == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout; any other class throws ClassCastException here.
      return new DialogPayRiskVoiceRecordBeforeTipLayoutBinding((ShapeLinearLayout) rootView,
          dmRechargeVoiceBeforeCountDownBtn, dmRechargeVoiceBeforeTipContentIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
