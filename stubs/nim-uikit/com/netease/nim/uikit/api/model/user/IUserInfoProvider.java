// Stand-in for the NetEase NIM UI kit, which no registry serves: where the kit reads user profiles from.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface IUserInfoProvider {
    UserInfo getUserInfo(String account);
}
