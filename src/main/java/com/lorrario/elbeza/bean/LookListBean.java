/*
 * Holds one user's list entry: avatar, gender, age, nickname, user id, VIP and first-chat flags, a
 * count, a button string and an update time kept in two forms. Accessors read and write fields
 * directly with no checks.
 */
package com.lorrario.elbeza.bean;

public class LookListBean {

    private String avatar;
    private int gender;
    /**
     * The getter isFirstChat and setter setFirstChat drop the field's is prefix, so bean-style
     * tools see the property as firstChat, while anything that maps by field name sees
     * isFirstChat.
     */
    private boolean isFirstChat;
    private String userId;
    private String nickname;
    private boolean vip;
    /**
     * updateTime (long) and updateTime_ (String) are stored separately; setting one never changes
     * the other, so callers must keep them consistent if both are used.
     */
    private long updateTime;
    private int age;
    private int count;
    private String updateTime_;
    private String button;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isFirstChat() {
        return isFirstChat;
    }

    public void setFirstChat(boolean firstChat) {
        isFirstChat = firstChat;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUpdateTime_() {
        return updateTime_;
    }

    public void setUpdateTime_(String updateTime_) {
        this.updateTime_ = updateTime_;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }
}
