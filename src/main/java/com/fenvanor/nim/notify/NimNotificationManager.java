/*
 * Singleton that turns revoked messages into local tip messages and switches notification
 * delivery. The revoke observer calls saveRevokeTipMessage, which takes its text from
 * RevokeTextBuilder and stores the tip in the revoked message's own session.
 * setNotificationEnabled switches the SDK's in-app notification and the mix-push service together,
 * and the AppConfig flag can override a request to enable.
 */
package com.fenvanor.nim.notify;

import com.elbeza.common.config.AppConfig;
import com.fenvanor.nim.wrapper.RevokeTextBuilder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NimNotificationManager {
    public static boolean enabled = true;

    static class InstanceHolder {
        /**
         * Created once, when getInstance first loads this holder class, and reused after that.
         */
        static final NimNotificationManager INSTANCE = new NimNotificationManager();
    }

    public static NimNotificationManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void saveRevokeTipMessage(IMMessage message, String postscript) {
        if (message == null) {
            return;
        }
        final IMMessage tipMsg = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        String text = RevokeTextBuilder.buildRevokeText(message, postscript);

        tipMsg.setContent(text);
        tipMsg.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        // With the unread count disabled, the tip does not add to the session's unread counter.
        config.enableUnreadCount = false;
        tipMsg.setConfig(config);
        // Stored only on this device, with the revoked message's time, so the tip sorts where that
        // message stood.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(tipMsg, true, message.getTime());
    }

    public void setNotificationEnabled(boolean enabled) {
        // the app-wide switch forces notifications off
        if (enabled && AppConfig.notificationDisabled) {
            // The guard only fires for true, so this call with false cannot recurse again; it
            // falls through and switches both channels off.
            setNotificationEnabled(false);
            return ;
        }
        NIMClient.toggleNotification(enabled);
        NIMClient.getService(MixPushService.class).enable(enabled);
    }
}
