/*
 * Gson-mapped page data: top-level scalars for the two users and an intimacy level, two single
 * nested level objects and three lists of nested entries. Nothing here is computed; each field
 * holds what was set, so paired int and String fields such as intimacy and intimacy_ can disagree
 * when set separately. Unlike HeartGiveRingBean, neither this class nor its nested types implement
 * Serializable.
 */
package com.fenvanor.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeartStartPagerBean {

    private String avatar;
    private boolean bind;
    private String buttonContent;
    private String day;
    /**
     * Kept alongside the String intimacy_; neither is converted from the other, and nothing here
     * keeps them in step.
     */
    private int intimacy;
    private String intimacy_;
    /**
     * The field is named isMaxLevel, so Gson reads the JSON key isMaxLevel, while the accessors
     * follow bean style as isMaxLevel() and setMaxLevel().
     */
    private boolean isMaxLevel;
    /**
     * Paired like intimacy: nextDiff and nextDiff_ are stored separately with no conversion
     * between them.
     */
    private int nextDiff;
    private String nextDiff_;
    private String toAvatar;
    private String toUserId;
    /**
     * A primitive boolean like bind and isMaxLevel, so each reads false unless it is set.
     */
    private boolean clickFlag;
    /**
     * currLevel and nextLevel are single objects, not lists, and stay null until set, so callers
     * must check them before reading icon or intimacyX.
     */
    private CurrLevelDTO currLevel;
    private NextLevelDTO nextLevel;
    /**
     * The three lists are held by reference and are null when never set, which is distinct from an
     * empty list.
     */
    private List<BindPrivilegeDTO> bindPrivilege;
    private List<TaskListDTO> taskList;
    private List<UnBindPrivilegeDTO> unBindPrivilege;

    public String getAvatar() {
        return avatar;
    }

    public boolean isBind() {
        return bind;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public String getDay() {
        return day;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public String getIntimacy_() {
        return intimacy_;
    }

    public boolean isMaxLevel() {
        return isMaxLevel;
    }

    public int getNextDiff() {
        return nextDiff;
    }

    public String getNextDiff_() {
        return nextDiff_;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getToUserId() {
        return toUserId;
    }

    public boolean isClickFlag() {
        return clickFlag;
    }

    public CurrLevelDTO getCurrLevel() {
        return currLevel;
    }

    public NextLevelDTO getNextLevel() {
        return nextLevel;
    }

    public List<BindPrivilegeDTO> getBindPrivilege() {
        return bindPrivilege;
    }

    public List<TaskListDTO> getTaskList() {
        return taskList;
    }

    public List<UnBindPrivilegeDTO> getUnBindPrivilege() {
        return unBindPrivilege;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public void setIntimacy_(String intimacy_) {
        this.intimacy_ = intimacy_;
    }

    public void setMaxLevel(boolean isMaxLevel) {
        this.isMaxLevel = isMaxLevel;
    }

    public void setNextDiff(int nextDiff) {
        this.nextDiff = nextDiff;
    }

    public void setNextDiff_(String nextDiff_) {
        this.nextDiff_ = nextDiff_;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setClickFlag(boolean clickFlag) {
        this.clickFlag = clickFlag;
    }

    public void setCurrLevel(CurrLevelDTO currLevel) {
        this.currLevel = currLevel;
    }

    public void setNextLevel(NextLevelDTO nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setBindPrivilege(List<BindPrivilegeDTO> bindPrivilege) {
        this.bindPrivilege = bindPrivilege;
    }

    public void setTaskList(List<TaskListDTO> taskList) {
        this.taskList = taskList;
    }

    public void setUnBindPrivilege(List<UnBindPrivilegeDTO> unBindPrivilege) {
        this.unBindPrivilege = unBindPrivilege;
    }

    /**
     * Entry for the current level; its int is read from the JSON key intimacy and exposed as
     * intimacyX.
     */
    public static class CurrLevelDTO {

        private String icon;
        /**
         * The annotation maps the key intimacy to the field intimacyX, so renaming the field does
         * not change which JSON key it reads.
         */
        @SerializedName("intimacy")
        private int intimacyX;

        public String getIcon() {
            return icon;
        }

        public int getIntimacyX() {
            return intimacyX;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIntimacyX(int intimacyX) {
            this.intimacyX = intimacyX;
        }
    }

    /**
     * Same shape and mapping as CurrLevelDTO but a separate type, so one cannot be assigned where
     * the other is expected.
     */
    public static class NextLevelDTO {

        private String icon;
        @SerializedName("intimacy")
        private int intimacyX;

        public String getIcon() {
            return icon;
        }

        public int getIntimacyX() {
            return intimacyX;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIntimacyX(int intimacyX) {
            this.intimacyX = intimacyX;
        }
    }

    /**
     * Privilege entry for the bindPrivilege list; it carries a markerIcon, which
     * UnBindPrivilegeDTO lacks.
     */
    public static class BindPrivilegeDTO {

        private String desc;
        private String icon;
        private String markerIcon;
        private String name;
        /**
         * Primitive, so it reads false unless it is set.
         */
        private boolean unlock;

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getMarkerIcon() {
            return markerIcon;
        }

        public String getName() {
            return name;
        }

        public boolean isUnlock() {
            return unlock;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMarkerIcon(String markerIcon) {
            this.markerIcon = markerIcon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUnlock(boolean unlock) {
            this.unlock = unlock;
        }
    }

    /**
     * One task entry; its id is a String, unlike the int ids of other beans here, so ids are
     * matched as text.
     */
    public static class TaskListDTO {

        private String desc;
        /**
         * Primitive, so it reads false unless it is set.
         */
        private boolean finish;
        private String icon;
        private String id;
        private String name;
        private String rewardDesc;

        public String getDesc() {
            return desc;
        }

        public boolean isFinish() {
            return finish;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRewardDesc() {
            return rewardDesc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRewardDesc(String rewardDesc) {
            this.rewardDesc = rewardDesc;
        }
    }

    /**
     * Privilege entry for the unBindPrivilege list: the same fields as BindPrivilegeDTO except
     * markerIcon.
     */
    public static class UnBindPrivilegeDTO {

        private String desc;
        private String icon;
        private String name;
        private boolean unlock;

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public boolean isUnlock() {
            return unlock;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUnlock(boolean unlock) {
            this.unlock = unlock;
        }
    }
}
