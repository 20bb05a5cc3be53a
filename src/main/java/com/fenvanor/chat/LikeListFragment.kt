package com.fenvanor.chat

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.bean.LikeListBean
import com.elbeza.common.bean.LikeListExtraBean
import com.elbeza.common.bean.MsgRecentBean
import com.elbeza.common.bean.PageBean
import com.elbeza.common.databinding.FragmentLikeListBinding
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.utils.JsonUtil
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.utils.getLong
import com.elbeza.common.utils.putLong
import com.elbeza.common.utils.getLikeListDialogEmptyKey
import com.elbeza.common.utils.getLikeListDialogKey
import com.elbeza.common.utils.gotoPersonInfoActivity
import com.fenvanor.chat.adapter.LikeListAdapter
import com.fenvanor.chat.session.viewmodel.ContactsViewModel
import com.fenvanor.dialog.LikeListDialog
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.nim.util.getDisplayList
import com.fenvanor.nim.util.tryUpdateContacts
import com.netease.nim.uikit.common.util.string.StringUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import java.util.Comparator

/**
 * Holds the like list in pages. NIM recent-contact and revoke observers merge each contact's
 * latest message, time and unread count into the rows held here.
 */
class LikeListFragment : BaseFragment<FragmentLikeListBinding, ContactsViewModel>() {
    // 0: 默认, 1: 刷新, 2: 加载更多
    private var loadType = 0

    var globalConfig: GlobalConfigBean? = null
        private set

    var extraBean: LikeListExtraBean? = null
        private set

    private var recentContacts = ArrayList<MsgRecentBean>()

    private val adapter = LikeListAdapter()

    var likeListItems = ArrayList<LikeListBean>()
        private set

    private var page = 1

    private var lastLoadedPage = 0

    private var observing = false

    private var refreshMode = true

    private var observerEnabled = true

    private var fetchedList = ArrayList<LikeListBean>()

    /**
     * 最近联系人列表观察者
     */
    private val recentContactObserver = Observer<List<RecentContact>> { recentContacts ->
        if (isDetached) return@Observer
        if (observerEnabled && isResumed) {
            binding.callRecordsRv.scrollToPosition(0)
            page = 1
            // Passing false keeps likeListItems as they are and only merges contact data into
            // them. fetchedList is not used on this path.
            updateListData(false, 0, fetchedList)
        }
    }

    /**
     * 撤回消息观察者
     */
    private val revokeMsgObserver = Observer<RevokeMsgNotification> { message ->
        logDebug("revokeMessageObserver =========>$message")
        if (message != null && message.message != null) {
            val imMessage: IMMessage = message.message
            //主要针对撤回状态
            for (i in fetchedList.indices) {
                // Only sessions in the last fetched page are matched. The update runs once for
                // each matching entry, so a repeated userId repeats it.
                if (imMessage.sessionId == fetchedList[i].userId && isResumed) {
                    page = 1
                    updateListData(false, 0, fetchedList)
                }
            }
        }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        // globalConfig is only restored from saved state under userInfoKey. On a fresh start it
        // stays null, and the empty text falls back to R.string.empty_msg.
        if (savedInstanceState != null) {
            val userInfo = savedInstanceState.getString(userInfoKey, "")
            if (!StringUtil.isEmpty(userInfo)) {
                globalConfig = JsonUtil.fromJsonToClass(userInfo, GlobalConfigBean::class.java)
            }

        }
    }

