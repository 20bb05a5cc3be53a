/*
 * Public-field holder for a call response.
 */
package com.fenvanor.call.bean;

import androidx.annotation.NonNull;

public class CallRespData {
    public long rtcUid;
    public String channelName;
    public String token;
    public CallUserInfo other;
    public String status;
    public int code;


    @NonNull
    @Override
    public String toString() {
        // status and code are left out of the output; other is printed through its own toString,
        // or as null.
        return "CallRespData{" +
                "rtcUid=" + rtcUid +
                ", channelName='" + channelName + '\'' +
                ", token='" + token + '\'' +
                ", other=" + other +
                '}';
    }


}
