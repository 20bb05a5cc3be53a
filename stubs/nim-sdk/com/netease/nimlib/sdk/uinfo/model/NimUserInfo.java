// Stand-in for the NetEase NIM IM SDK, which no registry serves: a user's IM profile.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

public interface NimUserInfo extends UserInfo {
    GenderEnum getGenderEnum();

    String getSignature();

    String getExtension();

    Map<String, Object> getExtensionMap();
}
