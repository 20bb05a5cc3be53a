/*
 * Shows sign-in progress inside a parent fragment. initView takes MineViewModel from the parent
 * and observes its sign info. onFirstVisible requests the load. Without a parent fragment,
 * mineViewModel stays null and nothing loads or renders. Tapping the top view defers to a parent
 * MineFragment for the sign-in dialog.
 */
package com.lorrario.elbeza.ui.mine.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.base.BaseViewModel
import com.lorrario.elbeza.R
import com.lorrario.elbeza.bean.SignInfo
import com.lorrario.elbeza.databinding.FragmentSignInBinding
import com.lorrario.elbeza.ui.mine.viewModel.MineViewModel

/**
 * 签到
 */
class SignInFragment : BaseFragment<FragmentSignInBinding, BaseViewModel>(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance() = SignInFragment()
    }

    private var mineViewModel: MineViewModel? = null

    override fun initView() {
        // Scoped to the parent fragment, so this shares the view model instance that the parent
        // and its other children obtain.
        mineViewModel = parentFragment?.run {
            ViewModelProvider(this)[MineViewModel::class.java]
        }
        mineViewModel?.signInfoData?.observe(this) { showSignInfo(it) }
        binding.viewTop.setOnClickListener(this)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        mineViewModel?.loadSignInfo()
    }

    private fun showSignInfo(info: SignInfo) {
        val continuityDays = info.continuityDays
        binding.layoutSignInView.let {
            it.setSignData(info.entries!!)
            // The tip text is derived from the consecutive sign-in day count.
            it.bindStatusTip(binding.tvTip, continuityDays)
        }
    }

    override fun onClick(v: View?) {
        v?.id?.let {
            when (it) {
                R.id.view_top -> {
                    // The click does nothing unless the parent is a MineFragment.
                    val mineFragment = if (parentFragment is MineFragment) {
                        parentFragment as MineFragment
                    } else null
                    mineFragment?.showSignInDialog()
                }
            }
        }
    }
}
