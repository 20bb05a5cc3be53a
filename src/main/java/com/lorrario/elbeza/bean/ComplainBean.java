package com.lorrario.elbeza.bean;

import java.io.Serializable;

/**
 * One complaint category (user/complain/category). id is sent back as typeId when a report is
 * submitted; name is the label shown.
 */
public class ComplainBean implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
