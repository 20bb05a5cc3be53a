package com.lorrario.elbeza.bean;

/**
 * One row of the "making friends" permission checklist. tag identifies the row in click
 * handling; issetting is true once the permission or setting is granted.
 */
public class MakIngFriendsBean {

    private String title;
    private String content;
    private String tag;
    private boolean issetting;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isIssetting() {
        return issetting;
    }

    public void setIssetting(boolean issetting) {
        this.issetting = issetting;
    }
}
