// Stand-in for the Agora video-capture module, which no registry serves: the capture channel whose
// handler runs the camera's work. The stand-in runs it on the main Looper.
package io.agora.capture.video.camera;

import android.os.Handler;
import android.os.Looper;

public class CameraVideoChannel {
    private Handler handler;

    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
