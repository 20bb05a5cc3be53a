/*
 * Holds one user's display data: avatar, nickname, age, user id, online flag, cover video URL and
 * a play flag. Equality and hashing use only userId.
 */
package com.lorrario.elbeza.bean;

import java.util.Objects;

public class VideoChatBean {

    private String avatar;
    private String nickname;
    private int age;
    private String userId;
    private boolean online;
    private String coverVideoUrl;

    /* 该数据adapter展示时是否需要播放视频 */
    private boolean isPlayVideo = false;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public boolean isPlayVideo() {
        return isPlayVideo;
    }

    public void setPlayVideo(boolean playVideo) {
        isPlayVideo = playVideo;
    }

    @Override
    public int hashCode() {

        // Objects.hash(userId) equals 31 plus userId.hashCode(), or 31 when userId is null, so
        // beans with the same id always hash alike.
        return Objects.hash(userId);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        VideoChatBean key = (VideoChatBean) obj;
        // Two beans with the same userId are equal even when online, isPlayVideo or other fields
        // differ, and two beans with a null userId are equal too, so collection lookups treat them
        // as one user.
        return Objects.equals(this.userId, key.userId);
    }
}
