package com.elbeza.common.pickdialog.model;

/**
 * An option of a picker: the text shown and the value reported back.
 */
public interface PickOption {
    String getValue();

    CharSequence getCharSequence();
}
