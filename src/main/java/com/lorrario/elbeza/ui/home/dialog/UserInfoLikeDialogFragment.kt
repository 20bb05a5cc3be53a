/*
 * Dialog that shows one user's nickname and avatar with a like button; pressing it asks
 * PersonInfoModel to act on that user's id. A successful result broadcasts a like-list refresh,
 * shows a toast and closes the dialog. The user is handed over through showLikeDialog before the
 * dialog is shown, then read in setupData and in the click handler.
 */
package com.lorrario.elbeza.ui.home.dialog

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.elbeza.common.BaseApplication
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.bean.UserInfo
import com.elbeza.common.image.ImageLoader
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.DebounceClickListener
import com.elbeza.common.view.ToastHelper
import com.netease.nim.uikit.R
import com.lorrario.elbeza.MainApplication
import com.lorrario.elbeza.databinding.DialogUserLikeBinding
import com.lorrario.elbeza.ui.other.common.viewModel.PersonInfoModel

class UserInfoLikeDialogFragment : BaseDialogFragment<DialogUserLikeBinding, PersonInfoModel>() {

    /**
     * Set only by showLikeDialog; when it is null, the name and avatar are bound to null and the
     * request is sent with a null id.
     */
    private var userInfo: UserInfo? = null

    override fun setupViews(view: View?) {

    }

    override fun setupData() {
        userInfo?.isLike()
        binding.userLikeName.text = userInfo?.nickname
        ImageLoader.loadImageCrossFade(binding.userLikeHead,userInfo?.avatar)
        viewModel.userActionLiveData.observe(this) {
            onLikeResult(it)
        }
    }

    private fun onLikeResult(success: Boolean) {
        // A failed result leaves the dialog open with no message.
        if (success) {
            // Posts true under the update_like_list key so any observer of that key can refresh.
            BusLiveDataRegistry.getInstance()
                .getLiveData<Boolean>("update_like_list")
                .postValue(true)
            ToastHelper.show("喜欢成功")
            dismiss()
        }
    }



    override fun onDataBound() {
        super.onDataBound()
        binding.userLikeBt.setOnClickListener(object : DebounceClickListener() {
            override fun onSafeClick(view: View?) {
                viewModel.requestUserAction(userInfo?.id)
            }
        })
    }

    fun showLikeDialog(mUserInfo: UserInfo, fragmentActivity: FragmentActivity) {
        // Does nothing when the app has no current activity; otherwise a new instance, not this
        // one, receives the user and is shown under a fixed tag.
        if (BaseApplication.getInstance().currentActivity != null) {
            val fragment = UserInfoLikeDialogFragment()
            fragment.userInfo = mUserInfo
            fragment.show(
                fragmentActivity.supportFragmentManager,
                "UserInfoLikeDialogFragment"
            )
        }
    }

    override fun onStart() {
        super.onStart()
        applySizeWithBackground(
            1f, 0f,
            ContextCompat.getDrawable(
                MainApplication.getMainApplication().baseContext,
                R.color.transparent
            )
        )
    }

    override fun shouldAdjustWindow(): Boolean {
        return true
    }

}
