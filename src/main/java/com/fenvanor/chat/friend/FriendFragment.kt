/*
 * Lists users for one tab of the friend screen in a paged recycler, chosen by the type argument
 * set in newInstance. onPrepare builds the adapter and pager for that type, and onFirstVisible
 * starts the first load, so data is fetched only when the tab is first shown. Tapping a row opens
 * a chat session. Action 1 on a row whose status converts to "0" asks the view model to follow,
 * and the followUserLiveData observer marks that row followed when the result has status 1 and an
 * in-range position.
 */
package com.fenvanor.chat.friend

import androidx.core.os.bundleOf
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.FollowUserBean
import com.elbeza.common.bean.PageBean
import com.elbeza.common.config.CodeConstants
import com.elbeza.common.manager.RefreshManager
import com.elbeza.common.utils.toIntString
import com.fenvanor.call.bean.IntimacyList
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.IntimacyAdapter
import com.fenvanor.chat.databinding.ChatFragmentFriendBinding
import com.fenvanor.chat.viewmodel.FriendViewModel
import com.fenvanor.nim.util.ChatUtil

class FriendFragment : BaseFragment<ChatFragmentFriendBinding, FriendViewModel>() {

    /**
     * Null until onPrepare binds it; onFirstVisible hands it to loadData.
     */
    private var pager: RefreshManager<BaseRequestBody<PageBean<IntimacyList>>, IntimacyList>? = null

    // 0 好友, 1 关注, 2 粉丝
    private val type: Int by lazy {
        arguments?.getInt(CodeConstants.TYPE_KEY, 0) ?: 0
    }

    /**
     * Replaced in onPrepare by a fan or intimacy adapter.
     */
    private var adapter = IntimacyAdapter(IntimacyAdapter.ViewType.TYPE_NORMAL)

    companion object {
        fun newInstance(viewType: Int): FriendFragment {
            val fragment = FriendFragment()
            fragment.arguments = bundleOf(
                CodeConstants.TYPE_KEY to viewType
            )
            return fragment
        }
    }

    override fun initView() {
    }

    override fun afterInitView() {
        super.afterInitView()
        adapter.setItemClickListener { _, intimacyList ->
            ChatUtil.openChatSession(intimacyList.uid, "好友列表")
        }

        adapter.setListener(object : IntimacyAdapter.OnItemActionListener {
            override fun onItemAction(actionType: Int, position: Int, data: IntimacyList) {
                val list = adapter.data
                // The position is checked against current data, and the bean carries pos so the
                // observer can find the row again.
                if (list.size > position && position >= 0 && actionType == 1
                    && "0" == toIntString(list[position].toStatus)
                ) {
                    // 加关注
                    val bean = FollowUserBean()
                    bean.userId = list[position].uid
                    bean.pos = position
                    bean.status = 1
                    bean.inputStr = "好友页"
                    viewModel.followUser(bean)
                }
            }
        })
    }

    override fun onPrepare() {
        super.onPrepare()
        // Type 2 gets TYPE_FAN; 0, 1 or any other value gets TYPE_INTIMACY.
        adapter =
            IntimacyAdapter(if (type == 2) IntimacyAdapter.ViewType.TYPE_FAN else IntimacyAdapter.ViewType.TYPE_INTIMACY)
        pager = binding.chatLikeMeFragmentRv.bindPageLoader(adapter, viewModel.createIntimacyPager(type))
        binding.chatLikeMeFragmentRv.setEmptyMessageRes(
            when (type) {
                1 -> R.string.chat_empty_follow
                2 -> R.string.chat_empty_fans
                else -> R.string.chat_empty_friend
            }
        )
    }

    override fun onInitData() {
        super.onInitData()

        viewModel.followUserLiveData.observe(this) { data: FollowUserBean ->
            val list = adapter.data
            // Only status 1 results with a pos still inside the list update the row, and only that
            // item is refreshed.
            if (data.status == 1 && list.size > data.pos && data.pos >= 0) {
                adapter.data[data.pos].toStatus = "1"
                adapter.refreshItemNoImage(data.pos)
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.chatLikeMeFragmentRv.loadData(pager)
    }
}
