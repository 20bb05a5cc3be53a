/*
 * Collects an invite code, checks it with the view model through a callback, submits it only when
 * that check agrees, and closes the screen when the view model's inviteSuccess data becomes true.
 * The screen is immersive, so initView pads the root by the toolbar height to keep content clear
 * of the title bar.
 */
package com.lorrario.elbeza.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.updatePadding
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.utils.CommonUtils
import com.elbeza.common.view.ToastHelper.ToastUtils
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.ActivityInviteCodeBinding
import com.lorrario.elbeza.ui.other.login.viewmodel.InviteViewModel

class InviteCodeActivity : BaseActivity<ActivityInviteCodeBinding, InviteViewModel>(),
    View.OnClickListener {

    override fun initView() {
        // The screen is immersive, so the heading is pushed below the title bar.
        binding.root.updatePadding(top = binding.root.paddingTop + statusLayout.measureToolbarHeight())
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun initData() {
        binding.btnSubmit.setOnClickListener(this)
        // Submitting does not finish the screen directly; the result arrives later through this
        // observer.
        viewModel.inviteSuccess.observe(this, ::finishOnSuccess)
    }

    private fun finishOnSuccess(success:Boolean){
        // A false value leaves the screen open so the code can be corrected.
        if(success) finish()
    }

    override fun onClick(v: View?) {
        if (CommonUtils.isFastClick()) return
        when (v?.id) {
            R.id.btnSubmit -> {
                // Trimming makes an input of only spaces count as empty and be rejected below.
                val code = binding.etInvite.text.toString().trim()
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(getString(R.string.p_input_invite_code))
                    return
                }
                // fetchInviter gets true, the comfier string and the code, and reports through the
                // callback whether the code is accepted.
                viewModel.fetchInviter(true, getString(R.string.comfier), code, { agree ->
                    if (agree) {
                        // Only an accepted code is submitted; a rejected one just shows an error
                        // toast and keeps the input.
                        viewModel.submitInviteCode(code)
                    } else ToastUtils.show(getString(R.string.invite_code_error))
                })
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, InviteCodeActivity::class.java))
        }
    }
}
