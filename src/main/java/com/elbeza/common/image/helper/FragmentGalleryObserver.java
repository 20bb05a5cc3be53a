/*
 * Opens the image gallery for a fragment once a bus event fires, after PictureSelectHelper has
 * shown its permission explanation screen and registered this observer on the fragment's
 * lifecycle. When the event arrives it requests the helper's permissions for the fragment. On
 * grant it launches a PictureSelector gallery built from the stored flags, matching the helper's
 * direct fragment gallery path.
 */
package com.elbeza.common.image.helper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.image.engine.GlideImageEngine;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.PermissionUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

class FragmentGalleryObserver implements Observer<Object> {
    final PictureSelectHelper helper;
    final Fragment fragment;
    final boolean cropEnabled;
    final boolean compressEnabled;
    /**
     * Chooses SINGLE or MULTIPLE selection mode; maxSelectNum caps how many items multiple mode
     * accepts.
     */
    final boolean singleSelection;
    /**
     * Only a request: the global config can still hide the camera tile when the gallery opens.
     */
    final boolean displayCamera;
    final int maxSelectNum;

    FragmentGalleryObserver(PictureSelectHelper helper, Fragment fragment, boolean cropEnabled, boolean compressEnabled, boolean singleSelection, boolean displayCamera, int maxSelectNum) {
        this.helper = helper;
        this.fragment = fragment;
        this.cropEnabled = cropEnabled;
        this.compressEnabled = compressEnabled;
        this.singleSelection = singleSelection;
        this.displayCamera = displayCamera;
        this.maxSelectNum = maxSelectNum;
    } 

    @Override
    public void onChanged(Object o) {
        LogUtils.logDebug("JurisdictionTAG", fragment.getClass().getSimpleName());
        PermissionUtils.requestFragmentPermissions(fragment, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                // Worked case: with GlobalConfigManager enabled the camera tile is hidden even
                // when displayCamera is true, and with it disabled the tile follows displayCamera.
                // Mixed video and image selection stays off because only images are listed, and
                // picks return under request code 188 to the fragment.
                PictureSelector.create(fragment)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.getInstance())
                        .setCropEngine(cropEnabled ? helper.new UCropEngine() : null)
                        .setCompressEngine(compressEnabled ? new PictureSelectHelper.LubanCompressEngine() : null)
                        .setSandboxFileEngine(new PictureSelectHelper.SandboxCopyEngine())
                        .setSelectionMode(singleSelection ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                        .setLanguage(-1)
                        .setSelectMaxFileSize(50 * 1024L)
                        .isDisplayTimeAxis(false)
                        .isDisplayCamera(GlobalConfigManager.getInstance().isEnabled() ? false : displayCamera)
                        .isWithSelectVideoImage(false)
                        .setMaxSelectNum(maxSelectNum)
                        .forResult(188);
            }

            @Override
            public void onDenied() {

            }
        }, helper.permissions);
    }
}
