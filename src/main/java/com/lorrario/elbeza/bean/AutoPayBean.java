/*
 * Carries whether auto renewal is on, together with a list of VipPowerBean benefit entries.
 */
package com.lorrario.elbeza.bean;

import java.util.List;

public class AutoPayBean {

    private boolean autoRenewal;
    /**
     * May be null; the getter returns it unchanged.
     */
    private List<VipPowerBean> vipEquity;

    public List<VipPowerBean> getVipEquity() {
        return vipEquity;
    }

    public boolean isAutoRenewal() {
        return autoRenewal;
    }

    public void setAutoRenewal(boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public void setVipEquity(List<VipPowerBean> vipEquity) {
        this.vipEquity = vipEquity;
    }


}
