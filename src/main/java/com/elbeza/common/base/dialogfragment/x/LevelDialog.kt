/*
 * Shows a dialog announcing a wealth or charm level, styled by the type argument, with the user's
 * avatar in a frame and a button that opens the matching web page. The companion show method is
 * the entry point: it packs level, type and icon URL into arguments. A static flag lets only one
 * instance show at a time, and show also returns early when the web screen is already on that
 * page. setupData runs once the view exists, reads the arguments through setupLevel and wires the
 * clicks.
 */
package com.elbeza.common.base.dialogfragment.x

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.elbeza.common.R
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.config.CodeConstants
import com.elbeza.common.databinding.DialogLevelBinding
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.HttpsConfig

/**
 * Des: 等级弹框
 */
class LevelDialog private constructor() : BaseDialogFragment<DialogLevelBinding, BaseViewModel>(), View.OnClickListener {
    val viewCache = mutableMapOf<Int, View?>()
    private var level: Int = 0

    companion object {
        /**
         * Set by show and reset by the dismiss listener; it lives in the companion, so it is
         * shared by all instances.
         */
        private var shown = false
        fun show(fm: FragmentManager, type: Int, level: Int, level_url: String?) {
            // If currentUrl contains the wealth/charm page path, that page is already open, so no
            // dialog is shown.
            if (shown || WebActivity.currentUrl.contains(HttpsConfig.H5_WEALTH_CHARM)) {
                return
            }
            val d = LevelDialog()
            d.arguments = bundleOf(
                "level" to level,
                CodeConstants.TYPE_KEY to type,
                "level_url" to level_url
            )
            d.show(fm, "LevelDialog")
            d.setDismissListener { shown = false }
            shown = true
        }
    }

    override fun setupViews(view: View) {}

    private fun setupLevel() {
        // This local level, defaulting to 1, only feeds the text; the field this.level receives
        // the type instead, and onClick uses it to pick the page.
        val level = arguments?.getInt("level", 1) ?: 1
        this.level = arguments?.getInt(CodeConstants.TYPE_KEY, this.level) ?: this.level
        binding.ivTag.loadUrl(arguments?.getString("level_url") ?: "")

        // Types other than 0 and 1 leave the layout's default styling unchanged.
        when (arguments?.getInt(CodeConstants.TYPE_KEY)) {
            // 财富等级显示
            0 -> {
                binding.layoutFrame.setFrame(R.drawable.icon_frame_wealth)
                binding.ivBg.setImageResource(R.drawable.icon_wealth_bg)
                val btn = binding.btnCheck.shapeDrawableBuilder
                btn.setSolidGradientColors(
                    ContextCompat.getColor(requireContext(), R.color.wealth_start_color),
                    ContextCompat.getColor(requireContext(), R.color.wealth_end_color)
                )
                btn.intoBackground()
                binding.tvLevel.text = getString(R.string.placeholder_wealth_level, level)
            }
            // 魅力等级
            1 -> {
                binding.layoutFrame.setFrame(R.drawable.icon_frame_charm)
                binding.ivBg.setImageResource(R.drawable.icon_charm_bg)
                val btn = binding.btnCheck.shapeDrawableBuilder
                btn.setSolidGradientColors(
                    ContextCompat.getColor(requireContext(), R.color.charm_start_color),
                    ContextCompat.getColor(requireContext(), R.color.charm_end_color)
                )
                btn.intoBackground()
                binding.tvLevel.text = getString(R.string.placeholder_charm_level, level)
            }
        }
    }

    override fun setupData() {
        binding.layoutFrame.loadAvatar(UserInfoManager.getInstance().avatar2)
        setupLevel()

        binding.ivClose.setOnClickListener(this)
        binding.btnCheck.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> dismiss()

            R.id.btnCheck -> {
                // level holds the type here: 0 opens the page with suffix 1 and 1 opens suffix 2;
                // any other value only dismisses.
                when (level) {
                    0 -> {
                        WebActivity.startWebActivity(
                            requireContext(),
                            HttpsConfig.H5_WEALTH_CHARM + "1", ""
                        )
                    }

                    1 -> {
                        WebActivity.startWebActivity(
                            requireContext(),
                            HttpsConfig.H5_WEALTH_CHARM + "2", ""
                        )
                    }

                }
                dismiss()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.85f, 0f, true)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The view cache is emptied together with the view it refers to.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
