/*
 * Binds the activity_charge_setting layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout; getRoot and the constructor use that type. The layout provides five
 * MineItemView rows, two SwitchView toggles and a cost description TextView. bind looks them up in
 * a fixed order and passes all eight to the private constructor in one call. The inflate overloads
 * just inflate the layout and hand the root to bind.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.MineItemView;
import com.elbeza.common.view.SwitchView;
import com.lorrario.elbeza.R;

public final class ActivityChargeSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MineItemView layoutAudioPrice;

  @NonNull
  public final MineItemView layoutMsgPrice;

  @NonNull
  public final MineItemView layoutVideo;

  @NonNull
  public final MineItemView layoutVideoPrice;

  @NonNull
  public final MineItemView layoutVoice;

  @NonNull
  public final SwitchView scAudio;

  @NonNull
  public final SwitchView scVideo;

  @NonNull
  public final TextView tvCostDes;

  private ActivityChargeSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull MineItemView layoutAudioPrice, @NonNull MineItemView layoutMsgPrice,
      @NonNull MineItemView layoutVideo, @NonNull MineItemView layoutVideoPrice,
      @NonNull MineItemView layoutVoice, @NonNull SwitchView scAudio, @NonNull SwitchView scVideo,
      @NonNull TextView tvCostDes) {
    this.rootView = rootView;
    this.layoutAudioPrice = layoutAudioPrice;
    this.layoutMsgPrice = layoutMsgPrice;
    this.layoutVideo = layoutVideo;
    this.layoutVideoPrice = layoutVideoPrice;
    this.layoutVoice = layoutVoice;
    this.scAudio = scAudio;
    this.scVideo = scVideo;
    this.tvCostDes = tvCostDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The IDs here mix camelCase resource names (layoutAudioPrice, layoutMsgPrice,
      // layoutVideoPrice) with snake_case ones. Each constant must name the ID exactly as the
      // layout spells it.
      id = R.id.layoutAudioPrice;
      MineItemView layoutAudioPrice = rootView.findViewById(id);
      if (layoutAudioPrice == null) {
        break missingId;
      }

      id = R.id.layoutMsgPrice;
      MineItemView layoutMsgPrice = rootView.findViewById(id);
      if (layoutMsgPrice == null) {
        break missingId;
      }

      id = R.id.layout_video;
      MineItemView layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layoutVideoPrice;
      MineItemView layoutVideoPrice = rootView.findViewById(id);
      if (layoutVideoPrice == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      MineItemView layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      // The switches are checked after all five rows, so when several views are absent the error
      // names the first missing row, not a switch.
      id = R.id.sc_audio;
      SwitchView scAudio = rootView.findViewById(id);
      if (scAudio == null) {
        break missingId;
      }

      id = R.id.sc_video;
      SwitchView scVideo = rootView.findViewById(id);
      if (scVideo == null) {
        break missingId;
      }

      id = R.id.tv_cost_des;
      TextView tvCostDes = rootView.findViewById(id);
      if (tvCostDes == null) {
        break missingId;
      }

      // The cast to NestedScrollView means this binding cannot be used with a root of any other
      // type. Such a root passes every lookup and then fails here with a ClassCastException.
      return new ActivityChargeSettingBinding((NestedScrollView) rootView, layoutAudioPrice, layoutMsgPrice, layoutVideo, layoutVideoPrice, layoutVoice, scAudio, scVideo, tvCostDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
