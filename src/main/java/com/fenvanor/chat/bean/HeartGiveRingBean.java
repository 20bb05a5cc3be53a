/*
 * Serializable holder for a Gson-mapped response: scalar fields sit beside two lists of nested
 * entries, and each nested type is also Serializable, so the whole object graph can be serialized
 * together. There is no logic; values go in and come out unchanged through paired getters and
 * setters.
 */
package com.fenvanor.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HeartGiveRingBean implements Serializable {

    private String avatar;
    private String buttonIcon;
    private String buttonTips;
    /**
     * coin, marketCoin and oriCoin are separate ints; none is computed from another here, and each
     * stays 0 when it is never set.
     */
    private int coin;
    /**
     * Stored as given, with no bounds check and no countdown logic in this class.
     */
    private int countDownSec;
    private String femaleContent;
    private String femaleTitle;
    /**
     * A double, unlike the int coin fields, so fractional values are kept.
     */
    private double integral;
    private int marketCoin;
    private int oriCoin;
    private String toAvatar;
    private String toUserId;
    /**
     * visitorNum and visitorRate are Strings, so they keep the exact text supplied and are not
     * parsed as numbers here.
     */
    private String visitorNum;
    private String visitorRate;
    /**
     * Both lists are stored and returned by reference, so they are null if never set, and edits
     * made through a getter change this object.
     */
    private List<ExitPrivilegeDTO> exitPrivilege;
    private List<GiftsDTO> gifts;

    public String getAvatar() {
        return avatar;
    }

    public String getButtonIcon() {
        return buttonIcon;
    }

    public String getButtonTips() {
        return buttonTips;
    }

    public int getCoin() {
        return coin;
    }

    public int getCountDownSec() {
        return countDownSec;
    }

    public String getFemaleContent() {
        return femaleContent;
    }

    public String getFemaleTitle() {
        return femaleTitle;
    }

    public double getIntegral() {
        return integral;
    }

    public int getMarketCoin() {
        return marketCoin;
    }

    public int getOriCoin() {
        return oriCoin;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getVisitorNum() {
        return visitorNum;
    }

    public String getVisitorRate() {
        return visitorRate;
    }

    public List<ExitPrivilegeDTO> getExitPrivilege() {
        return exitPrivilege;
    }

    /**
     * The accessors are named giftsDTOS but Gson maps fields, not accessors, so with its default
     * naming the JSON key is gifts.
     */
    public List<GiftsDTO> getGiftsDTOS() {
        return gifts;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setButtonIcon(String buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

    public void setButtonTips(String buttonTips) {
        this.buttonTips = buttonTips;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCountDownSec(int countDownSec) {
        this.countDownSec = countDownSec;
    }

    public void setFemaleContent(String femaleContent) {
        this.femaleContent = femaleContent;
    }

    public void setFemaleTitle(String femaleTitle) {
        this.femaleTitle = femaleTitle;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setMarketCoin(int marketCoin) {
        this.marketCoin = marketCoin;
    }

    public void setOriCoin(int oriCoin) {
        this.oriCoin = oriCoin;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setVisitorNum(String visitorNum) {
        this.visitorNum = visitorNum;
    }

    public void setVisitorRate(String visitorRate) {
        this.visitorRate = visitorRate;
    }

    public void setExitPrivilege(List<ExitPrivilegeDTO> exitPrivilege) {
        this.exitPrivilege = exitPrivilege;
    }

    public void setGiftsDTOS(List<GiftsDTO> giftsDTOS) {
        this.gifts = giftsDTOS;
    }

    /**
     * One privilege entry with display fields and an unlock flag; Serializable so it can be
     * serialized along with the enclosing bean.
     */
    public static class ExitPrivilegeDTO implements Serializable {

        private String desc;
        private String icon;
        private String markerIcon;
        private String name;
        /**
         * Primitive, so an entry reads false unless the value is set.
         */
        private boolean unlock;

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getMarkerIcon() {
            return markerIcon;
        }

        public String getName() {
            return name;
        }

        public boolean isUnlock() {
            return unlock;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMarkerIcon(String markerIcon) {
            this.markerIcon = markerIcon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUnlock(boolean unlock) {
            this.unlock = unlock;
        }
    }

    /**
     * One gift entry, whose coin data arrives in two separate fields.
     */
    public static class GiftsDTO implements Serializable {

        /**
         * Binds the JSON key coin to coinX, while coin_ takes its own key; the two Strings are set
         * independently and neither is derived from the other.
         */
        @SerializedName("coin")
        private String coinX;
        private String coin_;
        private String icon;
        /**
         * An int, so an entry without an id reads 0.
         */
        private int id;
        private String name;
        private String svga;


        public String getCoinX() {
            return coinX;
        }

        public String getCoin_() {
            return coin_;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSvga() {
            return svga;
        }

        public void setCoinX(String coin) {
            this.coinX = coin;
        }

        public void setCoin_(String coinNum) {
            this.coin_ = coinNum;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSvga(String svga) {
            this.svga = svga;
        }
    }
}
