/*
 * Starts and cancels speed dating, and fills avatar images into SVGA animations. Both requests go
 * through ApiClient with a CallbackObserver bound to the application instance. Each counts as a
 * success only when the body is non-null and isSuccess is true. A start sets
 * SpeedDatingUtils.isSpeedDating to true and stores the tipsMsg text under "pairing_price" plus
 * the type. A cancel sets the flag to false, posts cancelSuccess, and broadcasts the type on the
 * SYNC_PAIRING_EVENT bus key.
 */
package com.fenvanor.chat.viewmodel

import android.content.Context
import android.text.TextUtils
import app.network.api.ApiService
import com.alibaba.fastjson.JSON
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.config.AppConfig
import com.elbeza.common.config.EventKeys
import com.elbeza.common.image.loadBitmap
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.CallbackObserver
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.SpeedDatingUtils
import com.elbeza.common.utils.StringUtils
import com.elbeza.common.utils.putString
import com.elbeza.common.viewmodel.AppViewModel
import com.opensource.svgaplayer.SVGADynamicEntity

/**
 * 遇见
 */
class PairingViewModel :AppViewModel(){
    /**
     * Only ever posted as true, after a successful cancel.
     */
    val cancelSuccess = SingleLiveData<Boolean>()

    fun cancelSpeedDating(type: Int) {
        val params = HashMap<String, Any>()
        params["speedDatingType"] = type
        ApiClient.from(BaseApplication.getInstance()).request(
            ApiClient.create(ApiService::class.java).cancelSpeedDating(params),
            CallbackObserver(object : ResponseCallback<BaseRequestBody<Any>?> {
                override fun onSuccess(baseRequestBody: BaseRequestBody<Any>?) {
                    if (baseRequestBody != null && baseRequestBody.isSuccess) {
                        SpeedDatingUtils.isSpeedDating = false
                        cancelSuccess.postValue(true)
                        // Lets other observers of this bus key learn which speed-dating type was
                        // cancelled.
                        BusLiveDataRegistry.getInstance().getLiveData<Int>(EventKeys.SYNC_PAIRING_EVENT).postValue(type)
                        logDebug("startSpeedDating 取消速配成功 type:",type)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    logDebug("startSpeedDating","取消速配成功失败=============>")
                }
            }, false)
        )
    }

    fun createAvatarDynamicEntity(context: Context, entity: SVGADynamicEntity, url: String, key: String) {
        // Only URLs beginning with "http" (which includes https) are loaded; any other URL leaves
        // the entity unchanged.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            loadBitmap(context,url){
                // The image is set asynchronously once the bitmap arrives, and a null bitmap is
                // skipped.
                if(it != null){
                    entity.setDynamicImage(it,key)
                }
            }

        }
    }

    fun startSpeedDating(type: Int) {
        // When disabled, no request is made and EventKeys.FLAG_SIX is left untouched.
        if (AppConfig.SPEED_DATING_DISABLED) {
            return
        }
        val params = HashMap<String, Any>()
        params["speedDatingType"] = type
        // Set before the request is sent, whatever its outcome.
        EventKeys.FLAG_SIX = "2"
        ApiClient.from(BaseApplication.getInstance()).request(
            ApiClient.create(ApiService::class.java).startSpeedDating(params),
            CallbackObserver(object : ResponseCallback<BaseRequestBody<Any>?> {
                override fun onSuccess(baseRequestBody: BaseRequestBody<Any>?) {
                    if (baseRequestBody != null && baseRequestBody.isSuccess) {
                        SpeedDatingUtils.isSpeedDating = true
                        logDebug("startSpeedDating 速配成功 type:",type)
                        // The response data is serialized back to JSON so that tipsMsg can be read
                        // from it.
                        val json: String = GsonUtils.toJson(baseRequestBody.data)
                        if (!StringUtils.isEmpty(json)) {
                            // Only data that serializes as a JSON object is parsed; any other form
                            // falls through and stores an empty string.
                            if (json.startsWith("{") && json.endsWith("}")) {
                                val msg = JSON.parseObject(json).getString("tipsMsg")
                                putString("pairing_price$type", msg)
                                return
                            }
                        }
                        // Overwrites any earlier tip for this type, so an older message is not
                        // kept.
                        putString("pairing_price$type", "")
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    logDebug("startSpeedDating","速配失败=============>")
                }
            }, false)
        )
    }

}
