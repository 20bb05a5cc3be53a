/*
 * Fixed-width popup that lists charge tips parsed from a JSON string. The adapter exists from
 * construction and is attached to the list in setupViews, so showChargeTips fills that same
 * adapter whenever it is called. The button only closes the dialog.
 */
package com.fenvanor.dialog

import android.view.View
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.fromJson
import com.fenvanor.call.bean.BecomeFriendBean
import com.fenvanor.chat.databinding.BecomeFriendDialogBinding
import com.fenvanor.chat.viewmodel.ChatAppViewModel
import com.fenvanor.dialog.adapter.BecomeFriendAdapter
import com.scwang.smartrefresh.layout.util.SmartUtil

class BecomeFriendDialog :
        BaseDialogFragment<BecomeFriendDialogBinding, ChatAppViewModel>() {

    private val tag = "BecomeFriendDialogClass"
    private val adapter = BecomeFriendAdapter()

    override fun setupData() {
    }

    override fun onDataBound() {
        super.onDataBound()
        binding.becomeFriendDialogBtn.setOnClickListener { dismiss() }
    }

    override fun setupViews(view: View) {
        binding?.becomeFriendDialogList?.adapter = adapter
    }

    fun showChargeTips(paramJson: String?) {
        logDebug(tag, "json:$paramJson")
        // Parses the JSON into BecomeFriendBean and hands its chargeTips to the list adapter.
        val bean = fromJson(paramJson, BecomeFriendBean::class.java)
        adapter.setData(bean.chargeTips)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val width = SmartUtil.dp2px(315F)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // 315 dp wide; -2 is WRAP_CONTENT, so the height follows the content.
            window.setLayout(width, -2)
        }
    }
}
