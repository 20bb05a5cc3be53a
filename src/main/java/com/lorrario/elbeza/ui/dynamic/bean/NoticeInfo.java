package com.lorrario.elbeza.ui.dynamic.bean;

import java.io.Serializable;

/**
 * One interaction notice on a moment (like, gift, comment, reply, deletion), also used for the
 * comment rows of a moment's detail page. operateType selects the text shown: 0 like, 2 gift
 * (count gifts), 5/7 comment, 6 comment deleted, -1 moment deleted; otherwise operate is shown.
 * type 2 marks a comment in the detail list. replyUser is set when the row answers another user.
 * addTime_ and addTime0_ are two display forms of the notice time.
 */
public class NoticeInfo implements Serializable {

    private String id;
    private int type;
    private int operateType;
    private String operate;
    private String content;
    private int count;
    private String addTime_;
    private String addTime0_;
    private UserEntity user;
    private UserEntity replyUser;
    private CommentEntity comment;
    private MomentEntity assoc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAddTime_() {
        return addTime_;
    }

    public void setAddTime_(String addTime_) {
        this.addTime_ = addTime_;
    }

    public String getAddTime0_() {
        return addTime0_;
    }

    public void setAddTime0_(String addTime0_) {
        this.addTime0_ = addTime0_;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public UserEntity getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(UserEntity replyUser) {
        this.replyUser = replyUser;
    }

    public CommentEntity getComment() {
        return comment;
    }

    public void setComment(CommentEntity comment) {
        this.comment = comment;
    }

    public MomentEntity getAssoc() {
        return assoc;
    }

    public void setAssoc(MomentEntity assoc) {
        this.assoc = assoc;
    }

    /**
     * The user who acted (or who is replied to).
     */
    public static class UserEntity implements Serializable {

        private String id;
        private String name;
        private String avatar;
        private int gender;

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
    }

    /**
     * The comment a notice refers to.
     */
    public static class CommentEntity implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * The moment a notice belongs to: its id, comma-separated images and video cover.
     */
    public static class MomentEntity implements Serializable {

        private long id;
        private String images;
        private String videoCovers;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getVideoCovers() {
            return videoCovers;
        }

        public void setVideoCovers(String videoCovers) {
            this.videoCovers = videoCovers;
        }
    }
}
