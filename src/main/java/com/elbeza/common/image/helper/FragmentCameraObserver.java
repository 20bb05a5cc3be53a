/*
 * Fragment counterpart of the activity camera observer. When the bus event reaches it, it requests
 * the helper's permissions for the fragment and, on grant, opens an image-only camera capture from
 * that fragment, with cropping and compression chosen by the stored flags.
 */
package com.elbeza.common.image.helper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.PermissionUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

class FragmentCameraObserver implements Observer<Object> {
    final PictureSelectHelper helper;
    final Fragment fragment;
    final boolean cropEnabled;
    final boolean compressEnabled;

    FragmentCameraObserver(PictureSelectHelper helper, Fragment fragment, boolean cropEnabled, boolean compressEnabled) {
        this.helper = helper;
        this.fragment = fragment;
        this.cropEnabled = cropEnabled;
        this.compressEnabled = compressEnabled;
    }

    @Override
    public void onChanged(Object o) {
        LogUtils.logDebug("JurisdictionTAG", fragment.getClass().getSimpleName());
        PermissionUtils.requestFragmentPermissions(fragment, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                // The capture is always images here, whereas the activity path takes a MIME type;
                // as there, the size cap is 50 * 1024 = 51200 and the result returns under request
                // code 909.
                PictureSelector.create(fragment)
                        .openCamera(SelectMimeType.ofImage())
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
