/*
 * Shows three switches for message alerts, voice and vibration, each filled from
 * GlobalConfigManager when the screen starts. A tap flips the switch in code and then saves its
 * new checked state back to GlobalConfigManager, so the switch and the stored value change
 * together.
 */
package com.lorrario.elbeza.ui.mine.activity

import android.content.Intent
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.view.SwitchView
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.MsgNoticeSettingActivityBinding
import com.lorrario.elbeza.ui.mine.viewModel.MsgNoticeSettingViewModel

class MsgNoticeSettingActivity :
    BaseActivity<MsgNoticeSettingActivityBinding, MsgNoticeSettingViewModel>() {

    override fun initView() {
        statusLayout!!.setTitleRes(R.string.msg_notice)
    }

    companion object {
        @JvmStatic
        fun launch() {
            // Starts from whatever activity the application reports as current; if there is none,
            // nothing is launched.
            val activity = BaseApplication.getInstance().currentActivity
            activity?.startActivity(Intent(activity, MsgNoticeSettingActivity::class.java))
        }
    }

    private fun toggleSwitch(view: SwitchView) {
        view.setCheck(!view.isChecked)
    }
    override fun initData() {
        val msgTip = GlobalConfigManager.getFlag()
        // A stored message-tip value takes precedence; only when it is null does the switch fall
        // back to getFlag.
        if (GlobalConfigManager.getInstance().isReceiverMsgTip != null) binding.svMsg.setCheck(GlobalConfigManager.getInstance().isReceiverMsgTip!!) else binding.svMsg.setCheck(msgTip)
        binding.svVoice.setCheck(GlobalConfigManager.getInstance().isVoiceEnabled)
        binding.svVibration.setCheck(GlobalConfigManager.getInstance().isVibrationOn)

        // Each listener flips the switch before reading isChecked, so the value saved is the new
        // state; swapping the two lines would save the old one.
        binding.svMsg.setOnSwitchListener {
            toggleSwitch(binding.svMsg)
            GlobalConfigManager.getInstance().setMsgTip2(binding.svMsg.isChecked)
        }

        binding.svVoice.setOnSwitchListener {
            toggleSwitch(binding.svVoice)
            GlobalConfigManager.getInstance().setVoice2(binding.svVoice.isChecked)
        }

        binding.svVibration.setOnSwitchListener {
            toggleSwitch(binding.svVibration)
            GlobalConfigManager.getInstance().setVibration2(binding.svVibration.isChecked)
        }
    }
}
