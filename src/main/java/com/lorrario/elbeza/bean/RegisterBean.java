/*
 * Holds five profile values, avatar, birthday text, gender code, invite code and nickname, each
 * stored and returned unchanged.
 */
package com.lorrario.elbeza.bean;

public class RegisterBean {

    private String avatar;
    private String birthday;
    /**
     * gender is an int that defaults to 0 when it is never set. Its codes are not checked here,
     * and birthday is kept as unparsed text.
     */
    private int gender;
    private String inviteCode;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
