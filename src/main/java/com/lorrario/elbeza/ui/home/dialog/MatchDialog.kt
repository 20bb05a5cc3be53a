/*
 * Bottom sheet for matching: it shows match info and three groups of selectable options, starts or
 * cancels a match with the chosen ids, and closes when a match starts or the user opens the match
 * list. MatchViewModel LiveData registered in setupData delivers all data, and each match update
 * rebinds the options. The matching flag sets the button text, the cancel label, the animation and
 * whether options can change. When the parent is FirstFragment, the matching state is also copied
 * into that fragment's MatchViewModel, and a shared bus can end the matching UI.
 */
package com.lorrario.elbeza.ui.home.dialog

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elbeza.common.adapter.BaseMultiAdapter
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.utils.completeMatchBus
import com.elbeza.common.utils.SvgaHelper
import com.elbeza.common.utils.navigate
import com.elbeza.common.view.FlowLayoutManager
import com.netease.nim.uikit.R
import com.opensource.svgaplayer.SVGAParser
import com.lorrario.elbeza.bean.MatchBean
import com.lorrario.elbeza.databinding.DialogMatchBinding
import com.lorrario.elbeza.ui.home.FirstFragment
import com.lorrario.elbeza.ui.home.adapter.MatchAdapter
import com.lorrario.elbeza.ui.home.viewModel.MatchViewModel

class MatchDialog : BaseBottomDialog<DialogMatchBinding, MatchViewModel>(), View.OnClickListener {
    /**
     * One adapter per option group; each keeps its own selection and supplies its selected ids to
     * startMatch.
     */
    private val purposesAdapter by lazy { MatchAdapter() }
    private val expectAdapter by lazy { MatchAdapter() }
    private val numAdapter by lazy { MatchAdapter(true) }
    private val svgaParser by lazy { SVGAParser(context) }

    /**
     * Last matching state applied to the UI; selectOption and onClick read it to lock the options
     * and to choose between start and cancel.
     */
    private var matching = false
    /**
     * View model scoped to the parent, non-null only when the parent is FirstFragment; used only
     * to copy the matching state upward.
     */
    private var viewModel2: MatchViewModel? = null

    override fun setupData() {
        val parentFragment = parentFragment
        if (parentFragment is FirstFragment) {
            viewModel2 =
                ViewModelProvider(parentFragment).get(MatchViewModel::class.java)
        }

        binding.rvPurposes.layoutManager = FlowLayoutManager()
        binding.rvPurposes.adapter = purposesAdapter
        purposesAdapter.setOnItemClickListener { adapter, _, position ->
            selectOption(position, purposesAdapter)
        }

        binding.rvExpect.layoutManager = FlowLayoutManager()
        binding.rvExpect.adapter = expectAdapter
        expectAdapter.setOnItemClickListener { adapter, _, position ->
            selectOption(position, expectAdapter)
        }

        binding.rvNum.layoutManager = FlowLayoutManager()
        binding.rvNum.adapter = numAdapter
        numAdapter.setOnItemClickListener { adapter, _, position ->
            selectOption(position, numAdapter)
        }


        viewModel.matchObserver.observe(this) { bean ->
            bindMatchInfo(bean)
        }

        viewModel.matchingStatusObserver.observe(this) { isMatching ->
            onMatchStateChanged(isMatching)
        }

        viewModel.startMatchObserver.observe(this) {
            onMatchCompleted(it)
        }

        // 监听完成匹配
        completeMatchBus.observe(this) {
            // A bus value of true means a match finished, which ends the matching UI; false puts
            // the UI back into matching.
            onUserStateChanged(it)
        }

        binding.tvMatchList.setOnClickListener(this)
        binding.btnMatch.setOnClickListener(this)
    }

    override fun setupViews(view: View?) {
        dialogHelper.setDialogHeightRatio(resources.getDimensionPixelOffset(R.dimen.dp_80))
    }


