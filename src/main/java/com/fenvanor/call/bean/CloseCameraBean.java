/*
 * Stores a close flag as an int alongside a type and user id.
 */
package com.fenvanor.call.bean;

public class CloseCameraBean {

    private int is_close;

    private int type;

    private String userId;

    public int getIs_close() {
        return is_close;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Only exactly 1 counts as closed, so a raw value of 2 or -1 set through setIs_close reads as
     * false.
     */
    public boolean isClose() {
        return is_close == 1;
    }

    public void setClose(boolean is_close) {
        this.is_close = is_close ? 1 : 0;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
