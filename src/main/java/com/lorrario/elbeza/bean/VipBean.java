/*
 * Carries one icon, a title, two description strings and a flag. All five are supplied together at
 * construction, and each can be replaced later through its setter, with no validation.
 */
package com.lorrario.elbeza.bean;

public class VipBean {

    /**
     * Stored as an int and handed back unchanged; nothing here checks that it is a valid id.
     */
    private int icon;
    private String title;
    private String des;
    private String des2;
    /**
     * Read through isNewVisible; the constructor requires it, so it has no default of its own.
     */
    private boolean newVisible;


    /**
     * Stores every argument as given, nulls included.
     */
    public VipBean(int icon, String title, String des, String des2, boolean newVisible) {
        this.icon = icon;
        this.title = title;
        this.des = des;
        this.des2 = des2;
        this.newVisible = newVisible;
    }

    public String getDes() {
        return des;
    }

    public String getDes2() {
        return des2;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNewVisible() {
        return newVisible;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setNewVisible(boolean newVisible) {
        this.newVisible = newVisible;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
