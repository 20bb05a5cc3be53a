/*
 * When a click reaches the base class's handleClick hook, it re-initialises the RTC engine, but
 * only while CallManager reports a call in progress.
 */
package com.fenvanor.call.fragment.panel

import android.view.View
import com.elbeza.common.utils.logDebug
import com.fenvanor.call.DebouncedClickListener
import com.fenvanor.call.business.CallManager

class CameraSwitchClick: DebouncedClickListener() {
    override fun handleClick(view: View?) {
        logDebug("切换摄像头===>")
        if(CallManager.getInstance().isCalling()){
            CallManager.getInstance().initRtcEngine()
        }
    }
}
