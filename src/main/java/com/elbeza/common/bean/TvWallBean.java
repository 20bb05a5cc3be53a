package com.elbeza.common.bean;

import java.io.Serializable;

/**
 * One entry of the TV wall: who sent which gift to whom; a locked entry stays on top for stayTime
 * seconds.
 */
public class TvWallBean implements Serializable {
    private User user;
    private User to;
    private Gift gift;
    private boolean lockType;
    private int stayTime;

    public User getUser() {
        return user;
    }

    public User getTo() {
        return to;
    }

    public Gift getGift() {
        return gift;
    }

    public boolean isLockType() {
        return lockType;
    }

    public int getStayTime() {
        return stayTime;
    }

    public static class User implements Serializable {
        private String id;
        private String nickname;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class Gift implements Serializable {
        private String name;
        private String icon;
        private int count;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getCount() {
            return count;
        }
    }
}
