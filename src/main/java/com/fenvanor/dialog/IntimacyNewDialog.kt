/*
 * Shows a top-anchored dialog with the intimacy between the user and another user, whose id comes
 * from the yx_uid argument and is passed to the view model. Each value from intimacyLiveData
 * refills the header texts, the current-level image and the level list. One expanded flag sets
 * both the window height and whether the list can be scrolled by hand, and onStart resets it to
 * collapsed on every start.
 */
package com.fenvanor.dialog

import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.manager.UserInfoManager
import com.fenvanor.call.bean.ChatIntimacy
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.ChatDialogIntimacyNewBinding
import com.fenvanor.dialog.adapter.IntimacyNewAdapter
import com.fenvanor.dialog.bean.IntimacyBean
import com.fenvanor.dialog.viewmodel.IntimacyViewModel
import com.fenvanor.nim.util.loadUserAvatar
import me.jessyan.autosize.utils.ScreenUtils

class IntimacyNewDialog :
    BaseDialogFragment<ChatDialogIntimacyNewBinding, IntimacyViewModel>(),
    View.OnClickListener {
    private val adapter: IntimacyNewAdapter by lazy { IntimacyNewAdapter() }
    /**
     * Read by the layout manager's canScrollVertically, so while false the list cannot be scrolled
     * by hand; only updateExpandState changes it.
     */
    private var expanded = false
    private fun updateExpandState(expand: Boolean) {
        expanded = expand
        // Collapsed height is the dp_420 dimension; expanded height is the screen height plus the
        // status bar height. Width is always the screen width.
        var height = resources.getDimensionPixelOffset(R.dimen.dp_420)
        if (expand) {
            binding.tvState.text = getString(R.string.pack_up)
            binding.ivArrow.rotation = 180f
            height = ScreenUtils.getScreenSize(context)[1] + ScreenUtils.getStatusBarHeight()
        } else {
            binding.tvState.text = getString(R.string.expand)
            binding.ivArrow.rotation = 0f
            // Collapsing brings the current level back into view, since the list can no longer be
            // scrolled by hand.
            scrollToCurrentLevel()
        }
        dialog?.window?.setLayout(ScreenUtils.getScreenSize(context)[0], height)
    }

    override fun setupViews(view: View) {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.keyboardEnable(true)
        immersionBar.init()
        bottomBar.setBarHeight(resources.getDimensionPixelOffset(R.dimen.dp_100))
        bottomBar.setBarColor(R.color.intimacy_end_color)
    }

    private fun onIntimacyChanged(bean: IntimacyBean) {
        binding.tvIntimacy.text = resources.getString(R.string.placeholder_intimacy) + bean.intimacy
        binding.tvDes.text = bean.nextIntimacy
        ImageLoader.loadImageCrossFade(binding.ivCurrent, bean.currentUrl)
        // The list must be replaced before scrolling, because scrollToCurrentLevel searches
        // adapter.data.
        adapter.setList(bean.list)
        scrollToCurrentLevel()
    }

    override fun setupData() {
        ImageLoader.loadUrlWithFade(binding.ivAvatar, UserInfoManager.getInstance().getAvatar2())
        // Without a yx_uid argument, neither the other avatar nor the view model user id is set.
        arguments?.getString("yx_uid")?.let {
            binding.ivOtherAvatar.loadUserAvatar(it)
            viewModel.setUserId(it)
        }
        viewModel.intimacyLiveData.observe(this) { onIntimacyChanged(it) }
        binding.llExpand.setOnClickListener(this)
        binding.rvIntimacy.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return expanded
            }
        }
        binding.rvIntimacy.adapter = adapter
        binding.rvIntimacy.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = resources.getDimensionPixelOffset(R.dimen.dp_12)
            }
        })
        // Toggles the clicked level's expanded state
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].isExpand = !adapter.data[position].isExpand
            // The flag is flipped on the item itself. The payload goes to the adapter's payload
            // bind overload instead of a plain full bind.
            adapter.notifyItemChanged(position, "payload")
        }
    }

    /**
     * Picks the last item whose currLevel is set, so if items 0 and 3 are both marked it scrolls
     * to 3. If none is marked, index stays 0 and the list goes to its top.
     */
    private fun scrollToCurrentLevel() {
        val data = adapter.data
        var index = 0
        val size = data.size
        for (i in 0 until size) {
            val tdo = data[i]
            if (tdo.currLevel) {
                index = i
            }
        }
        if (index != -1) {
            binding.rvIntimacy.scrollToPosition(index)
        }
    }

    fun updateIntimacyText(chatIntimacy: ChatIntimacy) {
        // The next-level line changes only when both the next value and its name are non-empty;
        // otherwise the old text stays. All strings here come from the resumed fragment's
        // resources.
        if (!TextUtils.isEmpty(chatIntimacy.nextIntimacy) && !TextUtils.isEmpty(chatIntimacy.nextIntimacyName)) {
            binding?.tvDes?.text =
                String.format(
                    BaseApplication.getInstance().resumeFragment.resources.getString(R.string.intimacy_next_level_tips2),
                    chatIntimacy.nextIntimacy,
                    chatIntimacy.nextIntimacyName)
        }
        // Unlike onIntimacyChanged, this appends the degree_centigrade string after the value.
        binding?.tvIntimacy?.text =
            (BaseApplication.getInstance().resumeFragment.resources.getString(R.string.placeholder_intimacy)
                    + chatIntimacy.intimacy
                    + BaseApplication.getInstance().resumeFragment.resources.getString(R.string.degree_centigrade))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llExpand -> updateExpandState(!expanded)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the dialog always reopens collapsed, and a touch outside never
        // dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        window?.apply {
            setGravity(Gravity.TOP)
            setWindowAnimations(R.style.Pop_window_anim_style_top_in)
        }
        applySizeTransparent(1f, 0f, true)
        updateExpandState(false)
    }

}
