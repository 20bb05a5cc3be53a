/*
 * Holds a nextTime int and a received flag, starting at 0 and false; the setters store any value
 * without checks or linking the two.
 */
package com.elbeza.common.bean;

public class VipReceiveResultBean {

    private int nextTime;
    private boolean received;

    public int getNextTime() {
        return nextTime;
    }

    public void setNextTime(int nextTime) {
        this.nextTime = nextTime;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }
}
