/*
 * Shows the reward in the RedPacketBean passed to setBean, in either a closed or an opened layout
 * chosen by the bean's isOpening flag. setupData renders it through updateView. Tapping the open
 * button on an unopened bean sets isOpening, spins the button for one second and then renders the
 * opened state and reveals the dismiss button. onStart makes the window transparent and sized to
 * its content.
 */
package com.lorrario.elbeza.ui.mine.dialog

import android.view.View
import android.view.WindowManager
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.utils.playTogether
import com.elbeza.common.utils.rotationYAnimator
import com.elbeza.common.utils.setTextString
import com.fenvanor.nim.util.loadImageByExtension
import com.netease.nim.uikit.R
import com.lorrario.elbeza.databinding.RedPacketDialogBinding
import com.lorrario.elbeza.ui.home.bean.RedPacketBean

class RedPacketDialog : BaseDialogFragment<RedPacketDialogBinding, BaseViewModel>() {

    /**
     * While this is null, updateView draws nothing and the open button ignores taps.
     */
    private var redPacketBean: RedPacketBean? = null

    /**
     * Call before setupData runs, or the layout keeps its defaults. The reference is stored, not
     * copied, so the click handler's isOpening change also shows on the caller's bean.
     */
    fun setBean(getBean: RedPacketBean) {
        this.redPacketBean = getBean
    }

    override fun setupData() {
        updateView()
    }

    private fun updateView() {
        redPacketBean?.apply {
            // isOpening shows exactly one of the two layouts and picks the matching background.
            // For example, true shows the open layout, hides the closed one and loads
            // icon_red_pack_open.
            binding.redPacketDialogLayoutOpen?.visibility = if (isOpening) View.VISIBLE else View.GONE
            binding.redPacketDialogLayout?.visibility = if (isOpening) View.GONE else View.VISIBLE
            binding.redPacketDialogBackGround?.let {
                ImageLoader.loadBackground(it,
                    if (isOpening) R.drawable.icon_red_pack_open else R.drawable.icon_red_pack)
            }
            binding.redPacketDialogCoinNum?.let { it.setTextString(coin.toString()) }
            binding.redPacketDialogCoinName?.let { it.setTextString(rewardType_) }
            binding.redPacketDialogCoinTitle?.let { it.setTextString(rewardTips) }
            binding.redPacketDialogCoinImg?.let { it.loadImageByExtension(icon) }
            binding.redPacketDialogTitle?.let { it.setTextString(finishTips) }
            binding.redPacketDialogContent?.let { it.setTextString(name) }
            binding.redPacketDialogHint?.let { it.setTextString(taskTypeDesc) }
        }
    }
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
    override fun setupViews(view: View) {

    }


    override fun onDataBound() {
        super.onDataBound()
        binding.redPacketDialogOpen.setOnClickListener {
            // Comparing with false makes a null bean, or one already opening, do nothing. This
            // stops repeated taps from restarting the spin or queuing another delayed update.
            if (redPacketBean?.isOpening == false) {
                redPacketBean?.isOpening = true
                // The 1000 ms delay matches the 1000L rotation, so the opened view appears just as
                // the 720° spin (two full turns) ends.
                binding.redPacketDialogOpen.postDelayed({
                    binding.redPacketDialogDimsBtn.visibility = View.VISIBLE
                    updateView()
                }, 1000)
                playTogether(
                    binding.redPacketDialogOpen.rotationYAnimator(1000L, 0, null, 720f)
                )
            }
        }
        binding.redPacketDialogDimsBtn.setOnClickListener {
            dismiss()
        }
    }
}
