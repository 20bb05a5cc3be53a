/*
 * Runs a one-to-one chat screen. It reads the session id, session type and input type from the
 * fragment arguments, hands the message list and its neighbouring views to OnlyOneMsgViewModel,
 * and then updates the title bar, intimacy badge, GIF results and dialogs from that view model's
 * LiveData. User input goes the other way: clicks, text changes, keyboard events and recorder
 * callbacks call view-model methods such as sendMsg, searchGifs and loadMoreHistory. The emoji
 * panel, the more panel, the text/voice input mode and the soft keyboard share state, so most
 * actions close the other panels before opening their own. Sessions equal to getSystemId or
 * getActivityAideId get a reduced layout with no input bar and no profile links.
 */
package com.fenvanor.chat.session.fragment

import com.elbeza.common.utils.getGlobalConfig
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.BaseFragment
import com.elbeza.common.bean.GitBean
import com.elbeza.common.bean.GlobalConfigBean
import com.elbeza.common.bean.IntimacyUpgradeBean
import com.elbeza.common.config.AppConfig
import com.elbeza.common.config.EventKeys
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.manager.ActivityStack
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.HttpsConfig
import com.elbeza.common.titlebar.TitleBarView
import com.elbeza.common.utils.divideWithScale
import com.elbeza.common.utils.multiply2
import com.elbeza.common.utils.toIntString
import com.elbeza.common.utils.toLong
import com.elbeza.common.utils.FileUtils
import com.elbeza.common.utils.logDebug
import com.elbeza.common.utils.initStatusBar
import com.elbeza.common.utils.initWithKeyboard
import com.elbeza.common.utils.SvgaHelper

import com.elbeza.common.utils.getActivityAideId
import com.elbeza.common.utils.getBooleanWithDefault
import com.elbeza.common.utils.getString2
import com.elbeza.common.utils.getSystemId
import com.elbeza.common.utils.putBoolean
import com.elbeza.common.utils.setVisibleIfOfficial
import com.elbeza.common.utils.appendTextRes
import com.elbeza.common.utils.fromJson
import com.elbeza.common.utils.getColor
import com.elbeza.common.utils.getStringRes
import com.elbeza.common.utils.gotoHeartThrobActivity
import com.elbeza.common.utils.gotoPersonInfoActivity
import com.elbeza.common.utils.navigate
import com.elbeza.common.utils.saveGifSearch
import com.elbeza.common.utils.setTextColorRes
import com.elbeza.common.utils.setTextOrHide
import com.elbeza.common.utils.setTextString
import com.elbeza.common.utils.showWebDialog
import com.elbeza.common.view.toast.ToastUtils
import com.elbeza.common.view.bold.BoldTextView
import com.elbeza.common.view.roundedimageview.RoundedImageView
import com.elbeza.common.viewmodel.AppViewModel
import com.fenvanor.call.bean.CanCallStatus
import com.fenvanor.call.business.CallManager
import com.fenvanor.chat.ChatSetActivity
import com.fenvanor.chat.OnlyOneActivity
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.SearchGifAdapter
import com.fenvanor.chat.databinding.ChatFragmentMsgBinding
import com.fenvanor.chat.session.viewmodel.OnlyOneMsgViewModel
import com.fenvanor.dialog.SendMessageContactTipDialog
import com.fenvanor.dialog.TruthDialog
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.nim.util.InputMethodUtils
import com.fenvanor.nim.util.SoftKeyboardWatcher
import com.fenvanor.nim.util.getCurrentAccount
import com.fenvanor.nim.util.loadAvatar
import com.fenvanor.nim.util.loadImageByExtension
import com.fenvanor.nim.util.loadNimAvatar
import com.fenvanor.nim.util.setChattingAccount
import com.fenvanor.nim.util.setUserNameAsync
import com.fenvanor.util.openPictureChooser
import com.fenvanor.view.EmojiView
import com.fenvanor.view.RecordAudioButton
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.opensource.svgaplayer.SVGAParser
import java.util.ArrayList

/**
 * The fragment is the single click listener for every view registered in initClick, and onClick
 * tells those views apart by comparing identity.
 */
class OnlyOneFragment : BaseFragment<ChatFragmentMsgBinding, OnlyOneMsgViewModel>(), View.OnClickListener {
    /**
     * Prefix for the logDebug call in the audio item listener.
     */
    private val tag: String = OnlyOneFragment::class.java.simpleName + "Class"
    /**
     * Lazy, so the arguments Bundle is read on first use rather than at construction. If the
     * argument is missing, the default literal is used, and the value is passed only to initChat.
     */
    private val INPUT_TYPE: String by lazy {
        arguments?.getString("input_type") ?: "消息列表"
    }
    /**
     * Falls back to an empty id when the argument is absent. Every branch between the full chat
     * and the reduced layout compares this value with getSystemId and getActivityAideId.
     */
    private val SESSION_ID: String by lazy {
        arguments?.getString("session_id", "") ?: ""
    }
    /**
     * Defaults to 1. It goes to initChat, to setChattingAccount on resume and pause, and into the
     * companion's currentSessionType.
     */
    private val SESSION_TYPE: Int by lazy {
        arguments?.getInt("session_type", 1) ?: 1
    }
    /**
     * Mirrors the emoji panel's visibility. setEmojiPanelVisible writes it on every call, and the
     * chatEmoji click toggles it.
     */
    private var emojiPanelShown = false
    /**
     * Mirrors the more panel's visibility. setMorePanelVisible returns early when the requested
     * state equals this flag, so changing moreView's visibility anywhere else would leave the two
     * out of step.
     */
    private var morePanelShown = false
    /**
     * Latest intimacy value parsed in the intimacyLiveData observer. A positive value puts the
     * intimacy layout in the title instead of the peer name, both there and in onResume.
     */
    private var intimacy = 0
    /**
     * Gates history paging in the scroll listener. It turns false once loadMoreHistory reports
     * failure with code 200, and only onDestroyView turns it back on.
     */
    private var loadEnabled = true
    /**
     * Created with the Looper of the constructing thread. It is used only to debounce
     * searchRunnable.
     */
    private val handler = Handler()
    private var intimacyUpgrade: IntimacyUpgradeBean? = null

