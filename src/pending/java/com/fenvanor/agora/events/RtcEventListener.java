package com.fenvanor.agora.events;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Implementations must supply every callback. Uids typed long hold the unsigned range 0 to
 * 4294967295.
 */
public interface RtcEventListener {
    
    void onNetworkQuality(long uid, int txQuality, int rxQuality);

    void onTokenPrivilegeWillExpire(String token);

    void onConnectionStateChanged(int state, int reason);

    void onConnectionLost();

    void onLeaveChannel();

    void onFirstLocalVideoFrame(int width, int height, int elapsed);

    void onLocalVideoStateChanged(int localVideoState, int error);

    void onUserJoined(long uid, int elapsed);

    void onFirstRemoteVideoFrame(long uid, int width, int height, int elapsed);

    void onRejoinChannelSuccess(String channel, long uid, int elapsed);

    void onUserOffline(long uid, int reason);

    void onRequestToken();

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    void onError(int err);

    void onRemoteVideoStateChanged(long uid, int state, int reason, int elapsed);

    void onLocalAudioStateChanged(int state, int error);

    /**
     * This uid is the engine's raw signed int, so a large uid arrives negative here.
     */
    void onStreamMessage(int uid, int streamId, byte[] data);

    void onJoinChannelSuccess(String channel, long uid, int elapsed);
}
