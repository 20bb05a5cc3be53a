/*
 * Holds balance figures as strings, plus an id and two int flags. amount, coin and integral are
 * reformatted on each read, and getWithdrawalCrash derives a value from amount and userServiceFee
 * through BigDecimalUtils.subtract2.
 */
package com.lorrario.elbeza.bean;

import com.elbeza.common.utils.BigDecimalUtils;
import com.elbeza.common.utils.NumberUtils;

public class ScoreBean {

    private String amount;
    private String coin;
    /**
     * firstFlag and whetherAudit are ints that default to 0 and are not interpreted in this class.
     */
    private int firstFlag;
    private String id;
    private String integral;
    /**
     * userServiceFee is returned as stored, unlike amount, so the fee and amount text may come
     * back formatted differently.
     */
    private String userServiceFee;
    private int whetherAudit;

    public String getAmount() {
        return NumberUtils.trimTrailingZeros(amount);
    }

    public String getCoin() {
        return NumberUtils.trimTrailingZeros(coin);
    }

    public int getFirstFlag() {
        return firstFlag;
    }

    public String getId() {
        return id;
    }

    public String getIntegral() {
        return NumberUtils.trimTrailingZeros(integral);
    }

    public String getUserServiceFee() {
        return userServiceFee;
    }

    public int getWhetherAudit() {
        return whetherAudit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Computed on each call from the raw amount and userServiceFee fields, not from getAmount's
     * formatted value. The result is then passed through NumberUtils.trimTrailingZeros.
     */
    public String getWithdrawalCrash() {
        // Both raw fields feed the subtraction directly; if either is still null, the outcome
        // depends on BigDecimalUtils.subtract2.
        return NumberUtils.trimTrailingZeros(BigDecimalUtils.subtract2(amount, userServiceFee, 2));
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setFirstFlag(int firstFlag) {
        this.firstFlag = firstFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setUserServiceFee(String userServiceFee) {
        this.userServiceFee = userServiceFee;
    }

    public void setWhetherAudit(int whetherAudit) {
        this.whetherAudit = whetherAudit;
    }
}
