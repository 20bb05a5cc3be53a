/*
 * Gender enum whose getValue gives MALE as 1 and FEMALE as 0.
 */
package com.elbeza.common.bean;

/**
 * 性别枚举
 */
public enum ElbeZaGender {
    MALE(1), FEMALE(0);
    private final int value;

    ElbeZaGender(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
