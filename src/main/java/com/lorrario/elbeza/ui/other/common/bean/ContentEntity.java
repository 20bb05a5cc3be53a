package com.lorrario.elbeza.ui.other.common.bean;

import java.io.Serializable;

/**
 * One public interest or tag offered for the profile. id is numeric text ("5" or "5.0") and is
 * matched against the user's own tag ids by value; content is the label shown.
 */
public class ContentEntity implements Serializable {

    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
