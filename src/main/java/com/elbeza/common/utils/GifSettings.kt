package com.elbeza.common.utils

import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.config.EventKeys
import com.google.gson.Gson

/**
 * The GIF search settings (gifSearchType, gifImgType, ...) come from the stored global config.
 */
object GifSettings {
    /** The stored global config; an empty one when none is stored or it cannot be read. */
    fun getGlobalConfig(): GlobalConfigBean {
        val json = MmkvManager.getDefault().getString(EventKeys.GLOBAL_CONFIG_DATA_KEY, "")
        return try {
            if (json.isNullOrEmpty()) GlobalConfigBean() else Gson().fromJson(json, GlobalConfigBean::class.java) ?: GlobalConfigBean()
        } catch (e: Exception) {
            GlobalConfigBean()
        }
    }
}
