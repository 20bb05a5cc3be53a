/*
 * Bottom sheet showing intimacy between the current user and another user, whose id arrives in the
 * "yx_uid" argument. setupData loads both avatars, passes the id to IntimacyViewModel and observes
 * intimacyLiveData. Each emission writes the amounts and replaces the adapter's list. setupViews
 * styles the sheet and sets up the spaced RecyclerView.
 */
package com.fenvanor.dialog

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.manager.UserInfoManager
import com.fenvanor.chat.R
import com.fenvanor.chat.databinding.ChatDialogIntimacyBinding
import com.fenvanor.dialog.adapter.IntimacyAdapter
import com.fenvanor.dialog.bean.IntimacyBean
import com.fenvanor.dialog.viewmodel.IntimacyViewModel
import com.fenvanor.nim.util.loadUserAvatar

class IntimacyDialog : BaseBottomDialog<ChatDialogIntimacyBinding, IntimacyViewModel>() {

    /**
     * Created lazily on first use in setupViews, and later emissions update the same instance.
     */
    private val adapter: IntimacyAdapter by lazy {
        IntimacyAdapter()
    }

    /**
     * setList replaces the whole list on each emission rather than appending.
     */
    private fun bindIntimacy(bean: IntimacyBean) {
        binding.tvIntimacyAmount.text = bean.intimacy
        binding.tvIntimacy.text = bean.nextIntimacy
        adapter.setList(bean.list)
    }

    override fun setupData() {
        ImageLoader.loadUrlWithFade(binding.ivAvatar, UserInfoManager.getInstance().avatar2)
        arguments?.apply {
            // Without "yx_uid", the other avatar is not loaded and the view model never receives a
            // user id.
            getString("yx_uid")?.let {
                binding.ivOtherAvatar.loadUserAvatar(it)

                viewModel.setUserId(it)
            }
        }

        // Observed with the dialog as owner, so updates stop when the dialog is destroyed.
        viewModel.intimacyLiveData.observe(this) {
            bindIntimacy(it)
        }
    }

    override fun setupViews(root: View?) {
        layoutAdapter.root.setBackgroundResource(R.drawable.icon_intimacy_bg)
        dialogBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))

        binding.rvIntimacy.layoutManager = LinearLayoutManager(requireContext())
        binding.rvIntimacy.adapter = adapter
        // Only adapter position 0 gets the top gap, and every item gets the bottom gap. With three
        // rows, row one gets dp_30 above and below, and rows two and three get dp_30 below.
        binding.rvIntimacy.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = resources.getDimensionPixelOffset(R.dimen.dp_30)
                }
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.dp_30)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
