/*
 * Shows a VIP daily sign-in card driven by two view-model streams. The first is sign info, loaded
 * on first visibility and again on later starts. The second is a sign-in result, requested by
 * tapping the card. Both streams go through setSignState, whose stored flag onClick checks before
 * requesting, and a sign-in result also opens a dialog with the granted coins.
 */
package com.lorrario.elbeza.ui.mine.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.elbeza.common.base.BaseFragment
import com.elbeza.common.base.dialogfragment.x.CommonDialog
import com.elbeza.common.utils.CommonUtils
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.DateUtils2
import com.elbeza.common.view.bold.BoldSpan
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.SignVipBean
import com.lorrario.elbeza.databinding.FragmentVipSignInBinding
import com.lorrario.elbeza.databinding.LayoutVipSignDialogBinding
import com.lorrario.elbeza.ui.mine.activity.VipActivity
import com.lorrario.elbeza.ui.mine.viewModel.SignViewModel

class VipSignInFragment : BaseFragment<FragmentVipSignInBinding, SignViewModel>(),
    View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): VipSignInFragment {
            return VipSignInFragment()
        }
    }

    override fun initView() {
        viewModel.vipSignInfoLiveData.observe(this) { bean ->
            binding.tvReceive.text =
                getString(R.string.placeholder_can_receive_coin, bean.coin)
            // The enable flag is the inverse of signInStatus, so an info bean with signInStatus
            // false calls setSignState(true, …).
            setSignState(!bean.signInStatus, bean.tomorrowReceive)
        }
        viewModel.signVipLiveData.observe(this) {
            // After a sign-in the receivable amount shows 0 and the state is forced to enabled,
            // whatever the earlier info said.
            binding.tvReceive.text =
                getString(R.string.placeholder_can_receive_coin, 0)
            setSignState(true, it.tomorrowReceive)
            showSignDialog(it)
        }

        binding.clRoot.setOnClickListener(this)
        binding.ivIcon.setOnClickListener(this)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        viewModel.loadVipSignInfo()
    }

    /**
     * Copy of the last isEnable passed to setSignState; while it is true, taps on the root are
     * ignored.
     */
    private var isSigned = false
    private fun setSignState(isEnable: Boolean, tomorrowReceive: Boolean) {
        isSigned = isEnable
        if (isEnable) {
            binding.tvSign.showSignState(true)
            // The continue row shows only when both isEnable and tomorrowReceive are true; a false
            // isEnable always hides it.
            binding.clContinue.setVisibility(if (tomorrowReceive) View.VISIBLE else View.GONE)
        } else {
            binding.tvSign.showSignState(false)
            binding.clContinue.setVisibility(View.GONE)
        }
    }

    override fun onClick(v: View?) {
        // Clicks that isFastClick reports as too quick are dropped before the view id is checked.
        if (CommonUtils.isFastClick()) {
            return
        }
        when (v?.id) {
            R.id.clRoot -> {
                if (isSigned) {
                    return
                }
                viewModel.loadSignVipInfo()
            }
            R.id.ivIcon -> {
                VipActivity.launchVipNewPage(requireContext(), "会员签到")
            }
        }
    }

    private fun showSignDialog(bean: SignVipBean) {
        val giveCoinBinding = LayoutVipSignDialogBinding.inflate(LayoutInflater.from(requireContext()))
        var giveCoinText = getString(R.string.placeholder_give_coin, bean.coin)
        // Styles the first place the coin's digits occur in the formatted text; for example, coin
        // 50 found at index 4 gives start 4 and end 6. The digits must appear in the text, because
        // indexOf returns -1 when they don't.
        val start = giveCoinText.indexOf(bean.coin.toString())
        val end = start + bean.coin.toString().length
        val ss = SpannableStringBuilder(giveCoinText)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelOffset(R.dimen.dp_20)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        ss.setSpan(BoldSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        giveCoinBinding.tvCoin.text = ss
        // Only the right button is visible, and both button callbacks just dismiss the dialog.
        val builder = CommonDialog.Builder()
        builder.setCustomView(giveCoinBinding.root)
        builder.setHideLeft(true)
        builder.setRightTextRes(R.string.chat_i_know_l)
        val dialog = builder.build()
        dialog.setClickListener(object : CommonDialog.TwoButtonListener {
            override fun onLeftClick(view: View) {
                dialog.dismiss()
            }

            override fun onRightClick(view: View) {
                dialog.dismiss()
            }
        })
        dialog.show(childFragmentManager, "showSignDialog")
    }

    /**
     * 上次继续查询时间
     */
    private var lastCheckTime = 0L

    override fun onStart() {
        super.onStart()
        // Runs only once isFirstLoad is false. lastCheckTime starts at 0, so the first such start
        // counts as a new day and records the current time. Later starts on the same day skip the
        // day-change branch but still reload the info below.
        if (!isFirstLoad) {
            //和上次查询隔天了就额外查询一次
            val currentTime = DateFormatUtils.currentTimeMillis()
            if (!DateUtils2.isSameDay(currentTime, lastCheckTime)) {
                viewModel.loadVipSignInfo()
                lastCheckTime = currentTime
            }
            viewModel.loadVipSignInfo()
        }
    }
}
