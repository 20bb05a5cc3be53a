/*
 * Holds one quick-match result as private fields with plain accessors; the other party is carried
 * as a CreateCall.OtherUserInfo.
 */
package com.fenvanor.chat.bean;

import com.fenvanor.call.bean.CreateCall;

public class QuickMatching {

    /**
     * The codes 1 and 2 are only constants; setSpeedDatingType stores any int without checking it
     * against them.
     */
    public static final int MATCHING_TYPE_AUDIO = 1;
    public static final int MATCHING_TYPE_VIDEO = 2;

    private int ignoreTime;
    private int speedDatingType;
    /**
     * The field is isNewUser but the accessors are isNewUser() and setNewUser(), which assigns
     * without this because the parameter name differs.
     */
    private boolean isNewUser;
    private CreateCall.OtherUserInfo other;
    /**
     * A long, unlike the int ids elsewhere in this package, so larger values fit without overflow.
     */
    private long id;
    private String tipsTitle;
    private String tipsMsg;

    public long getId() {
        return id;
    }

    public int getIgnoreTime() {
        return ignoreTime;
    }

    public int getSpeedDatingType() {
        return speedDatingType;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public CreateCall.OtherUserInfo getOther() {
        return other;
    }

    public String getTipsTitle() {
        return tipsTitle;
    }

    public String getTipsMsg() {
        return tipsMsg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIgnoreTime(int ignoreTime) {
        this.ignoreTime = ignoreTime;
    }

    public void setSpeedDatingType(int speedDatingType) {
        this.speedDatingType = speedDatingType;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setOther(CreateCall.OtherUserInfo other) {
        this.other = other;
    }

    public void setTipsTitle(String tipsTitle) {
        this.tipsTitle = tipsTitle;
    }

    public void setTipsMsg(String tipsMsg) {
        this.tipsMsg = tipsMsg;
    }
}
