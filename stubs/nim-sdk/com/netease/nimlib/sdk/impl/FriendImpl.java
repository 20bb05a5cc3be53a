// Stand-in for the NetEase NIM IM SDK, which no registry serves: a friend entry held in memory.
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.Map;

public class FriendImpl implements Friend {
    private final String account;
    private final String alias;
    private final Map<String, Object> extension;

    public FriendImpl(String account, String alias, Map<String, Object> extension) {
        this.account = account;
        this.alias = alias;
        this.extension = extension;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }
}
