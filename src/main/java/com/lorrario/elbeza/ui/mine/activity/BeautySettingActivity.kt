/*
 * Camera preview screen for adjusting face beauty effects. launch opens it from the current
 * activity, but not while a call is in zoom mode, and asks for camera permission first when it is
 * missing. On start, the camera engine is prepared on a background thread, the preview is
 * attached, and the beauty panel is bound when the renderer is an FURenderer. Capture starts when
 * the page is shown, and it is paused and stopped when the page is hidden or finished.
 */
package com.lorrario.elbeza.ui.mine.activity

import android.Manifest
import android.content.Intent
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.image.helper.PictureSelectHelper
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.PermissionUtils
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.view.ToastHelper
import com.faceunity.nama.FURenderer
import com.fenvanor.agora.AgoraEngine
import com.fenvanor.agora.rtc.camera.CameraCaptureManager
import com.fenvanor.call.business.CallManager
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.ActivityBeautySettingBinding

class BeautySettingActivity : BaseActivity<ActivityBeautySettingBinding,BaseViewModel>() {
    companion object {
        @JvmStatic
        fun launch() {
            // While a call is in zoom mode the screen does not open, and a toast explains why.
            if (CallManager.getInstance().isZoomMode()) {
                ToastHelper.show(R.string.calling_state)
                return
            }

            // Captured once, so the permission callbacks start the screen from this same activity
            // even if the current activity changes later.
            val currentActivity = BaseApplication.getInstance().currentActivity

            fun beautySetting() {
                currentActivity.startActivity(
                    Intent(
                        currentActivity,
                        BeautySettingActivity::class.java
                    )
                )
            }

            // When camera permission is already granted, the screen opens at once.
            if (PermissionUtils.hasActivityPermissions(
                    BaseApplication.getInstance().currentActivity,
                    Manifest.permission.CAMERA
                )
            ) {
                beautySetting()
            } else {
                val permissionTitle = BaseApplication.getInstance().currentActivity
                    .getString(R.string.permission_title3)
                val permissionContent = BaseApplication.getInstance().currentActivity
                    .getString(R.string.permission_content3)
                // After the explanation step, the camera permission is requested only once the
                // LiveDataOnCreateSuccess bus event is observed for the captured activity; a
                // denial leaves the screen unopened.
                PictureSelectHelper.requestPermissionThen(permissionTitle, permissionContent) {
                    val dataObservable=
                        BusLiveDataRegistry.getInstance().getLiveData<Boolean>("LiveDataOnCreateSuccess")
                    dataObservable.observe(currentActivity){
                        logDebug("JurisdictionTAG", BaseApplication.getInstance().currentActivity.javaClass.simpleName)
                        PermissionUtils.requestActivityPermissions(
                            currentActivity, object : PermissionUtils.PermissionCallback {
                                override fun onGranted() {
                                    beautySetting()
                                }

                                override fun onDenied() {
                                }
                            }, Manifest.permission.CAMERA
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates the camera on the engine only if the engine does not exist yet, then starts and
     * resumes capture; initData runs this on a worker thread.
     */
    private fun initBeautyEngine() {
        if (!AgoraEngine.getInstance().isEngineCreated) {
            AgoraEngine.getInstance().initCamera(applicationContext)
        }
        pauseBeauty()
        CameraCaptureManager.getInstance().resumeCapture()
    }

    /**
     * Starts camera capture; it is called each time the page is shown.
     */
    private fun pauseBeauty() {
        CameraCaptureManager.getInstance().startCapture()
    }

    /**
     * Pauses and then stops camera capture; it is called on hide and on finish, so capture does
     * not keep running off screen.
     */
    private fun resumeBeauty() {
        CameraCaptureManager.getInstance().pauseCapture()
        //todo 只释放相机，要不要释放faceUnity
        CameraCaptureManager.getInstance().stopCameraCapture()
    }

    override fun initData() {
        ThreadUtils.getExecutor()
            .execute {
                initBeautyEngine()
            }
        // The preview view and the beauty panel are wired at once, without waiting for the
        // background engine setup.
        CameraCaptureManager.getInstance().setLocalPreview(binding.layoutLocalVideo)
        CameraCaptureManager.getInstance().getRenderer().let {
            // The beauty panel is bound only when the renderer is an FURenderer; otherwise it
            // stays unbound.
            if (it is FURenderer) {
                binding.layoutFaceUnity.setModuleManager(it)
                binding.layoutFaceUnity.l()
            }
        }
    }

    override fun initView() {
        statusLayout.setToolbarIcon(R.drawable.icon_back_white)
    }

    override fun onFinishCleanup() {
        super.onFinishCleanup()
        // Capture is released after the base cleanup runs.
        resumeBeauty()
    }

    override fun onPageHidden() {
        super.onPageHidden()
        resumeBeauty()
    }

    override fun onPageShown() {
        super.onPageShown()
        pauseBeauty()
    }

    override fun isImmersive(): Boolean {
        return true
    }
}
