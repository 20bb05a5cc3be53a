package com.fenvanor.chat.bean;

import java.io.Serializable;

/**
 * A truth ("from the heart") question shown by TruthDialog: its title and question text.
 */
public class FromHeartQuestionBean implements Serializable {

    private String title = "";
    private String content = "";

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
}
