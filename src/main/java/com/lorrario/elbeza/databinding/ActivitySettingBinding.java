/*
 * Binds the settings screen's layout to typed fields. inflate builds the view tree from the
 * activity_setting resource and passes its root to bind, and bind can also wrap a root the caller
 * already has. bind looks up twenty-eight required views by ID in a fixed order, and only when all
 * are present does it construct one immutable holder whose public fields give direct access to
 * them. getRoot returns the LinearLayout root. Twenty-three entries are MineItemView rows; the
 * rest are one BoldButton, one SwitchView, two SwitchCompat toggles and a TextView. The first
 * absent ID ends binding with an exception that names it.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MineItemView;
import com.elbeza.common.view.SwitchView;
import com.elbeza.common.view.bold.BoldButton;
import com.lorrario.elbeza.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldButton btnLogout;

  @NonNull
  public final MineItemView layoutAccountSecurity;

  @NonNull
  public final MineItemView layoutBeauty;

  @NonNull
  public final MineItemView layoutBlacklist;

  @NonNull
  public final MineItemView layoutChannel;

  @NonNull
  public final MineItemView layoutCharge;

  @NonNull
  public final MineItemView layoutChooseDev;

  @NonNull
  public final MineItemView layoutClearCache;

  @NonNull
  public final MineItemView layoutCodeConduct;

  @NonNull
  public final MineItemView layoutGreeting;

  @NonNull
  public final MineItemView layoutInvite;

  @NonNull
  public final MineItemView layoutLog;

  @NonNull
  public final MineItemView layoutMsgSetting;

  @NonNull
  public final MineItemView layoutPrivacySetting;

  @NonNull
  public final MineItemView layoutScPersonalized;

  /**
   * Unlike its neighbours this field is a SwitchView, not a MineItemView. The element with ID
   * layoutSwitch must be that type, or assigning the lookup result in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SwitchView layoutSwitch;

  @NonNull
  public final MineItemView layoutSx;

  @NonNull
  public final MineItemView layoutTestSendMsg;

  @NonNull
  public final MineItemView layoutThirdSDK;

  @NonNull
  public final MineItemView layoutUpdate;

  @NonNull
  public final MineItemView layoutUpdateGray;

  @NonNull
  public final MineItemView layoutUpdateGrayDialog;

  @NonNull
  public final MineItemView layoutUploadLog;

  /**
   * The field name differs from its resource ID: bind fills it from R.id.layout_youth. Renaming
   * either side must keep that lookup in step.
   */
  @NonNull
  public final MineItemView layoutYouth;

  @NonNull
  public final MineItemView layoutfriends;

  /**
   * scLog and scPersonalized are SwitchCompat toggles held apart from the MineItemView rows
   * layoutLog and layoutScPersonalized. Binding only exposes them and sets no checked state.
   */
  @NonNull
  public final SwitchCompat scLog;

  @NonNull
  public final SwitchCompat scPersonalized;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private so that the only way to build an instance is through bind, which has already checked
   * every argument for null. The argument order must match the call at the end of bind exactly.
   * Many adjacent parameters share the MineItemView type, so a swap would still compile and the
   * rows would be mislabelled silently.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull BoldButton btnLogout,
      @NonNull MineItemView layoutAccountSecurity, @NonNull MineItemView layoutBeauty,
      @NonNull MineItemView layoutBlacklist, @NonNull MineItemView layoutChannel,
      @NonNull MineItemView layoutCharge, @NonNull MineItemView layoutChooseDev,
      @NonNull MineItemView layoutClearCache, @NonNull MineItemView layoutCodeConduct,
      @NonNull MineItemView layoutGreeting, @NonNull MineItemView layoutInvite,
      @NonNull MineItemView layoutLog, @NonNull MineItemView layoutMsgSetting,
      @NonNull MineItemView layoutPrivacySetting, @NonNull MineItemView layoutScPersonalized,
      @NonNull SwitchView layoutSwitch, @NonNull MineItemView layoutSx,
      @NonNull MineItemView layoutTestSendMsg, @NonNull MineItemView layoutThirdSDK,
      @NonNull MineItemView layoutUpdate, @NonNull MineItemView layoutUpdateGray,
      @NonNull MineItemView layoutUpdateGrayDialog, @NonNull MineItemView layoutUploadLog,
      @NonNull MineItemView layoutYouth, @NonNull MineItemView layoutfriends,
      @NonNull SwitchCompat scLog, @NonNull SwitchCompat scPersonalized,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.layoutAccountSecurity = layoutAccountSecurity;
    this.layoutBeauty = layoutBeauty;
    this.layoutBlacklist = layoutBlacklist;
    this.layoutChannel = layoutChannel;
    this.layoutCharge = layoutCharge;
    this.layoutChooseDev = layoutChooseDev;
    this.layoutClearCache = layoutClearCache;
    this.layoutCodeConduct = layoutCodeConduct;
    this.layoutGreeting = layoutGreeting;
    this.layoutInvite = layoutInvite;
    this.layoutLog = layoutLog;
    this.layoutMsgSetting = layoutMsgSetting;
    this.layoutPrivacySetting = layoutPrivacySetting;
    this.layoutScPersonalized = layoutScPersonalized;
    this.layoutSwitch = layoutSwitch;
    this.layoutSx = layoutSx;
    this.layoutTestSendMsg = layoutTestSendMsg;
    this.layoutThirdSDK = layoutThirdSDK;
    this.layoutUpdate = layoutUpdate;
    this.layoutUpdateGray = layoutUpdateGray;
    this.layoutUpdateGrayDialog = layoutUpdateGrayDialog;
    this.layoutUploadLog = layoutUploadLog;
    this.layoutYouth = layoutYouth;
    this.layoutfriends = layoutfriends;
    this.scLog = scLog;
    this.scPersonalized = scPersonalized;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller owns placing the returned root, for
    // example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create layout params for that
    // parent type while returning the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID whose view was missing.
    int id;
    // The labeled block gives all twenty-eight checks a single exit. The first null lookup breaks
    // out and skips construction, so later IDs are never checked and only the first missing one is
    // reported.
    missingId: {
      id = R.id.btnLogout;
      BoldButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.layoutAccountSecurity;
      MineItemView layoutAccountSecurity = rootView.findViewById(id);
      if (layoutAccountSecurity == null) {
        break missingId;
      }

      id = R.id.layoutBeauty;
      MineItemView layoutBeauty = rootView.findViewById(id);
      if (layoutBeauty == null) {
        break missingId;
      }

      id = R.id.layoutBlacklist;
      MineItemView layoutBlacklist = rootView.findViewById(id);
      if (layoutBlacklist == null) {
        break missingId;
      }

      id = R.id.layoutChannel;
      MineItemView layoutChannel = rootView.findViewById(id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = R.id.layoutCharge;
      MineItemView layoutCharge = rootView.findViewById(id);
      if (layoutCharge == null) {
        break missingId;
      }

      id = R.id.layoutChooseDev;
      MineItemView layoutChooseDev = rootView.findViewById(id);
      if (layoutChooseDev == null) {
        break missingId;
      }

      id = R.id.layoutClearCache;
      MineItemView layoutClearCache = rootView.findViewById(id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layoutCodeConduct;
      MineItemView layoutCodeConduct = rootView.findViewById(id);
      if (layoutCodeConduct == null) {
        break missingId;
      }

      id = R.id.layoutGreeting;
      MineItemView layoutGreeting = rootView.findViewById(id);
      if (layoutGreeting == null) {
        break missingId;
      }

      id = R.id.layoutInvite;
      MineItemView layoutInvite = rootView.findViewById(id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layoutLog;
      MineItemView layoutLog = rootView.findViewById(id);
      if (layoutLog == null) {
        break missingId;
      }

      id = R.id.layoutMsgSetting;
      MineItemView layoutMsgSetting = rootView.findViewById(id);
      if (layoutMsgSetting == null) {
        break missingId;
      }

      id = R.id.layoutPrivacySetting;
      MineItemView layoutPrivacySetting = rootView.findViewById(id);
      if (layoutPrivacySetting == null) {
        break missingId;
      }

      id = R.id.layoutScPersonalized;
      MineItemView layoutScPersonalized = rootView.findViewById(id);
      if (layoutScPersonalized == null) {
        break missingId;
      }

      id = R.id.layoutSwitch;
      SwitchView layoutSwitch = rootView.findViewById(id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.layoutSx;
      MineItemView layoutSx = rootView.findViewById(id);
      if (layoutSx == null) {
        break missingId;
      }

      id = R.id.layoutTestSendMsg;
      MineItemView layoutTestSendMsg = rootView.findViewById(id);
      if (layoutTestSendMsg == null) {
        break missingId;
      }

      id = R.id.layoutThirdSDK;
      MineItemView layoutThirdSDK = rootView.findViewById(id);
      if (layoutThirdSDK == null) {
        break missingId;
      }

      id = R.id.layoutUpdate;
      MineItemView layoutUpdate = rootView.findViewById(id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.layoutUpdateGray;
      MineItemView layoutUpdateGray = rootView.findViewById(id);
      if (layoutUpdateGray == null) {
        break missingId;
      }

      id = R.id.layoutUpdateGrayDialog;
      MineItemView layoutUpdateGrayDialog = rootView.findViewById(id);
      if (layoutUpdateGrayDialog == null) {
        break missingId;
      }

      id = R.id.layoutUploadLog;
      MineItemView layoutUploadLog = rootView.findViewById(id);
      if (layoutUploadLog == null) {
        break missingId;
      }

      // This is the only lookup whose ID, layout_youth, is spelled differently from its variable.
      // The layout must declare exactly this ID.
      id = R.id.layout_youth;
      MineItemView layoutYouth = rootView.findViewById(id);
      if (layoutYouth == null) {
        break missingId;
      }

      id = R.id.layoutfriends;
      MineItemView layoutfriends = rootView.findViewById(id);
      if (layoutfriends == null) {
        break missingId;
      }

      id = R.id.scLog;
      SwitchCompat scLog = rootView.findViewById(id);
      if (scLog == null) {
        break missingId;
      }

      id = R.id.scPersonalized;
      SwitchCompat scPersonalized = rootView.findViewById(id);
      if (scPersonalized == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast means the layout's root element must be a LinearLayout. Otherwise binding ends
      // with ClassCastException even after all lookups have succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, layoutAccountSecurity,
          layoutBeauty, layoutBlacklist, layoutChannel, layoutCharge, layoutChooseDev,
          layoutClearCache, layoutCodeConduct, layoutGreeting, layoutInvite, layoutLog,
          layoutMsgSetting, layoutPrivacySetting, layoutScPersonalized, layoutSwitch, layoutSx,
          layoutTestSendMsg, layoutThirdSDK, layoutUpdate, layoutUpdateGray, layoutUpdateGrayDialog,
          layoutUploadLog, layoutYouth, layoutfriends, scLog, scPersonalized, tvProtocol);
    }
    // getResourceName maps the stored numeric ID to its package:type/entry form. If tvProtocol is
    // absent, say, the message ends with id/tvProtocol instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