    override fun onStart() {
        super.onStart()
        applySizeTransparent(1f, 0f, true)
    }

    /**
     * 绑定匹配的列表
     */
    private fun bindMatchInfo(bean: MatchBean) {
        binding.tvMatchList.text =
            getString(R.string.placeholder_match_num, bean.matchedCount)
        binding.tvNum.text = getString(R.string.placeholder_match_num_price, bean.coin)
        ImageLoader.loadImageCrossFade(binding.ivImg, bean.imageUrl)

        bindOptions(bean.matchPurposeOptions, purposesAdapter)
        bindOptions(bean.desiredConditionOptions, expectAdapter)
        bindOptions(bean.matchNumOptions, numAdapter)
    }

    /**
     * 监听匹配状态
     */
    private fun onMatchStateChanged(isMatching: Boolean) {
        // Pushed to the parent's view model before the local UI update, so FirstFragment sees the
        // same state; skipped when there is no FirstFragment parent.
        viewModel2?.matchingStatusObserver?.value = isMatching
        updateMatchingUi(isMatching)
    }

    /**
     * 监听完成匹配
     */
    private fun onMatchCompleted(matchId: String) {
        // The emitted id is not used; any emission closes the dialog.
        dismiss()
    }

    /**
     * 监听用户的状态
     */
    private fun onUserStateChanged(isMatched: Boolean) {
        updateMatchingUi(!isMatched)
    }

    /**
     * 更新UI
     */
    private fun updateMatchingUi(isMatching: Boolean) {
        matching = isMatching
        binding.tvStart.text =
            getString(if (isMatching) R.string.wait_matching else R.string.start_match)
        binding.tvCancel.visibility = if (isMatching) View.VISIBLE else View.GONE
        if (isMatching) {
            toggleLoadingAnim(true)
        } else {
            toggleLoadingAnim(false)
        }
        binding.svLoading.visibility = if (isMatching) View.VISIBLE else View.GONE
    }

    /**
     * 绑定选项
     */
    private fun bindOptions(
        list: List<MatchBean.Options>,
        adapter: BaseMultiAdapter<MatchBean.Options>,
    ) {
        // The view model picks which positions of the list start selected, so a rebind restores
        // its stored choices.
        adapter.setSelectedList(list, viewModel.getCheckedIndices(list))
    }

    /**
     * 匹配中的动画
     */
    private fun toggleLoadingAnim(show: Boolean) {
        if (show) {
            // Playback does not start once the dialog reports itself destroyed, so a late state
            // update cannot animate a torn-down view.
            if (destroyed) return
            SvgaHelper.playAsset(
                svgaParser,
                "match_loading.svga",
                binding.svLoading
            )
        } else {
            SvgaHelper.hide(binding.svLoading)
        }
    }

    /**
     * 监听选项的点击
     */
    private fun selectOption(position: Int, adapter: BaseMultiAdapter<MatchBean.Options>) {
        // While matching, taps are ignored, so the selection stays what was sent to startMatch.
        if (matching) return
        adapter.toggleSelect(position)
    }

    override fun onClick(view: View?) {
        if (view == binding.tvMatchList) {
            // Opens the match list route with no extras, then closes the dialog.
            navigate("/chat/SameCityActivity") {
            }
            dismiss()
        } else if (view == binding.btnMatch) {
            // The same button cancels while matching and starts otherwise; the UI changes only
            // when the view model reports a new state.
            if (matching) {
                viewModel.cancelMatch()
            } else {
                viewModel.startMatch(
                    purposesAdapter.getSelectedIds(),
                    expectAdapter.getSelectedIds(),
                    numAdapter.getSelectedIds()
                )
            }
        }
    }

    override fun onDestroyView() {
        // Stops the animation before super tears down the view, while the binding can still be
        // used.
        toggleLoadingAnim(false)
        super.onDestroyView()
    }
}