    /**
     * Registered with observeForever in initListener and removed in onDestroyView. A null bean
     * leaves viewModel.globalConfig unchanged but still reaches onGlobalConfigChanged, where the
     * null check makes it do nothing.
     */
    private val globalConfigObserver = Observer<GlobalConfigBean> { bean ->
        bean?.let {
            viewModel.globalConfig = it
        }
        onGlobalConfigChanged(bean)
    }

    /**
     * Attached to chatFragMsgSearchGifList in onPrepare, and only for regular sessions. Clicking
     * an item sends that GIF and clears the input.
     */
    private val searchGifAdapter = SearchGifAdapter(R.layout.search_gif_adapter)

    /**
     * Debounced GIF search. It rereads the input when it runs, not when it was scheduled, so the
     * search uses the latest trimmed text, and it skips blank text.
     */
    private val searchRunnable: Runnable = Runnable {
        // Drops any other queued copy, so at most one search stays pending.
        handler.removeCallbacks(searchRunnable)
        val keyword = binding.chatFragMsgInputEdt.text?.toString()?.trim().orEmpty()
        if (!TextUtils.isEmpty(keyword)) {
            viewModel.searchGifs(keyword)
        }
    }

    private val sgaParser by lazy { SVGAParser(requireContext()) }
    private val globalConfigBeanNotWatch = GlobalConfigBean()

    /**
     * Registers the chat and its views with the view model, records the session in the companion,
     * and starts the online-state, fee-relation and global-config requests.
     */
    override fun initView() {
        AppViewModel.reportDailyEvent("0")
        viewModel.initChat(
            this,
            SESSION_ID,
            SESSION_TYPE,
            binding.chatFragMsgRv,
            binding.chatFragMsgFastReply,
            binding.chatFragmentNextLayout,
            binding.chatFragMsgSearchGifList,
            INPUT_TYPE
        )
        // Read through getCurrentSessionId and getCurrentSessionType. onDestroyView resets them to
        // an empty id and -1.
        currentSessionType = SESSION_TYPE
        currentSessionId = SESSION_ID
        // Online state is requested only for an ordinary peer, not for the system or activity-aide
        // sessions.
        if (SESSION_ID != getSystemId() && SESSION_ID != getActivityAideId()) {
            requestOnlineState()
        }
        // The callback is empty; the result is read later through viewModel.feeRelation by the
        // contact risk tip check and by onResume.
        viewModel.requestFeeRelation(SESSION_ID) { }
        // With a cached config, it is applied at once. Otherwise a fetch starts and the result
        // arrives through globalConfigObserver, which initListener registers later.
        if (GlobalConfigManager.getInstance().globalConfig != null) {
            viewModel.globalConfig = GlobalConfigManager.getInstance().globalConfig
            onGlobalConfigChanged(GlobalConfigManager.getInstance().globalConfig)
        } else {
            GlobalConfigManager.getInstance().fetchGlobalConfig(false)
        }
    }

    /**
     * initClick and initListener run here because both use requireView and binding, which need the
     * created view hierarchy.
     */
    override fun afterInitView() {
        super.afterInitView()
        initClick()
        initListener()
    }

    override fun onPrepare() {
        // Passing true reads the persisted per-account flag (default true) rather than writing it.
        updateMoreViewVisibility(true)

        // For regular sessions this shows the emoji and GIF tabs and adds keyboard-aware padding.
        // On each keyboard change it clears the padding of the activity content's first child and
        // pads chatFragMsgPsl at the bottom by the keyboard height. For example, a keyboard of 800
        // px gives chatFragMsgPsl a bottom padding of 800 while the content child stays at 0,
        // which keeps the input bar above the keyboard.
        if (SESSION_ID != getSystemId() && SESSION_ID != getActivityAideId()) {
            binding.chatEmojiLayout.emojiSelect.visibility = View.VISIBLE
            binding.chatEmojiLayout.gifSelect.visibility = View.VISIBLE
            binding.chatFragMsgSearchGifList.adapter = searchGifAdapter
            val decorView = requireActivity().window.decorView
            // The !! throws if the activity's content frame cannot be found.
            val contentView = decorView.findViewById<FrameLayout>(android.R.id.content)!!
            val contentChild = contentView.getChildAt(0)
            initWithKeyboard(this, binding.chatFragMsgToolbar, false) { _, softKeyboardHeight ->
                contentChild.setPadding(0, 0, 0, 0)
                binding.chatFragMsgPsl.setPadding(0, 0, 0, softKeyboardHeight)
            }
        } else {
            // System and aide sessions get only status-bar handling, because they have no input
            // bar that would need to move with the keyboard.
            initStatusBar(this, binding.chatFragMsgToolbar, true)
        }

        if (SESSION_ID != getSystemId() && SESSION_ID != getActivityAideId()) {
            val globalConfigBean = fromJson(getString2("review_state"), GlobalConfigBean::class.java)
            // Regular sessions hide the left avatar and name block here, and onResume hides them
            // again.
            requireView().findViewById<RoundedImageView>(R.id.chat_titleBarLeft_UserImg)!!.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.chat_titleBarLeft_Layout)!!.visibility = View.GONE
        } else {
            // System and aide sessions reset the toolbar and hide both the bottom input container
            // and the top layout, so they are read-only.
            binding.chatFragMsgToolbar.reset()
            binding.chatFragMsgBottomContainerLl.visibility = View.GONE
            binding.chatFragMsgTopLayout.visibility = View.GONE
        }

