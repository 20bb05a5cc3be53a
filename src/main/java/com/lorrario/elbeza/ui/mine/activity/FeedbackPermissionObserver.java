/*
 * Observer that ignores the emitted value and, on each emission, asks for read and write external
 * storage permissions through PermissionUtils, using the held activity as host. Once granted it
 * opens the feedback activity's file picker; a denial does nothing.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.PermissionUtils;

class FeedbackPermissionObserver implements Observer<Object> {

    final FeedbackActivity feedbackActivity;

    /**
     * Host for the permission request, kept apart from feedbackActivity, which only receives the
     * granted callback.
     */
    final AppCompatActivity activity;


    FeedbackPermissionObserver(FeedbackActivity feedbackActivity, AppCompatActivity activity) {
        this.feedbackActivity = feedbackActivity;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object unused) {
        LogUtils.logDebug("JurisdictionTAG", FeedbackPermissionObserver.class.getSimpleName());

        // 获得存储权限后打开文件选择
        PermissionUtils.requestActivityPermissions(
                this.activity,
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        feedbackActivity.openFilePicker();
                    }

                    // Denial is left empty, so no picker opens and no message is shown.
                    @Override
                    public void onDenied() {
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }


}
