/*
 * Observer that, on each emission, ignores the value and requests storage and camera permissions
 * for the activity BaseApplication reports as current. When they are granted it asks the stored
 * page-video activity's view model to pick a cover video; a denial does nothing.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.Manifest;

import androidx.lifecycle.Observer;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.PermissionUtils;

class PageVideoPermissionObserver implements Observer<Object> {

    final PageVideoActivity activity;

    PageVideoPermissionObserver(PageVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        LogUtils.logDebug("JurisdictionTAG", BaseApplication.getInstance().getCurrentActivity().getClass().getSimpleName());
        // The request is hosted by the current activity from BaseApplication, not by the stored
        // activity, which is used only in the granted callback.
        PermissionUtils.requestActivityPermissions(BaseApplication.getInstance().getCurrentActivity(), new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                activity.viewModel.pickCoverVideo(activity);
            }

            @Override
            public void onDenied() {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    }

}
