/*
 * Debounced click handler that opens the web page at HttpsConfig.SECOND_TIP_URL over whatever
 * activity is current; CallDialog attaches it to its second tip text.
 */
package com.fenvanor.dialog

import android.view.View
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.net.HttpsConfig
import com.elbeza.common.utils.DebounceClickListener

class SecondTipClickListener : DebounceClickListener() {
    override fun onSafeClick(v: View?) {
        WebActivity.startWebActivity(
            BaseApplication.getInstance().currentActivity,
            HttpsConfig.SECOND_TIP_URL, ""
        )
    }
}
