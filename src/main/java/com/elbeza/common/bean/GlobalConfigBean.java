/*
 * App-wide configuration held in one object, with Gson mapping JSON keys onto the field names.
 * Nested objects cover an activity station, a like-list entry, official-role flags, four home
 * sites and a greet popup. Many fields have initial values that survive whenever their key is
 * absent, e.g. callTimeout stays 10 and videoNoSoundErrorCode stays 1005, while the others fall to
 * 0, false or null. Accessors are plain getters and setters with no validation or cross-field
 * checks. The class and every type nested in this file implement Serializable.
 */
package com.elbeza.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GlobalConfigBean implements Serializable {
    /**
     * Null unless the JSON or setUi supplies it.
     */
    private TabBean ui;
    /**
     * Plain string with no format check, and null when absent.
     */
    private String ip;
    //客户端要断的视频接通超时，秒为单位
    private int callTimeout = 10;
    /**
     * The minimum and maximum greeting-audio durations both start at 0, and nothing here keeps min
     * <= max, so a config with min 5 and max 3 is stored as given.
     */
    private int greetAudioMinDur;
    private int greetAudioMaxDur;
    /**
     * Stays null when its key is absent, as do greetPopup, likeListCfg, officialUserRole, homeSite
     * and ui, so check the getter result before use.
     */
    private ActivityStation activityStation;
    private int myVisitor;
    /**
     * Booleans without an initializer, like this one and shieldMsg, read false when their key is
     * missing.
     */
    private boolean popupNewcomerGiftpackage;
    private GreetPopupBean greetPopup;
    /**
     * Held as a String, and this class doesn't interpret it.
     */
    private String regressionAwardPopup;
    private String visitorIcon;
    private boolean shieldMsg;
    /**
     * Plain count starting at 0, with no check that it is non-negative.
     */
    private int yearVipCoins;
    /**
     * grayView and grayDialog are ints starting at 0 and are passed through unchecked; this class
     * gives their numbers no meaning.
     */
    private int grayView = 0;
    private boolean speedDatingVip;//true是vip才能进入极速匹配。//false则无vip也可进入
    private int grayDialog = 0;
    /**
     * Starts as "" rather than null, so getImageMinIntimacyTips returns non-null unless a setter
     * or an explicit JSON null replaces it; imageMinIntimacy beside it starts at 0 with no range
     * check.
     */
    private String imageMinIntimacyTips = "";
    private int imageMinIntimacy = 0;
    private LikeListCfgBean likeListCfg;
    /**
     * Both shangMen strings start non-empty and keep those initial values unless the JSON or a
     * setter replaces them.
     */
    private String shangMenOpenId = "YOUR_SHANGMEN_OPEN_ID";
    private String shangMenSecret = "YOUR_SHANGMEN_SECRET";
    private OfficialUserRoleDTO officialUserRole;
    //客户端要断的收到视频通话通知超时，秒为单位
    private int answerTimeout;
    /**
     * Nested site layout, null unless provided, so check it before reading getSite1 through
     * getSite4.
     */
    private HomeSiteDTO homeSite;
    /**
     * gifImgType starts at 0 and gifSearchType at 1, while gifSearchTime starts as the text "300"
     * rather than an int, so any numeric use needs parsing outside this class.
     */
    private int gifImgType = 0; //gifImg 显示类型
    private int gifSearchType = 1; //gif搜索类型
    private String gifSearchTime = "300";//gif搜索时间
    /**
     * The annotation names the same key as the field, so the JSON key stays "contactPopupEnable"
     * even if the Java field is renamed; the same holds for giftMultiSend below.
     */
    @SerializedName("contactPopupEnable")
    private boolean contactPopupEnable = false;// 是否弹窗
    @SerializedName("giftMultiSend")
    private boolean giftMultiSend = false;
    /**
     * These video flags start true except lowMemoryNeedClear, and videoZoomQuality starts at 1. A
     * missing key keeps these values, so turning a feature off needs an explicit false in the
     * JSON.
     */
    private boolean videoNeedZoom = true;//视频是否缩放
    private int videoZoomQuality = 1;//视频缩放展示质量 默认为1
    private boolean videoNeedAutoPlay = true;//视频是否需要自动播放
    private boolean videoNeedLoop = true;//视频是否需要循环播放
    private boolean lowMemoryNeedClear = false;//收到onLowMemory系统通知时，是否需要清理视频缓存
    /**
     * These display switches start true, so an absent key shows the discount store and both call
     * buttons.
     */
    private boolean needShowDiscountStore = true; //true:需要显示   false:不显示
    private boolean showVoiceCallBtn = true; // true:显示   false:不显示
    private boolean showVideoCallBtn = true; // true:显示   false:不显示

    //视频聊天无声音时的错误码
    private int videoNoSoundErrorCode = 1005;
    // 收到该错误码的 提示语
    private String videoNoSoundErrorToast = "设备音频异常，请稍后重试！";
    //    视频聊天无声音时，是否自动退出
    private boolean videoNoSoundListener = true;//true:开启    false:关闭
    /**
     * Starts true and stays true when the key is missing.
     */
    private boolean tipsSwitch = true;

    public ActivityStation getActivityStation() {
        return activityStation;
    }

    /**
     * answerTimeout has no initializer, so this returns 0 when the key was missing, unlike
     * callTimeout's 10.
     */
    public int getAnswerTimeout() {
        return answerTimeout;
    }

    /**
     * Returns 10 when the JSON carried no callTimeout.
     */
    public int getCallTimeout() {
        return callTimeout;
    }

    public int getGifImgType() {
        return gifImgType;
    }

    /**
     * Returns text such as "300", not a number.
     */
    public String getGifSearchTime() {
        return gifSearchTime;
    }

    public int getGifSearchType() {
        return gifSearchType;
    }

    public int getGrayDialog() {
        return grayDialog;
    }

    public int getGrayView() {
        return grayView;
    }

    public int getGreetAudioMaxDur() {
        return greetAudioMaxDur;
    }

    /**
     * Returns 0 when unset; compare it with getGreetAudioMaxDur yourself if the order of the two
     * matters.
     */
    public int getGreetAudioMinDur() {
        return greetAudioMinDur;
    }

    public GreetPopupBean getGreetPopup() {
        return greetPopup;
    }

    public HomeSiteDTO getHomeSite() {
        return homeSite;
    }

    public int getImageMinIntimacy() {
        return imageMinIntimacy;
    }

    public String getImageMinIntimacyTips() {
        return imageMinIntimacyTips;
    }

    public String getIp() {
        return ip;
    }

    public LikeListCfgBean getLikeListCfg() {
        return likeListCfg;
    }

    public int getMyVisitor() {
        return myVisitor;
    }

    public OfficialUserRoleDTO getOfficialUserRole() {
        return officialUserRole;
    }

    public String getRegressionAwardPopup() {
        return regressionAwardPopup;
    }

    public String getShangMenOpenId() {
        return shangMenOpenId;
    }

    public String getShangMenSecret() {
        return shangMenSecret;
    }

    public TabBean getUi() {
        return ui;
    }

    /**
     * Returns 1005 unless the JSON or the setter changed it, and getVideoNoSoundErrorToast
     * likewise has a built-in default text.
     */
    public int getVideoNoSoundErrorCode() {
        return videoNoSoundErrorCode;
    }

    public String getVideoNoSoundErrorToast() {
        return videoNoSoundErrorToast;
    }

    public int getVideoZoomQuality() {
        return videoZoomQuality;
    }

    public String getVisitorIcon() {
        return visitorIcon;
    }

    public int getYearVipCoins() {
        return yearVipCoins;
    }

    public boolean isContactPopupEnable() {
        return contactPopupEnable;
    }

    public boolean isGiftMultiSend() {
        return giftMultiSend;
    }

    public boolean isLowMemoryNeedClear() {
        return lowMemoryNeedClear;
    }

    public boolean isNeedShowDiscountStore() {
        return needShowDiscountStore;
    }

    public boolean isPopupNewcomerGiftpackage() {
        return popupNewcomerGiftpackage;
    }

    public boolean isShieldMsg() {
        return shieldMsg;
    }

    public boolean isShowVideoCallBtn() {
        return showVideoCallBtn;
    }

    public boolean isShowVoiceCallBtn() {
        return showVoiceCallBtn;
    }

    /**
     * The field has no initializer, so a missing key yields false, which by the field comment lets
     * users without vip into speed matching.
     */
    public boolean isSpeedDatingVip() {
        return speedDatingVip;
    }

    public boolean isTipsSwitch() {
        return tipsSwitch;
    }

    public boolean isVideoNeedAutoPlay() {
        return videoNeedAutoPlay;
    }

    public boolean isVideoNeedLoop() {
        return videoNeedLoop;
    }

    public boolean isVideoNeedZoom() {
        return videoNeedZoom;
    }

    public boolean isVideoNoSoundListener() {
        return videoNoSoundListener;
    }

    /**
     * ActivityStation is an inner class, so building one to pass here needs an enclosing bean,
     * e.g. config.new ActivityStation().
     */
    public void setActivityStation(ActivityStation activityStation) {
        this.activityStation = activityStation;
    }

    public void setAnswerTimeout(int answerTimeout) {
        this.answerTimeout = answerTimeout;
    }

    /**
     * No range check is made, so 0 or negative seconds are stored as given.
     */
    public void setCallTimeout(int callTimeout) {
        this.callTimeout = callTimeout;
    }

    public void setContactPopupEnable(boolean contactPopupEnable) {
        this.contactPopupEnable = contactPopupEnable;
    }

    public void setGifImgType(int gifImgType) {
        this.gifImgType = gifImgType;
    }

    /**
     * Stores the text without checking that it is numeric.
     */
    public void setGifSearchTime(String gifSearchTime) {
        this.gifSearchTime = gifSearchTime;
    }

    public void setGifSearchType(int gifSearchType) {
        this.gifSearchType = gifSearchType;
    }

    public void setGiftMultiSend(boolean giftMultiSend) {
        this.giftMultiSend = giftMultiSend;
    }

    public void setGrayDialog(int grayDialog) {
        this.grayDialog = grayDialog;
    }

    public void setGrayView(int grayView) {
        this.grayView = grayView;
    }

    public void setGreetAudioMaxDur(int greetAudioMaxDur) {
        this.greetAudioMaxDur = greetAudioMaxDur;
    }

    public void setGreetAudioMinDur(int greetAudioMinDur) {
        this.greetAudioMinDur = greetAudioMinDur;
    }

    /**
     * GreetPopupBean is static, so new GlobalConfigBean.GreetPopupBean() works without an outer
     * instance.
     */
    public void setGreetPopup(GreetPopupBean greetPopup) {
        this.greetPopup = greetPopup;
    }

    /**
     * HomeSiteDTO and its site types are static, so they can be built without a GlobalConfigBean
     * instance.
     */
    public void setHomeSite(HomeSiteDTO homeSite) {
        this.homeSite = homeSite;
    }

    public void setImageMinIntimacy(int imageMinIntimacy) {
        this.imageMinIntimacy = imageMinIntimacy;
    }

    public void setImageMinIntimacyTips(String imageMinIntimacyTips) {
        this.imageMinIntimacyTips = imageMinIntimacyTips;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * LikeListCfgBean is an inner class, so a new one must be created through an existing
     * GlobalConfigBean, as with ActivityStation.
     */
    public void setLikeListCfg(LikeListCfgBean likeListCfg) {
        this.likeListCfg = likeListCfg;
    }

    public void setLowMemoryNeedClear(boolean lowMemoryNeedClear) {
        this.lowMemoryNeedClear = lowMemoryNeedClear;
    }

    public void setMyVisitor(int myVisitor) {
        this.myVisitor = myVisitor;
    }

    public void setNeedShowDiscountStore(boolean needShowDiscountStore) {
        this.needShowDiscountStore = needShowDiscountStore;
    }

    public void setOfficialUserRole(OfficialUserRoleDTO officialUserRole) {
        this.officialUserRole = officialUserRole;
    }

    public void setPopupNewcomerGiftpackage(boolean popupNewcomerGiftpackage) {
        this.popupNewcomerGiftpackage = popupNewcomerGiftpackage;
    }

    public void setRegressionAwardPopup(String regressionAwardPopup) {
        this.regressionAwardPopup = regressionAwardPopup;
    }

    public void setShangMenOpenId(String shangMenOpenId) {
        this.shangMenOpenId = shangMenOpenId;
    }

    public void setShangMenSecret(String shangMenSecret) {
        this.shangMenSecret = shangMenSecret;
    }

    public void setShieldMsg(boolean shieldMsg) {
        this.shieldMsg = shieldMsg;
    }

    public void setShowVideoCallBtn(boolean showVideoCallBtn) {
        this.showVideoCallBtn = showVideoCallBtn;
    }

    public void setShowVoiceCallBtn(boolean showVoiceCallBtn) {
        this.showVoiceCallBtn = showVoiceCallBtn;
    }

    public void setSpeedDatingVip(boolean speedDatingVip) {
        this.speedDatingVip = speedDatingVip;
    }

    public void setTipsSwitch(boolean tipsSwitch) {
        this.tipsSwitch = tipsSwitch;
    }

    public void setUi(TabBean ui) {
        this.ui = ui;
    }

    public void setVideoNeedAutoPlay(boolean videoNeedAutoPlay) {
        this.videoNeedAutoPlay = videoNeedAutoPlay;
    }

    public void setVideoNeedLoop(boolean videoNeedLoop) {
        this.videoNeedLoop = videoNeedLoop;
    }

    public void setVideoNeedZoom(boolean videoNeedZoom) {
        this.videoNeedZoom = videoNeedZoom;
    }

    public void setVideoNoSoundErrorCode(int videoNoSoundErrorCode) {
        this.videoNoSoundErrorCode = videoNoSoundErrorCode;
    }

    /**
     * Replaces the built-in toast text, and null is stored as it is.
     */
    public void setVideoNoSoundErrorToast(String videoNoSoundErrorToast) {
        this.videoNoSoundErrorToast = videoNoSoundErrorToast;
    }

    public void setVideoNoSoundListener(boolean videoNoSoundListener) {
        this.videoNoSoundListener = videoNoSoundListener;
    }

    /**
     * Any int is stored, and this class doesn't limit it to known quality levels.
     */
    public void setVideoZoomQuality(int videoZoomQuality) {
        this.videoZoomQuality = videoZoomQuality;
    }

    public void setVisitorIcon(String visitorIcon) {
        this.visitorIcon = visitorIcon;
    }

    public void setYearVipCoins(int yearVipCoins) {
        this.yearVipCoins = yearVipCoins;
    }

    /**
     * As an inner class, each instance holds a reference to its enclosing GlobalConfigBean, so
     * Java serialization of it writes that outer object too. Its fields start as "" and 0L, so the
     * getters return non-null until a setter passes null.
     */
    public class ActivityStation implements Serializable {
        private String name = "";
        private String icon = "";
        private String content = "";
        /**
         * Boxed Long starting at 0L; setDate accepts null, after which unboxing getDate's result
         * throws NullPointerException.
         */
        private Long date = 0L;

        public String getContent() {
            return content;
        }

        public Long getDate() {
            return date;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(Long date) {
            this.date = date;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Also an inner class like ActivityStation; its strings start as "" and funcSwitch as Boolean
     * false.
     */
    public class LikeListCfgBean implements Serializable {
        private String funcName = "";
        //      true:显示  false:不显示
        private Boolean funcSwitch = false;
        private String url = "";

        public String getFuncName() {
            return funcName;
        }

        /**
         * Returns a boxed Boolean; if setFuncSwitch received null, unboxing it in a condition
         * throws NullPointerException, so Boolean.TRUE.equals is the null-proof test.
         */
        public Boolean getFuncSwitch() {
            return funcSwitch;
        }

        public String getUrl() {
            return url;
        }

        public void setFuncName(String funcName) {
            this.funcName = funcName;
        }

        public void setFuncSwitch(Boolean funcSwitch) {
            this.funcSwitch = funcSwitch;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Static nested class. Unlike ActivityStation, it needs no enclosing instance.
     */
    public static class OfficialUserRoleDTO implements Serializable {
        /**
         * search : false
         * tag : false
         */

        private boolean search;
        private boolean tag;

        /**
         * Returns false when the key was missing, since neither flag has an initializer.
         */
        public boolean isSearch() {
            return search;
        }

        public void setSearch(boolean search) {
            this.search = search;
        }

        public boolean isTag() {
            return tag;
        }

        public void setTag(boolean tag) {
            this.tag = tag;
        }
    }

    /**
     * Static container for four home-site slots and an int funcNum. Each slot has its own type
     * although all four share the same fields, and Gson reads the keys site1 to site4 separately.
     * funcNum starts at 0 and isn't checked against how many slots are non-null.
     */
    public static class HomeSiteDTO implements Serializable {

        private Site1DTO site1;
        private Site2DTO site2;
        private Site3DTO site3;
        private Site4DTO site4;
        private int funcNum;

        public int getFuncNum() {
            return funcNum;
        }

        public Site1DTO getSite1() {
            return site1;
        }

        public Site2DTO getSite2() {
            return site2;
        }

        public Site3DTO getSite3() {
            return site3;
        }

        public Site4DTO getSite4() {
            return site4;
        }

        public void setFuncNum(int funcNum) {
            this.funcNum = funcNum;
        }

        public void setSite1(Site1DTO site1) {
            this.site1 = site1;
        }

        public void setSite2(Site2DTO site2) {
            this.site2 = site2;
        }

        public void setSite3(Site3DTO site3) {
            this.site3 = site3;
        }

        public void setSite4(Site4DTO site4) {
            this.site4 = site4;
        }

        /**
         * Fields map to JSON keys by name, so the flag's key is "isDefault" whatever the accessors
         * are called. linkType is a bare int whose values this class doesn't define.
         */
        public static class Site1DTO implements Serializable {

            private String image;
            private boolean isDefault;
            private String link;
            private int linkType;
            private String name;
            private String svga;

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getName() {
                return name;
            }

            public String getSvga() {
                return svga;
            }

            /**
             * Named isIsDefault because the field itself starts with "is", so callers must use
             * this name, not isDefault().
             */
            public boolean isIsDefault() {
                return isDefault;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }
        }

        /**
         * Same fields and accessors as Site1DTO. Because the four slots are distinct types, an
         * edit to one site shape must be repeated in the other three to keep them aligned.
         */
        public static class Site2DTO implements Serializable {

            private String image;
            private boolean isDefault;
            private String link;
            private int linkType;
            private String name;
            private String svga;

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getName() {
                return name;
            }

            public String getSvga() {
                return svga;
            }

            public boolean isIsDefault() {
                return isDefault;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }
        }

        /**
         * Third slot, read from the key site3 and identical in shape to Site1DTO.
         */
        public static class Site3DTO implements Serializable {

            private String image;
            private boolean isDefault;
            private String link;
            private int linkType;
            private String name;
            private String svga;

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getName() {
                return name;
            }

            public String getSvga() {
                return svga;
            }

            public boolean isIsDefault() {
                return isDefault;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }
        }

        /**
         * Fourth slot, read from the key site4 with the same shape; its string fields are null and
         * linkType is 0 when absent.
         */
        public static class Site4DTO implements Serializable {

            private String image;
            private boolean isDefault;
            private String link;
            private int linkType;
            private String name;
            private String svga;

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getName() {
                return name;
            }

            public String getSvga() {
                return svga;
            }

            public boolean isIsDefault() {
                return isDefault;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSvga(String svga) {
                this.svga = svga;
            }
        }
    }

    /**
     * Gson matches the JSON keys "isForce" and "popup" to the fields, and both start false.
     */
    public static class GreetPopupBean implements Serializable {
        //是否强制弹框
        private boolean isForce;
        //是否展示
        private boolean popup;

        public boolean isForce() {
            return isForce;
        }

        public boolean isPopup() {
            return popup;
        }

        /**
         * The parameter is named force, so it can assign isForce without this, and the matching
         * getter is isForce().
         */
        public void setForce(boolean force) {
            isForce = force;
        }

        public void setPopup(boolean popup) {
            this.popup = popup;
        }
    }
}
