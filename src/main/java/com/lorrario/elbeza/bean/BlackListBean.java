/*
 * Extends the shared UserInfo with one extra integer, toStatus, for block-list entries.
 */
package com.lorrario.elbeza.bean;

import com.elbeza.common.bean.UserInfo;

public class BlackListBean extends UserInfo {

    private int toStatus;

    public int getToStatus() {
        return toStatus;
    }

    public void setToStatus(int toStatus) {
        this.toStatus = toStatus;
    }
}
