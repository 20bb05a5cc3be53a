package com.lorrario.elbeza.ui.dynamic.bean;

import java.io.Serializable;

/**
 * One picked media item of a publish / report / feedback form: a local picture or video path in
 * url, with the video's size for compression. isAddItem marks the trailing "add" cell of the
 * picker grid, which carries no media. Fields are read directly by the forms.
 */
public class PublishBean implements Serializable {

    public String url;
    public boolean isVideo;
    public int width;
    public int height;
    public boolean isAddItem;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
