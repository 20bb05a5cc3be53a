/*
 * Opens the gallery for an activity with a chosen MIME type once a bus event fires, after
 * PictureSelectHelper has shown its permission explanation screen and registered this observer.
 * When the event arrives it requests the helper's permissions through the application's current
 * activity. On grant it launches a PictureSelector gallery from the stored activity, configured
 * exactly like the helper's direct openGalleryWithMimeType path, including the video recording
 * limits.
 */
package com.elbeza.common.image.helper;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.image.engine.GlideImageEngine;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.PermissionUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

class GalleryPermissionObserver implements Observer<Object> {
    final PictureSelectHelper helper;
    final Activity activity;
    /**
     * The SelectMimeType value passed to openGallery; SelectMimeType.ofAll() also turns on mixed
     * video and image selection.
     */
    final int mimeType;
    final boolean cropEnabled;
    final boolean compressEnabled;
    final boolean singleSelection;
    final boolean displayCamera;
    final int maxSelectNum;


    GalleryPermissionObserver(PictureSelectHelper helper, Activity activity, int mimeType, boolean cropEnabled, boolean compressEnabled, boolean singleSelection, boolean displayCamera, int maxSelectNum) {
        this.helper = helper;
        this.activity = activity;
        this.mimeType = mimeType;
        this.cropEnabled = cropEnabled;
        this.compressEnabled = compressEnabled;
        this.singleSelection = singleSelection;
        this.displayCamera = displayCamera;
        this.maxSelectNum = maxSelectNum;
    }

    @Override
    public void onChanged(Object o) {
        // Permissions are requested through the current activity, which need not be the stored
        // activity that opens the gallery.
        LogUtils.logDebug("JurisdictionTAG", BaseApplication.getInstance().getCurrentActivity().getClass().getSimpleName());
        PermissionUtils.requestActivityPermissions(BaseApplication.getInstance().getCurrentActivity(), new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                // Recording runs from 3 to 30 seconds, and listed videos longer than 31 seconds
                // are filtered out. The camera tile is hidden whenever GlobalConfigManager is
                // enabled and otherwise follows displayCamera. For example, ofAll() with
                // singleSelection false lets images and videos be mixed up to maxSelectNum, and
                // results return under request code 188.
                PictureSelector.create(activity)
                        .openGallery(mimeType)
                        .setImageEngine(GlideImageEngine.getInstance())
                        .setCropEngine(cropEnabled ? helper.new UCropEngine() : null)
                        .setRecordVideoMaxSecond(30)
                        .setRecordVideoMinSecond(3)
                        .setFilterVideoMaxSecond(31)
                        .setCompressEngine(compressEnabled ? new PictureSelectHelper.LubanCompressEngine() : null)
                        .setSandboxFileEngine(new PictureSelectHelper.SandboxCopyEngine())
                        .setSelectionMode(singleSelection ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                        .setLanguage(-1)
                        .isDisplayTimeAxis(false)
                        .isDisplayCamera(GlobalConfigManager.getInstance().isEnabled() ? false : displayCamera)
                        .isWithSelectVideoImage(mimeType == SelectMimeType.ofAll())
                        .setMaxSelectNum(maxSelectNum)
                        .forResult(188);
            }

            @Override
            public void onDenied() {

            }
        }, helper.permissions);
    }
}
