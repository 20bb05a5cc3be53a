package com.lorrario.elbeza.ui.dynamic.bean;

import java.io.Serializable;

/**
 * One labelled profile value: type is the label (the JSON key it came from), data the text.
 */
public class InfoContentBean implements Serializable {

    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