    override fun onInitData() {
        binding.callRecordsSm.setOnRefreshListener { onRefresh() }
        if (!TextUtils.isEmpty(globalConfig?.likeListCfg?.funcName)) {
            val funcName = globalConfig?.likeListCfg?.funcName
            val content = SpannableString(funcName)
            // funcName is non-empty here because of the isEmpty check above.
            content.setSpan(UnderlineSpan(), 0, funcName!!.length, 0)
            binding.emptyListLayout.emptyText.text = content
            binding.emptyListLayout.text.text = resources.getString(R.string.empty_msg_go)
        } else {
            binding.emptyListLayout.text.text = resources.getString(R.string.empty_msg)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
        adapter.setItemClickListener { position, talk ->
            for (i in likeListItems.indices) {
                if (likeListItems[i].userId == talk.userId) {
                    likeListItems[i].unReadNum = 0
                    // The unread count is cleared on the local copy before the chat opens, and the
                    // list is re-sorted and resubmitted. position comes from the adapter callback,
                    // not from the index in likeListItems.
                    val sorted = likeListItems.sortedWith(ContactTimeDescComparator())
                    if (sorted.isNotEmpty()) {
                        adapter.setList(sorted)
                        adapter.refreshItem2(position)
                    }
                }
            }
            // Stops recentContactObserver from reordering the list while the chat is open. It is
            // re-enabled 1000 ms after the "update_like_msg_status" event.
            observerEnabled = false
            ChatUtil.openChatSession(talk.userId, "喜欢列表")
        }
        adapter.setListener(SessionClickListener())
        BusLiveDataRegistry.getInstance().getLiveData<Any>("update_like_msg_status").observe(this) {
            ThreadUtils.runOnUiThreadDelayed({ observerEnabled = true }, 1000L)
        }
        //获取数据
        viewModel.likeListObserver.observe(this) { body ->
            if (loadType == 1) {
                binding.callRecordsSm.finishRefresh()
            }
            if (null != body) {
                val pageBean = body.data as PageBean<*>
                if (null != pageBean.list && pageBean.list.size > 0) {
                    // 弹窗
                    if (!TextUtils.isEmpty(body.extra)) {
                        extraBean = JSON.parseObject(body.extra, LikeListExtraBean::class.java)
                        if (extraBean != null) {
                            // true: 查询为空，false：查询不为空， 需要弹窗
                            if (extraBean?.followNum!! > 0) {
                                // The dialog is only offered when followNum is positive.
                                // launchWhenResumed waits until the fragment is resumed before
                                // showing it.
                                lifecycleScope.launchWhenResumed {
                                    showLikeDialog(extraBean!!, false)
                                }
                            }
                        }
                    }
                    // fetchedList holds only the latest page, not the accumulated items.
                    fetchedList = (pageBean.list as ArrayList<LikeListBean>?)!!
                    binding.emptyListLayout.root.visibility = View.GONE
                    // lastLoadedPage only advances when a page returns rows. An empty page leaves
                    // it unchanged.
                    lastLoadedPage = page
                    updateListData(refreshMode, loadType, fetchedList)
                } else {
                    // An empty default or refresh result shows the empty layout. An empty
                    // load-more result keeps the rows already shown.
                    if (loadType != 2) {
                        adapter.setData(null)
                        binding.emptyListLayout.root.visibility = View.VISIBLE
                        // 弹窗
                        if (!TextUtils.isEmpty(body.extra)) {
                            extraBean = JSON.parseObject(body.extra, LikeListExtraBean::class.java)
                            if (extraBean != null) {
                                // true: 查询为空，false：查询不为空， 需要弹窗
                                if (extraBean?.followNum!! > 0) {
                                    lifecycleScope.launchWhenResumed {
                                        showLikeDialog(extraBean!!, true)
                                    }
                                }
                            }
                        }
                    } else {
                        adapter.loadMoreModule.isEnableLoadMore = false
                        adapter.loadMoreModule.loadMoreEnd(true)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }

    override fun afterInitView() {
        super.afterInitView()
        binding.emptyListLayout.root.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View) {
                if (!TextUtils.isEmpty(globalConfig?.likeListCfg?.url)) {
                    WebActivity.startWebActivity(requireContext(), globalConfig?.likeListCfg?.url, "")
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        binding.callRecordsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.callRecordsRv.adapter = adapter
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.isEnableLoadMore = true
        binding.emptyListLayout.root.visibility = View.GONE
        // setObserving ignores a repeated value, so the NIM observers are registered once and
        // removed in onDestroy.
        setObserving(true)
    }

    private fun onRefresh() {
        page = 1
        requestData(true, 1)
    }

    private fun setObserving(observe: Boolean) {
        if (observing == observe) {
            return
        }
        observing = observe
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, observe)
        NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(revokeMsgObserver, observe)
    }

    private fun requestData(isRefresh: Boolean, state: Int) {
        loadType = state
        refreshMode = isRefresh
        viewModel.requestLikeList(page)
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData() {
        // page is advanced before the request. State 2 with isRefresh true makes updateListData
        // append instead of replace.
        page++
        requestData(true, 2)
    }

    /**
     * 显示弹窗引导
     * false表示数据不为空
     */
    private fun showLikeDialog(bean: LikeListExtraBean, isEmpty: Boolean) {
        if (isEmpty) {
            val isGuideJump = getLong(getLikeListDialogEmptyKey())
            if (isGuideJump <= 0) {
                // The current time is stored before the dialog is shown, so each key lets its
                // dialog appear once while the stored value stays positive. The empty and
                // non-empty cases use separate keys, so each can appear once.
                putLong(getLikeListDialogEmptyKey(), DateFormatUtils.currentTimeMillis())
                LikeListDialog(bean, true, globalConfig).show(childFragmentManager, "LikeListDialog")
            }
        } else {
            val isGuideJump = getLong(getLikeListDialogKey())
            if (isGuideJump <= 0) {
                putLong(getLikeListDialogKey(), DateFormatUtils.currentTimeMillis())
                LikeListDialog(bean, false, globalConfig).show(childFragmentManager, "LikeListDialog")
            }
        }
    }

    /**
     * 更新列表数据
     * @param isRefreshList 是否刷新列表
     * @param loadType 加载状态， 默认 refresh loadMore
     * @param list 喜欢列表数据
     */
    private fun updateListData(
        isRefreshList: Boolean,
        loadType: Int,
        list: ArrayList<LikeListBean>
    ) {
        if (isRefreshList) {
            // Load-more appends the new page, and any other type replaces the held items. Rows
            // repeated across pages are not removed.
            if (loadType == 2) {
                likeListItems.addAll(list)
            } else {
                likeListItems.clear()
                likeListItems.addAll(list)
            }
        }
        logDebug("upListData", likeListItems.size)
        if (!isRefreshList) { // 更新数据的时候
            tryUpdateContacts()
        }
        // 获取数据集
        recentContacts = getDisplayList()
        if (likeListItems.size > 0) {
            // 列表数据更新 (rows without a chat session keep their own values)
            run {
                for (i in likeListItems.indices) {
                    for (j in recentContacts.indices) {
                        // Every item is checked against every contact. If a sessionId appears
                        // twice, the later contact overwrites the earlier values.
                        if (likeListItems[i].userId == recentContacts[j].sessionId) {
                            likeListItems[i].time = recentContacts[j].time
                            likeListItems[i].content = recentContacts[j].msgContent
                            likeListItems[i].unReadNum = recentContacts[j].unReadNum
                        }
                    }
                }
                val sorted = likeListItems.sortedWith(LikeTimeDescComparator())
                if (sorted.isNotEmpty()) {
                    when (loadType) {
                        0 -> adapter.setList(sorted)
                        1 -> {
                            adapter.setList(sorted)
                            binding.callRecordsSm.finishRefresh()
                        }

                        else -> adapter.setList(sorted)
                    }
                }
            }
        }
    }

    /**
     * 时间降序
     */
    internal class LikeTimeDescComparator : Comparator<LikeListBean> {
        override fun compare(first: LikeListBean, second: LikeListBean): Int {
            // The arguments are swapped to give the newest time first. compareValues treats null
            // as smallest, so items with a null time sort last.
            return compareValues(second.time, first.time)
        }
    }

    /**
     * 按时间降序
     */
    internal class ContactTimeDescComparator : Comparator<LikeListBean> {
        override fun compare(first: LikeListBean, second: LikeListBean): Int {
            // This gives the same ordering as LikeTimeDescComparator.
            return compareValues(second.time, first.time)
        }
    }

    /**
     * 用户点击
     */
    internal class SessionClickListener : LikeListAdapter.OnUserClickListener {
        override fun onUserClick(sessionId: String) {
            gotoPersonInfoActivity(sessionId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setObserving(false)
    }

    /**
     * 数据返回重新刷新数据
     */
    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1 as a refresh, which replaces the held items and restarts
        // paging.
        page = 1
        requestData(true, 1)
    }

    companion object {
        val userInfoKey = "KEY_USERINFO"
    }

}
