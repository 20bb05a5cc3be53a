/*
 * Holds one record of amounts and trade details as strings: times, amounts, free parts, a flow, a
 * side, a subject, a target user id, an id, an integral and several underscore-suffixed fields.
 * Every field is set and returned as plain text; three getters reformat on read, and nothing is
 * parsed, summed or validated here.
 */
package com.lorrario.elbeza.bean;

import com.elbeza.common.utils.NumberUtils;

/**
 * Only getAmount, getTradeAmount and getIntegral pass through NumberUtils.trimTrailingZeros.
 * activeAmount, frozenAmount, totalAmount, freePart and tradeFreePart come back exactly as stored,
 * unlike the matching getters in IncomeBean.
 */
public class ProfitBean {

    private String addTime;
    private String activeAmount;
    private String amount;
    private String flow;
    /**
     * flow and flow_, and likewise addTime and addTime_, are separate fields. Each setter writes
     * only its own field, so the plain and underscore forms can disagree.
     */
    private String flow_;
    private String freePart;
    private String frozenAmount;
    private String id;
    private String side;
    private String subject;
    private String toUserId;
    private String totalAmount;
    private String tradeAmount;
    private String tradeFreePart;
    /**
     * tradeType_ and handleStatus_ have no plain-named counterpart in this class and are returned
     * exactly as stored.
     */
    private String tradeType_;
    private String addTime_;
    private String integral;
    private String handleStatus_;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Returned unformatted, so for the same stored text this can differ from what IncomeBean's
     * getActiveAmount returns.
     */
    public String getActiveAmount() {
        return activeAmount;
    }

    public void setActiveAmount(String activeAmount) {
        this.activeAmount = activeAmount;
    }

    /**
     * Formatting runs on each call and is not cached; setAmount(getAmount()) would replace the
     * stored text with its formatted form.
     */
    public String getAmount() {
        return NumberUtils.trimTrailingZeros(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getFlow_() {
        return flow_;
    }

    public void setFlow_(String flow_) {
        this.flow_ = flow_;
    }

    public String getFreePart() {
        return freePart;
    }

    public void setFreePart(String freePart) {
        this.freePart = freePart;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * The stored tradeAmount keeps its original text; only the returned value is formatted, and a
     * new result is computed on every read.
     */
    public String getTradeAmount() {
        return NumberUtils.trimTrailingZeros(tradeAmount);
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeFreePart() {
        return tradeFreePart;
    }

    public void setTradeFreePart(String tradeFreePart) {
        this.tradeFreePart = tradeFreePart;
    }

    public String getTradeType_() {
        return tradeType_;
    }

    public void setTradeType_(String tradeType_) {
        this.tradeType_ = tradeType_;
    }

    public String getAddTime_() {
        return addTime_;
    }

    public void setAddTime_(String addTime_) {
        this.addTime_ = addTime_;
    }

    public String getHandleStatus_() {
        return handleStatus_;
    }

    public void setHandleStatus_(String handleStatus_) {
        this.handleStatus_ = handleStatus_;
    }

    /**
     * integral starts null like every field here; for null, the getter returns whatever
     * NumberUtils.trimTrailingZeros gives.
     */
    public String getIntegral() {
        return NumberUtils.trimTrailingZeros(integral);
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
