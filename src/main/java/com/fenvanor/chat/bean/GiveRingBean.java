/*
 * Serializable data holder of four independent fields, each with a plain getter and setter and no
 * checks, so an instance can go through Java serialization as a whole.
 */
package com.fenvanor.chat.bean;

import java.io.Serializable;

public class GiveRingBean implements Serializable {
    private String avatar;  //  	string	are	用户头像
    /**
     * A primitive boolean, so it reads false unless it is set.
     */
    private boolean bind;   //  	boolean	are	是否获取绑定信息
    private String toAvatar;    //  	string	are	对面用户头像
    private String toNickname;  //  	string	are	对面用户昵称

    public String getAvatar() {
        return avatar;
    }

    public boolean isBind() {
        return bind;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }
}
