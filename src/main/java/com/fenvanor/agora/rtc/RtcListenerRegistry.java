/*
 * Offers static add, remove and clear calls for RtcEventListener instances, and the final class
 * holds no state.
 */
package com.fenvanor.agora.rtc;

public final class RtcListenerRegistry {

    public static void addListener(RtcEventListener listener) {

    }

    public static void removeListener(RtcEventListener listener) {

    }

    public static void clearListener(RtcEventListener listener) {

    }
}
