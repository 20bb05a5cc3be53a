/*
 * Uploads a recorded audio file for a risk report, then submits its URL to the server for review.
 * uploadAndCheckRisk handles the upload and hands the first returned path to submitAudioForReview.
 * That method sends the path as content, toasts the server's message or a default, and reports
 * success or failure through the caller's callback.
 */
package com.lorrario.elbeza.ui.mine.viewModel

import com.elbeza.common.utils.logDebug
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.manager.UploadManager
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback

import com.elbeza.common.view.ToastHelper.ToastUtils
import com.lorrario.elbeza.R
import com.lorrario.elbeza.api.ElbezaApi

class RiskAudioRecordViewModel : BaseViewModel() {
    private val postCallBack = MutableLiveData<(Boolean) -> Unit>()
    private val postRiskAudio = MutableLiveData<String>()

    override fun onRetry() {
        super.onRetry()
    }

    /**
     * PayRisk 上传oss
     * @param audioFilePath 音频文件本地路径
     */
    fun uploadAndCheckRisk(audioFilePath: String, postCallBack: (Boolean) -> Unit) {
        // The upload API takes a list, so the single file is wrapped in a one-element list.
        val filePaths = ArrayList<String>()
        filePaths.add(audioFilePath)
        // OSS上传
        UploadManager.getInstance().uploadPayRisk(filePaths, object : UploadManager.ResultListener {
            override fun onUploaded(paths: List<String>?, coverUrl: String?) {
                //上传失败
                if (paths == null || paths.isEmpty()
                    || TextUtils.isEmpty(paths.first())
                ) {
                    return
                }
                submitAudioForReview(paths.first(), postCallBack)
            }

            override fun onError(msg: String) {
                // Upload errors are shown as a toast and end here.
                ToastUtils.show(msg)
            }
        })
    }

    fun submitAudioForReview(voiceUrl: String, postCallBack: (Boolean) -> Unit) {
        logDebug("payRiskAudioOSsUrl","voiceUrl="+voiceUrl)
        // 通知服务器 上传成功
        val bodyMap: MutableMap<String, Any> = HashMap()
        bodyMap["content"] = voiceUrl
        requestAndCheckLimit(
            this, ApiClient.create(ElbezaApi::class.java)
                .reportRecord(
                    bodyMap
                ), object : ResponseCallback<BaseRequestBody<Any>> {
                override fun onSuccess(other: BaseRequestBody<Any>?) {
                    // The server's msg takes precedence; an empty or missing one falls back to the
                    // default review string.
                    if (!TextUtils.isEmpty(other?.msg)) {
                        ToastUtils.show(other?.msg)
                    } else {
                        ToastUtils.show(
                            BaseApplication.getInstance().getResourceString(R.string.toast_report_waiting_for_review))
                    }
                    // The callback fires after the toast, with true on success and false on any
                    // request failure.
                    postCallBack.invoke(true)
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                    postCallBack.invoke(false)
                }
            }
        )
    }
}
