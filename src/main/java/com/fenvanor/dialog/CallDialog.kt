/*
 * Bottom sheet for choosing how to call a user. setupCall stores the session, show type and call
 * mode, sets which views are visible, and asks ChatViewModel for the allowed call statuses. Those
 * statuses come back through getCallStatuses and either fill the list or, in type "3", set up a
 * single video button. Picking an available status asks the view model to create a room, and the
 * created call is passed to the listener through getCreateCall before the sheet closes. Any other
 * choice is passed back directly through onStatusSelected. setupCall uses binding, so callers run
 * it from the onCreatedCallback, which fires after the view exists.
 */
package com.fenvanor.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.config.EventKeys
import com.elbeza.common.utils.SpeedDatingUtils
import com.elbeza.common.utils.setTextString
import com.elbeza.common.view.toast.ToastUtils
import com.elbeza.common.viewmodel.AppViewModel
import com.fenvanor.call.bean.CanCallStatus
import com.fenvanor.call.bean.CreateCall
import com.fenvanor.call.business.CallManager
import com.fenvanor.call.viewmodel.ChatViewModel
import com.fenvanor.chat.R
import com.fenvanor.chat.adapter.CallDialogAdapter
import com.fenvanor.chat.databinding.CallDialogBinding

class CallDialog : BaseBottomDialog<CallDialogBinding, ChatViewModel>(), View.OnClickListener {

    private val tag = CallDialog::class.java.simpleName + "Class"

    interface CallDialogListener {
        fun onStatusSelected(status: CanCallStatus)
        fun onCallCreated(createCall: CreateCall)
    }

    private var callback: CallDialogListener? = null

    /**
     * Set only in show type "3" from the status of type "3"; until then the video button does
     * nothing.
     */
    private var selectedStatus: CanCallStatus? = null
    private var onCreatedCallback: ((CallDialog) -> Unit)? = null
    private var callMode: Int = 0

    private val listAdapter = CallDialogAdapter(R.layout.call_dialog_adapter)
    private var sessionId: String = ""
    /**
     * "0" shows the list with a cancel button, "3" shows the video button views, and "6" shows the
     * list, the phone banner and the third video view.
     */
    private var showType: String = "0"
    private var appViewModel: AppViewModel? = null

    override fun setupData() {
        binding.listDialogListView.adapter = listAdapter
    }

    override fun onDataBound() {
        super.onDataBound()
        binding.run {
            listDialogIvCancel.setOnClickListener(this@CallDialog)
            listDialogCancel.setOnClickListener(this@CallDialog)
            callDialogVideoBtn.setOnClickListener(this@CallDialog)
        }

        listAdapter.setItemClickListener { position, item ->
            handleCallStatus(item)
        }
    }

    override fun setupViews(view: View) {
        appViewModel = ViewModelProvider(this).get(AppViewModel::class.java)
        appViewModel?.requestBanners(EventKeys.PHONE_BANNER)
        binding.tvSecond.setOnClickListener(SecondTipClickListener())
        binding.tvThird.setOnClickListener(ThirdTipClickListener())
    }

    override fun onViewsBound() {
        super.onViewsBound()

        viewModel.run {
            getCallStatuses().observe(this@CallDialog) {
                // In type "3" every status is marked available ("1"), so the video button always
                // goes on to room creation unless zoom mode is on.
                if (showType == "3") {
                    for (canCallStatus in it) {
                        val type = canCallStatus.type
                        canCallStatus.status = "1"
                        if ("3" == type) {
                            selectedStatus = canCallStatus
                            binding.callDialogVideoTv.setTextString(canCallStatus.content)
                        }
                    }
                } else {
                    listAdapter.replaceItems(it)
                }
            }
            getCreateCall().observe(this@CallDialog) {
                // A null value is ignored; only a created call closes the sheet.
                if (it != null) {
                    callback?.onCallCreated(it)
                    dismiss()
                }
            }
        }
        appViewModel?.run {
            bannerLiveData?.observe(this@CallDialog) { obsBean ->
                if (obsBean.isSuccess && obsBean.otherData == EventKeys.PHONE_BANNER) {
                    if (binding.layoutPhoneBanner.visibility == View.VISIBLE)
                        binding.layoutPhoneBanner.setBanner(obsBean.postData as List<com.elbeza.common.bean.HomeBannerBean>)

                }
            }
        }
    }

    private fun handleCallStatus(status: CanCallStatus?) {
        if (status == null) return
        // Calls cannot be started during speed-dating matching; a toast explains why.
        if (SpeedDatingUtils.isSpeedDating) {
            //匹配过程中，不允许退出视频/语音
            ToastUtils.show(R.string.matching_exit)
            return
        }

        //如果可用,生成RoomId
        if ("1" == status.status && !CallManager.getInstance().isZoomMode()) {
            status.toUserId = sessionId
            viewModel.createCallRoom(null, status, showType, callMode)
        } else {
            callback?.onStatusSelected(status)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding exists, so the block can safely call setupCall.
        onCreatedCallback?.invoke(this)
    }

    fun setOnCreatedCallback(block: (CallDialog) -> Unit) {
        onCreatedCallback = block
    }

    fun setupCall(sessionId: String, showType: String, callMode: Int) {
        this.sessionId = sessionId
        this.callMode = callMode
        this.showType = showType
        binding.run {
            // Example: type "6" shows the list, both banner views and callDialogVideoView3, and
            // hides cancel and the other video views.
            listDialogListView.visibility =
                    if (showType == "0" || showType == "6")
                        View.VISIBLE else View.GONE
            layoutPhoneBanner.visibility =
                    if (showType == "6") View.VISIBLE else View.GONE
            viewBanner.visibility =
                    if (showType == "6") View.VISIBLE else View.GONE
            listDialogCancel.visibility =
                    if (showType == "0") View.VISIBLE else View.GONE
            callDialogVideoRl.visibility =
                    if (showType == "3") View.VISIBLE else View.GONE
            callDialogVideoView.visibility =
                    if (showType == "3") View.VISIBLE else View.GONE
            callDialogVideoView2.visibility =
                    if (showType == "3") View.VISIBLE else View.GONE
            callDialogVideoBtn.visibility =
                    if (showType == "3") View.VISIBLE else View.GONE
            callDialogVideoView3.visibility =
                    if (showType == "3" || showType == "6") View.VISIBLE else View.GONE
        }
        viewModel.requestCanCallStatus(this.sessionId, showType, callMode)
    }

    fun setCallback(callback: CallDialogListener) {
        this.callback = callback
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.listDialogCancel, binding.listDialogIvCancel -> dismiss()
            // Passes selectedStatus, which stays null unless type "3" statuses have arrived;
            // handleCallStatus returns early on null.
            binding.callDialogVideoBtn -> handleCallStatus(selectedStatus)
        }
    }
}
