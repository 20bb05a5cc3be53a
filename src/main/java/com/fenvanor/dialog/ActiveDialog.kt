/*
 * Shows an activity popup built from an ActiveBean: the bean's image, plus a second row of buttons
 * that appears when url2 is set. The caller passes the bean through setActiveBean, and setupData
 * then reads it to choose which views can be clicked. Each click either opens a web page or closes
 * the popup, which cannot be dismissed by back press or an outside tap.
 */
package com.fenvanor.dialog

import android.text.TextUtils
import android.view.View
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.bean.ActiveBean
import com.fenvanor.chat.databinding.ActiveDialogBinding
import com.fenvanor.nim.util.loadImageByExtension

class ActiveDialog : BaseDialogFragment<ActiveDialogBinding, BaseViewModel>(), View.OnClickListener {

    //活动对象
    private var activeBean: ActiveBean? = null

    override fun setupData() {
        binding?.let {
            it.activeDialogIv?.run {
                loadImageByExtension(activeBean?.image)
            }
        }
        // When url2 exists, the extra row is shown and the main image stops taking clicks, so only
        // the buttons open links.
        if (!TextUtils.isEmpty(activeBean?.url2)) {
            binding.activeLin.visibility = View.VISIBLE
            binding.activeDialogIv.isEnabled = false
        } else {
            binding.activeLin.visibility = View.GONE
            binding.activeDialogIv.isEnabled = true
        }
    }

    override fun onDataBound() {
        super.onDataBound()
        binding.run {
            activeDialogClose.setOnClickListener(this@ActiveDialog)
            activeDialogIv.setOnClickListener(this@ActiveDialog)
            activeImg1.setOnClickListener(this@ActiveDialog)
            activeImg2.setOnClickListener(this@ActiveDialog)
        }
    }

    override fun setupViews(view: View) {

    }

    /**
     * setupData reads this bean, so it should be set before the dialog's views are set up.
     */
    fun setActiveBean(activeBean: ActiveBean?) {
        this.activeBean = activeBean
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.activeDialogClose -> dismiss()
            binding.activeDialogIv -> {
                WebActivity.startWebActivity(
                        binding.activeDialogIv.context, activeBean?.url ?: "", ""
                )
            }
            binding.activeImg1 ->{
                // Opens url when it is present and otherwise just closes the popup.
                if (!TextUtils.isEmpty(activeBean?.url)) {
                    WebActivity.startWebActivity(
                            binding.activeDialogIv.context, activeBean?.url ?: "", ""
                    )
                } else {
                    dismiss()
                }
            }
            binding.activeImg2 ->{
                WebActivity.startWebActivity(
                        binding.activeDialogIv.context, activeBean?.url2 ?: "", ""
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The close button is the only way out of the popup.
        isCancelable = false
        applySizeTransparent(1f, 1f, true)
    }
}
