/*
 * Observer for the SDK's message-revoke notifications. It drops null notifications, null messages
 * and notification type 2, then logs the event. For any revoke type other than the one-way
 * deletes, it asks NimNotificationManager to save a tip, passing the revoking account as the
 * postscript that RevokeTextBuilder compares against the sender.
 */
package com.fenvanor.nim.wrapper;

import com.elbeza.common.utils.LogUtils;
import com.fenvanor.nim.notify.NimNotificationManager;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.RevokeType;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {

    @Override
    public void onEvent(RevokeMsgNotification notification) {
        // 消息撤回通知
        if (notification == null || notification.getMessage() == null) {
            return;
        }

        // notification type 2 is ignored
        if (notification.getNotificationType() == 2) {
            return;
        }

        // The log prints the custom info, but the tip text is built from the revoke account.
        LogUtils.logDebug("NimMsgRevokeObserver", String.format("notification type=%s, postscript=%s",
                notification.getNotificationType(), notification.getCustomInfo()));

        // One-way deletes, whether P2P or team, leave no tip message in the session.
        if (notification.getRevokeType() != RevokeType.P2P_ONE_WAY_DELETE_MSG &&
                notification.getRevokeType() != RevokeType.TEAM_ONE_WAY_DELETE_MSG) {
            // not one way revoke
            NimNotificationManager.getInstance().saveRevokeTipMessage(notification.getMessage(),
                    notification.getRevokeAccount());
        }
    }
}
