// Stand-in for the Agora video-capture module, which no registry serves. It keeps the camera settings
// and plays the capture life cycle back to the state listener on the capture channel's handler:
// startCapture reports onCameraOpen and onFirstCapturedFrame (at the picture size set), stopCapture
// reports onCameraClosed. There is no camera: no pixels are captured, previewed or preprocessed.
package io.agora.capture.video.camera;

import android.content.Context;
import android.view.TextureView;

import io.agora.capture.framework.modules.processors.IPreprocessor;

public class CameraVideoManager {
    private final Context context;
    private final IPreprocessor preprocessor;
    /** Read by reflection in the app (field name as in the module). */
    private final CameraVideoChannel mCameraChannel = new CameraVideoChannel();
    private VideoCapture.VideoCaptureStateListener stateListener;
    private int pictureWidth = 640;
    private int pictureHeight = 480;
    private int frameRate = 15;
    private int facing;
    private int localPreviewMirror;
    private TextureView localPreview;
    private boolean capturing;

    private CameraVideoManager(Context context, IPreprocessor preprocessor) {
        this.context = context;
        this.preprocessor = preprocessor;
    }

    public static CameraVideoManager create(Context context, IPreprocessor preprocessor) {
        return new CameraVideoManager(context, preprocessor);
    }

    public IPreprocessor getPreprocessor() {
        return preprocessor;
    }

    public synchronized void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.stateListener = listener;
    }

    public synchronized void setPictureSize(int width, int height) {
        this.pictureWidth = width;
        this.pictureHeight = height;
    }

    public synchronized void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    /** 0 = front, 1 = back, as in the module. */
    public synchronized void setFacing(int facing) {
        this.facing = facing;
    }

    public synchronized void setLocalPreviewMirror(int mode) {
        this.localPreviewMirror = mode;
    }

    public synchronized void setLocalPreview(TextureView textureView) {
        this.localPreview = textureView;
    }

    public synchronized void startCapture() {
        if (capturing) {
            return;
        }
        capturing = true;
        final int width = pictureWidth;
        final int height = pictureHeight;
        mCameraChannel.getHandler().post(() -> {
            VideoCapture.VideoCaptureStateListener listener = currentListenerIfCapturing();
            if (listener != null) {
                listener.onCameraOpen();
                listener.onFirstCapturedFrame(width, height);
            }
        });
    }

    public synchronized void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        mCameraChannel.getHandler().post(() -> {
            VideoCapture.VideoCaptureStateListener listener;
            synchronized (CameraVideoManager.this) {
                listener = stateListener;
            }
            if (listener != null) {
                listener.onCameraClosed();
            }
        });
    }

    public synchronized void switchCamera() {
        facing = facing == 0 ? 1 : 0;
    }

    public synchronized boolean isCapturing() {
        return capturing;
    }

    public synchronized int getFacing() {
        return facing;
    }

    public synchronized int getFrameRate() {
        return frameRate;
    }

    public synchronized int getPictureWidth() {
        return pictureWidth;
    }

    public synchronized int getPictureHeight() {
        return pictureHeight;
    }

    public synchronized TextureView getLocalPreview() {
        return localPreview;
    }

    private synchronized VideoCapture.VideoCaptureStateListener currentListenerIfCapturing() {
        return capturing ? stateListener : null;
    }
}
