/*
 * Chat settings screen for one peer, identified by the session_id extra. It wires click handlers
 * for clearing history, pinning, blocking, reporting, following and renaming. It reflects
 * ChatSetViewModel LiveData into the follow buttons, the block label, the profile header and the
 * price panel. The block row's right title also serves as state: an empty string means not
 * blocked. initData reads the pin state and loads prices once, while onResume stamps userInfo.id
 * and calls requestVisitList on every resume.
 */
package com.fenvanor.chat

import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.elbeza.common.base.BaseActivity
import com.elbeza.common.bean.MsgEventBus
import com.elbeza.common.bean.UserInfo
import com.elbeza.common.config.EventKeys
import com.elbeza.common.utils.toText
import com.elbeza.common.utils.postMsgFragment
import com.elbeza.common.utils.postMsgP2P
import com.elbeza.common.utils.setTextResWithSuffix
import com.elbeza.common.utils.setTextString
import com.elbeza.common.utils.gotoPersonInfoActivity
import com.elbeza.common.utils.gotoReportPersonActivity
import com.elbeza.common.viewmodel.AppViewModel
import com.fenvanor.chat.bean.ChatEventBusBean
import com.fenvanor.chat.databinding.ChatSetActivityBinding
import com.fenvanor.chat.viewmodel.ChatSetViewModel
import com.fenvanor.nim.util.ChatUtil
import com.fenvanor.nim.util.clearChatHistory
import com.fenvanor.nim.util.isTopUser
import com.fenvanor.nim.util.loadAvatar
import com.fenvanor.nim.util.updateTopList

