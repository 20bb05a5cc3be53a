/*
 * Shows a discount lottery that draws once and then leads the user on or closes. Creation stores a
 * JSON payload and a source page in the arguments. `setupData` parses the payload to fill the
 * lottery board and the next-draw countdown, then shows the undrawn state. The first `btnExtra`
 * click starts the board animation and asks `LuckViewModel` for a result. When the result arrives,
 * the observer flips `resultReady` and tells the board which entry to land on. The board's
 * callback stores the drawn item and switches to the drawn state, and the card animation's end
 * writes the discount text. A second click may open the coin page, then closes. `dismiss()` stops
 * all animation.
 */
package com.lorrario.elbeza.ui.mine.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.bean.DiscountPopBean
import com.elbeza.common.bean.LuckBean
import com.elbeza.common.config.CountdownTimer
import com.elbeza.common.config.EventKeys
import com.elbeza.common.utils.alphaAnimator
import com.elbeza.common.utils.playTogether
import com.elbeza.common.utils.rotationAnimator
import com.elbeza.common.utils.rotationYAnimator
import com.elbeza.common.utils.scaleXAnimator
import com.elbeza.common.utils.scaleYAnimator
import com.elbeza.common.utils.CommonUtils
import com.fenvanor.nim.util.TimeFormatUtil
import com.netease.nim.uikit.R
import com.lorrario.elbeza.bean.DiscountBagBean
import com.lorrario.elbeza.databinding.DialogLuckBinding
import com.lorrario.elbeza.ui.mine.activity.MineCoinActivity
import com.lorrario.elbeza.ui.mine.fragment.DiscountStoreFragment
import com.lorrario.elbeza.ui.mine.viewModel.DiscountStoreViewModel
import com.lorrario.elbeza.ui.mine.viewModel.LuckViewModel

