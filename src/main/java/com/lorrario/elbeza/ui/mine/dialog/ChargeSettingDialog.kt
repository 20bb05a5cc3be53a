/*
 * Lets the user pick one of two charge options and reports the confirmed choice to an optional
 * listener when the dialog closes. Tapping an option only changes the pending type and value and
 * swaps the check icons. The confirm button copies pending into saved before dismissing. The close
 * button writes a fixed saved pair instead. The overridden `dismiss()` always reports the saved
 * pair after the base dismiss. The prompt text depends on the current user's gender, and the
 * dialog cannot be cancelled by the user.
 */
package com.lorrario.elbeza.ui.mine.dialog

import android.view.View
import androidx.core.content.ContextCompat
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.config.EventKeys
import com.elbeza.common.databinding.ChargeSettingDialogBinding
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.viewmodel.VipViewModel
import com.netease.nim.uikit.R

class ChargeSettingDialog : BaseDialogFragment<ChargeSettingDialogBinding, VipViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): ChargeSettingDialog {
            return ChargeSettingDialog()
        }
    }

    /**
     * Pending values hold the on-screen selection until confirmed. Saved values are the only ones
     * `dismiss()` reports. The zero defaults match the yes option.
     */
    private var pendingType = 0
    private var savedType = 0
    private var pendingValue = 0
    private var savedValue = 0
    private var listener: OnChargeSettingListener? = null

    override fun onDataBound() {
        binding.settingYes.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                pendingType = 0
                pendingValue = 0
                binding.settingYesImg.setImageResource(R.drawable.icon_yes)
                binding.settingNoImg.setImageResource(R.drawable.icon_no)
            }
        })
        binding.settingNo.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                // The no option is type 1, value -1. The yes option above is type 0, value 0.
                pendingType = 1
                pendingValue = -1
                binding.settingNoImg.setImageResource(R.drawable.icon_yes)
                binding.settingYesImg.setImageResource(R.drawable.icon_no)
            }
        })
        binding.sureBt.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                savedType = pendingType
                savedValue = pendingValue
                dismiss()
            }
        })
        binding.close.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View?) {
                // Closing reports type 0 with value -1, a pair neither option produces, so the
                // listener can tell a close apart from a confirmed choice.
                savedValue = -1
                savedType = 0
                dismiss()
            }
        })
    }

    override fun setupData() {

    }

    override fun setupViews(view: View) {
        // Male users get the men's string; any other value of `gender2`, including unset, gets the
        // women's string.
        if (UserInfoManager.getInstance().gender2 == EventKeys.GENDER_MALE) {
            binding.content.text = resources.getString(R.string.charge_setting_men)
        } else {
            binding.content.text = resources.getString(R.string.charge_setting_women)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The listener runs after the base dismiss, so it receives the saved pair even though the
        // dialog is already closing.
        listener?.onSelected(savedType, savedValue)
    }

    fun setListener(listener: OnChargeSettingListener) {
        this.listener = listener
    }

    interface OnChargeSettingListener {
        fun onSelected(type: Int, value: Int)
    }

    override fun onStart() {
        super.onStart()
        applySizeWithBackground(0.85f, 0f, context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.bg_common_dialog
            )
        })
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun defaultCancelable(): Boolean = false
}
