/*
 * Three public fields start as -1 and empty strings; createCmd sets the command, fills brand and
 * id from device and common utilities, and returns this so calls can be chained.
 */
package com.normebex.netty.bean;

import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.DeviceUtil;

public class HeartbeatMsgBean {

    public int cmd = -1;
    public String phoneBrand = "";
    public String appId = "";

    public HeartbeatMsgBean createCmd(int cmd) {
        this.cmd = cmd;
        this.phoneBrand = DeviceUtil.getPhoneName();
        this.appId = CommonUtilsKt.getUploadPath();
        return this;
    }
}
