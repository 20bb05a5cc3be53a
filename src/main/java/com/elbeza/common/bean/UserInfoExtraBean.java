/*
 * Holds freezeTime and freezeReason strings, both starting as empty text rather than null; the
 * setters store any value, null included.
 */
package com.elbeza.common.bean;

public class UserInfoExtraBean {

    public String getFreezeTime() {
        return freezeTime;
    }

    public void setFreezeTime(String freezeTime) {
        this.freezeTime = freezeTime;
    }

    public String getFreezeReason() {
        return freezeReason;
    }

    public void setFreezeReason(String freezeReason) {
        this.freezeReason = freezeReason;
    }

    private String freezeTime="";
    private String freezeReason = "";
}
