/*
 * Drives the message screen, which holds a notification prompt, a banner, a horizontal row of
 * recently talked users, a pull-wires status strip and the contact list that MsgContactViewModel
 * renders into chatListView. Pulling the SmartRefreshLayout header into its two-level state calls
 * showSpeedDating, which pushes the content down, posts RECEIVE_OPEN_PAIRING_EVENT and slides the
 * strip and match view out. Leaving that state calls showMessageList, which undoes these steps.
 * Matching runs through SingleLiveData fields and bus LiveData: SpeedDatingUtils answers on
 * matchingStartLiveData, matchingStopLiveData, startPairingLiveData or matchStatusLiveData, and
 * each handler redraws matchView with the shared avatarList. onDestroyView unregisters the
 * recently-talked listener and releases the view model.
 */
package com.fenvanor.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.bean.BannerResponse
import com.elbeza.common.bean.PullWiresStatusBean
import com.elbeza.common.bean.RecentlyTalkedBean
import com.elbeza.common.bean.SpeedIsOpenBean
import com.elbeza.common.config.EventKeys
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.manager.playAnimationLoop
import com.elbeza.common.manager.resetAnimation
import com.elbeza.common.utils.timeEvent
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.playTogether
import com.elbeza.common.utils.translationYAnimator
import com.elbeza.common.utils.ClickUtil
import com.elbeza.common.utils.CommonUtils
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.utils.GsonUtils
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.closeMatchingBus
import com.elbeza.common.utils.mainBottomAnimBus
import com.elbeza.common.utils.mainBottomHeightBus
import com.elbeza.common.utils.msgDraggingBus
import com.elbeza.common.utils.noCoinBus
import com.elbeza.common.utils.SpeedDatingUtils
import com.elbeza.common.utils.StringUtils
import com.elbeza.common.utils.setTextRes
import com.elbeza.common.utils.setTextString
import com.elbeza.common.utils.putBoolean
import com.elbeza.common.utils.putString
import com.elbeza.common.utils.checkCallPermission
import com.elbeza.common.utils.vibrate
import com.elbeza.common.view.MatchingView
import com.fenvanor.chat.adapter.RecentlyTalkedAdapter
import com.fenvanor.chat.business.RecentlyTalkedManager
import com.fenvanor.chat.databinding.ChatListBinding
import com.fenvanor.chat.session.viewmodel.MsgContactViewModel
import com.fenvanor.dialog.SpeedDatingVipDialog
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.view.PairingModule
import com.opensource.svgaplayer.SVGAParser
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * description ：消息列表
 */
class MsgFragment : BaseFragment<ChatListBinding, MsgContactViewModel>() {

    /**
     * Tag for logDebug: the class's simple name with "Class" appended. The recently-talked
     * listener adds a further suffix when it logs the list size.
     */
    private val logTag = MsgFragment::class.java.simpleName + "Class"

    /**
     * Avatar strings decoded from avatarJsonLiveData. Every updateMatching call passes this list,
     * so it stays empty until the avatar JSON arrives.
     */
    private var avatarList: ArrayList<String> = ArrayList()
    /**
     * Full list from the last non-empty recently-talked callback, kept even when the adapter shows
     * only its first ten entries.
     */
    private var recentlyTalkedList: List<RecentlyTalkedBean>? = null

    /**
     * Last value seen on mainBottomHeightBus, or 0 when that value is null.
     */
    private var currentTab = 0
    /**
     * Set by onPairingOpened. While it is true, RECEIVE_PAIRING_ING_EVENT posts leave svgDating's
     * visibility unchanged.
     */
    private var isPairingMode = false
    private val recentlyAdapter by lazy { RecentlyTalkedAdapter() }

