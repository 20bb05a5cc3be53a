package com.lorrario.elbeza.ui.dynamic.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One moment (dynamic) of the feed, its detail page and a user's own list. images is a
 * comma-separated list of picture URLs; videos / videoCovers hold a video URL and its cover.
 * An ad row (ad true) carries jumpContent and url, the page it opens. dug is whether the current
 * user liked it; firstChat whether the current user has not chatted with the author yet.
 * updateTime is epoch milliseconds, updateTime0_ the server's display text for it.
 * Serializable: passed to the detail page in an Intent.
 */
public class DynamicInfo implements Serializable {
    private long id;
    private String userId;
    private String content;
    private String images;
    private String videos;
    private String videoCovers;
    private int digCount;
    private int commentCount;
    private int donateCount;
    private boolean dug;
    private boolean firstChat;
    private boolean ad;
    private String jumpContent;
    private String url;
    private long updateTime;
    private String updateTime0_;
    private UserEntity user;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getVideoCovers() {
        return videoCovers;
    }

    public void setVideoCovers(String videoCovers) {
        this.videoCovers = videoCovers;
    }

    public int getDigCount() {
        return digCount;
    }

    public void setDigCount(int digCount) {
        this.digCount = digCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getDonateCount() {
        return donateCount;
    }

    public void setDonateCount(int donateCount) {
        this.donateCount = donateCount;
    }

    public boolean isDug() {
        return dug;
    }

    public void setDug(boolean dug) {
        this.dug = dug;
    }

    public boolean isFirstChat() {
        return firstChat;
    }

    public void setFirstChat(boolean firstChat) {
        this.firstChat = firstChat;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime0_() {
        return updateTime0_;
    }

    public void setUpdateTime0_(String updateTime0_) {
        this.updateTime0_ = updateTime0_;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    /**
     * Time shown on a feed row: the server's text when present, else updateTime formatted.
     */
    public String getUpdateTimeText() {
        if (!TextUtils.isEmpty(updateTime0_)) {
            return updateTime0_;
        }
        if (updateTime <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(updateTime));
    }

    /**
     * The author. onlineStatus 1 is online; realNameStatus / avatarStatus 1 are verified.
     */
    public static class UserEntity implements Serializable {
        private String id;
        private String name;
        private String avatar;
        private int gender;
        private int age;
        private int height;
        private String job;
        private boolean vip;
        private int onlineStatus;
        private int realNameStatus;
        private int avatarStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public boolean isVip() {
            return vip;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public int getRealNameStatus() {
            return realNameStatus;
        }

        public void setRealNameStatus(int realNameStatus) {
            this.realNameStatus = realNameStatus;
        }

        public int getAvatarStatus() {
            return avatarStatus;
        }

        public void setAvatarStatus(int avatarStatus) {
            this.avatarStatus = avatarStatus;
        }
    }
}
