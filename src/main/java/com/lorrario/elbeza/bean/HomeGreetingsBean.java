/*
 * Carries greeting display data: image strings, greeting text, two boolean flags, a time flag with
 * its tip text, and an optional nested pair of supply-info strings. Accessors only read and write
 * fields; nothing is derived or validated, and supplyInfoTips stays null until it is set.
 */
package com.lorrario.elbeza.bean;

import java.io.Serializable;

public class HomeGreetingsBean implements Serializable {

    private String backgroundImg;
    private String faceImg;
    private String greetings;
    /**
     * Both booleans default to false when they are never set.
     */
    private boolean loverAct;
    private boolean midFestival;
    private String timeFlag;
    private String timeTips;
    /**
     * This field refers to the nested type, so that type must also be Serializable; otherwise Java
     * serialization of this bean would throw NotSerializableException whenever supplyInfoTips is
     * non-null.
     */
    private SupplyInfoTipsTDO supplyInfoTips;

    /**
     * Declared static, so instances carry no hidden reference to an outer bean and can be created
     * and serialized on their own.
     */
    public static class SupplyInfoTipsTDO implements Serializable {

        private String supplyInfoHigh;
        private String supplyInfoTips;

        public String getSupplyInfoHigh() {
            return supplyInfoHigh;
        }

        public String getSupplyInfoTips() {
            return supplyInfoTips;
        }

        public void setSupplyInfoHigh(String supplyInfoHigh) {
            this.supplyInfoHigh = supplyInfoHigh;
        }

        public void setSupplyInfoTips(String supplyInfoTips) {
            this.supplyInfoTips = supplyInfoTips;
        }
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public String getGreetings() {
        return greetings;
    }

    public String getTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(String timeFlag) {
        this.timeFlag = timeFlag;
    }

    public String getTimeTips() {
        return timeTips;
    }

    public void setTimeTips(String timeTips) {
        this.timeTips = timeTips;
    }

    public boolean isLoverAct() {
        return loverAct;
    }

    public boolean isMidFestival() {
        return midFestival;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setGreetings(String greetings) {
        this.greetings = greetings;
    }

    public SupplyInfoTipsTDO getSupplyInfoTips() {
        return supplyInfoTips;
    }

    public void setSupplyInfoTips(SupplyInfoTipsTDO supplyInfoTips) {
        this.supplyInfoTips = supplyInfoTips;
    }

    public void setLoverAct(boolean loverAct) {
        this.loverAct = loverAct;
    }

    public void setMidFestival(boolean midFestival) {
        this.midFestival = midFestival;
    }
}
