/*
 * Holds the voice-signature screen's data. onRetry loads voice templates into signLiveData.
 * requestSign asks the server to delete the stored signature and clears the cached one.
 * uploadVoice uploads a recording, registers its URL and duration with the server, and posts the
 * outcome to uploadResult. The uploading flag lets only one upload run at a time.
 */
package com.lorrario.elbeza.ui.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.manager.UploadManager
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.lorrario.elbeza.api.ElbezaApi
import com.lorrario.elbeza.bean.AudioSignBean

class AudioViewModel : BaseViewModel() {
    /**
     * Set when uploadVoice starts; cleared by the upload error and by both outcomes of the
     * registration request.
     */
    var uploading = false
    val signLiveData = MutableLiveData<AudioSignBean>()
    val uploadResult = MutableLiveData<Boolean>()

    override fun onRetry() {
        super.onRetry()
        requestWithLoadingState(
            this, ApiClient.create(
                ElbezaApi::class.java
            ).voiceTemplates, object : ResponseCallback<BaseRequestBody<AudioSignBean>> {
                override fun onSuccess(bean: BaseRequestBody<AudioSignBean>?) {
                    // A null body or null data returns before assignment, so signLiveData keeps
                    // its previous value; failures are ignored.
                    signLiveData.value = bean?.data ?: return
                }

                override fun onFailure(code: Int, msg: String) {
                }
            })
    }

    fun requestSign() {
        requestAndCheckLimit(
            this, ApiClient.create(ElbezaApi::class.java)
                .deleteVoiceSignature(), object : ResponseCallback<BaseRequestBody<Any>> {
                override fun onSuccess(t: BaseRequestBody<Any>?) {
                    // Once the server deletes the signature, the cached voice info is reset to an
                    // empty URL and zero duration.
                    UserInfoManager.getInstance().setVoiceInfo("", 0)
                }

                override fun onFailure(code: Int, msg: String) {

                }
            })
    }

    fun uploadVoice(filePath: String, duration:Int) {
        // A second call while an upload is in flight returns at once without uploading.
        if (uploading) {
            return
        }
        uploading = true
        UploadManager.getInstance()
            .uploadVoiceSignature(filePath, object : UploadManager.ResultListener {
                override fun onUploaded(paths: List<String>?, coverUrl: String?) {
                    // The uploaded file's URL arrives as coverUrl; without it, no registration
                    // request is sent.
                    if (coverUrl == null) {
                        return
                    }
                    val map = mutableMapOf<String, Any>()
                    map["voiceUrl"] = coverUrl
                    map["voiceDuration"] = duration
                    requestAndNotifyLimit(
                        this@AudioViewModel, ApiClient.create(ElbezaApi::class.java)
                            .addVoiceSignature(map), object : ResponseCallback<BaseRequestBody<Any>> {
                            override fun onSuccess(bean: BaseRequestBody<Any>?) {
                                uploading = false
                                UserInfoManager.getInstance().setVoiceInfo(coverUrl, duration)
                                // The cached voice info is updated before true is posted, so
                                // observers reading UserInfoManager see the new URL.
                                uploadResult.postValue(true)
                            }

                            override fun onFailure(code: Int, msg: String) {
                                uploading = false
                                uploadResult.postValue(false)
                            }
                        })
                }

                override fun onError(msg: String) {
                    uploading = false
                    uploadResult.postValue(false)
                }
            })
    }
}
