/*
 * Binds the voice recording audit tip dialog layout, whose root is a ShapeLinearLayout rather than
 * a ConstraintLayout. inflate builds the tree and passes its root to bind. bind resolves one
 * ShapeTextView and two TextViews by id and fails on the first one it cannot find. getRoot returns
 * the root with its concrete type, so callers need no cast.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lorrario.elbeza.R;

public final class DialogPayRiskVoiceRecordAuditTipLayoutBinding implements ViewBinding {
  /**
   * Kept as ShapeLinearLayout because bind casts the root to that class; a root of another type
   * fails there.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView dmRechargeVoiceAuditContactBtn;

  @NonNull
  public final TextView dmRechargeVoiceAuditTipContentTv;

  @NonNull
  public final TextView dmRechargeVoiceAuditTipTitleTv;

  private DialogPayRiskVoiceRecordAuditTipLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView dmRechargeVoiceAuditContactBtn,
      @NonNull TextView dmRechargeVoiceAuditTipContentTv,
      @NonNull TextView dmRechargeVoiceAuditTipTitleTv) {
    this.rootView = rootView;
    this.dmRechargeVoiceAuditContactBtn = dmRechargeVoiceAuditContactBtn;
    this.dmRechargeVoiceAuditTipContentTv = dmRechargeVoiceAuditTipContentTv;
    this.dmRechargeVoiceAuditTipTitleTv = dmRechargeVoiceAuditTipTitleTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRiskVoiceRecordAuditTipLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only gives the inflated root layout params unless attachToParent is true. In that
   * case addView attaches the root, and the parent must be non-null.
   */
  @NonNull
  public static DialogPayRiskVoiceRecordAuditTipLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_risk_voice_record_audit_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRiskVoiceRecordAuditTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups go contact button, content, then title. A tree lacking the content view throws
    // naming dm_recharge_voice_audit_tip_content_tv without ever checking the title.
    missingId: {
      id = R.id.dm_recharge_voice_audit_contact_btn;
      ShapeTextView dmRechargeVoiceAuditContactBtn = rootView.findViewById(id);
      if (dmRechargeVoiceAuditContactBtn == null) {
        break missingId;
      }

      id = R.id.dm_recharge_voice_audit_tip_content_tv;
      TextView dmRechargeVoiceAuditTipContentTv = rootView.findViewById(id);
      if (dmRechargeVoiceAuditTipContentTv == null) {
        break missingId;
      }

      id = R.id.dm_recharge_voice_audit_tip_title_tv;
      TextView dmRechargeVoiceAuditTipTitleTv = rootView.findViewById(id);
      if (dmRechargeVoiceAuditTipTitleTv == null) {
        break missingId;
      }

      return new DialogPayRiskVoiceRecordAuditTipLayoutBinding((ShapeLinearLayout) rootView,
          dmRechargeVoiceAuditContactBtn, dmRechargeVoiceAuditTipContentTv,
          dmRechargeVoiceAuditTipTitleTv);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
