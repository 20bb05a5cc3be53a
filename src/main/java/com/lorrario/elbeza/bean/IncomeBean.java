/*
 * Holds an account name, its id and five amount strings as plain text. No arithmetic is done on
 * the amounts here, and no amount is checked or parsed when it is set.
 */
package com.lorrario.elbeza.bean;

import com.elbeza.common.utils.NumberUtils;

/**
 * Setters keep amount strings exactly as given. Only the amount getters pass them through
 * NumberUtils.trimTrailingZeros, so stored and returned text can differ.
 */
public class IncomeBean {

    /**
     * account and accountId are stored and returned unchanged, unlike the amount fields.
     */
    private String account;
    private String accountId;
    /**
     * Every amount field starts null until its setter runs; what the getters then return depends
     * on how NumberUtils.trimTrailingZeros treats null.
     */
    private String activeAmount;
    private String frozenAmount;
    private String todayAmount;
    private String totalAmount;
    private String yesterdayAmount;

    public String getAccount() {
        return account;
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * Formatting runs on every read and is not cached. The field keeps its original text, so
     * setActiveAmount(getActiveAmount()) can replace that text with the formatted form.
     */
    public String getActiveAmount() {
        return NumberUtils.trimTrailingZeros(activeAmount);
    }

    public void setActiveAmount(String activeAmount) {
        this.activeAmount = activeAmount;
    }

    public String getFrozenAmount() {
        return NumberUtils.trimTrailingZeros(frozenAmount);
    }

    public String getTodayAmount() {
        return NumberUtils.trimTrailingZeros(todayAmount);
    }

    public String getTotalAmount() {
        return NumberUtils.trimTrailingZeros(totalAmount);
    }

    public String getYesterdayAmount() {
        return NumberUtils.trimTrailingZeros(yesterdayAmount);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setTodayAmount(String todayAmount) {
        this.todayAmount = todayAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setYesterdayAmount(String yesterdayAmount) {
        this.yesterdayAmount = yesterdayAmount;
    }
}
