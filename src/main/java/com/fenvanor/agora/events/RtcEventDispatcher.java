/*
 * Receives Agora RTC engine callbacks and forwards each one to every registered RtcEventListener,
 * in registration order. Each handler either logs the event through LogUtils or calls the
 * superclass method before forwarding. Signed int uids from the engine are widened to unsigned
 * long through toUnsignedUid before reaching listeners, except in onStreamMessage, which passes
 * the raw int. Listeners live in a copy-on-write list, so each loop walks a snapshot and listeners
 * may register or unregister from inside a callback.
 */
package com.fenvanor.agora.events;

import com.elbeza.common.utils.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEventDispatcher extends IRtcEngineEventHandler {
    /**
     * Tag passed to every LogUtils.logDebug call in this class.
     */
    private String logTag = "RtcHandlerClass";
    /**
     * Writes copy the backing array while iteration reads a snapshot, so a listener added or
     * removed during a dispatch loop takes effect from the next event, not the current one.
     */
    private final CopyOnWriteArrayList<RtcEventListener> listeners = new CopyOnWriteArrayList<>();

    public RtcEventDispatcher() {
    }

    /**
     * Duplicates are rejected by an equals check, so a listener registered twice still gets each
     * event once and one removeListener call detaches it.
     */
    public void addListener(RtcEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeListener(RtcEventListener listener) {
        listeners.remove(listener);
    }


    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        // An exception thrown by one listener propagates out of the loop, and the listeners after
        // it miss this event.
        for (RtcEventListener listener : listeners) {
            listener.onAudioVolumeIndication(speakers, totalVolume);
        }
    }

    @Override
    public void onConnectionLost() {
        LogUtils.logDebug(logTag, "onConnectionLost");
        for (RtcEventListener listener : listeners) {
            listener.onConnectionLost();
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        LogUtils.logDebug(logTag, "onConnectionStateChanged", "state:" + state + " ,reason：" + reason);
        for (RtcEventListener listener : listeners) {
            listener.onConnectionStateChanged(state, reason);
        }
    }

    @Override
    public void onError(int err) {
        super.onError(err);
        for (RtcEventListener listener : listeners) {
            listener.onError(err);
        }
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        LogUtils.logDebug(logTag, "onFirstLocalVideoFrame", "width:" + width + " ,height：" + height + " ,elapsed：" + elapsed);
        for (RtcEventListener listener : listeners) {
            listener.onFirstLocalVideoFrame(width, height, elapsed);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        LogUtils.logDebug(logTag, "onFirstRemoteVideoFrame", "width:" + width + " ,height：" + height + " ,elapsed：" + elapsed + " ,uid：" + uid);
        for (RtcEventListener listener : listeners) {
            listener.onFirstRemoteVideoFrame(toUnsignedUid(uid), width, height, elapsed);
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        LogUtils.logDebug(logTag, "onJoinChannelSuccess", "channel:" + channel + " ,uid：" + uid + " ,elapsed：" + elapsed);
        for (RtcEventListener listener : listeners) {
            listener.onJoinChannelSuccess(channel, toUnsignedUid(uid), elapsed);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        LogUtils.logDebug(logTag, "onLeaveChannel");
        for (RtcEventListener listener : listeners) {
            // The RtcStats argument is dropped; listeners learn only that the channel was left.
            listener.onLeaveChannel();
        }
    }

    @Override
    public void onLocalAudioStateChanged(int state, int error) {
        super.onLocalAudioStateChanged(state, error);
        for (RtcEventListener listener : listeners) {
            listener.onLocalAudioStateChanged(state, error);
        }
    }

    @Override
    public void onLocalVideoStateChanged(int localVideoState, int error) {
        LogUtils.logDebug(logTag, "onLocalVideoStateChanged", "localVideoState:" + localVideoState + " ,error：" + error);
        for (RtcEventListener listener : listeners) {
            listener.onLocalVideoStateChanged(localVideoState, error);
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
        for (RtcEventListener listener : listeners) {
            listener.onNetworkQuality(toUnsignedUid(uid), txQuality, rxQuality);
        }
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        LogUtils.logDebug(logTag, "onRejoinChannelSuccess", "channel:" + channel + " ,uid：" + uid + " ,elapsed：" + elapsed);
        for (RtcEventListener listener : listeners) {
            listener.onRejoinChannelSuccess(channel, toUnsignedUid(uid), elapsed);
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        LogUtils.logDebug(logTag, "onRemoteVideoStateChanged", "uid:" + uid + " ,state：" + state + " ,reason：" + reason + " ,elapsed：" + elapsed);
        for (RtcEventListener listener : listeners) {
            // Each remote-video state change reaches listeners with the unsigned uid and the
            // engine's state, reason and elapsed values untouched.
            listener.onRemoteVideoStateChanged(toUnsignedUid(uid), state, reason, elapsed);

        }
    }

    @Override
    public void onRequestToken() {
        LogUtils.logDebug(logTag, "onRequestToken");
        for (RtcEventListener listener : listeners) {
            listener.onRequestToken();
        }
    }

    @Override
    public void onStreamMessage(int uid, int streamId, byte[] bytes) {
        // Concatenating the byte array logs its type and identity hash, not its contents.
        LogUtils.logDebug(logTag, "onStreamMessage", "i:" + uid + " ,i1：" + streamId + " ,bytes：" + bytes);
        for (RtcEventListener listener : listeners) {
            // The uid stays a signed int here, unlike the other uid-bearing callbacks, so uids
            // above 2147483647 arrive negative.
            listener.onStreamMessage(uid, streamId, bytes);
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        LogUtils.logDebug(logTag, "onTokenPrivilegeWillExpire");
        for (RtcEventListener listener : listeners) {
            listener.onTokenPrivilegeWillExpire(token);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        LogUtils.logDebug(logTag, "onUserJoined");
        for (RtcEventListener listener : listeners) {
            listener.onUserJoined(toUnsignedUid(uid), elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        LogUtils.logDebug(logTag, "onUserOffline", "uid:" + uid + " ,reason：" + reason);
        for (RtcEventListener listener : listeners) {
            listener.onUserOffline(toUnsignedUid(uid), reason);
        }
    }

    /**
     * Sign extension turns the int into a long whose upper 32 bits copy the sign bit; masking with
     * 0xFFFFFFFFL clears them, so -1 becomes 4294967295 and 42 stays 42.
     */
    private long toUnsignedUid(int uid) {
        return uid & 0xFFFFFFFFL;
    }
}
