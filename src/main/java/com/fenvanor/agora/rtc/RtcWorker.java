/*
 * Drives a single RTC channel session on the engine held by AgoraEngine. It stores the channel,
 * token and uid, joins and leaves, binds video views and controls audio routing. It relays token
 * and connection notices from RtcEventHandler to the one RtcEventListener. Each engine call first
 * checks that AgoraEngine has an engine; without one, calls do nothing or return false. The
 * expected order is to set the channel, token, uid and listener, then call joinRtcChannel. When
 * the channel or token is missing, it asks the listener for a token and returns without joining,
 * leaving joinChannel for later. leaveRtcChannel drops both the handler and the listener, so a new
 * listener must be set before the next session.
 */
package com.fenvanor.agora.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.elbeza.common.utils.LogUtils;

import com.fenvanor.agora.AgoraEngine;
import com.fenvanor.agora.rtc.source.RtcVideoSource;
import com.fenvanor.agora.view.RtcViewFactory;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcWorker {
    private String logTag = "RtcWorkerClass";

    /**
     * Gates leaveRtcChannel's call to the engine; it becomes true only when the engine's
     * joinChannel returns 0.
     */
    private boolean joined = false;  //rtc 调用joinChannel是否成功
    private String token;
    private String channelName;
    /**
     * Cast to int when joining, so only the low 32 bits reach the engine.
     */
    private long uid;
    /**
     * Created on the first joinRtcChannel and set to null again by leaveRtcChannel.
     */
    private RtcEventHandler eventHandler;
    private RtcEventListener eventListener;

    private RtcEngine getRtcEngine() {
        return AgoraEngine.getInstance().getRtcEngine();
    }

    /**
     * Runs before every joinChannel and fixes 840x480 at 15 fps with adaptive orientation,
     * matching the camera settings in CameraCaptureManager.
     */
    private void applyVideoEncoderConfig() {
        VideoEncoderConfiguration.VideoDimensions resolution = VideoEncoderConfiguration.VD_840x480;
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(
                resolution, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE);
        // Under bandwidth pressure, the encoder keeps the frame rate.
        configuration.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_FRAMERATE;
        if (AgoraEngine.getInstance().getRtcEngine() != null) {
            getRtcEngine().setVideoEncoderConfiguration(configuration);
        }
    }

    public void notifyConnected() {
        if (eventListener != null) {
            eventListener.onRtcConnected();
        }
    }

    /**
     * A type of true means the token is needed before joining, and false means a refresh. Without
     * a listener, the request is only logged.
     */
    public void requestToken(boolean type, String token) {
        LogUtils.logDebug(logTag, "fetchRtcToken rtc token joinChannel=" + type);
        if (eventListener != null) {
            eventListener.onTokenRequest(type, token);
        } else {
            LogUtils.logDebug(logTag, "mRtcEvent= " + null + type);
        }
    }

    /**
     * Stores values for the next join; to change the token on a live connection, use renewToken.
     */
    public void setChannelAndToken(String channelName, String token, int uid) {
        this.token = token;
        this.channelName = channelName;
    }

    public boolean isJoined() {
        return joined;
    }

    public boolean isSpeakerphoneEnabled() {
        if (AgoraEngine.getInstance().getRtcEngine() != null) {
            return getRtcEngine().isSpeakerphoneEnabled();
        }
        return false;
    }

    /**
     * Returns true both after a successful join and after only requesting a token, so true does
     * not mean joined. Check isJoined for that.
     */
    public boolean joinRtcChannel() {
        if (eventHandler == null) {
            eventHandler = new RtcEventHandler();
        }
        eventHandler.setToken(token);
        if (AgoraEngine.getInstance().getRtcEngine() != null) {
            // 加入频道前设置自定义视频源
            getRtcEngine().setVideoSource(new RtcVideoSource());
            // Removing before adding keeps a repeated joinRtcChannel from leaving the same handler
            // registered twice, provided removeListener drops it.
            AgoraEngine.getInstance().removeListener(eventHandler);
            AgoraEngine.getInstance().addListener(eventHandler);
            //设置 用户角色：连麦主播
            getRtcEngine().setClientRole(1);
            //设置音频编码属性与应用场景
            getRtcEngine().setAudioProfile(4, 3);
            // Requests a token with type true and returns while joined stays false.
            if (TextUtils.isEmpty(channelName) || TextUtils.isEmpty(token)) {
                requestToken(true, token);
                return true;
            }
            return joinChannel();
        } else {
            return false;
        }


    }

    /**
     * Detaches the handler and listener and clears the video source, even when no channel was
     * joined.
     */
    public void leaveRtcChannel() {
        if (AgoraEngine.getInstance().getRtcEngine() != null) {
            if (eventHandler != null) {
                AgoraEngine.getInstance().removeListener(eventHandler);
                eventHandler = null;
            }
            eventListener = null;
            getRtcEngine().setVideoSource(null);
            // The engine's leaveChannel is called only after a successful join.
            if (joined) {
                int code = getRtcEngine().leaveChannel();
                LogUtils.logDebug(logTag, "leaveChannel code=" + code);
                joined = false;
            } else {
                LogUtils.logDebug(logTag, "leaveRtcChannel mIsJoinChannel= false");
            }
        }

    }

    public void notifyRejoin() {
        if (eventListener != null) {
            eventListener.onRejoinRequired();
        }
    }

    public void notifyTokenExpired() {
        if (eventListener != null) {
            eventListener.onTokenExpired();
        }
    }

    /**
     * Always returns a new view, but binds it only when an engine exists. The local canvas uses
     * uid 0, and a remote one uses the uid cast to int.
     */
    public View setupVideo(Context ctx, long uid, boolean local) {
        View v = RtcViewFactory.createRenderView(ctx);
        if (AgoraEngine.getInstance().getRtcEngine() != null) {
            if (local) {
                getRtcEngine().setupLocalVideo(new VideoCanvas(v, 1, 0, 0));
            } else {
                getRtcEngine().setupRemoteVideo(new VideoCanvas(v, 1, (int) uid, 0));
            }
        }
        return v;
    }

    /**
     * On a nonzero engine code it returns false, skips the log and leaves joined false.
     */
    public boolean joinChannel() {
        if (AgoraEngine.getInstance().getRtcEngine() != null) {
            applyVideoEncoderConfig();
            int code = getRtcEngine().joinChannel(token, channelName, null, (int) uid);
            if (code != 0) {
                return false;
            }
            LogUtils.logDebug(logTag, "joinChannel code=" + code);
            joined = true;
            return true;
        } else {
            return false;
        }
    }//加频道

    public void setEventListener(RtcEventListener mRtcEventListener) {
        this.eventListener = mRtcEventListener;
    }

    /**
     * Uids of zero or below are ignored. Otherwise a canvas with a null view is bound to that uid.
     */
    public void releaseRemoteVideo(long uid) {
        if (uid <= 0) {
            return;
        }
        if (AgoraEngine.getInstance().getRtcEngine() != null) {
            getRtcEngine().setupRemoteVideo(new VideoCanvas(null, 1, (int) uid));
        }
    }

    /**
     * Passes the token straight to the engine; the stored token used for joins is not updated
     * here.
     */
    public void renewToken(String token) {
        if (AgoraEngine.getInstance().getRtcEngine() != null) {
            getRtcEngine().renewToken(token);
        }

    }

    public void setSpeakerphoneEnabled(boolean enabled) {
        if (AgoraEngine.getInstance().getRtcEngine() != null) {
            getRtcEngine().setEnableSpeakerphone(enabled);
        }
    }

    /**
     * Passing true stops sending the local audio stream, and false resumes it.
     */
    public void muteLocalAudio(boolean type) {
        if (AgoraEngine.getInstance().getRtcEngine() != null) {
            getRtcEngine().muteLocalAudioStream(type);
        }
    }

    public void setChannelName(String name) {
        this.channelName = name;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
