package com.elbeza.common.callback2

import androidx.annotation.IdRes

/// @description id 回调
interface ResIdCallback {
    fun onResIdSelected( @IdRes resId: Int)
}
