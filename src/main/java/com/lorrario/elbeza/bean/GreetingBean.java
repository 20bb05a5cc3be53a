/*
 * Holds one greeting entry as plain data: its text, an audio reference with an integer duration,
 * image strings, a status with its own image string, a rejection reason and a default flag. Every
 * accessor reads or writes its field directly, with no checks or conversion.
 */
package com.lorrario.elbeza.bean;

import java.io.Serializable;

/**
 * Java serialization works on this class because every field is a String or an int, so it needs no
 * other Serializable types.
 */
public class GreetingBean implements Serializable {

    private String audio;
    private int audioDuration;
    private String id;
    private String images;
    private String rejectReason;
    /**
     * status, statusImages and rejectReason are independent fields; setting one never updates or
     * clears the others.
     */
    private String status;
    private String statusImages;
    private String text;

    // 是否是系统默认问候语
    private int defaultFlag = 0;

    public String getAudio() {
        return audio;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusImages() {
        return statusImages;
    }

    public String getText() {
        return text;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusImages(String statusImages) {
        this.statusImages = statusImages;
    }

    public void setText(String text) {
        this.text = text;
    }
}
