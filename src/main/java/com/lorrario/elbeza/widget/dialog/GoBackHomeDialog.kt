/*
 * Shows a dialog about a recent chat message, with the sender's avatar, name, unread count and a
 * hint chosen by the current user's gender, and two buttons that close it and report the choice.
 * The caller passes the message through setMsgRecentBean and the callback through setListener, and
 * both must be set before setupData runs. If no message was set, only the buttons are wired. Each
 * button dismisses the dialog first and then tells the listener true for back or false for
 * go-to-look.
 */
package com.lorrario.elbeza.widget.dialog

import android.view.View
import android.view.ViewGroup
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.bean.MsgRecentBean
import com.elbeza.common.config.EventKeys
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.utils.setTextString
import com.fenvanor.nim.util.loadNimAvatar
import com.fenvanor.nim.util.setUserNameAsync
import com.lorrario.elbeza.databinding.GoBackHomeDialogBinding

class GoBackHomeDialog : BaseDialogFragment<GoBackHomeDialogBinding, BaseViewModel>() {


    private var recentMsg: MsgRecentBean? = null
    private var listener: OnGoBackListener? = null

    override fun setupViews(view: View?) {

    }

    override fun setupData() {
        recentMsg?.apply {
            val avator = binding.goBackHomeDialogUserIv
            // The avatar and the name below are both looked up from the message's sessionId.
            avator?.let { it.loadNimAvatar(this.sessionId) }
            val unReadNum = unReadNum

            binding.goBackHomeDialogUnReadNum?.let {
                it.setTextString(unReadNum.toString())
            }

            binding.goBackHomeDialogUserName?.let {
                it.setUserNameAsync(this.sessionId)
            }

            binding.goBackHomeDialogHint?.let {
                // When the user's gender equals EventKeys.GENDER_MALE the first hint is shown, and
                // any other value gets the second.
                val gender = UserInfoManager.getInstance().getGender2()
                it.setTextString(if (gender == EventKeys.GENDER_MALE) "小姐姐发来新消息，不去看看吗？"  else "小哥哥发来新消息，不去看看吗？")

            }
        }
        binding.goBackHomeDialogBack?.setOnClickListener {
            dismiss()
            listener?.onResult(true)
        }
        binding.goBackHomeDialogGoToLook?.setOnClickListener {
            dismiss()
            listener?.onResult(false)
        }
    }

    fun setMsgRecentBean(msgRecentBean: MsgRecentBean){
        recentMsg = msgRecentBean
    }

    fun setListener(listener:OnGoBackListener){
        this.listener = listener
    }


    override fun onStart() {
        super.onStart()
        // A transparent window background with wrap-content size lets the layout's own shape and
        // size show instead of the default dialog frame.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    interface OnGoBackListener{
        /**
         * goTab is true from the back button and false from the go-to-look button.
         */
        fun onResult(goTab:Boolean)
    }

}
