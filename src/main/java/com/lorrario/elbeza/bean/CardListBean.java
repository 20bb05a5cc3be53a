/*
 * Plain data holder for one bound bank card: ids, bank name and icon, card numbers, phone,
 * platform, status, validity and confirmation flags, and add and update times. Every getter and
 * setter passes its field through unchanged, with no defaults beyond Java's own. One extra flag,
 * isShowAddCard, sits alongside the card fields.
 */
package com.lorrario.elbeza.bean;

public class CardListBean {

    /**
     * Times are kept as raw long values; nothing here fixes their unit.
     */
    private long addTime;
    private String appId;
    private String bankIcon;
    private String bankName;
    /**
     * cardNo and thirdCardNo are separate Strings; nothing here relates one to the other.
     */
    private String cardNo;
    /**
     * id is an int here, while userId and appId are Strings.
     */
    private int id;
    private String phone;
    private int platform;
    private int status;
    private String thirdCardNo;
    private long updateTime;
    private String userId;
    private boolean valid;
    private boolean wailConfirmed;

    /**
     * Defaults to false; a list can mark one entry with it by calling setShowAddCard(true).
     */
    private boolean isShowAddCard;

    public long getAddTime() {
        return addTime;
    }

    public String getAppId() {
        return appId;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getPlatform() {
        return platform;
    }

    public int getStatus() {
        return status;
    }

    public String getThirdCardNo() {
        return thirdCardNo;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isShowAddCard() {
        return isShowAddCard;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isWailConfirmed() {
        return wailConfirmed;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setShowAddCard(boolean showAddCard) {
        isShowAddCard = showAddCard;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThirdCardNo(String thirdCardNo) {
        this.thirdCardNo = thirdCardNo;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setWailConfirmed(boolean wailConfirmed) {
        this.wailConfirmed = wailConfirmed;
    }
}
