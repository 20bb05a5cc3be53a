// Stand-in for the NetEase NIM IM SDK, which no registry serves: the notice that a message was revoked.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.RevokeType;

import java.io.Serializable;

public class RevokeMsgNotification implements Serializable {
    private final IMMessage message;
    private final String revokeAccount;
    private final String customInfo;
    private final int notificationType;
    private final RevokeType revokeType;
    private final String attach;

    public RevokeMsgNotification(IMMessage message, String revokeAccount, String customInfo,
                                 int notificationType, RevokeType revokeType, String attach) {
        this.message = message;
        this.revokeAccount = revokeAccount;
        this.customInfo = customInfo;
        this.notificationType = notificationType;
        this.revokeType = revokeType;
        this.attach = attach;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getRevokeAccount() {
        return revokeAccount;
    }

    /** The postscript the revoker attached. */
    public String getCustomInfo() {
        return customInfo;
    }

    /** 1: a live revoke notice; 2: one synced from an earlier session. */
    public int getNotificationType() {
        return notificationType;
    }

    public RevokeType getRevokeType() {
        return revokeType;
    }

    public String getAttach() {
        return attach;
    }

    @Override
    public String toString() {
        return "RevokeMsgNotification{message=" + (message == null ? null : message.getUuid())
                + ", revokeAccount=" + revokeAccount + ", customInfo=" + customInfo
                + ", notificationType=" + notificationType + ", revokeType=" + revokeType + '}';
    }
}
