/*
 * Binds the layout msg_notice_setting_activity, whose root is a NestedScrollView, to typed
 * references for its three SwitchView toggles. Both inflate overloads end in bind, which looks up
 * each child by ID, stops at the first one that is absent, and either builds a holder or throws
 * naming that ID. Callers install the tree through getRoot and then read the public final fields,
 * which never change after construction.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.SwitchView;
import com.lorrario.elbeza.R;

public final class MsgNoticeSettingActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchView svMsg;

  @NonNull
  public final SwitchView svVibration;

  @NonNull
  public final SwitchView svVoice;

  private MsgNoticeSettingActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchView svMsg, @NonNull SwitchView svVibration, @NonNull SwitchView svVoice) {
    this.rootView = rootView;
    this.svMsg = svMsg;
    this.svVibration = svVibration;
    this.svVoice = svVoice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgNoticeSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgNoticeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the root;
    // attaching happens below, so a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.msg_notice_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgNoticeSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sv_msg;
      SwitchView svMsg = rootView.findViewById(id);
      if (svMsg == null) {
        break missingId;
      }

      id = R.id.sv_vibration;
      SwitchView svVibration = rootView.findViewById(id);
      if (svVibration == null) {
        break missingId;
      }

      id = R.id.sv_voice;
      SwitchView svVoice = rootView.findViewById(id);
      if (svVoice == null) {
        break missingId;
      }

      return new MsgNoticeSettingActivityBinding((NestedScrollView) rootView, svMsg, svVibration,
          svVoice);
    }
    // id still holds the lookup that failed, so the message names the first absent view in lookup
    // order; if sv_vibration and sv_voice are both missing, only sv_vibration is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
