// Stand-in for the Agora RTC SDK 3.x, which no registry serves. The engine keeps every setting it is
// given and plays the channel life cycle back to its IRtcEngineEventHandler on the main Looper:
// joinChannel reports connecting, connected and onJoinChannelSuccess; leaveChannel reports
// onLeaveChannel and disconnected. No audio or video is sent or drawn. Remote users exist only when
// simulateRemoteUserJoined / simulateRemoteUserOffline say so (for tests and the app's stand-ins).
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RtcEngine {
    private static RtcEngine sInstance;

    private final Context context;
    private final String appId;
    private volatile IRtcEngineEventHandler handler;

    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean dualStreamMode;
    private int volumeIndicationInterval;
    private int recordingSignalVolume = 100;
    private String logFile;
    private final List<String> parameters = new ArrayList<>();
    private VideoEncoderConfiguration encoderConfiguration;
    private boolean speakerphoneEnabled = true;
    private boolean localAudioMuted;
    private int audioProfile;
    private int audioScenario;
    private IVideoSource videoSource;
    private boolean videoSourceStarted;
    private final FrameCounter frameConsumer = new FrameCounter();
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new ConcurrentHashMap<>();

    private String channelName;
    private String token;
    private int localUid;
    private boolean inChannel;
    private long joinTime;
    private final Set<Integer> remoteUids = new LinkedHashSet<>();

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.handler = handler;
    }

    /**
     * One engine per process, as in the SDK: a second create returns the same engine with the new
     * handler.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        if (sInstance == null) {
            sInstance = new RtcEngine(context, appId, handler);
        } else {
            sInstance.handler = handler;
        }
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.leaveChannel();
            sInstance = null;
        }
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    // ---- settings: kept, nothing else happens ----

    public synchronized int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public synchronized int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        clientRole = role;
        return 0;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public synchronized int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public synchronized int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public synchronized int enableDualStreamMode(boolean enabled) {
        dualStreamMode = enabled;
        return 0;
    }

    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return 0;
    }

    public synchronized int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        recordingSignalVolume = volume;
        return 0;
    }

    public synchronized int setLogFile(String filePath) {
        logFile = filePath;
        return 0;
    }

    public synchronized int setParameters(String parameters) {
        this.parameters.add(parameters);
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    public synchronized int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public synchronized int setEnableSpeakerphone(boolean enabled) {
        speakerphoneEnabled = enabled;
        return 0;
    }

    public synchronized boolean isSpeakerphoneEnabled() {
        return speakerphoneEnabled;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    /** A canvas with a null view unbinds that remote user. */
    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    /**
     * Installs a custom video source (null goes back to the camera). A source replaced while in a
     * channel is stopped and disposed; the new one is started if the engine is in a channel.
     */
    public synchronized boolean setVideoSource(IVideoSource source) {
        if (videoSource == source) {
            return true;
        }
        stopVideoSource();
        videoSource = source;
        if (inChannel) {
            startVideoSource();
        }
        return true;
    }

    public synchronized int renewToken(String token) {
        if (!inChannel) {
            return Constants.ERR_NOT_INITIALIZED;
        }
        this.token = token;
        return 0;
    }

    // ---- channel ----

    /**
     * Joins at once (uid 0 gets a random positive uid) and reports it on the main Looper. A second
     * join before leaving is rejected, as in the SDK.
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        if (inChannel) {
            return Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        this.token = token;
        this.channelName = channelName;
        this.localUid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        this.inChannel = true;
        this.joinTime = SystemClock.elapsedRealtime();
        remoteUids.clear();
        startVideoSource();
        final String channel = channelName;
        final int uid = localUid;
        post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING,
                Constants.CONNECTION_CHANGED_CONNECTING));
        post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED,
                Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
        post(h -> h.onJoinChannelSuccess(channel, uid, elapsed()));
        return 0;
    }

    public synchronized int leaveChannel() {
        if (!inChannel) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        stats.users = remoteUids.size() + 1;
        inChannel = false;
        remoteUids.clear();
        remoteCanvases.clear();
        stopVideoSource();
        post(h -> h.onLeaveChannel(stats));
        post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED,
                Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        return 0;
    }

    // ---- simulation of the other side, for tests and the app's stand-ins ----

    /** A remote user enters the channel: onUserJoined on the main Looper. False when not in a channel. */
    public synchronized boolean simulateRemoteUserJoined(int uid) {
        if (!inChannel || uid == localUid || !remoteUids.add(uid)) {
            return false;
        }
        post(h -> h.onUserJoined(uid, elapsed()));
        return true;
    }

    /** A remote user leaves (reason: Constants.USER_OFFLINE_QUIT or USER_OFFLINE_DROPPED). */
    public synchronized boolean simulateRemoteUserOffline(int uid, int reason) {
        if (!inChannel || !remoteUids.remove(uid)) {
            return false;
        }
        remoteCanvases.remove(uid);
        post(h -> h.onUserOffline(uid, reason));
        return true;
    }

    // ---- state, for tests ----

    public synchronized boolean isInChannel() {
        return inChannel;
    }

    public synchronized String getChannelName() {
        return channelName;
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized int getLocalUid() {
        return localUid;
    }

    public synchronized List<Integer> getRemoteUids() {
        return new ArrayList<>(remoteUids);
    }

    public synchronized int getClientRole() {
        return clientRole;
    }

    public synchronized int getChannelProfile() {
        return channelProfile;
    }

    public synchronized boolean isVideoEnabled() {
        return videoEnabled;
    }

    public synchronized boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized int getRecordingSignalVolume() {
        return recordingSignalVolume;
    }

    public synchronized VideoEncoderConfiguration getVideoEncoderConfiguration() {
        return encoderConfiguration;
    }

    public synchronized VideoCanvas getLocalVideoCanvas() {
        return localCanvas;
    }

    public VideoCanvas getRemoteVideoCanvas(int uid) {
        return remoteCanvases.get(uid);
    }

    public synchronized IVideoSource getVideoSource() {
        return videoSource;
    }

    public String getAppId() {
        return appId;
    }

    // ---- internals ----

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinTime);
    }

    private void startVideoSource() {
        if (videoSource != null && !videoSourceStarted) {
            if (videoSource.onInitialize(frameConsumer)) {
                videoSourceStarted = videoSource.onStart();
            }
        }
    }

    private void stopVideoSource() {
        if (videoSource != null && videoSourceStarted) {
            videoSource.onStop();
            videoSource.onDispose();
            videoSourceStarted = false;
        }
    }

    private interface Event {
        void deliver(IRtcEngineEventHandler handler);
    }

    private void post(Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            IRtcEngineEventHandler h = handler;
            if (h != null) {
                event.deliver(h);
            }
        });
    }

    /** Takes the frames of a custom source and counts them; nothing is encoded or sent. */
    private static final class FrameCounter implements IVideoFrameConsumer {
        private volatile long frames;

        @Override
        public void consumeByteBufferFrame(ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp) {
            frames++;
        }

        @Override
        public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {
            frames++;
        }

        @Override
        public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
            frames++;
        }
    }
}
