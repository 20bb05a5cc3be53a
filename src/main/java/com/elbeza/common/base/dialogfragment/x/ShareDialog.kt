/*
 * Shows a bottom sheet that shares either a link card or an image to WeChat, as a chat message or
 * to the timeline, and that either copies a link or saves an image to storage. A Builder collects
 * the options and an optional content view. create stores that Builder on the dialog, and
 * setupData later copies its values into fields and wires the four click targets. The image starts
 * as the Builder's bitmap and is replaced, before each image share or save, by whatever the bitmap
 * provider returns when that result is not null.
 */
package com.elbeza.common.base.dialogfragment.x

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.elbeza.common.R
import com.elbeza.common.base.BaseBottomDialog
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.databinding.DialogShareBinding
import com.elbeza.common.manager.share.ShareManager
import com.elbeza.common.utils.CommonUtils
import com.elbeza.common.utils.DateFormatUtils
import com.elbeza.common.utils.ImageUtils
import com.elbeza.common.utils.PermissionUtils
import com.elbeza.common.view.ToastHelper.ToastUtils
import java.io.Serializable
import kotlinx.coroutines.launch

class ShareDialog : BaseBottomDialog<DialogShareBinding, BaseViewModel>(), View.OnClickListener {
    /**
     * 背景图Bitmap
     */
    private var bitmap: Bitmap? = null

    /**
     * Set only by create. When it is null, setupData returns at once and no click listener is ever
     * attached.
     */
    private var builder: Builder? = null

    /**
     * 是否是复制链接
     */
    private var copyLink = false

    /**
     * 复制的链接
     */
    private var link: String = ""

    /**
     * 是否以链接卡片的形式分享到微信
     */
    private var wxImage = false

    /**
     * Called before each image share and before each save. A null result keeps the current bitmap,
     * so the Builder's bitmap acts as the fallback.
     */
    private var bitmapProvider: () -> Bitmap?

    init {
        bitmapProvider = { null }
    }

    /**
     * 分享卡片的标题
     */
    private var title: String = ""

    /**
     * 副标题或者描述之类
     */
    private var description: String = ""

    /**
     * 跳转的URL
     */
    private var url: String = ""

    /**
     * 复制文本到剪切板
     */
    private fun copyLinkToClipboard() {
        val manager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // An empty link, the default when setLink is never called, copies nothing and shows no
        // toast.
        if (TextUtils.isEmpty(link)) {
            return
        }
        val clip: ClipData = ClipData.newPlainText("link", link)
        manager.setPrimaryClip(clip)
        ToastUtils.showText(getString(R.string.copy_success))
    }

    private fun updateBitmap() {
        val newBitmap = bitmapProvider()
        if (newBitmap != null) {
            bitmap = newBitmap
        }
    }

    private fun saveImage() {
        updateBitmap()

        // With no bitmap from either the provider or the Builder, nothing is saved and no loading
        // indicator appears.
        val currentBitmap = bitmap ?: return
        showLoading()
        // The save runs asynchronously in the view model's scope, and both outcomes hide the
        // loading indicator shown just above.
        viewModel.viewModelScope.launch {
            runCatching {
                // The file name is the current time in milliseconds plus .jpg, for example
                // 1234567890123.jpg.
                ImageUtils.saveBitmap(currentBitmap, null, DateFormatUtils.currentTimeMillis().toString() + ".jpg")
            }.onSuccess {
                ToastUtils.showRes(R.string.save_successfully)
                hideLoading()
            }.onFailure {
                ToastUtils.showRes(R.string.save_fail)
                hideLoading()
            }
        }
    }

    override fun setupViews(view: View) {
        setRootBackgroundColor(Color.TRANSPARENT)
    }

