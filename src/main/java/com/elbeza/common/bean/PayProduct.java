/*
 * Models one purchasable product: identifiers, price and coin strings, display values, bonus coin
 * counts and an optional RechargeReward. Identity rests on id alone, because equals compares only
 * id and hashCode hashes only id. Two products with the same id therefore count as equal in sets
 * and maps, whatever their other fields hold. getPrice and getCoin pass their stored strings
 * through NumberUtils.trimTrailingZeros on every read, while the other getters return stored
 * values unchanged.
 */
package com.elbeza.common.bean;

import com.elbeza.common.utils.NumberUtils;

import java.io.Serializable;
import java.util.Objects;

public class PayProduct {

    private String id;
    private String code;
    private String label;
    private String price;
    private String coin;
    private String currency;
    private String originalPrice;

    private int colorLevel;//颜色等级
    /**
     * firstFlag, subType and colorLevel are plain ints; this class attaches no rule to their
     * values.
     */
    private int firstFlag;
    private int vipDays;//赠送VIP 天数
    private String vipContent;
    private int subType;
    private String tag;//商品标签
    private String tips;
    private String buttonShowText;


    /**
     * freeCoin, actFreeCoin and vipFreeCoin are three separate counts, and no getter sums them.
     */
    private int freeCoin;//赠送币数
    private int actFreeCoin;
    private int vipFreeCoin;
    /**
     * currency_ is a separate field from currency, with its own getter and setter; neither is
     * derived from the other.
     */
    private String currency_;

    private RechargeReward rechargeReward;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing with getClass rather than instanceof means an instance of a subclass never
        // equals a PayProduct, even with the same id.
        if (obj == null || PayProduct.class != obj.getClass()) return false;
        PayProduct that = (PayProduct) obj;
        // id must be set on this object before comparing. Equal ids make two products equal
        // regardless of price, label or any other field.
        return this.id.equals(that.id);
    }

    public int getActFreeCoin() {
        return actFreeCoin;
    }

    public String getButtonShowText() {
        return buttonShowText;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns coin passed through NumberUtils.trimTrailingZeros, so the value read back can
     * differ from the string given to setCoin.
     */
    public String getCoin() {
        return NumberUtils.trimTrailingZeros(coin);
    }

    public int getColorLevel() {
        return colorLevel;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrency_() {
        return currency_;
    }

    public int getFirstFlag() {
        return firstFlag;
    }

    public int getFreeCoin() {
        return freeCoin;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Returns price passed through NumberUtils.trimTrailingZeros. originalPrice is returned raw,
     * so the two strings may be formatted differently.
     */
    public String getPrice() {
        return NumberUtils.trimTrailingZeros(price);
    }

    public RechargeReward getRechargeReward() {
        return rechargeReward;
    }

    public int getSubType() {
        return subType;
    }

    public String getTag() {
        return tag;
    }

    public String getTips() {
        return tips;
    }

    public String getVipContent() {
        return vipContent;
    }

    public int getVipDays() {
        return vipDays;
    }

    public int getVipFreeCoin() {
        return vipFreeCoin;
    }

    /**
     * Hashes only id so that it agrees with equals; if equals ever compares more fields, this
     * method must change with it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public void setActFreeCoin(int actFreeCoin) {
        this.actFreeCoin = actFreeCoin;
    }

    public void setButtonShowText(String buttonShowText) {
        this.buttonShowText = buttonShowText;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setColorLevel(int colorLevel) {
        this.colorLevel = colorLevel;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrency_(String currency_) {
        this.currency_ = currency_;
    }

    public void setFirstFlag(int firstFlag) {
        this.firstFlag = firstFlag;
    }

    public void setFreeCoin(int freeCoin) {
        this.freeCoin = freeCoin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRechargeReward(RechargeReward rechargeReward) {
        this.rechargeReward = rechargeReward;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setVipContent(String vipContent) {
        this.vipContent = vipContent;
    }

    public void setVipDays(int vipDays) {
        this.vipDays = vipDays;
    }

    public void setVipFreeCoin(int vipFreeCoin) {
        this.vipFreeCoin = vipFreeCoin;
    }

    /**
     * Reward record with icon, rewardDesc and rewardType strings; RechargeReward and PayMethodBean
     * both hold it for payment extras.
     */
    public static class AliPay implements Serializable {


        private String icon;
        private String rewardDesc;
        private String rewardType;

        public String getIcon() {
            return icon;
        }

        public String getRewardDesc() {
            return rewardDesc;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setRewardDesc(String rewardDesc) {
            this.rewardDesc = rewardDesc;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }
    }

    /**
     * actStatus is a boxed Boolean that is null until set, so unboxing it before setActStatus runs
     * throws NullPointerException.
     */
    public static class ExtBean implements Serializable {
        private Boolean actStatus;

        public Boolean getActStatus() {
            return actStatus;
        }

        public void setActStatus(Boolean actStatus) {
            this.actStatus = actStatus;
        }
    }

    /**
     * Holds two AliPay records under the fields AliPay and WechatPay, and both start null.
     */
    public static class RechargeReward implements Serializable {
        /**
         * This field shares its name with its type. Inside the class the simple name AliPay in an
         * expression resolves to the field, which is why the setter can assign AliPay = aliPay.
         */
        private AliPay AliPay;
        private AliPay WechatPay;

        public AliPay getAliPay() {
            return AliPay;
        }

        public AliPay getWechatPay() {
            return WechatPay;
        }

        public void setAliPay(AliPay aliPay) {
            AliPay = aliPay;
        }

        public void setWechatPay(AliPay wechatPay) {
            WechatPay = wechatPay;
        }
    }
}