class LuckDialog : BaseDialogFragment<DialogLuckBinding, LuckViewModel>(), View.OnClickListener {
    companion object {
        private const val luckDataKey = "luck_data"
        private const val pageKey = "page"

        @JvmStatic
        fun newInstance(data: String, page: Int = EventKeys.PAGE_DEFAULT): LuckDialog {
            val dialog = LuckDialog()
            val bundle = Bundle()
            bundle.putString(luckDataKey, data)
            bundle.putInt(pageKey, page)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var timer: CountdownTimer? = null
    private var animatorSet: AnimatorSet? = null
    private var lightAnimator: ObjectAnimator? = null
    private var drawnLuck: LuckBean? = null
    /**
     * Set by `dismiss()` so a card animation that finishes afterwards does not write to the views.
     */
    private var dismissed = false
    private var storeViewModel: DiscountStoreViewModel? = null
    private var resultReady = false
    /**
     * Overwritten in `setupData` from the arguments.
     */
    private var source = EventKeys.PAGE_MINE_COIN

    /**
     * Toggles two view groups: the undrawn set (board, countdown, icon, close) and the drawn set
     * (card, light, star, title, expiry). `animate` starts the card reveal only for a live draw.
     */
    private fun applyState(drawn: Boolean, animate: Boolean) {
        // Re-enables the button in both states because the draw click disables it.
        binding.btnExtra.setEnabled(true)
        if (drawn) {
            binding.ivIcon.visibility = View.INVISIBLE
            binding.tvRemainTime.visibility = View.GONE
            binding.layoutLuck.visibility = View.INVISIBLE
            binding.ivClose.visibility = View.GONE
            binding.ivLight.visibility = View.VISIBLE
            binding.ivLuckStar.visibility = View.VISIBLE
            binding.btnExtra.text = getString(R.string.enjoy_discount)
            binding.tvExpire.visibility = View.VISIBLE
            binding.tvLuck.visibility = View.VISIBLE
            binding.layoutCard.visibility = View.VISIBLE
            if (animate) {
                startAnimations()
            }
        } else {
            binding.ivIcon.visibility = View.VISIBLE
            binding.tvRemainTime.visibility = View.VISIBLE
            binding.layoutLuck.visibility = View.VISIBLE
            binding.ivClose.visibility = View.VISIBLE
            binding.ivLight.visibility = View.GONE
            binding.ivLuckStar.visibility = View.GONE
            binding.btnExtra.text = getString(R.string.free_extract)
            binding.tvExpire.visibility = View.GONE
            binding.tvLuck.visibility = View.GONE
            binding.layoutCard.visibility = View.GONE
        }
    }

    /**
     * The card grows from 0 to full scale and opacity while turning once about Y, all over 700 ms.
     * The light behind it spins one turn per 10 s with infinite repeats until cancelled.
     */
    private fun startAnimations() {
        val delayMs = 0
        val scaleX = binding.layoutCard.scaleXAnimator(700, delayMs, null, 0f, 1f)
        val scaleY = binding.layoutCard.scaleYAnimator(700, delayMs, null, 0f, 1f)
        val rotation =
            binding.layoutCard.rotationYAnimator(700, delayMs, null, 0f, 360f)
        val alpha = binding.layoutCard.alphaAnimator(700, delayMs, null, 0f, 1f)
        lightAnimator = binding.ivLight.rotationAnimator(10000, ValueAnimator.INFINITE, null, 0f, 360f)
        lightAnimator?.start()

        val scale = resources.displayMetrics.density
        // At density 3 this gives 30000, keeping the distance proportional to screen density for
        // the Y rotation.
        binding.layoutCard.cameraDistance = 10000 * scale
        animatorSet = playTogether(scaleX, scaleY, rotation, alpha)
        animatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (dismissed) return
                // The text is set only after the reveal ends; with no drawn item the card stays
                // without text.
                drawnLuck?.let { luck ->
                    binding.layoutCard.setCardText(
                        luck.discount.toString(),
                        resources.getDimensionPixelOffset(R.dimen.dp_163),
                        resources.getDimensionPixelOffset(R.dimen.dp_40)
                    )
                }
            }
        })
    }

    override fun setupData() {
        // Without the payload the board and countdown stay unbound, but the dialog still opens.
        arguments?.getString(luckDataKey)?.let {
            val json: DiscountPopBean = JSON.parseObject(it, DiscountBagBean.ExtraBean::class.java)
            binding.layoutLuck.bindLuckBeans(json.canDrawDiscounts)
            binding.tvRemainTime.text = getString(
                R.string.placeholder_discount_time,
                TimeFormatUtil.formatDuration(json.nextDrawedTime)
            )
        }
        // Null arguments fall back to PAGE_DEFAULT.
        source = arguments?.getInt(pageKey, EventKeys.PAGE_DEFAULT) ?: EventKeys.PAGE_DEFAULT

        // Starts in the undrawn state without animation.
        applyState(false, false)
        binding.btnExtra.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        // The board calls this once it lands on an entry, which follows `selectBean` below.
        binding.layoutLuck.luckDataCallback = { luck ->
            drawnLuck = luck
            applyState(true, true)
        }
        viewModel.luckData.observe(this) {
            // Flips so the next btnExtra click leaves the dialog instead of drawing again
            resultReady = !resultReady
            binding.tvLuck.text = it.title
            // `drawOrder` selects where the board stops.
            binding.layoutLuck.selectBean(it.drawOrder)
            // Looked up once, and only when the parent is `DiscountStoreFragment`; otherwise no
            // refresh reset happens.
            if (storeViewModel == null) {
                (parentFragment as? DiscountStoreFragment)?.let { fragment ->
                    val viewModelProvider = ViewModelProvider(fragment)
                    storeViewModel = viewModelProvider[DiscountStoreViewModel::class.java]
                }
            }
            storeViewModel?.resetRefresh()
        }
    }

    override fun setupViews(view: View) {
    }

    override fun dismiss() {
        // Set first so a pending animation end sees it during the cancels below.
        dismissed = true
        // Safe calls allow `dismiss()` after the binding is gone.
        binding?.layoutLuck?.reset()
        lightAnimator?.cancel()
        animatorSet?.cancel()
        timer?.cancel()
        super.dismiss()
    }

    override fun onClick(v: View?) {
        if (CommonUtils.isFastClick()) return
        when (v?.id) {
            com.lorrario.elbeza.R.id.btnExtra -> {
                // The first click draws. The button is disabled and close is hidden until the
                // result returns, so the draw cannot be repeated or abandoned mid-way.
                if (!resultReady) {
                    binding.btnExtra.text = getString(R.string.extracting)
                    binding.btnExtra.setEnabled(false)
                    binding.layoutLuck.start()
                    viewModel.loadLuck()
                    binding.ivClose.visibility = View.GONE
                } else {
                    // Only a non-default source opens the coin page before closing.
                    if (source != EventKeys.PAGE_DEFAULT) {
                        MineCoinActivity.start(context, EventKeys.PAGE_MINE_COIN, "6")
                    }
                    dismiss()
                }
            }

            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Full-screen transparent window with a 0.9 dim behind it; the edited attributes are
        // written back so the dim takes effect.
        applySizeTransparent(1f, 1f, true)
        dialog?.window?.attributes?.let {
            it.dimAmount = 0.9f
            dialog?.window?.attributes = it
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun defaultCancelable(): Boolean = false
}
