package com.fenvanor.nim.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elbeza.common.BaseApplication
import com.elbeza.common.bean.IceBreakVideoNofityBean
import com.elbeza.common.bean.PullWiresStatusBean
import com.elbeza.common.bean.UserInfo
import com.elbeza.common.config.EventKeys
import com.elbeza.common.utils.GsonUtils
import com.fenvanor.call.CallActivity
import com.fenvanor.call.bean.CanCallStatus
import com.fenvanor.call.bean.ChatIntimacy
import com.fenvanor.call.bean.CreateCall
import com.fenvanor.chat.OnlyOneActivity
import com.fenvanor.dialog.CallDialog
import com.fenvanor.dialog.CallLineDialog
import com.fenvanor.dialog.GiftDialog
import com.fenvanor.dialog.IceBreakDialog
import com.fenvanor.dialog.ListDialog
import com.fenvanor.dialog.PullWiresDialog
import com.fenvanor.dialog.UpDataNikeNameDialog
import com.lorrario.elbeza.ui.mine.activity.VisitorActivity

/**
 * Entry points of the chat and call screens: opening a chat, the call screen and the dialogs the
 * chat uses. Dialogs are shown on the current activity; with none in front nothing is shown.
 */
object ChatUtil {

    private const val CALL_CHANNEL_ID = "call_notice"
    private const val CALL_NOTIFICATION_ID = 0x0CA11

    private fun currentActivity(): FragmentActivity? {
        val activity = BaseApplication.getInstance().currentActivity
        return if (activity == null || activity.isFinishing) null else activity
    }

    private fun fragmentManager(): FragmentManager? = currentActivity()?.supportFragmentManager

    private fun text(context: Context, value: Any?): String? = when (value) {
        null -> null
        is Int -> context.getString(value)
        else -> value.toString()
    }

    // ------------------------------------------------------------------ chat

