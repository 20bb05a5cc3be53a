/*
 * Handles a two-button dialog: the left button only closes it; the right button follows
 * panel.followTargetId, then closes it.
 */
package com.fenvanor.call.fragment.panel

import android.view.View
import com.elbeza.common.base.dialogfragment.x.CommonDialog
import com.fenvanor.call.business.CallManager

class DialogActionListener(
    private val dialog: CommonDialog,
    private val panel: CallPanel
) : CommonDialog.TwoButtonListener {

    override fun onLeftClick(view: View) {
        dialog.dismiss()
    }

    override fun onRightClick(view: View) {
        panel.getAppViewModel().followUserWithStatus(
            panel.followTargetId, 0,
            if (CallManager.getInstance().callTypeCode == "3") "视频通话页" else "语音通话页"
        )
        dialog.dismiss()
    }
}
