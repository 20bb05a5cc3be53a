/*
 * Shows a fixed-width like-list dialog. Its title, content and follow count come from a
 * LikeListExtraBean kept as JSON in the arguments, next to a button flag and an optional
 * GlobalConfigBean. setupData picks the button label from the config. The click listener then
 * compares the label against the same formatted string to decide whether to open the configured
 * web page before dismissing.
 */
package com.fenvanor.dialog

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.bean.LikeListExtraBean
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.utils.fromJson
import com.elbeza.common.utils.toJsonSafe
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.LikeListDialogBinding
import com.scwang.smartrefresh.layout.util.SmartUtil

class LikeListDialog() : BaseDialogFragment<LikeListDialogBinding, BaseViewModel>() {
    // The values travel in the arguments, so the system can recreate the dialog, e.g. on rotation.
    constructor(extraBean: LikeListExtraBean, showFuncButton: Boolean, globalConfig: GlobalConfigBean?) : this() {
        arguments = bundleOf("extraBean" to extraBean.toJsonSafe(), "showFuncButton" to showFuncButton, "globalConfig" to globalConfig)
    }

    /**
     * These are lazy reads of requireArguments, so they fail if the no-argument constructor is
     * used with no arguments set; the JSON is parsed on first access.
     */
    private val extraBean: LikeListExtraBean by lazy { requireArguments().getString("extraBean").fromJson(LikeListExtraBean::class.java) }
    private val showFuncButton: Boolean by lazy { requireArguments().getBoolean("showFuncButton") }
    /**
     * Read back with getSerializable, so a stored config must be Serializable; a null config comes
     * back as null.
     */
    val globalConfig: GlobalConfigBean? by lazy { requireArguments().getSerializable("globalConfig") as GlobalConfigBean? }

    override fun setupData() {
        // The label becomes go_to_activity with funcName only when showFuncButton is true and both
        // url and funcName are non-empty. Any other case with a config shows OK_Str, and with no
        // config the layout's own text stays.
        if (globalConfig != null) {
            if (showFuncButton) {
                if (!TextUtils.isEmpty(globalConfig!!.likeListCfg.url)) {
                    if (!TextUtils.isEmpty(globalConfig!!.likeListCfg.funcName)) {
                        binding.likeListDialogOk.text = context?.getString(R.string.go_to_activity, globalConfig!!.likeListCfg.funcName)
                    } else {
                        binding.likeListDialogOk.text = context?.getString(R.string.OK_Str)
                    }
                } else {
                    binding.likeListDialogOk.text = context?.getString(R.string.OK_Str)
                }
            } else {
                binding.likeListDialogOk.text = context?.getString(R.string.OK_Str)
            }
        }
    }

    override fun onDataBound() {
        super.onDataBound()
        binding.likeListDialogOk.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                val funcText = binding.likeListDialogOk.text.toString().trim()
                // The label doubles as state: the web page opens only when the trimmed text equals
                // go_to_activity built from the same funcName. The dialog is dismissed either way.
                if (funcText == context?.getString(R.string.go_to_activity, globalConfig?.likeListCfg?.funcName)) {
                    WebActivity.startWebActivity(requireContext(), globalConfig?.likeListCfg?.url, "")
                }
                dismiss()
            }
        })
    }

    override fun setupViews(view: View) {
        binding.likeListDialogNum.text = extraBean.title
        binding.likeListDialogContent.text = extraBean.content
        binding.likeNum.text = extraBean.followNum.toString()
    }


    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            // Fixed width from SmartUtil.dp2px(315F) and wrap-content height. The transparent background
            // leaves only the layout's own drawing visible.
            val width = SmartUtil.dp2px(315F)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
