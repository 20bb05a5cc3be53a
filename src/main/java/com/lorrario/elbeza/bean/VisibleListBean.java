/*
 * Wraps one boxed Boolean switch, which is null until set, so unboxing it without a check can
 * throw.
 */
package com.lorrario.elbeza.bean;

public class VisibleListBean {
    private Boolean hideSwitch;

    public Boolean getHideSwitch() {
        return hideSwitch;
    }

    public void setHideSwitch(Boolean hideSwitch) {
        this.hideSwitch = hideSwitch;
    }
}
