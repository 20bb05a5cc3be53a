/*
 * Binds the voice recording start dialog layout: a ShapeLinearLayout root with three ShapeTextView
 * fields and one TextView. inflate builds the view tree and passes the root to bind, which finds
 * each child by id in a fixed order. The binding is built only after all four are present. A
 * missing child stops bind with an exception carrying the resource name of the first id that
 * failed, so fields are never null once a binding is returned.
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

public final class DialogPayRiskVoiceRecordStartLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView dmRechargeVoiceFinishUploadTv;

  @NonNull
  public final ShapeTextView dmRechargeVoiceRestartRecordTv;

  @NonNull
  public final ShapeTextView dmRechargeVoiceStartBtn;

  @NonNull
  public final TextView dmRechargeVoiceStartContentTv;

  /**
   * Private, so no binding can be built from a partial set of views.
   */
  private DialogPayRiskVoiceRecordStartLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView dmRechargeVoiceFinishUploadTv,
      @NonNull ShapeTextView dmRechargeVoiceRestartRecordTv,
      @NonNull ShapeTextView dmRechargeVoiceStartBtn,
      @NonNull TextView dmRechargeVoiceStartContentTv) {
    this.rootView = rootView;
    this.dmRechargeVoiceFinishUploadTv = dmRechargeVoiceFinishUploadTv;
    this.dmRechargeVoiceRestartRecordTv = dmRechargeVoiceRestartRecordTv;
    this.dmRechargeVoiceStartBtn = dmRechargeVoiceStartBtn;
    this.dmRechargeVoiceStartContentTv = dmRechargeVoiceStartContentTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRiskVoiceRecordStartLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout params only. With attachToParent true, the root
   * is then added by addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogPayRiskVoiceRecordStartLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_risk_voice_record_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRiskVoiceRecordStartLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed check breaks to the shared error path with id pointing at the failed lookup. For
    // example, a missing dm_recharge_voice_start_btn ends the search after two views were found
    // and skips the content text lookup.
    missingId: {
      id = R.id.dm_recharge_voice_finish_upload_tv;
      ShapeTextView dmRechargeVoiceFinishUploadTv = rootView.findViewById(id);
      if (dmRechargeVoiceFinishUploadTv == null) {
        break missingId;
      }

      id = R.id.dm_recharge_voice_restart_record_tv;
      ShapeTextView dmRechargeVoiceRestartRecordTv = rootView.findViewById(id);
      if (dmRechargeVoiceRestartRecordTv == null) {
        break missingId;
      }

      id = R.id.dm_recharge_voice_start_btn;
      ShapeTextView dmRechargeVoiceStartBtn = rootView.findViewById(id);
      if (dmRechargeVoiceStartBtn == null) {
        break missingId;
      }

      id = R.id.dm_recharge_voice_start_content_tv;
      TextView dmRechargeVoiceStartContentTv = rootView.findViewById(id);
      if (dmRechargeVoiceStartContentTv == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ShapeLinearLayout, even when
      // every child was found.
      return new DialogPayRiskVoiceRecordStartLayoutBinding((ShapeLinearLayout) rootView,
          dmRechargeVoiceFinishUploadTv, dmRechargeVoiceRestartRecordTv, dmRechargeVoiceStartBtn,
          dmRechargeVoiceStartContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