    /**
     * Opens the private chat with account. from names the entry (list, push, ...), kept on the
     * intent for the chat screen's tracking.
     */
    @JvmStatic
    fun openChatSession(account: String?, from: String?) {
        if (account.isNullOrEmpty()) return
        val context: Context = currentActivity() ?: BaseApplication.getInstance()
        val intent = Intent(context, OnlyOneActivity::class.java)
        intent.putExtra("session_id", account)
        intent.putExtra("session_type", 1)
        intent.putExtra("from", from ?: "")
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun gotoVisitorActivity() {
        val context: Context = currentActivity() ?: BaseApplication.getInstance()
        val intent = Intent(context, VisitorActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // ------------------------------------------------------------------ calls

    /**
     * Opens the call screen for call; isCreate is true on the caller's side.
     */
    @JvmStatic
    fun startCallActivity(isCreate: Boolean, call: CreateCall) {
        val context: Context = currentActivity() ?: BaseApplication.getInstance()
        context.startActivity(callIntent(context, isCreate, call))
    }

    private fun callIntent(context: Context, isCreate: Boolean, call: CreateCall): Intent {
        val intent = Intent(context, CallActivity::class.java)
        intent.putExtra("call_data", GsonUtils.toJson(call))
        intent.putExtra("call_is_create", isCreate)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * A call message arrived: with the app in front the call screen opens, otherwise a
     * notification announces it.
     */
    @JvmStatic
    fun enterCall(isCreate: Boolean, createCall: CreateCall) {
        if (currentActivity() != null) {
            startCallActivity(isCreate, createCall)
        } else {
            val notice = if (createCall.roomType == "3") "来视频了" else "来语音了"
            showCallNotification(BaseApplication.getInstance(), notice, notice, createCall)
        }
    }

    /**
     * The other side ended the call: the call notification goes away.
     */
    @JvmStatic
    fun onCallEnd() {
        val manager = BaseApplication.getInstance()
            .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancel(CALL_NOTIFICATION_ID)
    }

    @JvmStatic
    fun showCallNotification(context: Context, title: String, content: String, createCall: CreateCall) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CALL_CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT
        val pending = PendingIntent.getActivity(context, 0, callIntent(context, false, createCall), flags)
        val notification = NotificationCompat.Builder(context, CALL_CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(pending)
            .build()
        manager.notify(CALL_NOTIFICATION_ID, notification)
    }

    /**
     * The call-type dialog. showType "0" is the chat page's sheet, "3" video only, "6" the call
     * records page; callMode is the call scene. callback gets the chosen status's type.
     */
    @JvmStatic
    fun showCallDialog(showType: String, sessionId: String, callMode: Int, callback: (Int) -> Unit) {
        val manager = fragmentManager() ?: return
        val dialog = CallDialog()
        dialog.setOnCreatedCallback { it.setupCall(sessionId, showType, callMode) }
        dialog.setCallback(object : CallDialog.CallDialogListener {
            override fun onStatusSelected(status: CanCallStatus) {
                callback(status.type.toIntOrNull() ?: -1)
            }

            // ChatViewModel.createCallRoom opens the call screen for the created call.
            override fun onCallCreated(createCall: CreateCall) {
            }
        })
        dialog.show(manager, "CallDialog")
    }

    @JvmStatic
    fun showCallLineDialog(sessionId: String, intimacy: ChatIntimacy) {
        val manager = fragmentManager() ?: return
        val dialog = CallLineDialog()
        dialog.arguments = Bundle().apply {
            putSerializable(EventKeys.CHAT_INTIMACY_KEY, intimacy)
            putString(EventKeys.SESSION_ID_KEY, sessionId)
        }
        dialog.show(manager, "CallLineDialog")
    }

    @JvmStatic
    fun showIceBreakVideo(bean: IceBreakVideoNofityBean) {
        val manager = fragmentManager() ?: return
        val dialog = IceBreakDialog()
        dialog.setViewCreatedListener { it.setVideoData(bean) }
        dialog.show(manager, "IceBreakDialog")
    }

    // ------------------------------------------------------------------ dialogs

    /**
     * The gift panel for sessionId; from is reported as the entry. Returns the dialog shown, or
     * null with no activity in front or no session.
     */
    @JvmStatic
    fun showGiftDialog(sessionId: String?, from: String): GiftDialog? {
        if (sessionId.isNullOrEmpty()) return null
        val manager = fragmentManager() ?: return null
        val dialog = GiftDialog()
        dialog.setReadyBlock { it.setSession(sessionId, from) }
        dialog.show(manager, "GiftDialog")
        return dialog
    }

    /**
     * A two-button confirm dialog. title, content and the button labels are string resource ids
     * or texts (null: no title / the default labels). flags[0] lets a tap outside or Back close
     * it. callback gets true for the confirm button, false for cancel.
     */
    @JvmStatic
    fun showCommitDialog(
        title: Any?,
        content: Any?,
        cancelText: Any?,
        confirmText: Any?,
        flags: BooleanArray,
        callback: (Boolean) -> Unit,
    ) {
        val activity = currentActivity() ?: return
        val builder = AlertDialog.Builder(activity)
        text(activity, title)?.let { builder.setTitle(it) }
        text(activity, content)?.let { builder.setMessage(it) }
        builder.setNegativeButton(text(activity, cancelText) ?: activity.getString(android.R.string.cancel)) { d, _ ->
            d.dismiss()
            callback(false)
        }
        builder.setPositiveButton(text(activity, confirmText) ?: activity.getString(android.R.string.ok)) { d, _ ->
            d.dismiss()
            callback(true)
        }
        val cancelable = flags.getOrElse(0) { true }
        builder.setCancelable(cancelable)
        builder.show().setCanceledOnTouchOutside(cancelable)
    }

    @JvmStatic
    fun showListStrDialog(data: List<Any>, isShowBtn: Boolean, listener: ListDialog.OnItemSelectListener) {
        val manager = fragmentManager() ?: return
        val dialog = ListDialog()
        dialog.setCreatedCallback { it.setListData(ArrayList(data), isShowBtn) }
        dialog.setSelectListener(listener)
        dialog.show(manager, "ListDialog")
    }

    @JvmStatic
    fun showPullWiresDialog(bean: PullWiresStatusBean) {
        val manager = fragmentManager() ?: return
        val dialog = PullWiresDialog()
        dialog.setOnViewReady { it.setStatusBean(bean) }
        dialog.show(manager, "PullWiresDialog")
    }

    /**
     * The alias editor for userInfo; the new alias is written into textView.
     */
    @JvmStatic
    fun showUpDataNikeNameDialog(userInfo: UserInfo, textView: TextView) {
        val manager = fragmentManager() ?: return
        val dialog = UpDataNikeNameDialog()
        dialog.setUserAndView(userInfo, textView)
        dialog.show(manager, "UpDataNikeNameDialog")
    }
}
