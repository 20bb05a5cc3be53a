/*
 * Shows one privacy switch that mirrors a flag in UserInfoManager. A tap leaves the switch as it
 * is and sends the opposite value to the view model. The switch changes only when
 * refreshUserLiveData emits and the flag is read again.
 */
package com.lorrario.elbeza.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.manager.UserInfoManager
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.ActivityPrivacySettingBinding
import com.lorrario.elbeza.ui.mine.viewModel.SettingViewModel

class PrivacySettingActivity : BaseActivity<ActivityPrivacySettingBinding, SettingViewModel>() {

    override fun initView() {
        statusLayout!!.setTitleRes(R.string.privacy_setting)
    }

    override fun initData() {

        binding.scNickname.setCheck(UserInfoManager.getInstance().isFloatingScreenAnonymous2)
        binding.scNickname.setOnSwitchListener {
            // Sends the negated current state; the switch is not flipped here.
            viewModel.updatePushStatus(!binding.scNickname.isChecked)
        }
    }

    public override fun afterInitView() {
        super.afterInitView()
        // Reloads the switch from UserInfoManager on each refresh, so it shows the value the
        // update stored.
        UserInfoManager.getInstance().refreshUserLiveData.observe(this) {
            binding.scNickname.setCheck(UserInfoManager.getInstance().isFloatingScreenAnonymous2)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacySettingActivity::class.java))
        }
    }
}
