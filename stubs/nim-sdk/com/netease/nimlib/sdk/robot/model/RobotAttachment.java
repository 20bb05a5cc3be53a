// Stand-in for the NetEase NIM IM SDK, which no registry serves: the attachment of a robot message.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class RobotAttachment implements MsgAttachment {
    private boolean robotSend;
    private String fromRobotAccount;
    private String response;

    public RobotAttachment(boolean robotSend, String fromRobotAccount, String response) {
        this.robotSend = robotSend;
        this.fromRobotAccount = fromRobotAccount;
        this.response = response;
    }

    public boolean isRobotSend() {
        return robotSend;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    public String getResponse() {
        return response;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            o.put("robotSend", robotSend);
            o.putOpt("robotAccid", fromRobotAccount);
            o.putOpt("response", response);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }
}
