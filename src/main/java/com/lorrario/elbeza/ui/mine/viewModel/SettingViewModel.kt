/*
 * Sends two settings toggles to the server and mirrors their outcome into the shared
 * UserInfoManager singleton, and relays a log file to observers. Each toggle wraps the requested
 * value in a one-entry "status" map and passes the ApiService call to the inherited
 * requestAndCheckLimit with a callback that holds that value. That callback writes the requested
 * value on success and its opposite on failure.
 */
package com.lorrario.elbeza.ui.mine.viewModel

import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.net.ApiService
import com.lorrario.elbeza.ui.other.login.viewmodel.LoginViewModel
import java.io.File

class SettingViewModel : LoginViewModel() {

    /**
     * 切换隐私模式通知
     * @param status true 隐私模式 false 正常模式
     */
    fun updatePushStatus(status: Boolean) {
        // The request body has a single key, "status", set to the requested boolean.
        val map = mapOf("status" to status)
        requestAndCheckLimit(
            this,
            ApiClient.createService(ApiService::class.java).setFloatingScreenAnonymous(map),
            ToggleStatusCallback(status)
        )
    }

    /**
     * 接收破冰
     */
    fun updateSoundStatus(status: Boolean) {
        val map = mapOf("status" to status)
        requestAndCheckLimit(
            this,
            ApiClient.createService(ApiService::class.java).setIceBreakerSwitch(map),
            ToggleFlagCallback(status)
        )
    }

    /**
     * Created on first access; SingleLiveData is used to deliver the file to observers.
     */
    val uploadLogSuccessObserver: SingleLiveData<File> by lazy { SingleLiveData<File>() }

    /**
     * 上传日志
     */
    fun postUploadLogFile(path: File) {
        // Only publishes the file to observers and uploads nothing itself; postValue lets this be
        // called from a background thread.
        uploadLogSuccessObserver.postValue(path)
    }

    /**
     * Requesting true stores true on success, while a failure stores false (!status), whatever the
     * value was before.
     */
    private class ToggleStatusCallback(val status: Boolean) :
        ResponseCallback<BaseRequestBody<Any>> {
        override fun onSuccess(body: BaseRequestBody<Any>?) {
            UserInfoManager.getInstance().updateFloatingScreenAnonymous(status)
        }

        override fun onFailure(code: Int, msg: String?) {
            UserInfoManager.getInstance().updateFloatingScreenAnonymous(!status)
        }
    }

    /**
     * Same pattern for the ice-breaker switch: success stores status, failure stores !status.
     */
    private class ToggleFlagCallback(val status: Boolean) :
        ResponseCallback<BaseRequestBody<Any>> {
        override fun onSuccess(body: BaseRequestBody<Any>?) {
            UserInfoManager.getInstance().updateIceBreakerSwitch(status)
        }

        override fun onFailure(code: Int, msg: String?) {
            UserInfoManager.getInstance().updateIceBreakerSwitch(!status)
        }
    }

}
