/*
 * Declares no members; its behaviour comes from BaseViewModel.
 */
package com.fenvanor.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elbeza.common.base.BaseViewModel

class IceBreakViewModel : BaseViewModel() {
    init {
        MutableLiveData<Any>()
    }



}
