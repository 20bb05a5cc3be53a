/*
 * Shows a paged list of intimacy entries, where tapping an entry opens a chat session, plus a
 * back-to-top button that depends on how far the list has been scrolled. The page loader is bound
 * in onPrepare and only starts loading in onFirstVisible, so onPrepare has to run first. onResume
 * calls timeEvent and onPause calls trackEvent with the same event name. This pairs each visible
 * stretch of the page.
 */
package com.fenvanor.chat

import android.view.View
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.manager.RefreshManager
import com.elbeza.common.utils.timeEvent
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.scrollToTop
import com.fenvanor.call.bean.IntimacyList
import com.fenvanor.chat.adapter.IntimacyAdapter
import com.fenvanor.chat.databinding.ActivityAffinityListBinding
import com.fenvanor.chat.session.viewmodel.ContactsViewModel
import com.fenvanor.nim.util.ChatUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Intimacy list page. Paging goes through the page loader bound in onPrepare; the onLoadMore and onRefresh
 * overrides are left empty.
 */
class AffinityFragment : BaseFragment<ActivityAffinityListBinding, ContactsViewModel>(),
    OnRefreshLoadMoreListener {


    /**
     * Stays null until onPrepare binds it. If the binding was null at that point, onFirstVisible
     * passes null to loadData.
     */
    private var pageBinder: RefreshManager<BaseRequestBody<PageBean<IntimacyList>>, IntimacyList>? =
        null
    private val adapter = IntimacyAdapter(IntimacyAdapter.ViewType.TYPE_INTIMACY)


    override fun afterInitView() {
        super.afterInitView()
        // The position argument is ignored. Only the item's uid and a fixed source label go to
        // openChatSession.
        adapter.setItemClickListener { position, data ->
            ChatUtil.openChatSession(data.uid, "互动度列表")
        }
    }

    override fun initView() {
    }

    /**
     * Running sum of vertical scroll deltas. Upward scrolls give a negative dy, so scrolling down
     * 4500 and back up 600 leaves 3900 and hides the button. Both back-to-top paths reset it to 0.
     */
    private var scrollDistance = 0

    override fun onPrepare() {
        super.onPrepare()
        pageBinder = binding?.chatRv?.bindPageLoader(adapter, viewModel.intimacyCallback())

        binding?.chatRv?.recyclerView?.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                scrollDistance += dy
                // 滑动超过 4000 时显示回到顶部按钮
                binding?.affinityimg?.visibility = if (scrollDistance > 4000) View.VISIBLE else View.GONE
            }
        })
        binding?.affinityimg?.setOnClickListener {
            // 重置滑动距离
            scrollDistance = 0
            // The button stays visible until the scroll this starts triggers onScrolled again.
            scrollToTop(binding?.chatRv?.recyclerView)
        }

    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding?.chatRv?.loadData(pageBinder)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }


    /**
     * Entry point for the host screen. Because the counter restarts at 0, the next onScrolled call
     * hides the back-to-top button.
     */
    fun scrollListToTop() {
        scrollDistance = 0
        binding?.chatRv?.recyclerView?.let { scrollToTop(it) }
    }

    override fun onPause() {
        super.onPause()
        trackEvent("EnterAffinityList")
    }

    override fun onResume() {
        super.onResume()
        timeEvent("EnterAffinityList")
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
