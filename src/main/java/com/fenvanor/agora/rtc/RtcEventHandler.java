/*
 * Receives RTC engine callbacks and forwards the media and channel events unchanged to
 * RtcListenerNotifier, with itself as the source. Token and connection events go to the engine
 * helper held by AgoraEngine instead. That helper can request a token, ask for a rejoin, report an
 * expired token or report a connection. Connection state changes are first posted to the main
 * thread, so joinSuccess and reconnectCount are changed only there. The token set through setToken
 * is the one handed back whenever a renewal is requested.
 */
package com.fenvanor.agora.rtc;

import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.utils.LogUtils;

import com.fenvanor.agora.AgoraEngine;
import com.fenvanor.agora.events.RtcEngineEventListener;
import com.fenvanor.agora.events.RtcListenerNotifier;

import io.agora.rtc.IRtcEngineEventHandler;

class RtcEventHandler implements RtcEngineEventListener {
    /**
     * Set by RtcWorker before each join and passed back as the current token on every renewal
     * request.
     */
    private String token;
    /**
     * One counter shared by failure reasons 6, 8 and 9. It is only ever incremented, so only the
     * failure that brings it to exactly 2 reports an expired token.
     */
    private int reconnectCount;
    /**
     * True only after state 3 with reason 1, cleared by states 1, 4 and 5, and read only in the
     * failure log.
     */
    private boolean joinSuccess;


    @Override
    public void onNetworkQuality(long uid, int txQuality, int rxQuality) {
        RtcListenerNotifier.notifyNetworkQuality(this, uid, txQuality, rxQuality);
    }

    @Override
    public void onConnectionLost() {
        RtcListenerNotifier.notifyConnectionLost(this);
    }

    @Override
    public void onLeaveChannel() {
        RtcListenerNotifier.notifyLeaveChannel(this);
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        RtcListenerNotifier.notifyFirstLocalVideoFrame(this, width, height, elapsed);
    }

    @Override
    public void onLocalVideoStateChanged(int status, int reason) {
        RtcListenerNotifier.notifyLocalVideoStateChanged(this, status, reason);
    }

    @Override
    public void onUserJoined(long uid, int elapsed) {
        RtcListenerNotifier.notifyUserJoined(this, uid, elapsed);
    }

    @Override
    public void onFirstRemoteVideoFrame(long uid, int width, int height, int elapsed) {
        RtcListenerNotifier.notifyFirstRemoteVideoFrame(this, uid, width, height, elapsed);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, long uid, int elapsed) {
        RtcListenerNotifier.notifyRejoinChannelSuccess(this, channel, uid, elapsed);
    }

    @Override
    public void onUserOffline(long uid, int reason) {
        RtcListenerNotifier.notifyUserOffline(this, uid, reason);
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        RtcListenerNotifier.notifyAudioVolumeIndication(this, speakers, totalVolume);
    }

    @Override
    public void onError(int err) {
        RtcListenerNotifier.notifyError(this, err);
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
        RtcListenerNotifier.notifyJoinChannelSuccess(this, channel, uid, elapsed);
    }

    @Override
    public void onRemoteVideoStateChanged(long uid, int state, int reason, int elapsed) {
        RtcListenerNotifier.notifyRemoteVideoStateChanged(this, uid, state, reason, elapsed);
    }

    @Override
    public void onLocalAudioStateChanged(int state, int error) {
        RtcListenerNotifier.notifyLocalAudioStateChanged(this, state, error);
    }

    @Override
    public void onStreamMessage(int uid, int streamId, byte[] data) {
        RtcListenerNotifier.notifyStreamMessage(this, uid, streamId, data);
    }


    /**
     * Passes false as the type, meaning a refresh rather than a pre-join request. Nothing happens
     * when AgoraEngine has no helper.
     */
    private void requestRenewedToken() {
        if (AgoraEngine.getInstance().getEngineHelper() != null) {
            AgoraEngine.getInstance().getEngineHelper().requestToken(false, token);
        }
    }

    /**
     * The log texts name states 1 to 5 as disconnected, connecting, connected, reconnecting and
     * failed. Any other state is ignored.
     */
    private void handleConnectionStateChange(int state, int reason) {
        switch (state) {
            case 1:
                LogUtils.logDebug("rtc", "onRtcConnectionStateChanged 网络连接断开== reason=>" + reason);
                joinSuccess = false;
                break;
            case 2:
                LogUtils.logDebug("rtc", "onRtcConnectionStateChanged 建立网络连接中== reason=>" + reason);
                break;
            case 3:
                //已连接
                LogUtils.logDebug("rtc", "onRtcConnectionStateChanged 网络已连接== reason=>" + reason);
                // Only reason 1 marks the join as successful; other reasons for state 3 leave the
                // flag unchanged.
                if (reason == 1) {
                    joinSuccess = true;
                }
                break;
            case 4:
                LogUtils.logDebug("rtc", "onRtcConnectionStateChanged 重新建立网络连接中== reason=>" + reason);
                joinSuccess = false;
                break;
            case 5:
                LogUtils.logDebug("rtc", "onRtcConnectionStateChanged 网络连接失败== reason=>" + reason + ": mJoinRtcSuccess=" + joinSuccess);
                // Reason 4 asks the helper for a rejoin and does not touch reconnectCount.
                if (reason == 4) {
                    if (AgoraEngine.getInstance().getEngineHelper() != null) {
                        AgoraEngine.getInstance().getEngineHelper().notifyRejoin();
                    }
                } else if (reason == 9) {
                    //第二次失败时通知 Token 过期，否则重新请求 Token
                    reconnectCount++;
                    // Trace: the first failure sets the count to 1 and requests a new token. The
                    // second sets it to 2 and reports expiry. A third sets it to 3 and requests a
                    // token again.
                    if (reconnectCount == 2) {
                        if (AgoraEngine.getInstance().getEngineHelper() != null) {
                            AgoraEngine.getInstance().getEngineHelper().notifyTokenExpired();
                        }
                    } else {
                        onRequestToken();
                    }
                } else if (reason == 6
                        || reason == 8) {
                    reconnectCount++;
                    if (reconnectCount == 2) {
                        if (AgoraEngine.getInstance().getEngineHelper() != null) {
                            AgoraEngine.getInstance().getEngineHelper().notifyTokenExpired();
                        }
                    } else {
                        onRequestToken();
                    }
                } else if (reason == 3) {
                    if (AgoraEngine.getInstance().getEngineHelper() != null) {
                        AgoraEngine.getInstance().getEngineHelper().notifyConnected();
                    }
                }
                // Every failed-state reason ends with joinSuccess cleared.
                joinSuccess = false;
                break;
            default:
                break;
        }
    }

    private void postToMainThread(Runnable runnable) {
        ThreadUtils.getMainHandler().post(runnable);
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        LogUtils.logDebug("rtc", "onRtcTokenPrivilegeWillExpire===>");
        requestRenewedToken();
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        // Moves the handling onto the main thread, so handleConnectionStateChange and any
        // onRequestToken it triggers run there.
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                handleConnectionStateChange(state, reason);
            }
        });
    }

    @Override
    public void onRequestToken() {
        LogUtils.logDebug("rtc", "onRtcRequestToken===>");
        requestRenewedToken();
    }

    public void setToken(String token) {
        this.token = token;
    }

}