        // Links the emoji view to the input field so that picked emoji go into it.
        binding.chatEmojiLayout.emojiLayout.setEditText(binding.chatFragMsgInputEdt)
        // Every new view starts with both panels closed and the keyboard hidden.
        setMorePanelVisible(false)
        setEmojiPanelVisible(false)
        hideKeyboard()
    }

    override fun onInitData() {
        super.onInitData()
        // Search results carry the keyword in postData. Results whose postData is not a String are
        // ignored, and if the cast or a view update throws, the catch leaves the list as it was.
        viewModel.searchResult.observe(this, Observer { bean ->
            val postData = bean.postData
            if (postData is String) {
                val keyword = postData
                try {
                    @Suppress("UNCHECKED_CAST")
                    val dataList = bean.otherData as ArrayList<GitBean.GifOrigin>
                    // errorMsg is stored with the keyword through saveGifSearch only when the
                    // search succeeded and errorMsg has text.
                    if (bean.isSuccess && !TextUtils.isEmpty(bean.errorMsg)) {
                        saveGifSearch(keyword, bean.errorMsg) {}
                    }
                    // The adapter is replaced even with an empty list, so an empty result clears
                    // older GIFs while the list stays visible.
                    searchGifAdapter.replaceData(dataList)
                    // Jumps back to the first GIF only when there are results and the layout
                    // manager is linear.
                    if (dataList.size > 0) {
                        val layoutManager = binding.chatFragMsgSearchGifList.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            layoutManager.scrollToPositionWithOffset(0, 0)
                        }
                    }

                    // The GIF list takes the place of the fast-reply row until the input is
                    // emptied or a GIF is sent from the list.
                    binding.chatFragMsgFastReply.visibility = View.GONE
                    binding.chatFragMsgSearchGifList.visibility = View.VISIBLE
                } catch (exception: Exception) {
                    // ignore
                }
            }
        })

        // Event names the observer does not recognise are ignored. For showMoreView the keyboard
        // is hidden first and the panel opens 50 ms later.
        viewModel.eventTypeLiveData.observe(this, Observer {
            when (it) {
                "showGiftDialog" -> openGiftDialog()
                "showMoreView" -> {
                    hideKeyboard()
                    binding.chatTacit.postDelayed({
                        setMorePanelVisible(true)
                    }, 50L)
                }

                "showCallDialog" -> showCallDialog()
            }
        })
        viewModel.fromHeartQuestion.observe(this, Observer {
            // The dialog gets the session id together with the question the view model delivered.
            TruthDialog.showTruthDialog(SESSION_ID, it)
        })
        // The question showTacitDialog loads opens the tacit dialog.
        viewModel.tacitData.observe(this, Observer {
            com.fenvanor.dialog.TacitDialog().apply { setTacitData(SESSION_ID, it) }
                .show(childFragmentManager, "TacitDialog")
        })
        // 监听亲密度升级的消息
        viewModel.intimacyUpgradeLiveData.observe(this, Observer {
            // Events with an empty currLevel are ignored, and the last non-empty one replaces any
            // earlier one.
            if (!TextUtils.isEmpty(it.currLevel)) {
                intimacyUpgrade = it
            }
        })

        // Each refresh trigger asks again for the peer's online state, except in the system and
        // aide sessions.
        viewModel.refreshTrigger.observe(this) {
            if (SESSION_ID != getSystemId() && SESSION_ID != getActivityAideId()) {
                requestOnlineState()
            }
        }
        viewModel.intimacyRefreshLiveData.observe(this) {
            refreshIntimacyViews()
        }
        // Love-level views refresh for every session. The lucky-draw button, the device icon and
        // the title values apply only to regular sessions.
        viewModel.intimacyLiveData.observe(this, Observer { intimacyBean ->
            refreshIntimacyViews()
            if (SESSION_ID != getSystemId() && SESSION_ID != getActivityAideId()) {
                // canUpdateData gates only the lucky-draw button and the device icon. The intimacy
                // number below is updated whatever its value.
                if (intimacyBean.canUpdateData) {
                    binding.chatMoreLayout.chatLuckyDraw.visibility =
                        if (intimacyBean.showLuckyDraw == "true") View.VISIBLE else View.GONE
                    requireView().findViewById<AppCompatImageView>(R.id.chatTitleBarCenterOnLineView)!!
                        .setImageResource(
                            if (viewModel.intimacy.toClient != "APP_IOS") {
                                R.drawable.chat_device_android
                            } else {
                                R.drawable.chat_device_ios
                            }
                        )
                }
                // A value of 0 or less shows the peer name in the title. A positive value hides
                // the name and shows the intimacy layout instead.
                intimacy = toIntString(intimacyBean.intimacy).toInt()
                requireView().findViewById<BoldTextView>(R.id.tvCenter)!!.visibility =
                    if (intimacy > 0) View.GONE else View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.chat_titleBarCenterLayout)!!.visibility =
                    if (intimacy > 0) View.VISIBLE else View.GONE
                val view = requireView().findViewById<AppCompatTextView>(R.id.chat_titleBarCenter_tv)!!
                // Below 10000 the number is shown as it is, so 9999 stays 9999. From 10000 up it
                // is divided by 10000 with divideWithScale at scale 2 and followed by "w", so
                // 25000 shows as about 2.5w. appendTextRes then adds the degree_centigrade string.
                val intimacyValue = if (intimacy >= 10000) {
                    divideWithScale(intimacy, 10000, 2, false).toString() + "w"
                } else {
                    intimacy.toString()
                }
                view.appendTextRes(intimacyValue, R.string.degree_centigrade)
            }
        })
    }

    /**
     * Everything funnels into onClick. chatMoreLayout.chatTacit and chatTacit are different views:
     * the first opens the tacit dialog and the second toggles the more panel.
     */
    private fun initClick() {
        binding.chatFragmentCardiacLayout.setOnClickListener(this)
        binding.chatMoreLayout.chatLuckyDraw.setOnClickListener(this)
        binding.chatMoreLayout.chatFromHeart.setOnClickListener(this)
        binding.chatMoreLayout.chatHeartThrob.setOnClickListener(this)
        binding.chatMoreLayout.chatOnLine.setOnClickListener(this)
        binding.chatMoreLayout.chatTacit.setOnClickListener(this)
        binding.chatFragMsgUseLan.setOnClickListener(this)
        binding.chatFragmentNextLayout.setOnClickListener(this)
        binding.chatAudioText.setOnClickListener(this)
        binding.chatGift.setOnClickListener(this)
        binding.chatEmoji.setOnClickListener(this)
        binding.chatCall.setOnClickListener(this)
        binding.chatFragInputSendIv.setOnClickListener(this)
        binding.chatImg.setOnClickListener(this)
        binding.chatFragLayout.setOnClickListener(this)
        binding.chatTacit.setOnClickListener(this)
        requireView().findViewById<RoundedImageView>(R.id.chat_titleBarLeft_UserImg)!!.setOnClickListener(this)
        requireView().findViewById<RoundedImageView>(R.id.chat_titleBarCenter_OtherImg)!!.setOnClickListener(this)
        requireView().findViewById<RoundedImageView>(R.id.chat_titleBarCenter_MeImg)!!.setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.chat_titleBarCenter_svgBtn)!!.setOnClickListener(this)
    }

    private fun initListener() {
        // Showing the keyboard closes both panels, scrolls to the bottom and reveals the send
        // button. Hiding it removes the send button and restores the fast replies.
        val watcher = SoftKeyboardWatcher(binding.chatFragMsgInputEdt)
        watcher.addListener(object : SoftKeyboardWatcher.KeyboardListener {

            override fun onKeyboardShown(h: Int) {
                setEmojiPanelVisible(false)
                setMorePanelVisible(false)
                viewModel.scrollToBottomDelayed(0)
                val activity = activity
                if (activity is OnlyOneActivity) {
                    activity.setHomeVisible(true)
                }
                binding.chatFragInputSendIv.visibility = View.VISIBLE
            }

            override fun onKeyboardHidden() {
                val activity = activity
                if (activity is OnlyOneActivity) {
                    activity.setHomeVisible(false)
                }
                binding.chatFragInputSendIv.visibility = View.GONE
                viewModel.refreshFastReply()
            }
        })

        // A GIF picked in the emoji panel is sent without clearing the typed text. A null
        // gifOrigin throws at the !!.
        binding.chatEmojiLayout.emojiLayout.setOnGifViewListener(object : EmojiView.OnGifViewListener {
            override fun onGifSelected(gifOrigin: GitBean.GifOrigin?) {
                sendGifMessage(false, gifOrigin!!)
            }
        })

        binding.chatFragMsgInputEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // A gifSearchType of 0 disables this whole watcher, including the fast-reply refresh
            // on empty text. Otherwise each edit cancels the pending search and schedules a new
            // one after gifSearchTime, converted by toLong and used as milliseconds by
            // postDelayed. For example, with 500, typing "he" and then "hel" within 500 ms gives a
            // single search, for "hel".
            override fun afterTextChanged(p0: Editable?) {
                if (getGlobalConfig().gifSearchType == 0) return
                handler.removeCallbacks(searchRunnable)
                val keyword = binding.chatFragMsgInputEdt.text?.toString()?.trim().orEmpty()
                if (!TextUtils.isEmpty(keyword)) {
                    val delay = toLong(getGlobalConfig().gifSearchTime)
                    handler.postDelayed(searchRunnable, delay)
                } else {
                    viewModel.refreshFastReply()
                    binding.chatFragMsgSearchGifList.visibility = View.GONE
                }
            }

        })

        // A finger going down anywhere on the message list closes the keyboard and both panels.
        // Returning the super result does not intercept the touch, so the list still scrolls
        // normally.
        binding.chatFragMsgRv.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    hideKeyboard()
                    setMorePanelVisible(false)
                    setEmojiPanelVisible(false)
                }
                return super.onInterceptTouchEvent(rv, e)
            }
        })

        // Every scroll-state change closes the keyboard and panels. Older history loads only when
        // the list is idle, paging is enabled, and either the list cannot scroll further up or the
        // first visible position is 0 or 1. Position 1 therefore triggers a load, while position 5
        // with room to scroll up does not. With a non-linear layout manager, firstVisibleItem
        // stays -1, so every idle state triggers a load.
        binding.chatFragMsgRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyboard()
                setMorePanelVisible(false)
                setEmojiPanelVisible(false)
                if (newState != RecyclerView.SCROLL_STATE_IDLE || !loadEnabled) return
                val canScrollUp = binding.chatFragMsgRv.canScrollVertically(-1)
                val layoutManager = binding.chatFragMsgRv.layoutManager
                var firstVisibleItem = -1
                if (layoutManager is LinearLayoutManager) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                }
                if (!canScrollUp || firstVisibleItem <= 1) {
                    // A failure with code 200 stops further paging for the life of this view. Any
                    // other failure leaves paging enabled.
                    viewModel.loadMoreHistory { success, _, code, _ ->
                        if (!success && code == 200) {
                            loadEnabled = false
                        }
                    }
                }
            }
        })

        // Closes any open ChatSetActivity before starting a new one, so at most one is on the
        // stack. System and aide sessions only close the panels.
        binding.chatFragMsgToolbar.setOnRightClickListener {
            hideKeyboard()
            setMorePanelVisible(false)
            setEmojiPanelVisible(false)
            if (SESSION_ID != getSystemId() && SESSION_ID != getActivityAideId()) {
                ActivityStack.getInstance().finishActivitiesOf(ChatSetActivity::class.java)
                val intent = Intent(requireActivity(), ChatSetActivity::class.java)
                intent.putExtra("session_id", SESSION_ID)
                startActivity(intent)
            }
        }

        // Only files that exist or are accessible are sent. The duration is multiplied by 1000
        // through multiply2, passed through toIntString and toLong, and sent as message type 3, so
        // a dur of 2 becomes 2000.
        binding.chatAudioTimeTv.setOnItemClickListener { _, audioPath, dur ->
            logDebug(tag, "audioPath:$audioPath ,dur:$dur")
            if (FileUtils.existsOrAccessible(audioPath)) {
                val duration = toLong(toIntString(multiply2(dur, "1000")))
                viewModel.sendMsg(3, audioPath, duration)
            }
        }

        // During a zoom-mode call, every recorder callback is skipped except onRecordStart, which
        // shows the calling toast instead of recording.
        binding.chatAudio.setOnVoiceButtonCallBack(object : RecordAudioButton.OnVoiceButtonCallBack {
            override fun onPressDown() {
                if (!CallManager.getInstance().isZoomMode()) {
                    binding.chatAudioTimeTv.updateCancelState(false)
                }
            }

            override fun onTouchReturn() {
                if (!CallManager.getInstance().isZoomMode()) {
                    binding.chatAudioTimeTv.updateCancelState(true)
                }
            }

            override fun onRecordStart() {
                if (!CallManager.getInstance().isZoomMode()) {
                    // Recording starts only while the fragment is attached to an activity, because
                    // startVoiceRecording needs one.
                    activity?.let {
                        binding.chatAudioTimeTv.startVoiceRecording(
                            it,
                            AppConfig.TIMEOUT_SECONDS.toLong(),
                            AppConfig.RETRY_COUNT.toLong()
                        )
                    }
                } else {
                    ToastUtils.showStringRes(R.string.chat_calling_tips)
                }
            }

            override fun onRecordEnd() {
                if (!CallManager.getInstance().isZoomMode()) {
                    binding.chatAudioTimeTv.stopRecording()
                }
            }
        })

        // GIFs picked from the search list clear the input, unlike those picked in the emoji
        // panel.
        searchGifAdapter.setItemClickListener { _, gifOrigin ->
            sendGifMessage(true, gifOrigin)
        }

        logDebug("mGlobalConfigBean = " + GlobalConfigManager.getInstance().globalConfig)
        // observeForever is not tied to the lifecycle, so the removeObserver call in onDestroyView
        // must stay paired with this line. If the LiveData already holds a value, the observer
        // fires at once, so onGlobalConfigChanged can run twice in a row; its isHasMoreMsg guard
        // keeps that harmless.
        GlobalConfigManager.getInstance().globalConfigLiveData.observeForever(globalConfigObserver)

    }

    /**
     * Sends message type 4 with the localized GIF label as text and gifOrigin as the payload. An
     * open emoji panel is closed first.
     */
    private fun sendGifMessage(clearInput: Boolean, gifOrigin: GitBean.GifOrigin) {
        val messageText = binding.chatEmojiLayout.emojiLayout.context.getStringRes(
            R.string.chat_message_git_img
        )
        if (emojiPanelShown) {
            setEmojiPanelVisible(false)
        }

        // clearInput also hides the search list and restores the fast replies, because the keyword
        // in the input has been used up.
        if (clearInput) {
            binding.chatFragMsgInputEdt.setTextString("")
            viewModel.refreshFastReply()
            binding.chatFragMsgSearchGifList.visibility = View.GONE
        }
        viewModel.sendMsg(4, messageText, gifOrigin)
    }

    private fun requestOnlineState() {
        NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(SESSION_ID)
    }

    /**
     * Observes the bus key under this fragment's lifecycle. The tip dialog opens only when the
     * event is true, contact popups are enabled in the global config, and the fee relation is both
     * bound and has isSelfPayer set.
     */
    private fun observeContactRiskTip() {
        BusLiveDataRegistry.getInstance().getLiveData<Boolean>("SEND_MSG_CONTACT_RISK_TIP").observe(this) { showDialog ->
            if (showDialog && viewModel.globalConfig?.isContactPopupEnable == true && viewModel.feeRelation?.bind == true && viewModel.feeRelation?.isSelfPayer == true) {
                showSendContactMsgTipDialog()
            }
        }
    }

    private fun showSendContactMsgTipDialog() {
        // The voice and video buttons build the same CanCallStatus for this peer except for type.
        // Any other view id closes the dialog without starting a call.
        val contactMsgTipDialog = SendMessageContactTipDialog { viewId ->
            if (viewId == R.id.dm_send_msg_voice_call_btn) {
                val canCallStatus = CanCallStatus().also {
                    it.toUserId = SESSION_ID
                    it.type = "2"
                    it.isFree = "0"
                }
                viewModel.createCallRoom(this, canCallStatus, "", 4)
            } else if (viewId == R.id.dm_send_msg_video_call_btn) {
                val canCallStatus = CanCallStatus().also {
                    it.toUserId = SESSION_ID
                    it.type = "3"
                    it.isFree = "0"
                }
                viewModel.createCallRoom(this, canCallStatus, "", 4)
            }
        }
        contactMsgTipDialog.show(childFragmentManager, SendMessageContactTipDialog::class.java.simpleName)
    }

    /**
     * Unlike setMorePanelVisible, this applies the state on every call, even when nothing changes,
     * and it keeps the activity's home visibility and the send button in line with the panel.
     */
    private fun setEmojiPanelVisible(visible: Boolean) {
        emojiPanelShown = visible
        val activity = activity
        if (activity is OnlyOneActivity) {
            activity.setHomeVisible(emojiPanelShown)
        }
        val expressionsLayout = binding.chatEmojiLayout.emojiLayout
        expressionsLayout.visibility = if (emojiPanelShown) View.VISIBLE else View.GONE
        binding.chatEmojiIv.setImageResource(
            if (emojiPanelShown) {
                R.drawable.chat_icon_expressions2
            } else {
                R.drawable.chat_icon_expressions
            }
        )
        if (emojiPanelShown) {
            // Opening the emoji panel calls setFastReplyBlocked(false). The input and audio
            // visibilities below then follow isFastReplyBlocked as read after that call.
            viewModel.setFastReplyBlocked(false)

            binding.chatFragMsgInputLayout.visibility =
                if (viewModel.isFastReplyBlocked) View.GONE else View.VISIBLE
            binding.chatAudio.visibility = if (viewModel.isFastReplyBlocked) View.VISIBLE else View.GONE

            binding.chatFragMsgInputEdt.visibility = if (viewModel.isFastReplyBlocked) View.GONE else View.VISIBLE

            viewModel.refreshFastReply()

            // Moves the cursor to the end, so emoji picked next are appended after the existing
            // text.
            binding.chatFragMsgInputEdt.setSelection(binding.chatFragMsgInputEdt.text.toString().length)

            binding.chatAudioIv.setImageResource(R.drawable.chat_icon_audio)
            viewModel.scrollToBottomDelayed(0)
        }
        binding.chatFragInputSendIv.visibility = if (emojiPanelShown) View.VISIBLE else View.GONE
    }

    private fun setMorePanelVisible(visible: Boolean) {
        // Opening always closes the emoji panel first, even when the more panel is already open.
        if (visible) {
            setEmojiPanelVisible(false)
        }
        if (visible == morePanelShown) return
        morePanelShown = visible
        val activity = activity
        if (activity is OnlyOneActivity) {
            activity.setHomeVisible(morePanelShown)
        }
        if (morePanelShown) {
            // Each lock overlay is hidden only when its flag is exactly "true". Any other value,
            // including null, keeps the item locked, and the matching tip text is shown or hidden
            // by setTextOrHide.
            binding.chatMoreLayout.chatOnLineLockLayout.visibility =
                if (viewModel.intimacy.canCallOnline == "true") View.GONE else View.VISIBLE
            binding.chatMoreLayout.chatOnLineLockTv.setTextOrHide(viewModel.intimacy.callOnlineTips)
            binding.chatMoreLayout.chatHeartThrobLockLayout.visibility =
                if (viewModel.intimacy.loveThreshold == "true") View.GONE else View.VISIBLE
            binding.chatMoreLayout.chatHeartThrobLockTv.setTextOrHide(viewModel.intimacy.loveThresholdTips)
        }

        binding.chatMoreLayout.moreView.visibility = if (!morePanelShown) View.GONE else View.VISIBLE
        binding.chatMoreImg.setImageResource(if (morePanelShown) R.drawable.chat_more_open else R.drawable.chat_more_close)
        viewModel.scrollToBottomDelayed(0)
    }

    private fun showCallDialog() {
        hideKeyboard()
        setMorePanelVisible(false)
        setEmojiPanelVisible(false)
        // selectType 0 opens the gift dialog and 1 switches to text input. Any other value does
        // nothing here.
        ChatUtil.showCallDialog("0", SESSION_ID, EventKeys.CODE_S2) { selectType ->
            when (selectType) {
                0 -> openGiftDialog()
                1 -> setAudioMode(0)
            }
        }
    }

    private fun openGiftDialog() {
        hideKeyboard()
        setEmojiPanelVisible(false)
        setMorePanelVisible(false)
        // The keyboard and both panels close before the gift dialog opens.
        ChatUtil.showGiftDialog(SESSION_ID, "聊天页")
    }

    /**
     * A type of 0 forces text mode, and any other type toggles between text and voice. In voice
     * mode the keyboard is hidden and the key icon shown. In text mode the field is focused with
     * the cursor at the end and the keyboard is raised.
     */
    private fun setAudioMode(type: Int) {
        setMorePanelVisible(false)
        setEmojiPanelVisible(false)
        if (type == 0) {
            viewModel.setFastReplyBlocked(false)
        } else {
            val newState = !viewModel.isFastReplyBlocked
            viewModel.setFastReplyBlocked(newState)
        }

        viewModel.refreshFastReply()

        binding.chatAudio.visibility = if (viewModel.isFastReplyBlocked) View.VISIBLE else View.GONE
        binding.chatFragMsgInputLayout.visibility = if (viewModel.isFastReplyBlocked) View.GONE else View.VISIBLE

        if (viewModel.isFastReplyBlocked) {
            hideKeyboard()
            binding.chatAudioIv.setImageResource(R.drawable.chat_icon_key)
        } else {
            binding.chatFragMsgInputEdt.setSelection(binding.chatFragMsgInputEdt.text.toString().length)
            binding.chatFragMsgInputEdt.isFocusable = true
            binding.chatFragMsgInputEdt.isFocusableInTouchMode = true
            binding.chatFragMsgInputEdt.requestFocus()
            binding.chatAudioIv.setImageResource(R.drawable.chat_icon_audio)
            InputMethodUtils.showKeyboard(binding.chatFragMsgInputEdt)
        }
    }

    /**
     * true reads the per-account flag (default true) and shows or hides chatMoreView from it.
     * false stores false under that key and hides the view, so once it has been stored, later
     * visits by the same account start with the view hidden.
     */
    private fun updateMoreViewVisibility(clicked: Boolean) {
        var showViewValue = clicked
        if (showViewValue) {
            showViewValue = getBooleanWithDefault(
                getCurrentAccount() + EventKeys.CHAT_MORE_VIEW_KEY,
                true
            )
        } else {
            putBoolean(
                getCurrentAccount() + EventKeys.CHAT_MORE_VIEW_KEY,
                showViewValue
            )
        }
        binding.chatMoreView.visibility = if (showViewValue) View.VISIBLE else View.GONE
    }

    private fun onGlobalConfigChanged(config: GlobalConfigBean?) {
        logDebug("globalConfigObserver mGlobalConfig=$config")
        // The contact risk tip observer is registered only once
        if (config?.isContactPopupEnable == true && !viewModel.isHasMoreMsg) {
            viewModel.isHasMoreMsg = true
            observeContactRiskTip()
        }
    }

    /**
     * The heart-throb item shows only when showLoveThreshold is "true". The love-level badge, with
     * its name and icon, shows only when loveBind is "true".
     */
    private fun refreshIntimacyViews() {
        binding.chatMoreLayout.chatHeartThrob.visibility =
            if (viewModel.intimacy.showLoveThreshold == "true") View.VISIBLE else View.GONE
        if (viewModel.intimacy.loveBind == "true") {
            binding.chatFragmentCardiacLayout.visibility = View.VISIBLE
            binding.chatFragmentCardiacTv.setTextString(viewModel.intimacy.loveLevelName)
            binding.chatFragmentCardiacIv.loadImageByExtension(viewModel.intimacy.loveIcon)
        } else {
            binding.chatFragmentCardiacLayout.visibility = View.GONE
        }
    }

    private fun hideKeyboard() {
        // Also cancels any pending GIF search, so a search queued just before the keyboard closes
        // never runs.
        handler.removeCallbacks(searchRunnable)
        InputMethodUtils.hideKeyboard(binding.chatFragMsgInputEdt)
    }

    /**
     * Title-bar views are looked up with findViewById on each click because they are not in the
     * binding. The branches are checked in order and only the first match runs.
     */
    override fun onClick(v: View?) {
        if (v == binding.chatFragmentCardiacLayout) {
            gotoHeartThrobActivity(SESSION_ID)
        } else if (v == binding.chatMoreLayout.chatLuckyDraw) {
            setMorePanelVisible(false)
            showWebDialog(HttpsConfig.H5_LUCKY_DRAW, "")
        } else if (v == binding.chatMoreLayout.chatFromHeart) {
            setMorePanelVisible(false)
            viewModel.requestFromHeartQuestion()
        } else if (v == binding.chatMoreLayout.chatHeartThrob) {
            // A locked heart-throb item shows its toast only when there is toast text; otherwise
            // the click does nothing.
            if (viewModel.intimacy.loveThreshold == "true") {
                setMorePanelVisible(false)
                gotoHeartThrobActivity(SESSION_ID)
            } else if (!TextUtils.isEmpty(viewModel.intimacy.loveThresholdToast)) {
                ToastUtils.showText(viewModel.intimacy.loveThresholdToast)
            }
        } else if (v == binding.chatMoreLayout.chatOnLine) {
            if (viewModel.intimacy.canCallOnline == "true") {
                setMorePanelVisible(false)
                ChatUtil.showCallLineDialog(SESSION_ID, viewModel.intimacy)
            } else if (!TextUtils.isEmpty(viewModel.intimacy.callOnlineToast)) {
                ToastUtils.showText(viewModel.intimacy.callOnlineToast)
            }
        } else if (v == binding.chatMoreLayout.chatTacit) {
            setMorePanelVisible(false)
            viewModel.showTacitDialog()
        } else if (v == binding.chatFragMsgUseLan) {
            navigate("/app/UsefulExpressionsActivity") {
                it.withString("session_id", SESSION_ID)
            }
        } else if (v == binding.chatFragmentNextLayout) {
            // Opens the next unread session when the view model has an id for it; otherwise the
            // button is hidden.
            if (viewModel.unreadSessionId != "") {
                ChatUtil.openChatSession(viewModel.unreadSessionId, "下条未读")
            } else {
                binding.chatFragmentNextLayout.visibility = View.GONE
            }
        } else if (v == binding.chatFragLayout) {
            hideKeyboard()
            setEmojiPanelVisible(false)
        } else if (v == requireView().findViewById<AppCompatButton>(R.id.chat_titleBarCenter_svgBtn)) {
            hideKeyboard()
            setMorePanelVisible(false)
            setEmojiPanelVisible(false)
            viewModel.showIntimacyDialog(childFragmentManager)
        } else if (v == requireView().findViewById<RoundedImageView>(R.id.chat_titleBarLeft_UserImg) || v == requireView().findViewById<RoundedImageView>(
                R.id.chat_titleBarCenter_OtherImg
            )
        ) {
            hideKeyboard()
            setMorePanelVisible(false)
            setEmojiPanelVisible(false)
            if (SESSION_ID != getSystemId() && SESSION_ID != getActivityAideId()) {
                gotoPersonInfoActivity(SESSION_ID)
            }
        } else if (v == requireView().findViewById<RoundedImageView>(R.id.chat_titleBarCenter_MeImg)) {
            hideKeyboard()
            setMorePanelVisible(false)
            setEmojiPanelVisible(false)
            gotoPersonInfoActivity(getCurrentAccount())
        } else if (v == binding.chatAudioText) {
            // During a zoom-mode call, switching to voice is refused, but switching from voice
            // back to text is still allowed.
            if (CallManager.getInstance().isZoomMode() && !viewModel.isFastReplyBlocked) {
                ToastUtils.showStringRes(R.string.calling_state)
            } else {
                setAudioMode(1)
            }
        } else if (v == binding.chatFragInputSendIv) {
            // Cancels any pending search before sending. Blank text is not sent. Clearing the
            // field also fires afterTextChanged with empty text, which restores fast replies
            // unless gifSearchType is 0.
            handler.removeCallbacks(searchRunnable)
            val message = binding.chatFragMsgInputEdt.text.toString().trim()
            if (message.isNotEmpty()) {
                binding.chatFragMsgInputEdt.setTextString("")
                viewModel.sendMsg(1, message, null)
            }
        } else if (v == binding.chatImg) {
            hideKeyboard()
            setMorePanelVisible(false)
            setEmojiPanelVisible(false)
            requireActivity().openPictureChooser(true, false, 1, 1, 1) {
                // Only a result with exactly one path is sent, as message type 2.
                if (it != null && it.size == 1) {
                    val imagePath = it[0]
                    viewModel.sendMsg(2, imagePath, null)
                }
            }
        } else if (v == binding.chatCall) {
            showCallDialog()
        } else if (v == binding.chatGift) {
            openGiftDialog()
        } else if (v == binding.chatEmoji) {
            hideKeyboard()
            // Waits 200 ms after hiding the keyboard before toggling, so the keyboard-hidden
            // callback does not run between the panel update and the keyboard closing.
            binding.chatEmoji.postDelayed({
                setMorePanelVisible(false)
                val nextVisibility = !emojiPanelShown
                setEmojiPanelVisible(nextVisibility)
            }, 200L)
        } else if (v == binding.chatTacit) {
            hideKeyboard()
            // Reads morePanelShown after the 50 ms delay. Opening the panel also stores the flag
            // that hides chatMoreView on later visits.
            binding.chatTacit.postDelayed({
                if (!morePanelShown) {
                    updateMoreViewVisibility(false)
                }
                setMorePanelVisible(!morePanelShown)
            }, 50L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes what the view set up: the forever observer, the pending search, the companion
        // session fields, the paging gate, the pending text, the intimacy animation and the view
        // model's chat state.
        GlobalConfigManager.getInstance().globalConfigLiveData.removeObserver(globalConfigObserver)
        handler.removeCallbacks(searchRunnable)
        currentSessionId = ""
        currentSessionType = -1
        loadEnabled = true
        hideKeyboard()
        UserInfoManager.getInstance().clearPendingText()
        SvgaHelper.hide(binding.chatIntimacySvg)
        viewModel.release()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Set on every resume and cleared in onDestroyView.
        UserInfoManager.getInstance().setPendingText(SESSION_ID)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(searchRunnable)
        // Stops automatic history loading and marks this account as no longer being chatted with
        // while the screen is paused. onResume reverses both.
        viewModel.setAutoLoadHistory(false)
        setChattingAccount(SESSION_ID, SESSION_TYPE, false)
        if (SESSION_ID == getSystemId() || intimacy <= 0) {
            if (SESSION_ID == getActivityAideId()) {
                // no-op
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming turns automatic history loading back on, marks the account as being chatted
        // with, and marks its messages read.
        viewModel.setAutoLoadHistory(true)
        setChattingAccount(SESSION_ID, SESSION_TYPE, true)
        viewModel.markMsgsRead()

        val isSystemId = SESSION_ID == getSystemId()
        // The title bar is rebuilt on every resume so names and avatars stay current. Regular
        // sessions show both avatars, with the peer name shown or hidden by intimacy.
        if (!isSystemId && SESSION_ID != getActivityAideId()) {
            requireView().findViewById<RoundedImageView>(R.id.chat_titleBarLeft_UserImg)!!.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.chat_titleBarLeft_Layout)!!.visibility = View.GONE
            requireView().findViewById<BoldTextView>(R.id.tvCenter)!!.setUserNameAsync(SESSION_ID)
            binding.chatOtherBg.visibility = View.VISIBLE
            binding.chatOtherImg.loadNimAvatar(SESSION_ID, true)

            requireView().findViewById<RoundedImageView>(R.id.chat_titleBarLeft_UserImg)!!
                .loadNimAvatar(SESSION_ID, false)
            requireView().findViewById<RoundedImageView>(R.id.chat_titleBarCenter_MeImg)!!
                .loadAvatar(UserInfoManager.getInstance().avatar2)
            (requireView().findViewById<AppCompatImageView>(R.id.chat_titleBarLeft_isOfficial)!!).setVisibleIfOfficial(SESSION_ID)
            requireView().findViewById<BoldTextView>(R.id.chat_titleBarLeft_UserName)!!.setUserNameAsync(SESSION_ID)
            requireView().findViewById<RoundedImageView>(R.id.chat_titleBarCenter_OtherImg)!!
                .loadNimAvatar(SESSION_ID)
            if (intimacy > 0) {
                requireView().findViewById<BoldTextView>(R.id.tvCenter)!!.visibility = View.GONE
            } else {
                requireView().findViewById<BoldTextView>(R.id.tvCenter)!!.visibility = View.VISIBLE
            }
        } else {
            // System and aide sessions get a white toolbar, a back icon and a dark title that
            // always shows the session name.
            requireView().findViewById<RoundedImageView>(R.id.chat_titleBarLeft_UserImg)!!.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.chat_titleBarLeft_Layout)!!.visibility = View.GONE
            requireView().findViewById<BoldTextView>(R.id.tvCenter)!!.setUserNameAsync(SESSION_ID)
            requireView().findViewById<AppCompatImageView>(R.id.chat_titleBarLeftImg)!!.setImageResource(R.drawable.icon_back)
            requireView().findViewById<TitleBarView>(R.id.chat_frag_msg_toolbar)!!.setBackgroundColor(
                getColor(BaseApplication.instance, R.color.white)
            )
            requireView().findViewById<BoldTextView>(R.id.tvCenter)!!.setTextColorRes(R.color.black_80)
            requireView().findViewById<BoldTextView>(R.id.tvCenter)!!.visibility = View.VISIBLE
        }

        // The fee relation is requested again on each resume until it reports bind as true,
        // because the contact risk tip depends on it.
        if (viewModel.feeRelation?.bind != true) {
            viewModel.requestFeeRelation(SESSION_ID) {

            }
        }
    }

    /**
     * Shared by every instance of this fragment, so the values reflect the most recent initView,
     * and any instance's onDestroyView clears them.
     */
    companion object {
        private var currentSessionId = ""
        private var currentSessionType = -1

        fun getCurrentSessionId() = currentSessionId

        fun getCurrentSessionType() = currentSessionType
    }
}
