// Stand-in for the NetEase NIM UI kit, which no registry serves: listener of profile changes.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
