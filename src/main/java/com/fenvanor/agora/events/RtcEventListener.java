/*
 * Callback contract that RtcEventDispatcher drives: each method matches one engine event by name
 * and arguments, except that most uids arrive as long and onLeaveChannel receives no stats.
 */
package com.fenvanor.agora.events;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Every callback has an empty default body, so implementers override only what they need. Uids typed long hold the unsigned range 0 to
 * 4294967295.
 */
public interface RtcEventListener {
    
    default void onNetworkQuality(long uid, int txQuality, int rxQuality) {
    }

    default void onTokenPrivilegeWillExpire(String token) {
    }

    default void onConnectionStateChanged(int state, int reason) {
    }

    default void onConnectionLost() {
    }

    /**
     * No RtcStats reach this callback, so leave-time statistics are unavailable to listeners.
     */
    default void onLeaveChannel() {
    }

    default void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    default void onLocalVideoStateChanged(int localVideoState, int error) {
    }

    default void onUserJoined(long uid, int elapsed) {
    }

    default void onFirstRemoteVideoFrame(long uid, int width, int height, int elapsed) {
    }

    default void onRejoinChannelSuccess(String channel, long uid, int elapsed) {
    }

    default void onUserOffline(long uid, int reason) {
    }

    default void onRequestToken() {
    }

    /**
     * The speakers array type is the engine's own nested AudioVolumeInfo.
     */
    default void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
    }

    default void onError(int err) {
    }

    default void onRemoteVideoStateChanged(long uid, int state, int reason, int elapsed) {
    }

    default void onLocalAudioStateChanged(int state, int error) {
    }

    /**
     * The uid here remains a signed int, so a uid in the upper half of the unsigned range arrives
     * negative.
     */
    default void onStreamMessage(int uid, int streamId, byte[] data) {
    }

    default void onJoinChannelSuccess(String channel, long uid, int elapsed) {
    }
}
