package com.lorrario.elbeza.bean;

import java.io.Serializable;

/**
 * One saved phrase (user/custom-greet/oftenWord). Rows with an id of 0 or less are built-in and
 * cannot be deleted.
 */
public class UseFulExpressionsBean implements Serializable {

    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
