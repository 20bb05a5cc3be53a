// Stand-in for the FaceUnity Nama beauty SDK's camera helper, which no registry serves: the sensor
// orientation of the front (1) or back (0) camera.
package com.faceunity.nama.utils;

import android.hardware.Camera;

public class CameraUtils {
    public static int getCameraOrientation(int cameraFacing) {
        try {
            int count = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == cameraFacing) {
                    return info.orientation;
                }
            }
        } catch (RuntimeException ignored) {
            // no camera service: fall through to the usual mounting
        }
        return cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90;
    }
}
