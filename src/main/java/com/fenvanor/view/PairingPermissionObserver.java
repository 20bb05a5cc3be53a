/*
 * Finishes a video pairing click once onVideoClick's permission prompt is done. Any value posted
 * on the observed key triggers a RECORD_AUDIO and CAMERA request. On grant it repeats
 * onVideoClick's granted path: it sets type 2 and either opens the pairing screen or prompts to
 * start. Denial does nothing.
 */
package com.fenvanor.view;

import android.Manifest;

import androidx.lifecycle.Observer;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.PermissionUtils;
import com.elbeza.common.utils.SpeedDatingUtils;

// 监听权限获取是否成功并处理
class PairingPermissionObserver implements Observer<Object> {
    /**
     * Reads and writes the module's package-private fields, so it must stay in com.fenvanor.view.
     */
    final PairingModule pairingModule;  // 外部对象(外部类)的引用

    PairingPermissionObserver(PairingModule pairingModule) {
        this.pairingModule = pairingModule;
    }

    /**
     * The posted value is ignored; each change starts a new permission request.
     */
    @Override
    public void onChanged(Object o) {
        LogUtils.logDebug("JurisdictionTAG", BaseApplication.getInstance().getCurrentActivity().getClass().getSimpleName());
        PermissionUtils.requestActivityPermissions(pairingModule.fragment.getActivity(), new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                pairingModule.pairingType = 2;
                if (pairingModule.videoEnabled) {
                    pairingModule.startPairingActivity(pairingModule.pairingType);
                } else {
                    SpeedDatingUtils.startSpeedDatingWithPrompt(pairingModule.permissionLiveData, pairingModule.pairingType, "速配页");
                }
            }

            @Override
            public void onDenied() {
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }
}
