/*
 * Wires the home list's paging and item clicks, and keeps one "first chat" item animated: each
 * time scrolling stops, a random fully visible item whose isFirstChat is true takes the animation
 * over from the previous position. lastPosition is shared by the scroll listener, which moves it,
 * and the loader's refresh callback, which restarts the SVGA there. getPageHelper returns null
 * until bindRefreshLayout has run.
 */
package com.lorrario.elbeza.business

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.PagedLoader
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.bean.UserInfo
import com.elbeza.common.manager.ActivityStack
import com.elbeza.common.manager.RefreshManager
import com.elbeza.common.view.CommonRefreshLayout
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils
import com.lorrario.elbeza.ui.home.adapter.HomeAdapter
import com.lorrario.elbeza.ui.home.bean.HomeListBean
import com.lorrario.elbeza.utils.cacheHomeList
import java.util.ArrayList
import java.util.Random
import kotlin.math.min

class HomeListManager {
    //记录上次闪电聊位置，上次缩放另一个还原原样
    private var lastPosition = 0

    /**
     * Created by bindRefreshLayout from the refresh layout, adapter and data loader.
     */
    private var pageHelper:RefreshManager<BaseRequestBody<PageBean<HomeListBean>>, HomeListBean>? = null

    fun getPageHelper() = pageHelper

    //首页闪电聊动画
    //开始动画的index
    //结束动画的index
    private fun findRandomChatIndex(startIndex: Int, endIndex: Int, adapter: HomeAdapter?): Int {
        try {
            if (null==adapter){
                return -1
            }
            val data = adapter.data
            val chatList = ArrayList<HomeListBean?>()
            if (data != null && data.size > 0) {
                for (i in startIndex..min(endIndex, data.size-1)) {
                    if (data.get(i).isFirstChat()) {
                        chatList.add(data.get(i))
                    }
                }
            }
            if (chatList.size > 0) {
                val size = chatList.size
                val result = Random().nextInt(size)
                // The drawn item is found by id, so the first position in the range with that id
                // is returned.
                for (i in startIndex..endIndex) {
                    if (chatList.get(result)?.id == data.get(i)!!.id) {
                        return i
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    private fun addAutoScrollListener(layoutRefresh: CommonRefreshLayout, adapter: HomeAdapter) {
        layoutRefresh.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only on idle, so the animation moves once per finished scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    // Only fully visible rows count; when none is fully visible these are -1 and
                    // findRandomChatIndex returns -1.
                    val firstItemPosition: Int =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastItemPosition: Int =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    val index = findRandomChatIndex(firstItemPosition, lastItemPosition, adapter)
                    // Nothing changes when the draw lands on the item already animated;
                    // lastPosition starts at 0, so the first move stops position 0.
                    if (index >= 0 && lastPosition >= 0 && lastPosition != index) {
                        adapter.stopItemAnimation(lastPosition)
                        adapter.startItemAnimation(index)
                        lastPosition = index
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }

    fun bindRefreshLayout(layoutRefresh: CommonRefreshLayout, adapter: HomeAdapter,dataHelper: PagedLoader<BaseRequestBody<PageBean<HomeListBean>>, HomeListBean>) {
        pageHelper = layoutRefresh.createPageLoader(adapter, dataHelper, object : RefreshManager.StateListener {
            override fun onLoading(isRefresh: Boolean) {
                // A refresh restarts the animation at the remembered position.
                if (isRefresh && lastPosition >= 0) {
                    adapter.restartSvga(lastPosition)
                }
            }

            override fun onHasMore(hasMore: Boolean) = Unit
        })
        addAutoScrollListener(layoutRefresh, adapter)
        adapter.setItemClickListener(UserClickListener(adapter))
    }

    fun bindAdapter(adapter:HomeAdapter) {
    }

    class UserClickListener(private val adapter:HomeAdapter) : HomeAdapter.ItemClickListener {
        override fun onItemClick(topicBean: UserInfo?, position: Int) {
            // A null user is ignored; otherwise the profile opens from the top activity and the
            // current list is cached.
            topicBean ?: return
            val id = topicBean.id
            DycCommonUtils.goOtherPersonInfo(ActivityStack.getTopActivity(), id, position)
            cacheHomeList(adapter.data)
        }
    }
}
