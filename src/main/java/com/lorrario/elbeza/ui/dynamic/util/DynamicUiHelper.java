/*
 * Static entry point taking a listener, position and action type.
 */
package com.lorrario.elbeza.ui.dynamic.util;

public final class DynamicUiHelper {

    public static void onDynamicEvent(DynamicActionListener listener, int position, int actionType) {
    }
}
