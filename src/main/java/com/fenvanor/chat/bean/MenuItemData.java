/*
 * Menu entry with public fields, whose equality and hash both use type, num and text, so it can
 * serve as a key in hash-based collections.
 */
package com.fenvanor.chat.bean;

import java.util.Objects;

public class MenuItemData {

    public int type;
    public int num;
    public String text;

    /**
     * type is not set here, so it stays 0 until assigned; two items built with the same num and
     * text are equal until one type changes.
     */
    public MenuItemData(int num, String text) {
        this.num = num;
        this.text = text;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object != null && MenuItemData.class == object.getClass()) {
            MenuItemData menuItemData = (MenuItemData) object;
            return type == menuItemData.type && num == menuItemData.num && Objects.equals(text, menuItemData.text);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, num, text);
    }
}
