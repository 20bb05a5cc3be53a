/*
 * Holds a plain data record of a person plus nested call data, read and written only through
 * getters and setters with no logic of its own. The top level carries profile values, a cover
 * video URL and price and free-time numbers. callData nests a CallDataDTO, which in turn nests an
 * OtherDTO, so reaching the inner profile means going through getCallData().getOther(). All three
 * levels implement Serializable, so the whole tree can go through Java serialization together.
 */
package com.elbeza.common.bean;

import java.io.Serializable;

/**
 * Every field starts at Java's default (0, false or null) until its setter runs, and each setter
 * stores its argument as given with no checks.
 */
public class IceBreakVideoNofityBean implements Serializable {

    private int age;
    private String avatar;
    /**
     * The two boolean flags are read through isAvatared and isRealNamed rather than get-prefixed
     * methods, which follows the JavaBeans naming for boolean properties.
     */
    private boolean avatared;
    /**
     * Null until setCallData runs, so callers chaining into getCallData() must check for null
     * first.
     */
    private CallDataDTO callData;
    private String coverVideoUrl;
    /**
     * freeTime and price are plain ints with no unit or range enforced here.
     */
    private int freeTime;
    private int gender;
    private String nickname;
    private int price;
    private boolean realNamed;
    private String toAvatar;
    private String userId;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public CallDataDTO getCallData() {
        return callData;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPrice() {
        return price;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAvatared() {
        return avatared;
    }

    public boolean isRealNamed() {
        return realNamed;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatared(boolean avatared) {
        this.avatared = avatared;
    }

    public void setCallData(CallDataDTO callData) {
        this.callData = callData;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRealNamed(boolean realNamed) {
        this.realNamed = realNamed;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Must stay Serializable, or serializing an outer object whose callData is non-null throws
     * NotSerializableException.
     */
    public static class CallDataDTO implements Serializable {

        private String channelName;
        /**
         * other is null until setOther runs.
         */
        private OtherDTO other;
        /**
         * This rtcUid is a separate value from OtherDTO.rtcUid; setting one never changes the
         * other.
         */
        private int rtcUid;
        private String token;
        private int type;

        public String getChannelName() {
            return channelName;
        }

        public OtherDTO getOther() {
            return other;
        }

        public int getRtcUid() {
            return rtcUid;
        }

        public String getToken() {
            return token;
        }

        public int getType() {
            return type;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setOther(OtherDTO other) {
            this.other = other;
        }

        public void setRtcUid(int rtcUid) {
            this.rtcUid = rtcUid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Second profile record inside the call data, with its own userId, nickname, avatar,
         * gender and rtcUid, independent of the same-named fields on the outer bean.
         */
        public static class OtherDTO implements Serializable {

            private String avatar;
            private int gender;
            private String nickname;
            private int rtcUid;
            private String userId;

            public String getAvatar() {
                return avatar;
            }

            public int getGender() {
                return gender;
            }

            public String getNickname() {
                return nickname;
            }

            public int getRtcUid() {
                return rtcUid;
            }

            public String getUserId() {
                return userId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRtcUid(int rtcUid) {
                this.rtcUid = rtcUid;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
