/*
 * Plain data holder with public mutable fields and a toString for logging.
 */
package com.fenvanor.call.bean;

import androidx.annotation.NonNull;

public class AppMessage {
    public int code;
    public int type;
    public String env;
    public String source;
    public String msg;

    @NonNull
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null env prints as env='null'.
        return "AppMessage{" +
                "code=" + code +
                ", type=" + type +
                ", env='" + env + '\'' +
                ", source='" + source + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
