/*
 * Connects a ScreenShotViewModel from the given owner to the app's global screenshot helper.
 * Construction registers the screenshot observer and attaches two forever observers: screenshot
 * info goes to the helper, and a taken flag triggers a permission request and a new check. Because
 * observeForever is not bound to a lifecycle, release must be called to detach both observers and
 * release the helper.
 */
package com.elbeza.common.config

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.elbeza.common.BaseApplication
import com.elbeza.common.screenshot.ScreenShotViewModel
import com.elbeza.common.screenshot.ScreentShotInfo
import com.elbeza.common.utils.AppUtils
import com.elbeza.common.utils.getPackageName3
import com.elbeza.common.utils.requestStoragePermission

class ScreenShotManager(owner: ViewModelStoreOwner) {
    private val viewModelLazy = lazy {
        ViewModelProvider(owner).get(ScreenShotViewModel::class.java)
    }

    private val infoObserver: Observer<ScreentShotInfo?> = Observer { info ->
        onScreenShot(info)
    }

    private val imageObserver = Observer<Boolean> { b ->
        onLatestImageChanged(b)
    }

    init {
        getViewModel().registerScreenshotObserver()
        getViewModel().getScreenshotInfo().observeForever(infoObserver)
        getViewModel().getScreenshotTaken().observeForever(imageObserver)
    }


    private fun getViewModel(): ScreenShotViewModel {
        return viewModelLazy.value
    }

    private fun onLatestImageChanged(b: Boolean) {
        if (b) {
            // Asks through the current fragment if there is one, otherwise through the current
            // activity, which must then be non-null.
            requestStoragePermission(
                if (BaseApplication.getInstance().getCurrentFragment() == null)
                    BaseApplication.getInstance()
                        .getCurrentActivity()!!
                else
                    BaseApplication.getInstance()
                        .getCurrentFragment()
            ) { permission ->
                if (!permission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(BaseApplication.getInstance())) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.data = AppUtils.parseUri("package:" + getPackageName3())
                        BaseApplication.getInstance()
                            .getCurrentActivity()!!.startActivity(intent)
                    }
                }
            }
            // Runs after requestStoragePermission returns, outside its callback, so the check
            // restarts whatever the permission outcome.
            getViewModel().startScreenshotCheck(null)
        }
    }

    private fun onScreenShot(info: ScreentShotInfo?) {
        val helper = GlobalConfigManager.getInstance().helper
        helper.handleScreenShot(info)
    }

    fun release() {
        getViewModel().getScreenshotInfo().removeObserver(infoObserver)
        getViewModel().getScreenshotTaken().removeObserver(imageObserver)
        val helper = GlobalConfigManager.getInstance().helper
        helper.release()
    }
}
