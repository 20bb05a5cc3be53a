/*
 * Carries opened and show flags, a remain count and tip text as mutable properties; a new instance
 * starts with false, zero and null until its setters run.
 */
package com.elbeza.common.bean;

/**
 * 极速匹配是否显示
 */

public class SpeedIsOpenBean {

    private boolean opened;
    private int remain;
    private boolean show;
    private String tips;

    public int getRemain() {
        return remain;
    }

    public String getTips() {
        return tips;
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isShow() {
        return show;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
