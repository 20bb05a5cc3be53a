/*
 * Binds the current user to an inviter by invite code, and looks up an inviter so the user can
 * confirm them in a dialog. submitInviteCode sends the code to bindInviter. On success it records
 * the bound state in UserInfoManager before setting inviteSuccess, so observers already see the
 * updated cached user. fetchInviter requests getInviter and passes the returned UserInfo to
 * showConfirmInvite, which reports the user's choice through the caller's confirm callback.
 */
package com.lorrario.elbeza.ui.other.login.viewmodel

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.dialogfragment.x.CommonDialog
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.UserInfo
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.manager.UserInfoManager
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.viewmodel.AppViewModel
import com.netease.nim.uikit.R
import com.lorrario.elbeza.api.ElbezaApi
import com.lorrario.elbeza.databinding.LayoutInvitePersonDialogBinding

open class InviteViewModel : AppViewModel() {

    val inviteSuccess = MutableLiveData<Boolean>()
    val dismissEvent = SingleLiveData<Boolean>()

    var inviteState = MutableLiveData<Boolean>()

    fun submitInviteCode(inviteCode: String) {
        val params = mutableMapOf<String, Any>().apply {
            this["inviteCode"] = inviteCode
        }
        requestAndCheckLimit(this,
            ApiClient.create(ElbezaApi::class.java).bindInviter(params),
            object : ResponseCallback<BaseRequestBody<Any?>> {
                override fun onSuccess(t: BaseRequestBody<Any?>?) {
                    UserInfoManager.getInstance().updateInviteBound(true)
                    inviteSuccess.value = true
                }

                // A failed bind leaves inviteSuccess untouched, so observers get no value in that
                // case.
                override fun onFailure(code: Int, msg: String?) {

                }
            })
    }

    /**
     * Builds the dialog from the application context and shows it on the current activity's
     * fragment manager under the tag showConfirmInvite, so it relies on currentActivity being set
     * when this runs. Only the right button invokes l, and always with true; the left button just
     * dismisses, so the caller hears nothing when the user declines.
     */
    private fun showConfirmInvite(
        rightText: String,
        info: UserInfo,
        l: (Boolean) -> Unit,
    ) {
        val layoutInviteBinding = LayoutInvitePersonDialogBinding.inflate(
            LayoutInflater.from(
                BaseApplication.getInstance()
            )
        )

        ImageLoader.loadWithPlaceholder(
            layoutInviteBinding.ivAvatar.context,
            info.avatar,
            layoutInviteBinding.ivAvatar
        )
        layoutInviteBinding.tvNickname.text = info.nickname

        val builder = CommonDialog.Builder()
        builder.setCustomView(layoutInviteBinding.root)
        builder.setLeftText(BaseApplication.getInstance().getString(R.string.not_sure))
        builder.setRightText(rightText)

        val inviteDialog: CommonDialog = builder.build()
        inviteDialog.setClickListener(object : CommonDialog.TwoButtonListener {

            override fun onLeftClick(view: View) {
                inviteDialog.dismiss();
            }

            override fun onRightClick(view: View) {
                inviteDialog.dismiss()
                l.invoke(true)
            }
        })

        inviteDialog.show(
            BaseApplication.getInstance().currentActivity.supportFragmentManager,
            "showConfirmInvite"
        )
    }


    /**
     * confirm(false) is reported when the response or its data is null, confirm(true) comes later
     * from the dialog's right button, and error runs when the request fails; both callbacks
     * default to no-ops.
     */
    fun fetchInviter(
        showLoading: Boolean,
        rightText: String,
        inviteCode: String,
        confirm: (Boolean) -> Unit = {},
        error: () -> Unit = {},
    ) {
        val params = mapOf<String, String>(Pair("inviteCode", inviteCode))
        doRequest(this,
            showLoading,
            false,
            ApiClient.create(ElbezaApi::class.java).getInviter(params),
            object : ResponseCallback<BaseRequestBody<UserInfo>> {
                override fun onFailure(code: Int, msg: String?) {
                    error()
                }

                override fun onSuccess(baseResponse: BaseRequestBody<UserInfo>?) {

                    // This return exits onSuccess itself, so no dialog is shown for an empty
                    // response.
                    baseResponse ?: let {
                        confirm(false)
                        return
                    }

                    var userInfo = baseResponse.data ?: let {
                        confirm(false)
                        return
                    }

                    // When no loading indicator was requested, dismissEvent is posted with false
                    // before the dialog appears.
                    if (!showLoading)
                        dismissEvent.postValue(false)

                    showConfirmInvite(rightText, userInfo, confirm)
                }
            })
    }
}
