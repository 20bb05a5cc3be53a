/*
 * Shows an update prompt that is not cancelable and is driven from outside. setVersionInfo stores
 * the version bean, and setupData fills the title, description and button from it.
 * setDownloadState and updateProgress later switch the buttons and progress bar between the idle,
 * downloading and limited states. onClick reports false after dismissing on the decline button, or
 * true from the download button unless a download is running. With updateType 2 the decline button
 * stays hidden.
 */
package com.elbeza.common.dialog

import android.animation.AnimatorListenerAdapter
import android.view.View
import com.elbeza.common.R
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment
import com.elbeza.common.bean.AppVersionBean
import com.elbeza.common.databinding.DialogUpdateAppNewBinding
import com.elbeza.common.utils.appendTextRes
import com.elbeza.common.utils.setTextColorRes
import com.elbeza.common.utils.setTextRes
import com.elbeza.common.utils.setTextString
/**
 * 更新弹窗
 * */
class UpdateAppDialog : BaseDialogFragment<DialogUpdateAppNewBinding, BaseViewModel>(),
    View.OnClickListener {

    private var versionInfo: AppVersionBean? = null

    /**
     * Receives true for a download request and false for a decline; while null, clicks report
     * nothing.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    // 1：未下载，2：下载中，其他：限制更新
    private var downloadState = 1

    override fun defaultCancelable(): Boolean = false

    override fun setupViews(view: View?) {
    }

    override fun setupData() {
        // If versionInfo is still null here, the views keep their layout text.
        versionInfo?.let { info ->
            binding?.updateAppDialogTitle?.let {
                it.appendTextRes("${info.version} ", R.string.update_notice)
            }
            binding?.updateAppDialogDesc?.let {
                it.setTextString(info.desc)
            }
            binding?.updateAppDialogTvDown?.let {
                it.setTextRes(R.string.update_now)
            }
            // updateType 2 removes the decline button.
            binding?.updateAppDialogTvNotDown?.visibility =
                if (info.updateType == 2) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    override fun onDataBound() {
        super.onDataBound()
        binding?.updateAppDialogTvDown?.setOnClickListener(this)
        binding?.updateAppDialogTvNotDown?.setOnClickListener(this)
    }

    fun setVersionInfo(info: AppVersionBean?) {
        // Resets to state 1 so a reused dialog starts idle.
        downloadState = 1
        this.versionInfo = info
    }

    fun updateProgress(progress: Int) {
        binding?.updateAppDialogTvDown?.let {
            // For example, 42 gives "42%" in black_80, while 100 turns the existing label white
            // without changing its text.
            it.setTextColorRes(if (progress == 100) R.color.white else R.color.black_80)
        }
        if (progress != 100) {
            binding?.updateAppDialogTvDown?.let {
                it.setTextString("${progress}%")
            }
        }
        binding?.updateAppDialogPv?.animateProgress(progress, 0L, object : AnimatorListenerAdapter() {
        })
    }

    fun setDownloadState(state: Int) {
        downloadState = state
        binding?.updateAppDialogTvNotDown?.visibility =
            if (state == 2 || versionInfo?.updateType == 2) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding?.updateAppDialogTvDown?.let {
            // For example, state 3 shows update_now_limit, and so does any value other than 1 or
            // 2.
            it.setTextRes(when (state) {
                    1 -> {
                        R.string.update_now
                    }
                    2 -> {
                        R.string.downloading
                    }
                    else -> {
                        R.string.update_now_limit
                    }
                })
        }
        // The progress bar is shown only in state 2; the shape view is shown in every other state.
        binding?.updateAppDialogPv?.visibility =
            if (state == 2) View.VISIBLE else View.INVISIBLE
        binding?.updateAppDialogShapeView?.visibility =
            if (state == 2) View.GONE else View.VISIBLE
        // Starting a download shows "0%". Any other state passes 100, which keeps the label just
        // set and colors it white.
        updateProgress(if (state == 2) 0 else 100)
    }

    fun setResultCallback(callback: (Boolean) -> Unit) {
        resultCallback = callback
    }

    override fun onClick(v: View?) {
        if (v == binding?.updateAppDialogTvNotDown) {
            // Dismisses before reporting false, so the callback runs with the dialog already
            // closing.
            dismiss()
            resultCallback?.invoke(false)
        } else if (v == binding?.updateAppDialogTvDown
            && downloadState != 2
        ) {
            // Does not dismiss; the dialog stays open for setDownloadState and updateProgress to
            // drive it.
            resultCallback?.invoke(true)
        }
    }

    override fun onStart() {
        super.onStart()
        applySizeTransparent(0.85f, 0f, true)
    }

}
