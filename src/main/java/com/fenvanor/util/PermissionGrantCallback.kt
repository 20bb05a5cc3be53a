/*
 * Continues the deferred openPictureChooser flow for CreateSuccessObserver. Once the storage and
 * camera permissions are granted, it opens the gallery with the same settings openPictureChooser
 * uses. PathResultListener then turns the picks into paths for block.
 */
package com.fenvanor.util

import androidx.fragment.app.FragmentActivity
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.image.engine.GlideImageEngine
import com.elbeza.common.image.helper.PictureSelectHelper
import com.elbeza.common.utils.PermissionUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

class PermissionGrantCallback(
    private val mediaType: Int,
    private val activity: FragmentActivity,
    private val maxCount: Int,
    private val displayCamera: Boolean,
    private val block: (ArrayList<String>?) -> Unit
) : PermissionUtils.PermissionCallback {
    override fun onGranted() {
        // A mediaType of 1, 2 or 3 picks images, video or audio; any other value opens all media.
        val mimeType =
            when (mediaType) {
                1 -> SelectMimeType.ofImage()       // 图片
                2 -> SelectMimeType.ofVideo()       // 视频
                3 -> SelectMimeType.ofAudio()       // 音频
                else -> SelectMimeType.ofAll()        // 全部
            }

        PictureSelector.create(activity)
            .openGallery(mimeType)
            .setImageEngine(GlideImageEngine.getInstance())
            .setCompressEngine(PictureSelectHelper.LubanCompressEngine())
            .setSandboxFileEngine(PictureSelectHelper.SandboxCopyEngine())
            .setSelectionMode(if (maxCount <= 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setLanguage(-1)
            .isDisplayTimeAxis(false)//是否显示时间轴
            .isDisplayCamera(if (GlobalConfigManager.getInstance().isEnabled) false else displayCamera)
            .isWithSelectVideoImage(false)//是否第二次选择不一样的文件
            .setMaxSelectNum(maxCount)
            .forResult(PathResultListener(block))
    }

    /**
     * A denial ends the flow without calling block.
     */
    override fun onDenied() {}
}
