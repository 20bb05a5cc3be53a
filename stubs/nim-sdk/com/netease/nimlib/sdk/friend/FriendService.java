// Stand-in for the NetEase NIM IM SDK, which no registry serves: the friend list.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.friend.model.Friend;

public interface FriendService {
    boolean isMyFriend(String account);

    Friend getFriendByAccount(String account);
}