    /**
     * Filled by SpeedDatingUtils.getAvatarList in initPairing and observed by
     * onAvatarJsonReceived.
     */
    private var avatarJsonLiveData: SingleLiveData<String> = SingleLiveData()
    /**
     * Answers the prompted start path in requestVideoPermission. Its observer opens
     * PairingActivity.
     */
    private var startPairingLiveData: SingleLiveData<Boolean> = SingleLiveData()
    /**
     * Receives the speed-dating status string requested in observeAvatarList. Non-empty values
     * decide whether matchView shows matching.
     */
    private var matchStatusLiveData: SingleLiveData<String> = SingleLiveData()
    /**
     * Passed to startSpeedDatingInternal. Each value reaches onMatchingStart.
     */
    val matchingStartLiveData: SingleLiveData<Boolean> = SingleLiveData()
    /**
     * Passed to cancelSpeedDatingAndNotify after the stop dialog is confirmed. Each value reaches
     * onMatchingStop.
     */
    val matchingStopLiveData: SingleLiveData<Boolean> = SingleLiveData()

    /**
     * getLifecycleObservers hands this module to the lifecycle, initPairing binds it to the root
     * view, and showMessageList calls its onBackClick.
     */
    private var pairingModule: PairingModule? = PairingModule(this, this)
    /**
     * Built on first access with requireContext(), so that first access must happen while the
     * fragment is attached. onPrepare passes it to initPairing.
     */
    private val svgaParser by lazy { SVGAParser(requireContext()) }

