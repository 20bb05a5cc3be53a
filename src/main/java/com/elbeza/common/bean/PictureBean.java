package com.elbeza.common.bean;

import java.io.Serializable;

/**
 * A picked picture or video: local path or URL, size in pixels, file size in KB (all as text, as
 * the upload form sends them).
 */
public class PictureBean implements Serializable {
    /** Read directly by the picker adapters. */
    public String url;
    /** Marks the trailing "add" tile of a picker grid, which carries no picture. */
    public boolean isAddItem;
    private String width;
    private String height;
    private String size;
    private boolean video;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
