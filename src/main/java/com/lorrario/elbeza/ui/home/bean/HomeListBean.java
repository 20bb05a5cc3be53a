/*
 * Holds one entry of the home list: profile fields, a voice clip link and its duration text,
 * status flags, and a list of banner beans in postData. HomeBannerCallback and NewBannerCallback
 * fill postData on one entry of each loaded page, and HomeViewModel reads the first-chat flag to
 * choose an entry. Equality and hashing both use id alone, so two beans with the same id count as
 * the same entry even when every other field differs.
 */
package com.lorrario.elbeza.ui.home.bean;

import com.elbeza.common.bean.HomeBannerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class HomeListBean implements Serializable {

    private String id;
    private String constellation;//星座
    private String nickname;
    private String avatar;
    private boolean realNamed;
    private boolean avatared;
    private int age;
    private int gender;//性别
    private String job;
    private int height;

    //用户语音uri
    private String voiceUrl;
    //用户语音时长
    private String voiceDuration;

    /**
     * Set through setFirstChat and read through isFirstChat; findRandomFirstChatIndex only chooses
     * among entries where this is true.
     */
    private boolean isFirstChat;
    private boolean vip;
    private boolean online;
    private String alias;
    private String label;
    private String slogan;


    /**
     * Starts as an empty list, so getPostData returns a usable list on entries that never receive
     * banners, unless setPostData is later given null.
     */
    private ArrayList<HomeBannerBean> postData = new ArrayList<HomeBannerBean>();

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }


    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }


    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isRealNamed() {
        return realNamed;
    }

    public void setRealNamed(boolean realNamed) {
        this.realNamed = realNamed;
    }

    public boolean isAvatared() {
        return avatared;
    }

    public void setAvatared(boolean avatared) {
        this.avatared = avatared;
    }

    public ArrayList<HomeBannerBean> getPostData() {
        return postData;
    }

    public void setPostData(ArrayList<HomeBannerBean> postData) {
        this.postData = postData;
    }


    public boolean isFirstChat() {
        return isFirstChat;
    }

    public void setFirstChat(boolean firstChat) {
        isFirstChat = firstChat;
    }

    @Override
    public int hashCode() {
        // Hashes only id so that beans equal by equals also share a hash code, which hash-based
        // collections need.
        return Objects.hash(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an instance of a subclass is never equal to a plain
        // HomeListBean.
        if (o == null || HomeListBean.class != o.getClass()) return false;
        HomeListBean bean = (HomeListBean) o;
        // Only id is compared, so a refreshed copy of the same user matches the older one.
        return id.equals(bean.id);
    }




}
