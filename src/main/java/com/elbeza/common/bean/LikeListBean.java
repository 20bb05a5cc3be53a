/*
 * Holds one list row's display values plus two UI flags, isShowCheck and checkStatus, that default
 * to false.
 */
package com.elbeza.common.bean;

public class LikeListBean {
    private String avatar;
    private String content;
    private String nickname;
    /**
     * time is a boxed Long and stays null until set, so unboxing it into a long before setTime
     * runs throws NullPointerException.
     */
    private Long time;
    private int unReadNum;
    private String userId;
    /**
     * These boxed Booleans start at false rather than null, so unboxing them before any setter
     * runs yields false; passing null to setShowCheck or setCheckStatus would make a later unbox
     * throw.
     */
    private Boolean isShowCheck = false;
    private Boolean checkStatus = false;

    /**
     * Public field with no accessor, initialised to an empty string rather than null.
     */
    public String fistLetter = "";

    public String getAvatar() {
        return avatar;
    }

    public Boolean getCheckStatus() {
        return checkStatus;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The accessors for isShowCheck drop the is prefix and are named getShowCheck and
     * setShowCheck.
     */
    public Boolean getShowCheck() {
        return isShowCheck;
    }

    public Long getTime() {
        return time;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCheckStatus(Boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShowCheck(Boolean showCheck) {
        isShowCheck = showCheck;
    }


    public void setTime(Long time) {
        this.time = time;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
