/*
 * Holds the contents of one recharge bundle: coin, gift and VIP-day awards with their amounts, the
 * recharge amount and price, a banner and texts, a list of item entries and a recharge reward.
 * Apart from getItemInfos and getRechargePrice, every getter returns its field unchanged. Fields
 * ending in an underscore sit beside a same-named field and may have a different type, as with
 * awardGiftAmount (String) and awardGiftAmount_ (int), so the two must not be swapped.
 */
package com.lorrario.elbeza.bean;

import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.utils.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BigBagBean implements Serializable {

    private int awardCoin;
    /**
     * awardCoinAmount and awardCoinAmount_ are both Strings, and no code here converts between
     * them.
     */
    private String awardCoinAmount;
    private String awardCoinAmount_;
    private int awardGift;
    private String awardGiftAmount;
    private int awardGiftAmount_;
    private int awardGiftCoin;
    private String awardGiftName;
    private int awardGiftNum;
    private String banner;
    private String code;
    private String id;
    /**
     * Left null when absent; read it through getItemInfos to avoid a null check.
     */
    private List<ItemInfoDTO> itemInfos;
    private String rechargeAmount;
    private String rechargeAmount_;
    /**
     * Raw value; read it through getRechargePrice for the trimmed form.
     */
    private String rechargePrice;
    private String tipsContent;
    private String topTitle;
    private String totalAmount_;
    private int vipDays;
    private String vipDaysAmount;
    private String vipDaysAmount_;
    /**
     * Shares its type with PayProduct. Serializing this bean with a reward set requires that type
     * to be Serializable too, as ItemInfoDTO is.
     */
    private PayProduct.RechargeReward rechargeReward;

    public int getAwardCoin() {
        return awardCoin;
    }

    public String getAwardCoinAmount() {
        return awardCoinAmount;
    }

    public String getAwardCoinAmount_() {
        return awardCoinAmount_;
    }

    public int getAwardGift() {
        return awardGift;
    }

    public String getAwardGiftAmount() {
        return awardGiftAmount;
    }

    public int getAwardGiftAmount_() {
        return awardGiftAmount_;
    }

    public int getAwardGiftCoin() {
        return awardGiftCoin;
    }

    public String getAwardGiftName() {
        return awardGiftName;
    }

    public int getAwardGiftNum() {
        return awardGiftNum;
    }

    public String getBanner() {
        return banner;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public List<ItemInfoDTO> getItemInfos() {
        // Returns a fresh empty list when the field is null, so items added to that list are lost;
        // use setItemInfos to store a list.
        return itemInfos == null ? new ArrayList<>() : itemInfos;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRechargeAmount_() {
        return rechargeAmount_;
    }

    public String getRechargePrice() {
        // Trims trailing zeros on every read while the field keeps the raw text. The setter stores
        // it untrimmed, so the getter and setter do not round-trip the same string.
        return NumberUtils.trimTrailingZeros(rechargePrice);
    }

    public PayProduct.RechargeReward getRechargeReward() {
        return rechargeReward;
    }

    public String getTipsContent() {
        return tipsContent;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getTotalAmount_() {
        return totalAmount_;
    }

    public int getVipDays() {
        return vipDays;
    }

    public String getVipDaysAmount() {
        return vipDaysAmount;
    }

    public String getVipDaysAmount_() {
        return vipDaysAmount_;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }

    public void setAwardCoinAmount(String awardCoinAmount) {
        this.awardCoinAmount = awardCoinAmount;
    }

    public void setAwardCoinAmount_(String awardCoinAmount_) {
        this.awardCoinAmount_ = awardCoinAmount_;
    }

    public void setAwardGift(int awardGift) {
        this.awardGift = awardGift;
    }

    public void setAwardGiftAmount(String awardGiftAmount) {
        this.awardGiftAmount = awardGiftAmount;
    }

    public void setAwardGiftAmount_(int awardGiftAmount_) {
        this.awardGiftAmount_ = awardGiftAmount_;
    }

    public void setAwardGiftCoin(int awardGiftCoin) {
        this.awardGiftCoin = awardGiftCoin;
    }

    public void setAwardGiftName(String awardGiftName) {
        this.awardGiftName = awardGiftName;
    }

    public void setAwardGiftNum(int awardGiftNum) {
        this.awardGiftNum = awardGiftNum;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemInfos(List<ItemInfoDTO> itemInfos) {
        this.itemInfos = itemInfos;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeAmount_(String rechargeAmount_) {
        this.rechargeAmount_ = rechargeAmount_;
    }

    public void setRechargePrice(String rechargePrice) {
        this.rechargePrice = rechargePrice;
    }

    public void setRechargeReward(PayProduct.RechargeReward rechargeReward) {
        this.rechargeReward = rechargeReward;
    }

    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public void setTotalAmount_(String totalAmount_) {
        this.totalAmount_ = totalAmount_;
    }

    public void setVipDays(int vipDays) {
        this.vipDays = vipDays;
    }

    public void setVipDaysAmount(String vipDaysAmount) {
        this.vipDaysAmount = vipDaysAmount;
    }

    public void setVipDaysAmount_(String vipDaysAmount_) {
        this.vipDaysAmount_ = vipDaysAmount_;
    }

    /**
     * One entry of itemInfos; it implements Serializable so the enclosing bean can be serialized
     * with a non-empty list.
     */
    public static class ItemInfoDTO implements Serializable {

        private String desc;
        private String image;
        private String title;
        /**
         * Kept as a plain int; the code here gives its values no meaning.
         */
        private int type;

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
