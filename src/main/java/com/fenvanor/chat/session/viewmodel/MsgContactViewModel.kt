package com.fenvanor.chat.session.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.HomeBannerBean
import com.elbeza.common.bean.MsgEventBus
import com.elbeza.common.bean.MsgRecentBean
import com.elbeza.common.bean.ObsBean
import com.elbeza.common.bean.PullWiresStatusBean
import com.elbeza.common.bean.SpeedIsOpenBean
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ApiService
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.observeMsgFragment
import com.elbeza.common.utils.removeMsgFragmentObserver
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.ContactAdapter
import com.fenvanor.chat.business.RecentlyTalkedManager
import com.fenvanor.dialog.CenterDialog
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.nim.util.checkUnReadChange
import com.fenvanor.nim.util.deleteContact
import com.fenvanor.nim.util.updateTopList
import com.fenvanor.nim.util.queryRecentContacts
import com.fenvanor.nim.util.syncRecentContacts
import com.fenvanor.nim.util.getDisplayList
import com.fenvanor.nim.util.getMsgServiceObserve
import com.fenvanor.nim.util.readMessages
import com.fenvanor.nim.util.setCanUpdate
import com.fenvanor.util.PermissionSettingsHelper
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.Vector

/**
 * The message list: recent sessions (pinned first, then newest) in a ContactAdapter, refreshed when
 * NIM reports changed sessions while the page is resumed; plus the page's banners, pull-wires
 * status, speed-dating entry and the notifications-off prompt.
 */
class MsgContactViewModel : BaseViewModel() {

    val notificationDisabled = MutableLiveData<Boolean>()
    val pullWiresStatus = MutableLiveData<String>()
    val pullWiresResultLiveData = MutableLiveData<ObsBean>()
    val showBackToTop = MutableLiveData<Boolean>()
    val bannerLiveData = MutableLiveData<ObsBean>()
    val speedIsOpenLiveData = MutableLiveData<SpeedIsOpenBean>()

    private val adapter = ContactAdapter(R.layout.contact_adapter)
    private var listView: RecyclerView? = null
    private var loadingView: LottieAnimationView? = null
    private var resumed = false
    private var observing = false
    private var namesLoaded = false

    private val recentObserver = Observer<List<RecentContact>> { if (resumed) refreshContacts() }

    /** The list's notices (a deleted chat-up, pinning, unread changes): the list shows the sessions as they now are. */
    private val msgFragmentObserver = androidx.lifecycle.Observer<MsgEventBus> { adapter.setData(getDisplayList()) }

    private val api: ApiService
        get() = ApiClient.createService(ApiService::class.java)

