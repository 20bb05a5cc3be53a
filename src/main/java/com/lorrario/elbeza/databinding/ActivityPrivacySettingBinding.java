/*
 * Binds the activity_privacy_setting layout, whose root must be a LinearLayout, and exposes one
 * required view, the SwitchView under sc_nickname. bind throws naming that id when it is absent;
 * otherwise it builds the binding around the root.
 */
package com.lorrario.elbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.view.SwitchView;
import com.lorrario.elbeza.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView scNickname;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchView scNickname) {
    this.rootView = rootView;
    this.scNickname = scNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; any attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sc_nickname;
      SwitchView scNickname = rootView.findViewById(id);
      if (scNickname == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing switch is reported before a wrong root
      // type would be.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, scNickname);
    }
    // With a single lookup, id can only be sc_nickname here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
