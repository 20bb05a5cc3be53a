/*
 * Opens the camera for an activity once a bus event fires, after PictureSelectHelper has shown its
 * permission explanation screen and registered this observer. On each change it requests the
 * helper's permissions through the application's current activity. When they are granted it
 * launches a PictureSelector capture with the same settings as the helper's direct camera path,
 * with cropping and compression switched on by the stored flags.
 */
package com.elbeza.common.image.helper;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.PermissionUtils;
import com.luck.picture.lib.basic.PictureSelector;

class ActivityCameraObserver implements Observer<Object> {
    final PictureSelectHelper helper;
    final Activity activity;
    final int mimeType;
    final boolean cropEnabled;
    final boolean compressEnabled;

    ActivityCameraObserver(PictureSelectHelper helper, Activity activity, int mimeType, boolean cropEnabled, boolean compressEnabled) {
        this.helper = helper;
        this.activity = activity;
        this.mimeType = mimeType;
        this.cropEnabled = cropEnabled;
        this.compressEnabled = compressEnabled;
    }

    @Override
    public void onChanged(Object o) {
        // The log and the permission request both go through the current activity; the stored
        // activity only hosts the capture.
        LogUtils.logDebug("JurisdictionTAG", BaseApplication.getInstance().getCurrentActivity().getClass().getSimpleName());
        PermissionUtils.requestActivityPermissions(BaseApplication.getInstance().getCurrentActivity(), new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                // UCropEngine is an inner class, so it is built from the helper to reach its crop
                // options and sandbox folder. 50 * 1024 gives a size cap of 51200, and the result
                // comes back under request code 909.
                PictureSelector.create(activity)
                        .openCamera(mimeType)
                        .setCropEngine(cropEnabled ? helper.new UCropEngine() : null)
                        .setSelectMaxFileSize(50 * 1024L)
                        .setCompressEngine(compressEnabled ? new PictureSelectHelper.LubanCompressEngine() : null)
                        .setSandboxFileEngine(new PictureSelectHelper.SandboxCopyEngine())
                        .forResultActivity(909);
            }

            @Override
            public void onDenied() {

            }
        }, helper.permissions);
    }
}
