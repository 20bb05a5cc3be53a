/*
 * Builds the localized "message revoked" tip text for a revoked message. buildRevokeText works out
 * the sender, treating the robot account as sender for robot-sent messages. It then compares that
 * sender with the operator, called the postscript. A revoke by the sender itself, or one with no
 * operator, gets a short text. A revoke by someone else goes to buildRevokeWhoText. The current
 * account is read through NimUtilKt.getCurrentAccount to decide where the "you" string appears.
 */
package com.fenvanor.nim.wrapper;

import android.text.TextUtils;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.utils.LogUtils;
import com.fenvanor.chat.R;
import com.fenvanor.nim.util.NimUtilKt;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

public class RevokeTextBuilder {

    public static String buildRevokeText(IMMessage msg, String postscript) {
        String messageFromID = msg.getFromAccount();
        // Robot messages are cast to RobotAttachment. When the robot sent the message, its robot
        // account stands in as the sender for the comparison below.
        if (msg.getMsgType() == MsgTypeEnum.robot) {
            RobotAttachment attachment = (RobotAttachment) msg.getAttachment(); // 携带机器人的attachment
            if (attachment.isRobotSend()) {
                // 是机器人发送的消息
                messageFromID = attachment.getFromRobotAccount();
            }
        }
        LogUtils.logDebug(postscript+"操作者账号"+messageFromID);
        // An empty operator is treated the same as the sender revoking its own message.
        if (TextUtils.isEmpty(postscript) || postscript.equals(messageFromID)) {
            String revoke = "";
            if (msg.getSessionType() == SessionTypeEnum.Team) {
                // In teams, "you" is prefixed only when the operator is the current account. With
                // an empty postscript there is no prefix, only the bare revoke string.
                if (NimUtilKt.getCurrentAccount().equals(postscript)) {
                    revoke = BaseApplication.getInstance().getString(R.string.chat_you);
                }
            } else if (msg.getSessionType() == SessionTypeEnum.P2P) {
                // In P2P the prefix depends on the sender alone: "you" when the current account
                // sent the message, otherwise the "other" string.
                boolean isP2pMsg = msg.getFromAccount().equals(NimUtilKt.getCurrentAccount());
                revoke = isP2pMsg ? BaseApplication.getInstance().getString(R.string.chat_you) : BaseApplication.getInstance().getString(R.string.chat_other);
            } else if (msg.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                // super team revokes carry no operator name
            }
            return revoke + BaseApplication.getInstance().getString(R.string.chat_revoke_a_message);
        } else {
            return buildRevokeWhoText(messageFromID, msg.getSessionId(), msg.getSessionType(), postscript);
        }
    }

    /**
     * 操作者postscript撤回了一条消息
     * @param messageFromID 消息发送者
     * @param sessionID 会话id
     * @param sessionType 会话类型
     * @param postscript 操作者
     */
    public static String buildRevokeWhoText(String messageFromID, String sessionID, SessionTypeEnum sessionType, String postscript) {
        String pos = "";
        if (sessionType == SessionTypeEnum.Team) {
            if (NimUtilKt.getCurrentAccount().equals(postscript)) {
                pos = BaseApplication.getInstance().getString(R.string.chat_you);
            }
            String who = "";
            if (NimUtilKt.getCurrentAccount().equals(messageFromID)) {
                who = BaseApplication.getInstance().getString(R.string.chat_you);
            }

            // who is "you" only when the current account sent the message; otherwise it is empty.
            // pos is "you" only when the current account revoked. Both are filled into the team
            // revoke-who format.
            return pos + BaseApplication.getInstance().getString(R.string.chat_revoke_who_a_message, who);
        } else {
            // Non-team sessions get the plain revoke string, with neither the operator nor the
            // sender in it.
            return BaseApplication.getInstance().getString(R.string.chat_revoke_a_message);
        }
    }
}
