/*
 * Holds message, audio and video prices, each as an int and as a separate underscore-suffixed
 * string, plus audio and video state ints and a hideSetting flag. Accessors only read and write
 * fields.
 */
package com.lorrario.elbeza.bean;

public class UserPriceBean {

    /**
     * Each int price and its string twin are independent; for example, setAudioPrice does not
     * update audioPrice_, so callers must set both to keep them matching.
     */
    private int audioPrice;
    private String audioPrice_;
    /**
     * audioState and videoState default to 0 and hideSetting to false when they are never set; no
     * values are checked here.
     */
    private int audioState;
    private boolean hideSetting;
    private int msgPrice;
    private String msgPrice_;
    private int videoPrice;
    private String videoPrice_;
    private int videoState;

    public int getAudioPrice() {
        return audioPrice;
    }

    public String getAudioPrice_() {
        return audioPrice_;
    }

    public int getAudioState() {
        return audioState;
    }

    public int getMsgPrice() {
        return msgPrice;
    }

    public String getMsgPrice_() {
        return msgPrice_;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public String getVideoPrice_() {
        return videoPrice_;
    }

    public int getVideoState() {
        return videoState;
    }

    public boolean isHideSetting() {
        return hideSetting;
    }

    public void setAudioPrice(int audioPrice) {
        this.audioPrice = audioPrice;
    }

    public void setAudioPrice_(String audioPrice_) {
        this.audioPrice_ = audioPrice_;
    }

    public void setAudioState(int audioState) {
        this.audioState = audioState;
    }

    public void setHideSetting(boolean hideSetting) {
        this.hideSetting = hideSetting;
    }

    public void setMsgPrice(int msgPrice) {
        this.msgPrice = msgPrice;
    }

    public void setMsgPrice_(String msgPrice_) {
        this.msgPrice_ = msgPrice_;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public void setVideoPrice_(String videoPrice_) {
        this.videoPrice_ = videoPrice_;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }
}
