/*
 * Describes a payment method (icon resource, title, method code) and can also produce a default
 * list of three methods through getPayMethod. That list is built lazily when payMethodList is null
 * or empty, using drawable and string resources resolved through BaseApplication, so the
 * application instance must exist before the call. Platform values, card info, extra reward data
 * and the selected method are held alongside and are set and read without checks.
 */
package com.elbeza.common.bean;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;

import java.util.ArrayList;
import java.util.List;

public class PayMethodBean {
    /**
     * Method codes: getPayMethod builds its entries with the literal values 10, 2 and 1, which
     * equal METHOD__DM_CARD, METHOD_WX and METHOD_ALI.
     */
    public static final int METHOD_ALI = 1;
    public static final int METHOD_WX = 2;
    public static final int METHOD__DM_CARD = 10;

    /**
     * icon holds a drawable resource id, as the entries built in getPayMethod pass R.drawable
     * values.
     */
    private int icon;
    //支付方式
    private String title;
    private PayProduct.AliPay payExtra;
    private List<PayMethodBean> payMethodList;
    private int selectPayMethod;

    private int method;//支付方式

    //支付渠道
    private int defaultPlatform = 0;
    /**
     * availablePlatform is null until set, while defaultPlatform starts at 0.
     */
    private List<Integer> availablePlatform;

    private CardInfoDTO cardInfo;

    /**
     * The only constructor takes icon, title and method, so every instance starts with those three
     * set and all other fields at their defaults.
     */
    public PayMethodBean(int icon, String title, int method) {
        this.icon = icon;
        this.title = title;
        this.method = method;
    }

    public List<Integer> getAvailablePlatform() {
        return availablePlatform;
    }

    public CardInfoDTO getCardInfo() {
        return cardInfo;
    }

    public int getDefaultPlatform() {
        return defaultPlatform;
    }

    public int getIcon() {
        return icon;
    }

    public int getMethod() {
        return method;
    }

    public PayProduct.AliPay getPayExtra() {
        return payExtra;
    }

    /**
     * A null or empty list is filled with three entries in the order card, then code 2, then code
     * 1, and each entry has its own null payMethodList. The filled list is kept and returned by
     * reference, so later calls return the same entries. If setPayMethod passed in an empty list,
     * that caller's list object is the one that gets filled.
     */
    public List<PayMethodBean> getPayMethod() {
        if (payMethodList == null) {
            payMethodList = new ArrayList<>();
        }
        if (payMethodList.isEmpty()) {
            List<PayMethodBean> list = new ArrayList<>();
            PayMethodBean dmCard = new PayMethodBean(R.drawable.bg_logo, BaseApplication.getInstance().getString(R.string.card_pay), 10);
            list.add(dmCard);

            PayMethodBean wxPay = new PayMethodBean(R.drawable.icon_wx_pay, BaseApplication.getInstance().getString(R.string.wx_pay), 2);
            list.add(wxPay);

            PayMethodBean aliPay = new PayMethodBean(R.drawable.icon_ali_pay, BaseApplication.getInstance().getString(R.string.ali_pay), 1);
            list.add(aliPay);

            payMethodList.addAll(list);
        }
        return payMethodList;
    }

    public int getSelectPayMethod() {
        return selectPayMethod;
    }

    public String getTitle() {
        return title;
    }

    public void setAvailablePlatform(List<Integer> availablePlatform) {
        this.availablePlatform = availablePlatform;
    }

    public void setCardInfo(CardInfoDTO cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setDefaultPlatform(int defaultPlatform) {
        this.defaultPlatform = defaultPlatform;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setPayExtra(PayProduct.AliPay payExtra) {
        this.payExtra = payExtra;
    }

    /**
     * The list is stored as given, not copied; a null or empty list makes the next getPayMethod
     * call build the defaults.
     */
    public void setPayMethod(List<PayMethodBean> payMethod) {
        this.payMethodList = payMethod;
    }

    public void setSelectPayMethod(int selectPayMethod) {
        this.selectPayMethod = selectPayMethod;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class CardInfoDTO {

        private String id;
        private String cardNo;
        private String bankName;
        private String bankIcon;
        private String phone;

        public String getBankIcon() {
            return bankIcon;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
