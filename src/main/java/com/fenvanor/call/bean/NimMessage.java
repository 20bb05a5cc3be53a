/*
 * Public-field holder for a message with a payload map.
 */
package com.fenvanor.call.bean;

import androidx.annotation.NonNull;

import java.util.Map;

public class NimMessage {
    public String content;
    public String fromAccount;
    public String sessionId;
    public Map<String, Object> payload;
    public int sessionTypeVal;

    @NonNull
    @Override
    public String toString() {
        // payload appears through the map's own toString, or as null when unset; sessionTypeVal is
        // printed as a bare number.
        return "NimMessage{" +
                "content='" + content + '\'' +
                ", fromAccount='" + fromAccount + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", payload=" + payload +
                ", sessionTypeVal=" + sessionTypeVal +
                '}';
    }
}
