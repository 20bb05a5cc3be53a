/*
 * A process-wide singleton that drives camera capture through the CameraVideoManager from
 * AgoraEngine, whose preprocessor is expected to be PreprocessorFaceUnity. initCamera must run
 * first: it binds the manager, installs a state listener and fixes size, frame rate, facing and
 * mirroring. startCapture and resumeCapture set capturing, while stopCameraCapture and
 * pauseCapture clear it. The state listener records the first frame size and notifies each
 * CaptureStateListener on the main thread. When beauty is enabled, stopping the camera may first
 * run faceRenderer.R, either on the capture channel's handler or through faceRenderer.T.
 */
package com.fenvanor.agora.rtc.camera;

import android.content.Context;
import android.os.Handler;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.utils.LogUtils;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.a;
import com.faceunity.nama.utils.CameraUtils;
import com.fenvanor.agora.AgoraEngine;
import com.fenvanor.agora.business.beauty.PreprocessorFaceUnity;

import io.agora.capture.framework.modules.processors.IPreprocessor;
import io.agora.capture.video.camera.CameraVideoChannel;
import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.capture.video.camera.VideoCapture;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class CameraCaptureManager {
    private static final CameraCaptureManager INSTANCE = new CameraCaptureManager();
    /**
     * startCapture resets this to 1, and switchCamera flips it between 1 and 0 through 1 - facing.
     */
    private int facing = 1;
    /**
     * A width and height of -1 mean no frame size is known. They are set by the first captured
     * frame and reset on stop, error or close.
     */
    private int frameWidth = -1;
    private int frameHeight = -1;
    private CameraVideoManager cameraManager;
    /**
     * Read by reflection from the manager's private "mCameraChannel" field the first time
     * stopCameraCapture needs it, then cached.
     */
    private CameraVideoChannel cameraChannel;
    /**
     * Fetched lazily from the preprocessor by ensureRenderer. switchCamera uses the field
     * directly, so it sees null until something has called getRenderer.
     */
    private FURenderer faceRenderer;
    private final List<CaptureStateListener> captureListeners = new ArrayList<>(2);
    /**
     * Volatile because isCapturing, pauseCapture and addCaptureListener read it without taking
     * this object's lock.
     */
    private volatile boolean capturing;
    /**
     * Becomes true on the first captured frame and false on close or stop. The error handler uses
     * it to decide whether listeners hear of a stop.
     */
    private boolean cameraStarted;

    private CameraCaptureManager() {
    }

    public static CameraCaptureManager getInstance() {
        return INSTANCE;
    }


    private void resetFrameSize() {
        frameWidth = -1;
        frameHeight = -1;
    }

    /**
     * Does nothing before initCamera. Once a manager exists, the cast throws ClassCastException
     * unless its preprocessor is a PreprocessorFaceUnity.
     */
    private synchronized void ensureRenderer() {
        if (faceRenderer == null && cameraManager != null) {
            faceRenderer = ((PreprocessorFaceUnity) cameraManager.getPreprocessor()).getFURenderer();
        }
    }

    @Nullable
    public a getRenderer() {
        ensureRenderer();
        return faceRenderer;
    }

    /**
     * Only the first call does anything; later calls find the manager already set.
     */
    public void initCamera() {
        if (cameraManager == null) {
            cameraManager = AgoraEngine.getInstance().getCameraVideoManager();
            cameraManager.setCameraStateListener(new VideoCapture.VideoCaptureStateListener() {
                @Override
                public void onFirstCapturedFrame(int width, int height) {
                    //开始采集后，第一次收到采集数据后的回调
                    LogUtils.logDebug("rtc", "onFirstCapturedFrame");
                    // Stored before the post, so addCaptureListener can replay the size to
                    // listeners added later.
                    frameWidth = width;
                    frameHeight = height;
                    cameraStarted = true;
                    ThreadUtils.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (CaptureStateListener listener : captureListeners) {
                                listener.onFirstCapturedFrame(width, height);
                            }
                        }
                    });

                }

                @Override
                public void onCameraCaptureError(int error, String msg) {
                    LogUtils.logDebug("onCameraCapture Error =" + error + ": msg=" + msg);
                    resetFrameSize();
                    //采集时出现异常报错
                    final boolean isCapturing = cameraStarted;
                    if (cameraManager != null) {
                        // stopCameraCapture returns without stopping anything unless a renderer
                        // exists and capturing is true.
                        stopCameraCapture();
                    }
                    if (isCapturing) {
                        ThreadUtils.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                for (CaptureStateListener listener : captureListeners) {
                                    listener.onCaptureStopped();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onCameraOpen() {

                }

                @Override
                public void onCameraClosed() {
                    cameraStarted = false;
                    resetFrameSize();
                    //关闭相机后的回调
                    LogUtils.logDebug("onCameraClosed====>");
                }

                @Override
                public VideoCapture.FrameRateRange onSelectCameraFpsRange(List<VideoCapture.FrameRateRange> sortedSupportedFpsList, VideoCapture.FrameRateRange defaultFpsRange) {
                    //实现此方法，自定义选择合适的 FPS 范围
                    return null;
                }
            });
            // 840x480 at 15 fps matches the encoder settings that RtcWorker applies before
            // joining.
            cameraManager.setPictureSize(840, 480);
            cameraManager.setFrameRate(15);
            cameraManager.setFacing(0);
            cameraManager.setLocalPreviewMirror(0);
        }
    }


    public boolean isCapturing() {
        return capturing;
    }

    /**
     * A listener already in the list is ignored. With callAtOnce, the known frame size is replayed
     * right away on the caller's thread, but only while capturing and after a first frame.
     */
    public void addCaptureListener(CaptureStateListener capturer, boolean callAtOnce) {
        if (!captureListeners.contains(capturer)) {
            captureListeners.add(capturer);
            if (callAtOnce && capturing && frameHeight != -1 & frameWidth != -1) {
                capturer.onFirstCapturedFrame(frameWidth, frameHeight);
            }
        }
    }

    /**
     * Ignored until initCamera has set the manager.
     */
    public void setLocalPreview(TextureView textureView) {
        if (textureView == null || cameraManager == null) {
            LogUtils.logDebug("setLocalPreview textureView = null ====>");
            return;
        }
        cameraManager.setLocalPreview(textureView);
    }

    /**
     * When switchCamera left facing at 0, this restores 1, calls setFacing(0) and updates the
     * renderer orientation before starting. capturing is set only after the manager's startCapture
     * call.
     */
    public synchronized void startCapture() {
        if (!capturing) {
            if (cameraManager != null) {
                LogUtils.logDebug("startCameraCapture");
                if (facing != 1) {
                    facing = 1;
                    if (cameraManager != null) {
                        cameraManager.setFacing(0);
                    }
                    if (getRenderer() != null) {
                        faceRenderer.O(facing, CameraUtils.getCameraOrientation(facing));
                    }
                }
                if (cameraManager != null) {
                    cameraManager.startCapture();
                    IPreprocessor preprocessor = cameraManager.getPreprocessor();
                    capturing = true;
                    if (preprocessor instanceof PreprocessorFaceUnity && ((PreprocessorFaceUnity) preprocessor).isFaceBeautyEnabled()) {
                        if (getRenderer() != null) {
                            // Runs only when the preprocessor reports beauty enabled. It hands a
                            // runnable calling Q to T.
                            faceRenderer.T(() -> faceRenderer.Q());
                        }
                    }
                }

            }
        }
    }

    /**
     * Unlike startCapture, this leaves facing and the renderer untouched; it is the counterpart of
     * pauseCapture.
     */
    public synchronized void resumeCapture() {
        if (!capturing) {
            if (cameraManager != null) {
                capturing = true;
                cameraManager.startCapture();
            }
        }
    }

    /**
     * Without initCamera, getRenderer returns null, so the call only logs. When beauty is
     * disabled, the camera is stopped directly.
     */
    public synchronized void stopCameraCapture() {
        LogUtils.logDebug("stopCameraCapture===>" + capturing);
        if (getRenderer() != null && capturing) {
            if (cameraManager != null) {
                capturing = false;
                resetFrameSize();
                IPreprocessor preprocessor = cameraManager.getPreprocessor();
                if (preprocessor instanceof PreprocessorFaceUnity && ((PreprocessorFaceUnity) preprocessor).isFaceBeautyEnabled()) {
                    // When N returns true, the camera stops at once without calling R.
                    if (faceRenderer.N()) {
                        cameraManager.stopCapture();
                    } else {
                        Handler cameraChannelHandler = null;
                        // On the first such stop the reflection fills cameraChannel, but the
                        // handler stays null for this call, so the latch path runs. Later calls
                        // post to the channel's handler.
                        if (cameraChannel == null) {
                            // 通过反射获取 CameraVideoManager 内部的采集通道
                            Class<? extends CameraVideoManager> aClass = cameraManager.getClass();
                            try {
                                Field declaredField = aClass.getDeclaredField("mCameraChannel");
                                declaredField.setAccessible(true);
                                cameraChannel = (CameraVideoChannel) declaredField.get(cameraManager);
                            } catch (NoSuchFieldException | IllegalAccessException t) {
                                t.printStackTrace();
                            }
                        } else {
                            cameraChannelHandler = cameraChannel.getHandler();
                        }
                        if (cameraChannelHandler != null) {
                            LogUtils.logDebug("stopCameraCapture cameraChannelHandler ===>");
                            // Asynchronous: R and the camera stop run later on that handler, after
                            // this method has returned and released its lock.
                            cameraChannelHandler.post(() -> {
                                faceRenderer.R();
                                cameraManager.stopCapture();
                            });
                        } else {
                            LogUtils.logDebug("stopCameraCapture CountDownLatch ===>");
                            // Blocks the calling thread, while it holds this object's lock, until
                            // the runnable given to T has run R.
                            CountDownLatch latch = new CountDownLatch(1);
                            faceRenderer.T(() -> {
                                faceRenderer.R();
                                latch.countDown();
                            });
                            try {
                                //等待渲染线程执行完成后再停止采集
                                latch.await();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            cameraManager.stopCapture();
                        }
                    }
                } else {
                    cameraManager.stopCapture();
                }
                cameraStarted = false;
            }
        }
    }


    /**
     * Not synchronized. It keeps the frame size and cameraStarted, and skips all renderer steps.
     */
    public void pauseCapture() {
        if (capturing) {
            if (cameraManager != null) {
                capturing = false;
                cameraManager.stopCapture();
            }
        }
    }

    /**
     * The preprocessor is told of the switch before the manager switches, and the renderer
     * orientation is updated only after.
     */
    public synchronized void switchCamera(Context context) {
        //在video capture 采集开始才能发生switch操作
        if (!capturing) return;
        if (cameraManager != null) {
            IPreprocessor preprocessor = cameraManager.getPreprocessor();
            if (preprocessor instanceof PreprocessorFaceUnity) {
                ((PreprocessorFaceUnity) preprocessor).onCameraSwitch();
            }
            cameraManager.switchCamera();
            facing = 1 - facing;
            if (faceRenderer != null) {
                faceRenderer.O(facing, CameraUtils.getCameraOrientation(facing));
            }
        }
    }

    public void removeCaptureListener(CaptureStateListener capturer) {
        captureListeners.remove(capturer);
    }

    /**
     * Both callbacks are posted to the main thread by the state listener. The only exception is
     * the replay in addCaptureListener, which runs on the caller's thread.
     */
    public interface CaptureStateListener {

        void onFirstCapturedFrame(int width, int height);

        void onCaptureStopped();
    }

}
