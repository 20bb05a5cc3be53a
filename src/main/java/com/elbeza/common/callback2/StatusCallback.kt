/*
 * Reports an outcome as a success flag, an optional message and a numeric code.
 */
package com.elbeza.common.callback2

/**
 * @Description 异常回调
 */
interface StatusCallback {
    fun onResult(success: Boolean, msg: String?, code: Int)
}
