/*
 * Creates and holds one Agora RtcEngine, one RtcWorker and one CameraVideoManager for the whole
 * process, all reached through getInstance. initEngine builds the engine once under the listeners
 * lock and sets it up as a live-broadcast broadcaster with dual streams and volume reports, then
 * creates the camera manager. Later calls only reapply the recording volume. Every engine callback
 * goes to the RtcEventDispatcher, which passes it to the listeners added through addListener.
 * rtcEngine() initializes on demand with the application context, while getRtcEngine and
 * getEngineHelper only read.
 */
package com.fenvanor.agora;

import android.content.Context;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.utils.FileUtils;
import com.elbeza.common.utils.LogUtils;
import com.fenvanor.agora.business.beauty.PreprocessorFaceUnity;
import com.fenvanor.agora.events.RtcEventDispatcher;
import com.fenvanor.agora.events.RtcEventListener;
import com.fenvanor.agora.rtc.RtcWorker;
import com.fenvanor.agora.rtc.camera.CameraCaptureManager;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

public class AgoraEngine {

    //代理单例
    public static AgoraEngine getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Set only after the engine exists and reset in the catch, so a failed create lets the next
     * call try again.
     */
    private volatile boolean initialized;
    private CameraVideoManager cameraVideoManager;
    private RtcEngine rtcEngine;
    private RtcWorker engineHelper;
    private String logTag = "AgoraEngineClass";

    public boolean isEngineCreated() {
        return rtcEngine != null;
    }

    public void initEngine(Context context, boolean video) {
        try {
            // Stored before the early return, so a later lazy init through rtcEngine() uses the
            // newest flag.
            videoEnabled = video;
            if (initialized) {
                LogUtils.logDebug("AgoraEngine  已初始化t==========>");
                if (rtcEngine != null) {
                    rtcEngine.adjustRecordingSignalVolume(400); //调整录音音量
                }
                return;
            }
            LogUtils.logDebug("AgoraEngine  init==========>");
            // Locking on listeners and checking rtcEngine again keeps two first calls from
            // creating two engines; the volatile check above is only a fast path.
            synchronized (listeners) {
                if (rtcEngine == null) {
                    // The dispatcher is the engine's event handler, so listeners added before or
                    // after creation both get callbacks.
                    rtcEngine = RtcEngine.create(context, AppConfig.TOKEN_K, listeners);
                    rtcEngine.enableVideo();
                    if (engineHelper == null) {
                        engineHelper = new RtcWorker();
                    }
                    initialized = true;

                    rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
                    rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
                    rtcEngine.enableDualStreamMode(true);
                    // Reports volume every 600 ms with smoothing 3 and local voice detection on.
                    rtcEngine.enableAudioVolumeIndication(600, 3, true);
                    rtcEngine.adjustRecordingSignalVolume(400);

                    //设置Log文件
                    rtcEngine.setLogFile(FileUtils.getLogDir(context) + "/agora-rtc.log");
                    // Runs last, after the engine is configured; its own lock makes the later call
                    // from FaceUnityLoader do nothing.
                    initCamera(context);
                }
            }
        } catch (Exception e) {
            // Any exception, including one from initCamera, clears the engine and the flag, so
            // isEngineCreated reports false and rtcEngine() tries again.
            LogUtils.exceptionStackTrace(logTag, e);
            rtcEngine = null;
            initialized = false;
            LogUtils.logDebug("init error==========>");
        }
    }


    /** 注册事件处理器 */
    private final RtcEventDispatcher listeners = new RtcEventDispatcher();

    public void addListener(RtcEventListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(RtcEventListener listener) {
        listeners.removeListener(listener);
    }

    //设置音频场景切换参数
    public void enableAudioScenario() {
        // Goes through rtcEngine(), so calling it may start initialization.
        rtcEngine().setParameters("{\"che.audio.switch.scenario\":1}");
    }

    public void prepare() {
    }

    /** 是否开启了视频 */
    private boolean videoEnabled = false;

    public RtcWorker rtcWorker() {
        return engineHelper;
    }

    /** The worker as created by initEngine, or null before that; never initializes. */
    public RtcWorker getEngineHelper() {
        return engineHelper;
    }

    /** The engine as created by initEngine, or null; unlike rtcEngine() this never initializes. */
    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    /**
     * 获取Agora引擎
     */
    public RtcEngine rtcEngine() {
        // If an earlier init failed, each call retries, and the result may still be null.
        if (rtcEngine == null) {
            initEngine(BaseApplication.getInstance(), videoEnabled);
        }
        return rtcEngine;
    }

    /**
     * Locks on this instance, not on listeners. The PreprocessorFaceUnity given here is the one
     * FaceUnityLoader later gets back through getPreprocessor.
     */
    public synchronized void initCamera(Context context) {
        if (cameraVideoManager == null) {
            cameraVideoManager = CameraVideoManager.create(context, new PreprocessorFaceUnity(context));
            CameraCaptureManager.getInstance().initCamera();
        }
    }

    public CameraVideoManager getCameraVideoManager() {
        return cameraVideoManager;
    }

    private AgoraEngine() {
    }

    /**
     * The instance is built on the first getInstance call, by class initialization, which the JVM
     * runs once.
     */
    private static final class InstanceHolder {
        static final AgoraEngine instance = new AgoraEngine();
    }
}
