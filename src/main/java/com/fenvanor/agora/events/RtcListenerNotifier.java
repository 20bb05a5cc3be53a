/*
 * Static helpers, one for each RtcEventListener callback, taking the listener first and then the
 * matching callback's parameters with the same types. Every body is empty: none of them calls the
 * listener or reads any argument, so calling one has no effect and returns at once. The class is
 * final, so it cannot be subclassed.
 */
package com.fenvanor.agora.events;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Empty default implementations of the {@link RtcEventListener} callbacks.
 */
public final class RtcListenerNotifier {

    /**
     * Takes the same speakers array type the listener callback uses, the engine's nested
     * AudioVolumeInfo.
     */
    public static void notifyAudioVolumeIndication(RtcEventListener listener, IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public static void notifyConnectionStateChanged(RtcEventListener listener, int state, int reason) {
    }


    public static void notifyConnectionLost(RtcEventListener listener) {
    }

    public static void notifyLocalVideoStateChanged(RtcEventListener listener, int localVideoState, int error) {
    }

    public static void notifyError(RtcEventListener listener, int err) {
    }

    public static void notifyFirstLocalVideoFrame(RtcEventListener listener, int width, int height, int elapsed) {
    }

    public static void notifyRemoteVideoStateChanged(RtcEventListener listener, long uid, int state, int reason, int elapsed) {
    }

    public static void notifyJoinChannelSuccess(RtcEventListener listener, String channel, long uid, int elapsed) {
    }

    /**
     * Like the listener's onLeaveChannel, this takes no statistics argument.
     */
    public static void notifyLeaveChannel(RtcEventListener listener) {
    }

    public static void notifyLocalAudioStateChanged(RtcEventListener listener, int state, int error) {
    }

    public static void notifyNetworkQuality(RtcEventListener listener, long uid, int txQuality, int rxQuality) {
    }

    public static void notifyRejoinChannelSuccess(RtcEventListener listener, String channel, long uid, int elapsed) {
    }

    public static void notifyFirstRemoteVideoFrame(RtcEventListener listener, long uid, int width, int height, int elapsed) {
    }

    public static void notifyRequestToken(RtcEventListener listener) {
    }

    public static void notifyTokenPrivilegeWillExpire(RtcEventListener listener, String token) {
    }

    public static void notifyUserJoined(RtcEventListener listener, long uid, int elapsed) {
    }

    public static void notifyUserOffline(RtcEventListener listener, long uid, int reason) {
    }

    /**
     * The uid parameter is an int here, matching the listener's onStreamMessage, while the other
     * uid helpers take long.
     */
    public static void notifyStreamMessage(RtcEventListener listener, int uid, int streamId, byte[] data) {
    }
}
