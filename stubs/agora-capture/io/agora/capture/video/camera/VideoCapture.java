// Stand-in for the Agora video-capture module, which no registry serves: the camera capture's state
// callbacks and frame-rate range type.
package io.agora.capture.video.camera;

import java.util.List;

public abstract class VideoCapture {

    public static class FrameRateRange {
        public int min;
        public int max;

        public FrameRateRange(int min, int max) {
            this.min = min;
            this.max = max;
        }
    }

    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);

        void onCameraCaptureError(int error, String message);

        void onCameraOpen();

        void onCameraClosed();

        FrameRateRange onSelectCameraFpsRange(List<FrameRateRange> sortedSupportedFpsList, FrameRateRange defaultFpsRange);
    }
}
