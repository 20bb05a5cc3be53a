/*
 * Holds a title, a content string and a follow count; all three are set and read through accessors
 * with no checks, and followNum defaults to 0.
 */
package com.elbeza.common.bean;

public class LikeListExtraBean {

    private String content;
    private int followNum;
    private String title;

    public String getContent() {
        return content;
    }

    public int getFollowNum() {
        return followNum;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
