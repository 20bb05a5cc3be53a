/*
 * Holds a cover video's state as plain mutable fields, each with its own getter and setter. It
 * implements Serializable, so a whole instance can be written out in one piece, for example as an
 * Intent or Bundle extra.
 */
package com.lorrario.elbeza.bean;

import java.io.Serializable;

public class VideoStatusBean implements Serializable {

    private String coverVideoUrl;
    private String coverVideoPic;
    /**
     * Kept as a raw int; nothing in this class checks or maps its values, so callers decide what
     * each number stands for.
     */
    private int coverVideoStatus;
    /**
     * The duration and space limits stay strings as given, not parsed numbers, so a caller
     * comparing them must convert them first and handle null.
     */
    private String maxDuration;
    private String minDuration;
    private String maxSpace;
    private String require;
    /**
     * Height and width start at 0, so a reader cannot tell an unset size from an explicit 0.
     */
    private int height = 0;
    private int width = 0;

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public String getCoverVideoPic() {
        return coverVideoPic;
    }

    public void setCoverVideoPic(String coverVideoPic) {
        this.coverVideoPic = coverVideoPic;
    }

    public int getCoverVideoStatus() {
        return coverVideoStatus;
    }

    public void setCoverVideoStatus(int coverVideoStatus) {
        this.coverVideoStatus = coverVideoStatus;
    }

    public String getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(String maxDuration) {
        this.maxDuration = maxDuration;
    }

    public String getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(String minDuration) {
        this.minDuration = minDuration;
    }

    public String getMaxSpace() {
        return maxSpace;
    }

    public void setMaxSpace(String maxSpace) {
        this.maxSpace = maxSpace;
    }

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
