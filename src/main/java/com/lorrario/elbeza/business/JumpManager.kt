/*
 * Dispatches MainEventBus events by their type string. Most types open a screen using
 * getAppContext2(null); others show a dialog, open a chat session, route a URL or notify every
 * registered callback. A single JumpManager is shared through getInstance. Screens subscribe with
 * addObservable and unsubscribe with removeObservable, and handleEvent reaches them for the tab
 * show/hide, next-message and unread-count types. Only bean.type, bean.userId and bean.url are
 * read.
 */
package com.lorrario.elbeza.business

import android.text.TextUtils
import androidx.core.os.bundleOf
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.web.WebActivity
import com.elbeza.common.bean.MainEventBus
import com.elbeza.common.net.HttpsConfig
import com.elbeza.common.utils.trackEvent
import com.elbeza.common.utils.getAppContext2
import com.fenvanor.nim.util.ChatUtil
import com.lorrario.elbeza.ui.MainActivity
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils
import com.lorrario.elbeza.ui.mine.activity.AudioSignSetActivity
import com.lorrario.elbeza.ui.mine.activity.AuthActivity
import com.lorrario.elbeza.ui.mine.activity.EditInfoActivity
import com.lorrario.elbeza.ui.mine.activity.FeedbackActivity
import com.lorrario.elbeza.ui.mine.activity.IncomeActivity
import com.lorrario.elbeza.ui.mine.activity.MineCoinActivity
import com.lorrario.elbeza.ui.mine.activity.PageVideoActivity
import com.lorrario.elbeza.ui.mine.activity.RealNameAuthActivity
import com.lorrario.elbeza.ui.mine.activity.RealPersonAuthActivity
import com.lorrario.elbeza.ui.mine.activity.VipActivity
import com.lorrario.elbeza.ui.other.common.activity.ReportPersonActivity
import com.lorrario.elbeza.utils.UrlRouter
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class JumpManager {
    companion object {
        @JvmStatic
        fun getInstance(): JumpManager {
            return JumpManager.lazyInstance.value
        }

        /**
         * LazyThreadSafetyMode.SYNCHRONIZED locks the first access, so concurrent first calls to
         * getInstance still build only one JumpManager.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JumpManager() }
    }

    /**
     * Callbacks are notified in the order they were registered. addObservable keeps the entries
     * unique, so each callback runs once per broadcast event.
     */
    private val observables: MutableList<JumpCallback> by lazy {
        mutableListOf<JumpCallback>()
    }

    /**
     * Each stored JumpCallback is passed to the block as a JumpPageListener. With nothing
     * registered, a broadcast does nothing.
     */
    private fun forEachObservable(block: (JumpPageListener) -> Unit) {
        for (obj in observables) {
            block.invoke(obj)
        }
    }

    fun addObservable(observable: JumpCallback) {
        // contains compares with equals, so registering the same callback twice leaves only one
        // entry.
        if (!observables.contains(observable)) {
            observables.add(observable)
        }
    }

    fun removeObservable(observable: JumpCallback) {
        // Removing a callback that was never added changes nothing.
        if (observables.contains(observable)) {
            observables.remove(observable)
        }
    }

    /**
     * The when has no else branch, so an unmatched type is ignored, and checkActiveDialog is
     * matched but does nothing. Several types share a target: privateChat, replyMessage,
     * voiceMatch and videoDating open MainActivity with current_page 3, chatUp opens it with 0 and
     * releaseDynamic with 1. lessRecharge passes true to the share request and noCoin passes
     * false, both with "6".
     */
    fun handleEvent(bean: MainEventBus) {
        when (bean.type) {
            "realCertification" ->AuthActivity.start(getAppContext2(null))
            "feedback" -> FeedbackActivity.launch(getAppContext2(null))
            "goVipActivity" -> VipActivity.launchVipNewPage(getAppContext2(null), "消息页")
            "goMineCoinActivity" -> MineCoinActivity.startWithReportType(getAppContext2(null), "6")
            "goReportPersonActivity" -> ReportPersonActivity.launch(getAppContext2(null), bean.userId, 0, 0L)
            "goOtherPersonInfo" -> DycCommonUtils.goOtherPersonInfo(getAppContext2(null), bean.userId, -1)
            "goEditInfoActivity" -> DycCommonUtils.goEditInfo()
            "goPicPreviewAct" -> DycCommonUtils.previewPicture(bean.url)
            "goRealPersonAuthActivity" -> RealPersonAuthActivity.start(getAppContext2(null))
            "goRealNameAuthActivity" -> RealNameAuthActivity.start(getAppContext2(null))
            "inviteFriends" -> {
                // The InviteFriend event is tracked before the invite page opens.
                trackEvent("InviteFriend")
                WebActivity.startWebActivity(getAppContext2(null), HttpsConfig.INVITE_FRIENDS_URL, "")
            }
            "lessRecharge", "noCoin" -> BaseApplication.getInstance()
                .onShareRequested("6", bean.type == "lessRecharge")
            "rechargeDialog" -> BaseApplication.getInstance().createDialog(
                BaseApplication.getInstance().getCurrentActivity().supportFragmentManager,
                "6"
            )
            "audioSign" -> AudioSignSetActivity.launch(getAppContext2(null))
            "privateChat", "replyMessage" -> MainActivity.launchWithBundle(
                getAppContext2(null),
                bundleOf("current_page" to 3)
            )
            "coverVideo" -> PageVideoActivity.start(getAppContext2(null))
            "toUserChat" -> if (!TextUtils.isEmpty(bean.userId)) {
                // Reached only when userId is neither null nor empty, since TextUtils.isEmpty
                // treats both as empty.
                ChatUtil.openChatSession(
                    bean.userId,
                    "首页"
                )
            }
            "myIncomePage", "goIncomeActivity" -> IncomeActivity.start(getAppContext2(null))
            "checkNextMsg" -> forEachObservable { it.checkNextMsg() }
            "voiceMatch" -> MainActivity.launchWithBundle(
                getAppContext2(null),
                bundleOf("current_page" to 3)
            )
            "videoDating" -> MainActivity.launchWithBundle(
                getAppContext2(null),
                bundleOf("current_page" to 3)
            )
            "chatUp" -> MainActivity.launchWithBundle(
                getAppContext2(null),
                bundleOf("current_page" to 0)
            )
            "updateMsgUnReadNum" -> forEachObservable { it.refreshUnReadNum() }
            "hidetable" -> forEachObservable { it.hide() }
            "showtable" -> forEachObservable { it.show() }
            "checkActiveDialog" -> {
            }
            "rechargeView" -> MineCoinActivity.startWithReportType(getAppContext2(null), "6")
            "bannerGoToLink" -> UrlRouter.routeUrl(bean.url)
            "releaseDynamic" -> MainActivity.launchWithBundle(
                getAppContext2(null),
                bundleOf("current_page" to 1)
            )
            "basicInformation", "photoAlbum" -> EditInfoActivity.launch(getAppContext2(null))
        }
    }

}