class ChatSetActivity :
    BaseActivity<ChatSetActivityBinding, ChatSetViewModel>(),
    View.OnClickListener {

    private val TAG = ChatSetActivity::class.java.simpleName + "Class"

    /**
     * Read lazily so the intent exists by then. A missing extra becomes an empty string, which is
     * passed unchanged to every call below.
     */
    private val sessionId by lazy {
        intent?.getStringExtra("session_id") ?: ""
    }

    /**
     * Starts as a default object and is replaced whenever otherUserInfoLiveData emits. The remark
     * action writes the alias into whichever instance is current.
     */
    private var userInfo = UserInfo()

    override fun initView() {
        statusLayout.setTitleRes(R.string.chat_contact)
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.chatSetClearChatHistory.setOnClickListener(this)
        binding.chatSetTopLayout.setOnClickListener(this)
        binding.chatSetTop.setOnClickListener(this)
        binding.chatSetBlack.setOnClickListener(this)
        binding.chatSetReport.setOnClickListener(this)
        binding.chatSetFollow.setOnClickListener(this)
        binding.chatSetUnFollow.setOnClickListener(this)
        binding.chatSetRemarkName.setOnClickListener(this)
    }

    override fun initData() {
        // The switch starts from the local top list, not from a server response.
        binding.chatSetTop.isChecked = sessionId.isTopUser()
        AppViewModel.reportDailyEvent("5")

        // 监听 Chat Price
        viewModel.loadChatPrice(sessionId).observe(this) { chatPrice ->
            if (chatPrice != null) {
                binding.chatMsgPriceInfoLayout.visibility = VISIBLE
                binding.textMsgPriceTv.text = chatPrice.text_
                binding.voiceMsgPriceTv.text = chatPrice.audio_
                binding.videoMsgPriceTv.text = chatPrice.video_
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        // 监听关注状态变化
        viewModel.followUserLiveData.observe(this) { resp ->
            binding.chatSetUnFollow.visibility = if (resp.status == 1) VISIBLE else GONE
            binding.chatSetFollow.visibility = if (resp.status == 1) GONE else VISIBLE
        }

        // 监听操作结果
        viewModel.operationResultLiveData.observe(this) { result ->
            if (result!!.isSuccess) {
                // The label only changes on success. CODE_A sets the blocked text and any other
                // postData clears it, so a failed request keeps the old state.
                binding.chatSetBlack.rightTitle = if (result.postData == EventKeys.CODE_A) getString(R.string.chat_black_ing) else ""
            }
        }

        // 监听用户信息
        viewModel.otherUserInfoLiveData.observe(this) { user ->
            if (user != null) {
                userInfo = user
                // The ID line uses vuId when it is non-empty and falls back to uid otherwise.
                binding.chatSetUserAge.setTextResWithSuffix(R.string.info_dm_id, if (TextUtils.isEmpty(user.vuId)) toText(user.uid) else toText(user.vuId))
                binding.chatSetUserImg.loadAvatar(user.avatar)
                // A non-empty alias takes priority over the nickname.
                binding.chatSetUserName.setTextString(if (userInfo.alias.isNullOrEmpty()) user.nickname else userInfo.alias)
                binding.chatSetUnFollow.visibility = if (user.isFollowed) VISIBLE else GONE
                // The follow button is hidden when the user is already followed or cannot be
                // followed, so both follow buttons can end up hidden.
                binding.chatSetFollow.visibility = if (user.isFollowed || !userInfo.isCanFocusOn) GONE else VISIBLE
                binding.chatSetBlack.rightTitle = if (user.isBlock) getString(R.string.chat_black_ing) else ""
            }
        }
    }

    override fun onClick(view: View?) {
        // Handled before the other branches and returns early. After confirmation, it clears the
        // local history and posts a clearHistoryMsg event carrying the session id through
        // postMsgP2P.
        if (view == binding.chatSetClearChatHistory) {
            ChatUtil.showCommitDialog(
                null, R.string.clear_history_content, null, null,
                booleanArrayOf(false)
            ) { isSure ->
                run {
                    if (isSure) {
                        sessionId.clearChatHistory()
                        val eventBus = ChatEventBusBean()
                        eventBus.type = "clearHistoryMsg"
                        eventBus.sessionId = sessionId
                        postMsgP2P(eventBus)
                    }
                }
            }
            return
        }
        if (view == binding.chatSetTopLayout) {
            gotoPersonInfoActivity(sessionId)
        } else if (view == binding.chatSetBlack) {
            // An empty title means not blocked, so blocking asks for confirmation first.
            // Unblocking sends status 0 with no dialog.
            if (binding.chatSetBlack.rightTitle == "") {
                ChatUtil.showCommitDialog(
                    R.string.pull_black_commit, R.string.pull_black_commit_tips,
                    null, null, booleanArrayOf(true, true)
                ) { isSure ->
                    run {
                        if (isSure) {
                            // 拉黑
                            viewModel.updateUserStatus(sessionId, 1, null)
                        }
                    }
                }
            } else {
                // 取消拉黑
                viewModel.updateUserStatus(sessionId, 0, null)
            }
        } else if (view == binding.chatSetTop) {
            // 请求指定置顶
            val isTopUser: Boolean = !sessionId.isTopUser()
            // The target is the inverse of the stored pin state. If the session is pinned now, the
            // request is false; on failure setTopChecked(true) puts the switch back. Success
            // broadcasts the change instead.
            updateTopList(isTopUser, sessionId) { isSuccess ->
                run {
                    if (isSuccess) {
                        sendUpdateTopMsg()
                    } else {
                        setTopChecked(!isTopUser)
                    }
                }
            }
        } else if (view == binding.chatSetReport) {
            gotoReportPersonActivity(sessionId, 0, 0)
        } else if (view == binding.chatSetFollow) {
            // 添加关注
            viewModel.followUserWithStatus(sessionId, EventKeys.CODE_A, "聊天设置页")
        } else if (view == binding.chatSetUnFollow) {
            // 取消关注
            ChatUtil.showCommitDialog(
                null, R.string.cancle_follow_other,
                R.string.cancel_follow_ignore, R.string.cancel_follow,
                booleanArrayOf(false)
            ) { isSure ->
                run {
                    if (isSure) {
                        viewModel.followUserWithStatus(sessionId, EventKeys.CODE_B, "聊天设置页")
                    }
                }
            }
        } else if (view == binding.chatSetRemarkName) {
            // The name currently shown is copied into the alias before the dialog receives both
            // the user info and the name view.
            userInfo.alias = binding.chatSetUserName.text.toString().trim()
            ChatUtil.showUpDataNikeNameDialog(userInfo, binding.chatSetUserName)
        }
    }

    /**
     * Only called after a successful pin update. It packs this session into an updateTopMsg event
     * and sends it with postMsgFragment.
     */
    private fun sendUpdateTopMsg() {
        val eventBusBean = MsgEventBus()
        eventBusBean.type = "updateTopMsg"
        eventBusBean.userId = sessionId
        eventBusBean.sessionType = 1
        postMsgFragment(eventBusBean)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the id and the request follow sessionId even after returning
        // from another screen.
        userInfo.id = sessionId
        viewModel.requestVisitList(sessionId, false)
    }

    /**
     * Only used to roll the switch back when a pin update fails.
     */
    private fun setTopChecked(isChecked: Boolean) {
        binding.chatSetTop.isChecked = (isChecked)
    }
}
