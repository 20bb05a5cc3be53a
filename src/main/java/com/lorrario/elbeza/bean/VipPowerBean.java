/*
 * Plain holder of display strings plus a bold flag for the title. Every field can be read and
 * replaced independently, and no setter validates anything.
 */
package com.lorrario.elbeza.bean;

public class VipPowerBean {

    private String icon;
    private String title;
    private String text;
    private String banner;

    /**
     * Returns "" on a new instance, because the field declared further down starts as the empty
     * string. Field initialisers run before any method, so their position in the class does not
     * matter.
     */
    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    /**
     * These three are initialised, unlike icon, title, text and banner, which stay null until set;
     * the two question strings therefore read as empty rather than null.
     */
    private boolean titleIsBold = false;
    private String questionContent = "";
    private String questionTitle = "";

    public boolean isTitleIsBold() {
        return titleIsBold;
    }

    public void setTitleIsBold(boolean titleIsBold) {
        this.titleIsBold = titleIsBold;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