    override fun initView() {
        viewModel.notificationDisabled.observe(this) { isShow ->
            // 显示或隐藏关闭图标
            binding.clNotification.visibility = if (isShow == true) View.VISIBLE else View.GONE
        }
        binding.btnOpen.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.openNotificationSettings()
            }
        })
        binding.ivCloseNotification.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.disableNotificationCheck()
            }
        })
        // The payload is ignored, so any post on REFRESH_CONTACTS_EVENT reloads the contacts.
        BusLiveDataRegistry.getInstance().getLiveData<Any>(EventKeys.REFRESH_CONTACTS_EVENT).observe(this) { viewModel.refreshContacts() }
    }

    override fun afterInitView() {
        super.afterInitView()
        viewModel?.setListener()
        binding.chatRefresh.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onStateChanged(
                refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                super.onStateChanged(
                    refreshLayout,
                    oldState,
                    newState
                )
                // Entering ReleaseToTwoLevel gives a 50 ms vibration at the point where letting go
                // opens the two-level panel.
                if (newState == RefreshState.ReleaseToTwoLevel) {
                    vibrate(requireContext(), 50L, false, false)
                }
                // The flag depends on the state being left, not the one being entered. Leaving
                // None, TwoLevel, TwoLevelFinish or PullDownCanceled gives false, and any other
                // state gives true. For example, an oldState of TwoLevel runs showMessageList and
                // posts false, while an oldState of PullDownToRefresh posts true. Leaving
                // TwoLevelFinish brings the pull hint back.
                val uFlag = when (oldState) {
                    RefreshState.None -> false
                    RefreshState.TwoLevel -> {
                        showMessageList()
                        false
                    }
                    RefreshState.TwoLevelFinish -> {
                        refreshDatingVisible(false)
                        false
                    }

                    RefreshState.PullDownCanceled -> false
                    else -> true
                }
                msgDraggingBus.value = uFlag
            }

            override fun onHeaderMoving(
                header: com.scwang.smartrefresh.layout.api.RefreshHeader,
                isDragging: Boolean,
                movePercent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(header, isDragging, movePercent, offset, headerHeight, maxDragHeight)
                logDebug(logTag, "percent->$movePercent")
                // percent is capped at 1, and scale is 1.2 times percent, except that exactly 0
                // maps to 1 so the icon is full size at rest. For example, movePercent 0.5 gives
                // scale 0.6 and a shift of half of 15 dp, while movePercent 1.4 gives scale 1.2
                // and the full 15 dp.
                val percent = if (movePercent > 1f) 1f else movePercent
                val scale = if (percent * 1.2f == 0f) 1f else percent * 1.2f
                binding.svgDating.apply {
                    scaleX = scale
                    scaleY = scale
                }
                val offsetY = CommonUtils.dp2px(requireContext(), 15f)
                binding.svgDating.translationY = offsetY * percent
            }
        })
        binding.lyDating.quickMatingVipRel.setOnClickListener {
            if (ClickUtil.isValidClick()) {
                SpeedDatingVipDialog.showVipDialog(activity?.supportFragmentManager)
            }
        }
        // Returning true lets the header go on into the two-level state after showSpeedDating has
        // rearranged the screen.
        binding.header.setOnTwoLevelListener {
            showSpeedDating()
            true
        }
        mainBottomHeightBus.observe(this) {
            currentTab = it ?: 0
        }
        binding.lyDating.slBack.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(v: View) {
                binding.header.finishTwoLevel()
            }
        })
        // While flPairing is dragged, slBack follows the reported offset. On release, the header
        // closes and slBack goes back to 100 dp, the same rest value that showMessageList sets.
        binding.lyDating.flPairing.moveCallback = {
            binding.lyDating.slBack.translationY = it
        }
        binding.lyDating.flPairing.upCallback = {
            binding.header.finishTwoLevel()
            binding.lyDating.slBack.translationY = CommonUtils.dp2px(getContext(), 100f).toFloat()
        }

        binding.apply {
            msgChatTopImg.setOnClickListener {
                openTopPage()
            }
            // A tap requests the status with true. The result arrives on pullWiresResultLiveData,
            // and only its successful true branch opens the dialog.
            chatPullWiresLayout.setOnClickListener {
                viewModel.requestPullWiresStatus(true)
            }
        }
    }

    /**
     * Sets up the recently-talked row, then hands the loading view and chatListView to the view
     * model, and only after that lets initPairing configure the pairing header.
     */
    override fun onPrepare() {
        super.onPrepare()
        binding.rvRecently.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Spacing rules: the first item gets dp_15 on its left, every later item gets dp_24 on its
        // left, and the last item gets dp_15 on its right. With three items, item 0 gets left 15,
        // item 1 gets left 24, and item 2 gets left 24 and right 15. A single item gets 15 on both
        // sides. The last-item check reads the adapter's data size at layout time.
        binding.rvRecently.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val adapterPosition = parent.getChildAdapterPosition(view)
                // 检查当前项是否是第一个 Item
                if (adapterPosition == 0) {
                    // 设置第一个 Item 左侧距离
                    outRect.left = resources.getDimensionPixelOffset(R.dimen.dp_15)
                }
                // 设置最后一个 Item 右侧距离
                if (adapterPosition == recentlyAdapter.data.size - 1) {
                    outRect.right = resources.getDimensionPixelOffset(R.dimen.dp_15)
                }
                if (adapterPosition != 0) {
                    outRect.left = resources.getDimensionPixelOffset(R.dimen.dp_24)
                }
            }
        })
        binding.rvRecently.adapter = recentlyAdapter
        // isFastClick drops rapid repeat taps. A tap that gets through opens a chat with the
        // tapped user's id and a fixed source label.
        recentlyAdapter.setOnItemClickListener { adapter, view, position ->
            if (CommonUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            val data = recentlyAdapter.getItem(position)
            ChatUtil.openChatSession(data.userId, "最近聊过")
        }

        binding.chatRefresh.visibility = View.VISIBLE
        binding.chatBanner.addItemDecoration(resources.getDimensionPixelOffset(R.dimen.dp_15))

        val loadingAnimation = binding.chatLoading
        // 界面初始化
        viewModel.initView(loadingAnimation, binding.chatListView)
        // 配对界面初始化
        initPairing(svgaParser)
    }


    /**
     * Observers here only update views. The banner and initial pull-wires requests that feed them
     * are sent from onFirstVisible.
     */
    override fun onInitData() {
        super.onInitData()

        // A null or empty status hides the strip. A non-empty status shows the strip with that
        // text.
        viewModel.pullWiresStatus.observe(this) {
            binding.chatPullWiresLayout.visibility =
                if (!TextUtils.isEmpty(it)) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(it))
                binding.chatPullWiresTv.setTextString(it)
        }
        // Results whose postData is not a Boolean are ignored. A success with postData true shows
        // the new status and the pull-wires dialog, but only when the status is non-empty. Every
        // other case shows the strip only on success, and copies the status text whenever
        // otherData is a PullWiresStatusBean.
        viewModel.pullWiresResultLiveData.observe(this) {
            if (it.postData is Boolean) {
                if (it.isSuccess && (it.postData as Boolean)) {
                    if (it.otherData is PullWiresStatusBean) {
                        val data = it.otherData as PullWiresStatusBean
                        if (!TextUtils.isEmpty(data.status)) {
                            binding.chatPullWiresTv.setTextString(data.status)
                            ChatUtil.showPullWiresDialog(data)
                        }
                    }
                } else {
                    binding.chatPullWiresLayout.visibility =
                        if (it.isSuccess) View.VISIBLE else View.GONE
                    if (it.otherData is PullWiresStatusBean) {
                        binding.chatPullWiresTv.setTextString((it.otherData as PullWiresStatusBean).status)
                    }
                }
            }
        }
        viewModel.showBackToTop.observe(this) {
            binding.msgChatTopImg.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Only successful results whose otherData equals MESSAGE_BANNER_TYPE reach the banner.
        // postData is cast without a check, so it must be an ArrayList of BannerResponse.
        viewModel.bannerLiveData.observe(this) {
            if (it.isSuccess) {
                if (it.otherData == EventKeys.MESSAGE_BANNER_TYPE) {
                    @Suppress("UNCHECKED_CAST")
                    binding?.chatBanner?.setBanner(it.postData as ArrayList<BannerResponse>)
                }
            }
        }


        // 闪聊
        viewModel.speedIsOpenLiveData.observe(this) {
            updateSpeedDatingView(it)
        }
    }

    /**
     * The listener is registered before loadRecentList so that the list this load reports reaches
     * onRecentChanged. After that, the message banners and the pull-wires status are requested,
     * with the flag set to false.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        RecentlyTalkedManager.instance.addListener(recentlyTalkedListener)
        RecentlyTalkedManager.instance.loadRecentList()
        viewModel.requestBanners(EventKeys.MESSAGE_BANNER_TYPE)
        viewModel.requestPullWiresStatus(false)
    }

    fun getStartPairingLiveData(): SingleLiveData<Boolean> = startPairingLiveData

    /**
     * This is also the click action of the back-to-top image.
     */
    fun openTopPage() {
        viewModel?.scrollToTop()
    }

    fun scrollToFirstUnreadAction() {
        viewModel?.scrollToFirstUnread()
    }

    fun refreshMessageData() {
        viewModel?.refreshData()
    }

    /**
     * When show is false, the pull hint (svgDating with its looping animation, plus tvLooking) is
     * made visible. When show is true, both are hidden and the animation is reset. Leaving
     * TwoLevelFinish passes false, and both showMessageList and showSpeedDating pass true.
     */
    private fun refreshDatingVisible(show: Boolean) {
        if (!show) {
            toggleMatchingLottie(true)
            binding.svgDating.visibility = View.VISIBLE
            binding.tvLooking.visibility = View.VISIBLE
        } else {
            toggleMatchingLottie(false)
            binding.svgDating.visibility = View.GONE
            binding.tvLooking.visibility = View.GONE
        }
    }

    /**
     * Stops the matching view's timer, releases the view model and removes the listener added in
     * onFirstVisible. Clearing isSpeedDatingOpen before super makes a recreated view start on the
     * message-list event.
     */
    override fun onDestroyView() {
        // 关闭恢复定时器
        binding?.matchView?.stopMatching()
        // 资源释放
        viewModel?.release()
        RecentlyTalkedManager.instance.removeListener(recentlyTalkedListener)
        isSpeedDatingOpen = false
        super.onDestroyView()
    }

    /**
     * Tracks the event of whichever page is showing. onResume starts timing the same event, and
     * showSpeedDating and showMessageList switch between the two events mid-session.
     */
    override fun onPause() {
        super.onPause()
        if (isSpeedDatingOpen) {
            trackEvent("openSpeed")
        } else {
            trackEvent("EnterMessageList")
        }
        viewModel?.onPause()
    }

    /**
     * On every resume, starts timing the current page's event and reloads the contacts.
     */
    override fun onResume() {
        super.onResume()
        if (isSpeedDatingOpen) {
            timeEvent("openSpeed")
        } else {
            timeEvent("EnterMessageList")
        }
        viewModel.onResume()
        viewModel.refreshContacts()
    }

    /**
     * When pairingModule is non-null, it is first replaced with a new PairingModule(this, this).
     * That new instance is then the list's single element.
     */
    override fun getLifecycleObservers(): MutableList<LifecycleObserver> {
        val list = ArrayList<LifecycleObserver>()
        if (pairingModule != null) {
            pairingModule = PairingModule(this, this)
        }
        list.add(pairingModule!!)
        return list
    }


    // ===== 配对区域相关实现 =====
    @SuppressLint("Range")
    private fun initPairing(svgParser: SVGAParser) {
        // The starting header height is 30 and the maximum drag rate is 2.0. showMessageList later
        // recomputes the height from layoutSpace.
        binding.chatRefresh.setHeaderHeight(30f);
        binding.chatRefresh.setHeaderMaxDragRate(2.0f);

        binding.svgDating.visibility = View.VISIBLE
        toggleMatchingLottie(true)
        // 默认访客配置头像
        SpeedDatingUtils.getAvatarList(avatarJsonLiveData)

        onPairingReset()
        // pairingModule looks up its views under the fragment's root.
        pairingModule?.bindViews(binding.root)
        
        // The posted value is ignored, so both the true from showSpeedDating and the false from
        // showMessageList run onPairingOpened.
        BusLiveDataRegistry.getInstance().getLiveData<Any>(EventKeys.RECEIVE_OPEN_PAIRING_EVENT).observe(this) {
            onPairingOpened()
        }
        // The payload is a Boolean: true makes svgDating invisible and false makes it visible,
        // unless pairing mode is already set.
        BusLiveDataRegistry.getInstance().getLiveData<Any>(EventKeys.RECEIVE_PAIRING_ING_EVENT).observe(this) {
            onSvgVisibilityChange(it)
        }
        avatarJsonLiveData.observe(this) {
            onAvatarJsonReceived(it)
        }
        BusLiveDataRegistry.getInstance().getLiveData<Any>(EventKeys.RECEIVE_WINDOWS_MSG_EVENT).observe(this) {
            onMatchingEnabled(it)
        }

        // A tap while matching asks for confirmation, and on confirm cancels through
        // SpeedDatingUtils, which reports on matchingStopLiveData. A tap while idle goes through
        // the call-permission check.
        binding.matchView.setOnMatchingListener(object : MatchingView.MatchingListener {
            override fun onMatchingClick(isMatching: Boolean) {
                if (isMatching) {
                    ChatUtil.showCommitDialog(
                        null, R.string.pairing_stop, R.string.chat_cancel, R.string.commit, booleanArrayOf(false)
                    ) { aBoolean: Boolean? ->
                        if (aBoolean as Boolean) {
                            SpeedDatingUtils.cancelSpeedDatingAndNotify(matchingStopLiveData, EventKeys.PAIRING_TAG_MESSAGE)
                        }
                    }
                } else {
                    requestVideoPermission()
                }
            }
        })
        startPairingLiveData.observe(this) {
            onStartPairingLiveData(it)
        }
        matchingStartLiveData.observe(this) {
            onMatchingStart(it)
        }
        matchingStopLiveData.observe(this) {
            onMatchingStop(it)
        }
        // The payload is an Int tag. Only PAIRING_TAG_MESSAGE refreshes the match status.
        BusLiveDataRegistry.getInstance().getLiveData<Any>(EventKeys.PAIRING_REFRESH_EVENT).observe(this) {
            onAvatarChanged(it)
        }
        // Any closeMatchingBus post stops the matching display. Any noCoinBus post closes the
        // two-level panel.
        closeMatchingBus.observe(this) {
            onMatchingReset(it)
        }
        noCoinBus.observe(this) {
            collapseHeader(it)
        }
    }

    /**
     * Nothing happens unless the permission callback reports true. Users whose cached gender
     * equals DIRECT_PAIRING_GENDER start matching directly and are answered on
     * matchingStartLiveData. All other users take the prompt path, which is answered on
     * startPairingLiveData and opens PairingActivity.
     */
    fun requestVideoPermission() {
        checkCallPermission(this) {
            if (it as Boolean) {
                if (UserInfoManager.getInstance().getCachedUserInfo().getGender() == EventKeys.DIRECT_PAIRING_GENDER) {
                    SpeedDatingUtils.startSpeedDatingInternal(true, matchingStartLiveData, EventKeys.PAIRING_TAG_MESSAGE, "消息页")
                } else {
                    SpeedDatingUtils.startSpeedDatingWithPrompt(startPairingLiveData, EventKeys.PAIRING_TAG_MESSAGE, "消息页")
                }
            }
        }
    }


    /**
     * clContent's params are cast to SmartRefreshLayout.LayoutParams, so clContent must be a
     * direct child of the refresh layout. Setting the params again is what applies the new margin.
     */
    private fun setContentTopMargin(marginTop: Int) {
        val layoutParams = binding.clContent.layoutParams as SmartRefreshLayout.LayoutParams
        layoutParams.topMargin = marginTop
        binding.clContent.layoutParams = layoutParams
    }

    private fun onPairingReset() {
    }

    private fun onPairingOpened() {
        binding.svgDating.visibility = View.GONE
        toggleMatchingLottie(false)
        isPairingMode = true
        onPairingReset()
    }

    /**
     * Opens PairingActivity with the message tag and where set to 1. The Boolean payload is not
     * read.
     */
    private fun onStartPairingLiveData(it: Boolean?) {
        requireContext().startActivity(Intent(requireContext(), PairingActivity::class.java).apply {
            putExtra("tag", EventKeys.PAIRING_TAG_MESSAGE)
            putExtra("where", 1)
        })
    }

    /**
     * Stores WAIT_PAIRING_START under the message tag, then starts matchView with the current
     * avatarList.
     */
    private fun onMatchingStart(it: Boolean?) {
        SpeedDatingUtils.saveWaitPairing(EventKeys.PAIRING_TAG_MESSAGE, EventKeys.WAIT_PAIRING_START)
        binding.matchView.updateMatching(avatarList, true)
    }

    /**
     * Stores WAIT_PAIRING_STOP under the message tag, then shows matchView as idle.
     */
    private fun onMatchingStop(it: Boolean?) {
        SpeedDatingUtils.saveWaitPairing(EventKeys.PAIRING_TAG_MESSAGE, EventKeys.WAIT_PAIRING_STOP)
        binding.matchView.updateMatching(avatarList,false)
    }

    private fun onAvatarChanged(it: Any?) {
        val value = it as Int
        if (value == EventKeys.PAIRING_TAG_MESSAGE) {
            observeAvatarList()
        }
    }

    /**
     * The string payload is not read. Any post stops the display without changing the stored wait
     * state.
     */
    private fun onMatchingReset(it: String?) {
        binding.matchView.updateMatching(avatarList, false)
    }

    private fun collapseHeader(it: Any?) {
        binding.header.finishTwoLevel()
    }

    private fun onSvgVisibilityChange(it: Any?) {
        if (!isPairingMode) {
            if (it as Boolean) {
                binding.svgDating.visibility = View.INVISIBLE
            } else {
                binding.svgDating.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Decodes the JSON array of strings into avatarList and stores the raw JSON under
     * "avatar_list". It then refreshes the match status so matchView redraws with the new avatars.
     */
    private fun onAvatarJsonReceived(it: String?) {
        avatarList = GsonUtils.fromJsonType(it, GsonUtils.getListType(String::class.java))
        putString("avatar_list", it)
        observeAvatarList()
    }

    /**
     * SpeedDatingUtils fills matchStatusLiveData, and onMatchStatusChanged turns each value into a
     * matchView update.
     */
    private fun observeAvatarList() {
        SpeedDatingUtils.getSpeedDatingStatus(matchStatusLiveData)
        matchStatusLiveData.observe(this) {
            onMatchStatusChanged(it)
        }
    }

    /**
     * Null or empty statuses are ignored. The values "1" and "3" show matchView as matching, and
     * any other value shows it as idle. For example, "3" gives true and "2" gives false.
     */
    private fun onMatchStatusChanged(it: String?) {
        if (!StringUtils.isEmpty(it)) {
            binding.matchView.updateMatching(avatarList, it == "1" || it == "3")
        }
    }

    /**
     * The payload must be a Boolean. Only true starts the display, and false leaves matchView
     * unchanged.
     */
    private fun onMatchingEnabled(it: Any?) {
        if (it as Boolean) {
            binding.matchView.updateMatching(avatarList, true)
        }
    }

    /**
     * Stores isOpened under "isOpened". The VIP entry is shown when isShow is set, and the tip is
     * shown when tips is non-empty. When open, the tip uses color_FFEECD with color_8B5515 text,
     * and time_residue is filled with remain. When closed, the tip is red with white text, and
     * timeSpeed shows vip_video_time. The colour lookups are forced non-null, so the fragment must
     * be attached to an activity.
     */
    private fun updateSpeedDatingView(speedIsOpenBean: SpeedIsOpenBean) {
        putBoolean("isOpened", speedIsOpenBean.isOpened)
        //显示vip闪聊tips
        binding.lyDating.quickMatingVipRel.visibility = if (speedIsOpenBean.isShow) View.VISIBLE else View.GONE // 是否显示闪聊入口
        binding.lyDating.quickMatingVipText.visibility = if (!TextUtils.isEmpty(speedIsOpenBean.tips)) View.VISIBLE else View.GONE
        //  vip闪聊是否开启
        if (speedIsOpenBean.isOpened) { // 闪聊开启
            binding.lyDating.quickMatingVipText.text = speedIsOpenBean.tips // 背景提示文案
            binding.lyDating.quickMatingVipText.shapeDrawableBuilder.apply {
                setSolidColor(activity?.resources?.getColor(R.color.color_FFEECD)!!)
                intoBackground()
            }
            binding.lyDating.quickMatingVipText.textColorBuilder.apply {
                setTextColor(activity?.resources?.getColor(R.color.color_8B5515)!!)
                intoTextColor()
            }
            binding.lyDating.timeSpeed.text = SpannableStringBuilder(activity?.getString(R.string.time_residue, speedIsOpenBean.remain.toString()))
        } else {// 闪聊关闭
            binding.lyDating.quickMatingVipText.setTextString(speedIsOpenBean.tips)// 背景提示文案
            binding.lyDating.quickMatingVipText.shapeDrawableBuilder.apply {
                setSolidColor(activity?.resources?.getColor(R.color.red)!!)
                intoBackground()
            }
            binding.lyDating.quickMatingVipText.textColorBuilder.apply {
                setTextColor(activity?.resources?.getColor(R.color.white)!!)
                intoTextColor()
            }
            binding.lyDating.timeSpeed.setTextRes(R.string.vip_video_time)// 时长文案定位
        }
    }

    /**
     * Moves chatPullWiresLayout and matchView together over 200 ms. With true, they move from 200
     * dp below up to 0. With false, they move from 0 down to 200 dp.
     */
    private fun animateMatchingLayout(shouldShow: Boolean) {
        val startTranslationY = if (shouldShow) CommonUtils.dp2px(requireContext(), 200f) else 0
        val endTranslationY = if (shouldShow) 0 else CommonUtils.dp2px(requireContext(), 200f)
        val animationSpeed = binding.chatPullWiresLayout.translationYAnimator(200L, 0, null, startTranslationY.toFloat(), endTranslationY.toFloat())
        val animationMatchView = binding.matchView.translationYAnimator(200L, 0, null, startTranslationY.toFloat(), endTranslationY.toFloat())
        playTogether(animationSpeed, animationMatchView)
    }

    /**
     * true loops matching_tip.json on svgDating, and false resets the animation.
     */
    private fun toggleMatchingLottie(show: Boolean) {
        if (show) {
            binding.svgDating.playAnimationLoop("matching_tip.json", true)
        } else {
            binding.svgDating.resetAnimation()
        }
    }

    /**
     * True while the two-level speed-dating panel is open. It decides which event onResume times
     * and which event onPause tracks.
     */
    private var isSpeedDatingOpen = false

    /**
     * Runs when the header leaves TwoLevel. It starts timing the message list and tracks
     * openSpeed, posts false to mainBottomAnimBus and RECEIVE_OPEN_PAIRING_EVENT, removes the top
     * margin, hides the pull hint, slides the strip and match view back in, and calls
     * pairingModule's onBackClick.
     */
    @SuppressLint("Range")
    private fun showMessageList() {
        isSpeedDatingOpen = false
        timeEvent("EnterMessageList")
        trackEvent("openSpeed")
        mainBottomAnimBus.postValue(false)
        BusLiveDataRegistry.getInstance().getLiveData<Any>(EventKeys.RECEIVE_OPEN_PAIRING_EVENT).postValue(false)
        setContentTopMargin(0)
        refreshDatingVisible(true)
        animateMatchingLayout(true)
        // The new header height is half of layoutSpace's pixel height converted by px2dp, plus 30.
        // For example, if px2dp turns 200 px into 100, a 400 px layoutSpace gives a height of 130.
        binding.chatRefresh.setHeaderHeight(CommonUtils.px2dp(requireContext(), binding.layoutSpace.height.toFloat() / 2) + 30f);
        binding.chatRefresh.setHeaderMaxDragRate(2.0f);
        pairingModule?.onBackClick()
        animateMatchingLayout(true)
        binding.lyDating.slBack.translationY = CommonUtils.dp2px(context, 100f).toFloat()
    }

    /**
     * Runs from the two-level listener. It starts timing openSpeed and tracks EnterMessageList,
     * posts true to mainBottomAnimBus and RECEIVE_OPEN_PAIRING_EVENT, hides the pull hint and
     * layoutSpace, slides the strip and match view out, and reloads the contacts.
     */
    private fun showSpeedDating() {
        isSpeedDatingOpen = true
        timeEvent("openSpeed")
        trackEvent("EnterMessageList")
        mainBottomAnimBus.postValue(true)
        // The top margin is main_bottom_height plus headHeight when the parent is a
        // ContactsFragment, and only main_bottom_height otherwise. For example, 56 px and 120 px
        // give 176 px.
        val dimension = resources.getDimensionPixelOffset(R.dimen.main_bottom_height)
        val activity = parentFragment
        val messageBanner: Int
        if (activity is ContactsFragment) {
            messageBanner = activity.headHeight
        } else {
            messageBanner = 0
        }
        setContentTopMargin(dimension + messageBanner)
        BusLiveDataRegistry.getInstance().getLiveData<Any>(EventKeys.RECEIVE_OPEN_PAIRING_EVENT).postValue(true)
        toggleMatchingLottie(false)
        binding.svgDating.visibility = View.GONE
        binding.layoutSpace.visibility = View.GONE
        binding.tvLooking.visibility = View.GONE

        refreshDatingVisible(true)
        animateMatchingLayout(false)
        viewModel.refreshContacts()
    }

    /**
     * Registered in onFirstVisible and removed in onDestroyView.
     */
    private val recentlyTalkedListener = object : RecentlyTalkedManager.Listener {
        override fun onRecentChanged(data: MutableList<RecentlyTalkedBean>) {
            // An empty list hides the row and its label, but leaves the adapter's earlier items in
            // place.
            binding.rvRecently.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            binding.tvRecently.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            // At most ten entries reach the adapter. Six entries are set as they are. Fifteen
            // entries show items 0 to 9. Ten entries take the subList branch and show all ten.
            if (data.size > 0) {
                if (data.size < 10) {
                    recentlyAdapter.setList(data)
                } else {
                    val list = data.subList(0, 10)
                    recentlyAdapter.setList(list)
                }
                recentlyTalkedList = data
                logDebug(logTag + "MSG_LENGTH", data.size)
            }
        }
        // Redraws the bound rows without replacing the list.
        override fun onUnreadChanged() {
            recentlyAdapter.notifyDataSetChanged()
        }
    }
}
