/*
 * Handles a recharge click from NoCoinBean: a first-time recharge goes through onShareRequested,
 * and otherwise a dialog is opened on the current activity's fragment manager.
 */
package com.fenvanor.call.fragment.panel

import android.view.View
import com.elbeza.common.BaseApplication
import com.elbeza.common.utils.DebounceClickListener
import com.fenvanor.call.bean.NoCoinBean

class RechargeClick(  private val bean: NoCoinBean) : DebounceClickListener() {
    override fun onSafeClick(view: View?) {
        if(bean.isFirstRecharge){
            BaseApplication.getInstance().onShareRequested("2",bean.isFirstRecharge)
        }else{
            BaseApplication.getInstance().createDialog(BaseApplication.getInstance().currentActivity.supportFragmentManager,"2")
        }
    }

}
