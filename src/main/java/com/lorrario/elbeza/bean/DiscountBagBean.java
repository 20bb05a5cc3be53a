/*
 * Describes a discount gift bundle: its price and discounted price, purchase limit and bought
 * count, a list of BagBean items and a recharge reward. Both price getters trim trailing zeros and
 * getGiftBags never returns null, while the setters store raw values. The nested ExtraBean is an
 * empty subclass of DiscountPopBean, and BagBean holds the name, icon, description and count of
 * one item.
 */
package com.lorrario.elbeza.bean;

import com.elbeza.common.bean.DiscountPopBean;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscountBagBean {

    private int boughtCount;
    private String discountPrice;
    private String discountTips;
    private boolean existsCoin;
    private List<BagBean> giftBags;
    private String name;
    private String price;
    private int productId;
    /**
     * purchaseLimitCount and boughtCount default to 0; nothing here compares them.
     */
    private int purchaseLimitCount;
    private PayProduct.RechargeReward rechargeReward;

    public int getBoughtCount() {
        return boughtCount;
    }

    public String getDiscountPrice() {
        // Trimmed each time it is read; the stored field keeps what setDiscountPrice received.
        return NumberUtils.trimTrailingZeros(discountPrice);
    }

    public String getDiscountTips() {
        return discountTips;
    }

    public List<BagBean> getGiftBags() {
        // A null list yields a new empty list on each call, so changes to it are not kept.
        return giftBags == null ? new ArrayList<>() : giftBags;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return NumberUtils.trimTrailingZeros(price);
    }

    public int getProductId() {
        return productId;
    }

    public int getPurchaseLimitCount() {
        return purchaseLimitCount;
    }

    public PayProduct.RechargeReward getRechargeReward() {
        return rechargeReward;
    }

    public boolean isExistsCoin() {
        return existsCoin;
    }

    public void setBoughtCount(int boughtCount) {
        this.boughtCount = boughtCount;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountTips(String discountTips) {
        this.discountTips = discountTips;
    }

    public void setExistsCoin(boolean existsCoin) {
        this.existsCoin = existsCoin;
    }

    public void setGiftBags(List<BagBean> giftBags) {
        this.giftBags = giftBags;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setPurchaseLimitCount(int purchaseLimitCount) {
        this.purchaseLimitCount = purchaseLimitCount;
    }

    public void setRechargeReward(PayProduct.RechargeReward rechargeReward) {
        this.rechargeReward = rechargeReward;
    }

    /**
     * Adds nothing to DiscountPopBean, so it carries exactly the parent's fields.
     */
    public static class ExtraBean extends DiscountPopBean {
    }

    /**
     * One item inside a bundle; the count is an int and the icon a String.
     */
    public static class BagBean {

        private int count;
        private String desc;
        private String icon;
        private String name;

        public int getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
