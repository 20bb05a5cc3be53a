/*
 * Plain holder with public fields and no accessors; toString lists every field in one line of
 * text.
 */
package com.fenvanor.chat.bean;

import androidx.annotation.NonNull;

public class VisitorMsgData {

    public String avatar;
    public String msg;
    public int eventType;
    public int unread;
    public long time;

    @NonNull
    @Override
    public String toString() {
        return "VisitorMsgData{" +
                "avatar='" + avatar + '\'' +
                ", msg='" + msg + '\'' +
                ", eventType=" + eventType +
                ", unread=" + unread +
                ", time=" + time +
                '}';
    }
}