    override fun setupData() {
        // Without a Builder the dialog shows no content view and ignores every tap.
        val bui: Builder = builder ?: return
        val view: View? = bui.getView()
        if (view != null) {
            binding.flView.addView(view)
        }
        copyLink = bui.getCopyLink()
        wxImage = bui.isWxImage()
        title = bui.getTitle()
        url = bui.getUrl()
        description = bui.getDescription()
        bitmap = bui.getBitmap()

        // In link mode the save button is relabelled and given the link icon. The link is read
        // only in this mode, so otherwise it stays empty.
        if (copyLink) {
            link = bui.getLink()
            binding.tvSave.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_share_link
                ),
                null,
                null
            )
            binding.tvSave.text = getString(R.string.copy_link)
        }

        binding.tvWxFriend.setOnClickListener(this)
        binding.tvWxCircle.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    fun setBitmapProvider(shareBitmap: () -> Bitmap?) {
        bitmapProvider = shareBitmap
    }


    override fun onClick(v: View?) {
        // Taps that CommonUtils.isFastClick treats as too soon after a previous one are dropped.
        if (CommonUtils.isFastClick()) {
            return
        }

        when (v?.id) {
            R.id.tvWxFriend -> {
                // Link-card mode sends url, title and description with the launcher icon as the
                // thumbnail, and ignores any bitmap.
                if (wxImage) {
                    ShareManager.instance.wxShare.shareLinkToSession(
                        url, title, description, BitmapFactory.decodeResource(
                            resources, R.mipmap.ic_launcher
                        )
                    )
                } else {
                    updateBitmap()

                    // If neither the provider nor the Builder gave a bitmap, the tap does nothing.
                    bitmap?.let { ShareManager.instance.wxShare.shareImageToSession(it) }
                }
            }

            R.id.tvWxCircle -> {
                if (wxImage) {
                    ShareManager.instance.wxShare.shareLinkToTimeline(
                        url, title, description, BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                    )
                } else {
                    updateBitmap()
                    bitmap?.let { ShareManager.instance.wxShare.shareImageToTimeline(it) }
                }
            }

            R.id.tvSave -> {
                if (copyLink) {
                    copyLinkToClipboard()
                } else {
                    // Saving first requests read and write storage permission. saveImage runs only
                    // after both are granted, and a denial does nothing.
                    PermissionUtils.requestFragmentPermissions(this, object : PermissionUtils.PermissionCallback {
                        override fun onGranted() {
                            saveImage()
                        }

                        override fun onDenied() {
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }

            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    override fun isFloatingWindow(): Boolean {
        return true
    }

    /**
     * Holds the share options. Each setter returns this same Builder so calls can be chained. The
     * dialog keeps a reference to it and copies the values in setupData.
     */
    class Builder : Serializable {
        private var view: View? = null
        private var bitmap: Bitmap? = null

        private var wxImage = false
        private var copyLink = false

        private var link: String = ""
        private var title: String = ""
        private var url: String = ""
        private var description: String = ""


        fun getTitle(): String {
            return title
        }

        fun getUrl(): String {
            return url
        }

        fun getDescription(): String {
            return description
        }

        fun getCopyLink(): Boolean {
            return this.copyLink
        }

        fun getLink(): String {
            return this.link
        }

        fun setCopyLink(copyLink: Boolean): Builder {
            this.copyLink = copyLink
            return this
        }

        fun setLink(link: String): Builder {
            this.link = link
            return this
        }

        fun setView(view: View): Builder {
            this.view = view
            return this
        }

        fun isWxImage(): Boolean {
            return wxImage
        }

        fun setWxImage(wx_image: Boolean): Builder {
            this.wxImage = wx_image
            return this
        }

        fun getView(): View? {
            return view
        }

        fun getBitmap(): Bitmap? {
            return bitmap
        }

        fun setDescription(des: String): Builder {
            description = des
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setUrl(url: String): Builder {
            this.url = url
            return this
        }

        /**
         * Same as calling create(this).
         */
        fun build(): ShareDialog {
            return ShareDialog.create(this)
        }
    }

    companion object Factory {
        /**
         * Only stores the Builder on a new dialog. Nothing is read from it until setupData runs.
         */
        fun create(builder: Builder): ShareDialog {
            val dialog = ShareDialog()
            dialog.builder = builder
            return dialog
        }
    }

}
