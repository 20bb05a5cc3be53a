// Stand-in for the NetEase NIM IM SDK, which no registry serves: the kinds of message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1, "Unknown"), text(0, ""), image(1, "Image"), audio(2, "Audio"), video(3, "Video"),
    location(4, "Location"), file(6, "File"), avchat(7, "AVChat"), notification(5, "Notification"),
    tip(10, "Tip"), robot(11, "Robot"), nrtc_netcall(12, "NetCall"), custom(100, "Custom");

    private final int value;
    private final String sendMessageTip;

    MsgTypeEnum(int value, String sendMessageTip) {
        this.value = value;
        this.sendMessageTip = sendMessageTip;
    }

    public int getValue() {
        return value;
    }

    public String getSendMessageTip() {
        return sendMessageTip;
    }

    public static MsgTypeEnum typeOfValue(int value) {
        for (MsgTypeEnum e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return undef;
    }
}