    fun initView(loading: LottieAnimationView, list: RecyclerView) {
        loadingView = loading
        listView = list
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        adapter.setItemClickListener { _, item -> ChatUtil.openChatSession(item.sessionId, "消息列表") }
        adapter.setActionListener(object : ContactAdapter.ItemActionListener {
            override fun onChildClick(id: Int, item: MsgRecentBean, position: Int) =
                ChatUtil.openChatSession(item.sessionId, "消息列表")

            // Pin (or unpin) and delete the session, as the chat settings' switch and the 903 notice do.
            override fun onItemLongClick(item: MsgRecentBean, position: Int) {
                val menu = CenterDialog()
                menu.setItems(arrayListOf(R.string.chat_top_chat, R.string.chat_del_session))
                menu.setListener(object : CenterDialog.ItemClickListener {
                    override fun onItemClick(position: Int, selectContent: Any) {
                        if (selectContent == R.string.chat_top_chat) updateTopList(!item.isTop, item.sessionId) { refreshContacts() }
                        else deleteContact(item.sessionId) { refreshContacts() }
                    }
                })
                BaseApplication.getInstance().currentActivity?.let { menu.show(it.supportFragmentManager, "CenterDialog") }
            }
        })
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                val show = first > 0
                if (showBackToTop.value != show) showBackToTop.value = show
            }
        })
        loading.visibility = View.VISIBLE
        refreshContacts()
    }

    /** Registers for session changes and the list's notices (once). */
    fun setListener() {
        if (observing) return
        observing = true
        getMsgServiceObserve()?.observeRecentContact(recentObserver, true)
        observeMsgFragment(msgFragmentObserver)
    }

    /**
     * Reads NIM's recent sessions into the list, shows it and recounts the unread total; then loads
     * the partners' names from the server (all of them on the first load, later the uncached ones)
     * and redraws the list and the "Recent chats" strip with them.
     */
    fun refreshContacts() {
        queryRecentContacts(null, RECENT_LIMIT) { _, results, _, _ ->
            syncRecentContacts(results)
            val list: List<MsgRecentBean> = getDisplayList()
            adapter.setData(list)
            loadingView?.visibility = View.GONE
            checkUnReadChange(false)
            readMessages(if (namesLoaded) 1 else 0, Vector(list)) {
                adapter.setData(getDisplayList())
                RecentlyTalkedManager.instance.notifyAllSessionsChanged()
            }
            namesLoaded = true
        }
    }

    fun refreshData() {
        setCanUpdate(true)
        refreshContacts()
    }

    fun scrollToTop() {
        listView?.scrollToPosition(0)
    }

    /** Scrolls to the next session with unread messages after the first visible one, wrapping round. */
    fun scrollToFirstUnread() {
        val data = adapter.data
        if (data.isEmpty()) return
        val first = (listView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        val order = (first + 1 until data.size) + (0..minOf(first, data.size - 1))
        val target = order.firstOrNull { data[it].unReadNum > 0 } ?: return
        (listView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(target, 0)
    }

    fun onResume() {
        resumed = true
        setCanUpdate(true)
        checkNotification()
    }

    fun onPause() {
        resumed = false
    }

    fun release() {
        if (observing) {
            observing = false
            getMsgServiceObserve()?.observeRecentContact(recentObserver, false)
            removeMsgFragmentObserver(msgFragmentObserver)
        }
        listView = null
        loadingView = null
    }

    /** The prompt shows while notifications are off, unless the user closed it. */
    private fun checkNotification() {
        val closed = prefs().getBoolean(KEY_NOTIFICATION_PROMPT_CLOSED, false)
        notificationDisabled.value = !closed &&
            !PermissionSettingsHelper.areNotificationsEnabled2(BaseApplication.getInstance())
    }

    fun openNotificationSettings() {
        val context = BaseApplication.getInstance().currentActivity ?: BaseApplication.getInstance()
        PermissionSettingsHelper.openNotificationSettings(context)
    }

    fun disableNotificationCheck() {
        prefs().edit().putBoolean(KEY_NOTIFICATION_PROMPT_CLOSED, true).apply()
        notificationDisabled.value = false
    }

    /** postData carries [fromClick]; otherData the status bean on success. */
    fun requestPullWiresStatus(fromClick: Boolean) {
        requestAndNotifyLimit(this, api.pullWiresStatus(HashMap<String, Any>()),
            object : ResponseCallback<BaseRequestBody<PullWiresStatusBean>> {
                override fun onSuccess(t: BaseRequestBody<PullWiresStatusBean>?) {
                    val bean = t?.data
                    pullWiresStatus.postValue(bean?.status ?: "")
                    pullWiresResultLiveData.postValue(ObsBean().apply {
                        isSuccess = bean != null
                        postData = fromClick
                        if (bean != null) otherData = bean
                    })
                }

                override fun onFailure(errorCode: Int, message: String?) {
                    pullWiresResultLiveData.postValue(ObsBean().apply {
                        isSuccess = false
                        this.errorCode = errorCode
                        errorMsg = message ?: ""
                        postData = fromClick
                    })
                }
            })
    }

    /** postData carries the banner list, otherData the banner type asked for. */
    fun requestBanners(type: Int) {
        val params = HashMap<String, Any>()
        params["type"] = type
        requestAndNotifyLimit(this, api.banners(params), object : ResponseCallback<BaseRequestBody<List<HomeBannerBean>>> {
            override fun onSuccess(t: BaseRequestBody<List<HomeBannerBean>>?) {
                bannerLiveData.postValue(ObsBean().apply {
                    isSuccess = true
                    postData = ArrayList(t?.data ?: emptyList())
                    otherData = type
                })
                requestSpeedIsOpen()
            }

            override fun onFailure(errorCode: Int, message: String?) {
                bannerLiveData.postValue(ObsBean().apply {
                    isSuccess = false
                    otherData = type
                })
                requestSpeedIsOpen()
            }
        })
    }

    private fun requestSpeedIsOpen() {
        requestAndNotifyLimit(this, api.speedIsOpen(), object : ResponseCallback<BaseRequestBody<SpeedIsOpenBean>> {
            override fun onSuccess(t: BaseRequestBody<SpeedIsOpenBean>?) {
                t?.data?.let { speedIsOpenLiveData.postValue(it) }
            }

            override fun onFailure(errorCode: Int, message: String?) {
            }
        })
    }

    private fun prefs() =
        BaseApplication.getInstance().getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE)

    private companion object {
        const val PREFS = "msg_contact"
        const val KEY_NOTIFICATION_PROMPT_CLOSED = "msg_notification_prompt_closed"
        const val RECENT_LIMIT = 100
    }
}
