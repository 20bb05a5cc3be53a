/*
 * Holds an int videoCard and a String videoCardMsg through plain accessors; the int starts at 0
 * and the message at null.
 */
package com.elbeza.common.bean;

public class VideoCardBean {
    private int videoCard;

    public int getVideoCard() {
        return videoCard;
    }

    public String getVideoCardMsg() {
        return videoCardMsg;
    }

    public void setVideoCard(int videoCard) {
        this.videoCard = videoCard;
    }

    public void setVideoCardMsg(String videoCardMsg) {
        this.videoCardMsg = videoCardMsg;
    }

    private String videoCardMsg;
}
