package com.fenvanor.agora.rtc;

/**
 * The RTC worker's connection events for a caller that needs only some of them: the token request
 * must be handled, the other notices default to nothing.
 */
public interface RtcConnectionCallback extends RtcEventListener {
    @Override
    default void onTokenExpired() {
    }

    @Override
    default void onRejoinRequired() {
    }

    @Override
    default void onRtcConnected() {
    }
}
