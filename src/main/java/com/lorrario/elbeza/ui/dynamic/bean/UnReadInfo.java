package com.lorrario.elbeza.ui.dynamic.bean;

import java.io.Serializable;

/**
 * Count of unread moment notices (user/moment/unreadPushNotice). 0 when absent.
 */
public class UnReadInfo implements Serializable {

    private int unread;

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
