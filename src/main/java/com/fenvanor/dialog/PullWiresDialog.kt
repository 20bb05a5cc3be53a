/*
 * Shows a fixed-width dialog that summarises a PullWiresStatusBean: today's date, two counts with
 * their labels, the status, the reason and the button text, and the button closes the dialog. The
 * host can push a bean at any time through setStatusBean. refreshViews writes the bean to the
 * views when a binding exists, and setupData renders whatever bean is stored once the views are
 * built. setOnViewReady lets the host act after onViewCreated, when binding can be used.
 */
package com.fenvanor.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.bean.PullWiresStatusBean
import com.elbeza.common.utils.CommonUtils
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.formatTimestamp
import com.elbeza.common.utils.setTextRes
import com.elbeza.common.utils.setTextString
import com.elbeza.common.utils.toIntString
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.PullWiresDialogBinding
import com.scwang.smartrefresh.layout.util.SmartUtil

class PullWiresDialog : BaseDialogFragment<PullWiresDialogBinding, BaseViewModel>() {
    /**
     * Starts as an empty bean so refreshViews has values to read even if the host never sets one.
     */
    private var statusBean: PullWiresStatusBean = PullWiresStatusBean()

    private var onViewReady: ((PullWiresDialog) -> Unit)? = null


    override fun setupViews(view: View) {
        // 日期（固定現在時間）
        binding.pullWiresDialogTime.setTextString(formatTimestamp(DateFormatUtils.currentTimeMillis(), "yyyy.MM.dd"))
        binding.pullWiresDialogTypeName.setTextRes(R.string.current_state)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window is the screen width minus SmartUtil.dp2px(60.0f), and its height follows the content.
            val width = CommonUtils.getScreenWidth(this@PullWiresDialog.context) - SmartUtil.dp2px(60.0f)
            setBackgroundDrawableResource(android.R.color.transparent)
            // For example, on a 1080 px wide screen at density 3, 60 dp is 180 px, so the window
            // is 900 px wide.
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment 內部擁有 binding，View 準備好時呼叫外部 callback
        onViewReady?.invoke(this)
    }

    /** 對外提供設定回呼 */
    fun setOnViewReady(block: (PullWiresDialog) -> Unit) {
        onViewReady = block
    }

    override fun setupData() {
        refreshViews()
    }

    override fun onDataBound() {
        super.onDataBound()
        // 按鈕：關閉
        binding.pullWiresDialogBtn.setOnClickListener(::onCloseClicked)
    }

    // 公開方法
    fun setStatusBean(bean: PullWiresStatusBean) {
        // The bean is stored before the refresh, so a call made before the views exist is not lost
        // and setupData shows it later.
        statusBean = bean
        refreshViews()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /** 真正刷新 UI */
    private fun refreshViews() {
        // Returns early when setStatusBean is called while there is no binding.
        if (binding == null) return

        binding.pullWiresDialogTitle?.setTextString(statusBean.title)
        binding.pullWiresDialogCountName?.setTextString(statusBean.pullWiresNumName)
        binding.pullWiresDialogCount?.setTextString(toIntString(statusBean.pullWiresNum))

        binding.pullWiresDialogReplyCountName?.setTextString(statusBean.replyNumName)
        binding.pullWiresDialogReplyCount?.setTextString(toIntString(statusBean.replyNum))

        binding.pullWiresDialogType?.setTextString(statusBean.status)
        binding.pullWiresDialogReason?.setTextString(statusBean.reason)

        binding.pullWiresDialogBtn?.setTextString(statusBean.buttonText)
    }
}
