/*
 * Holds the options for picking photos: compression, cropping, whether the camera is displayed,
 * and a maximum count, passed around whole as a Serializable object.
 */
package com.lorrario.elbeza.bean;

import java.io.Serializable;

public class AddPhotoParamsBean implements Serializable {
    /**
     * 是否压缩,默认开启压缩
     * */
    private boolean isCompress = true;
    /**
     * 是否裁剪,默认不开启
     * */
    private boolean crop;
    /**
     * Defaults to true, like compression, while crop defaults to false.
     */
    private boolean isDisplayCamera = true;
    /**
     * Left at 0 unless a caller sets it.
     */
    private int maxCount;

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isCompress() {
        return isCompress;
    }

    public boolean isCrop() {
        return crop;
    }

    public boolean isDisplayCamera() {
        return isDisplayCamera;
    }

    public void setCompress(boolean compress) {
        isCompress = compress;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setDisplayCamera(boolean displayCamera) {
        isDisplayCamera = displayCamera;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
