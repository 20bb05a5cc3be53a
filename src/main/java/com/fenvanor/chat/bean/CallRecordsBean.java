/*
 * Holds one call record as plain fields with matching getters and setters and no logic of its own,
 * so every value goes in through a setter and comes back unchanged through a getter.
 */
package com.fenvanor.chat.bean;

/**
 * 通话记录实体类
 */
public class CallRecordsBean {

    private String beginTime_;   //通话时间
    private String nickname;    //昵称
    private String avatar;  //头像
    private boolean online;   //是否在线
    private String toUserId;    //对面用户id
    /**
     * An int, so a record whose setId was never called reports 0 rather than null.
     */
    private int id; //记录id
    /**
     * Boxed Integer, unlike the int id, so it can be null; unboxing it into an int or comparing it
     * with a primitive then throws NullPointerException.
     */
    private Integer mediaType;  //通话类型
    private String duration_;    //通话时长
    private String mediaType_;   //通话类型名称

    public String getBeginTime_() {
        return beginTime_;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isOnline() {
        return online;
    }

    public String getDuration_() {
        return duration_;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the boxed value as stored, so callers must check for null before treating it as a
     * number.
     */
    public Integer getMediaType() {
        return mediaType;
    }

    public String getMediaType_() {
        return mediaType_;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setBeginTime_(String beginTime_) {
        this.beginTime_ = beginTime_;
    }

    public void setDuration_(String duration_) {
        this.duration_ = duration_;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaType_(String mediaType_) {
        this.mediaType_ = mediaType_;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
