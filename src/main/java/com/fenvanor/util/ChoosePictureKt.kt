/*
 * Opens the picture selector gallery for choosing local media and reports the results through
 * lambdas. openPictureChooser checks the storage and camera permissions. If they are held, it
 * opens the gallery directly and maps each pick to a reachable file path. Otherwise it shows a
 * rationale and waits for the "LiveDataOnCreateSuccess" bus event; then CreateSuccessObserver
 * requests the permissions, and PermissionGrantCallback opens an equally configured gallery with
 * PathResultListener. openVideoChooser always requests the permissions itself and forwards the raw
 * LocalMedia list through MediaResultForwarder.
 */
@file:JvmName("ChoosePictureKt")
package com.fenvanor.util

import android.Manifest
import android.content.pm.ActivityInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.elbeza.common.BaseApplication
import com.elbeza.common.config.GlobalConfigManager
import com.elbeza.common.image.engine.GlideImageEngine
import com.elbeza.common.image.helper.PictureSelectHelper
import com.elbeza.common.livedatabus.BusLiveDataRegistry
import com.elbeza.common.utils.FileUtils
import com.elbeza.common.utils.PermissionUtils
import com.elbeza.common.utils.PictureUtils
import com.fenvanor.call.business.CallManager
import com.fenvanor.chat.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Read storage, write storage and camera; every check and request in these helpers passes all
 * three, indexed 0 to 2.
 */
val PERMISSIONS = arrayOf<String>(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.CAMERA
)


/**
 * 选择图片
 *
 * @receiver             可为 null（null 时使用当前 Activity）
 * @param displayCamera  是否显示拍照入口
 * @param isNeedCrop     是否需要裁剪，未使用
 * @param mediaType      媒体类型: 1=图片, 2=视频, 3=音频，其它=全部
 * @param maxCount       最大选择数量
 * @param cropWidth      裁剪宽度，未使用
 * @param block          选择结果回调，参数为 ArrayList<String>? （压缩后路径优先），无可用 Activity 时为 null
 */
fun FragmentActivity?.openPictureChooser(
    displayCamera: Boolean,
    isNeedCrop: Boolean, //需要裁剪
    mediaType: Int,
    maxCount: Int,
    cropWidth: Int,
    block: (ArrayList<String>?) -> Unit
) {
    // A null receiver falls back to the application's current activity; if there is neither, block
    // gets null and nothing opens.
    val fa = this ?: BaseApplication.getInstance().currentActivity
    if (fa == null) {
        block(null)
        return
    }

    // All three permissions must already be held to skip the rationale.
    if (!PermissionUtils.hasActivityPermissions(
            fa,
            PERMISSIONS[0], PERMISSIONS[1], PERMISSIONS[2]
        )
    ) {
        val a2Title = fa.getString(R.string.permission_title)
        val b2Desc = fa.getString(R.string.permission_content3)
        // Returns right after scheduling, so PermissionGrantCallback opens the gallery later and
        // this call does not.
        PictureSelectHelper.requestPermissionThen(a2Title, b2Desc) {
            BusLiveDataRegistry.getInstance().getLiveData<Any>("LiveDataOnCreateSuccess")
                .observe(fa, CreateSuccessObserver(fa, mediaType, maxCount, displayCamera, block))
        }
        return
    }

    // Any mediaType other than 1, 2 or 3, such as 0, selects all media.
    val mimeType =
        when (mediaType) {
            1 -> SelectMimeType.ofImage()       // 图片
            2 -> SelectMimeType.ofVideo()       // 视频
            3 -> SelectMimeType.ofAudio()       // 音频
            else -> SelectMimeType.ofAll()        // 全部
        }

    // Uses single selection when maxCount is 1 or less; while the global config is enabled, the
    // camera entry is hidden whatever displayCamera says.
    PictureSelector.create(fa)
        .openGallery(mimeType)
        .setImageEngine(GlideImageEngine.getInstance())
        .setCompressEngine(PictureSelectHelper.LubanCompressEngine())
        .setSandboxFileEngine(PictureSelectHelper.SandboxCopyEngine())
        .setSelectionMode(if (maxCount > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
        .setLanguage(-1)
        .isDisplayTimeAxis(false)
        .isDisplayCamera(if (GlobalConfigManager.getInstance().isEnabled) false else displayCamera)
        .isWithSelectVideoImage(false)
        .setMaxSelectNum(maxCount)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(selectList: ArrayList<LocalMedia>?) {
                // A null or empty result returns without calling block, and onCancel does the
                // same.
                if (selectList == null || selectList.size <= 0) {
                    return
                }
                val list: ArrayList<String> = ArrayList()
                for (media in selectList) {
                    val compressPath = media.compressPath
                    // Prefers the compressed file, falls back to the real path and skips items
                    // with neither; for three picks where one has no reachable file, block
                    // receives two paths.
                    when {
                        FileUtils.existsOrAccessible(compressPath) -> {
                            list.add(compressPath)
                        }

                        FileUtils.existsOrAccessible(media.realPath) -> {
                            list.add(media.realPath)
                        }
                    }
                }
                // block is called only when at least one path remains.
                if (list.size > 0) block(list)
            }

            override fun onCancel() {}
        })
}




fun openVideoChooser(
    displayCamera: Boolean,
    maxCount: Int,
    minCount: Int,
    block: (ArrayList<LocalMedia>?) -> Unit
) {
    // Relies only on the current activity; without one, block gets null.
    val fa: AppCompatActivity = BaseApplication.getInstance().currentActivity ?: run {
        block(null)    // 通知失败
        return
    }
    // Requests the permissions on every call; the gallery opens only in onGranted, and a denial
    // leaves block uncalled.
    PermissionUtils.requestActivityPermissions(
        fa,
        object : PermissionUtils.PermissionCallback {
            // Opens a video-only gallery with recording limited to 3 to 30 s and a 31 s query
            // filter. It hides the camera entry in zoom mode and hands the raw selection to block.
            override fun onGranted() {
                // 进入相册 forResult 模式 / 预览图片
                PictureSelector.create(fa)
                    .openGallery(SelectMimeType.ofVideo()) // 视频
                    .setImageEngine(GlideImageEngine.getInstance()) // 图片加载引擎
                    .setMaxSelectNum(maxCount) // 最大图片选择数量
                    .setMinSelectNum(minCount) // 最小选择数量
                    .setImageSpanCount(4) // 每行显示个数
                    .setSelectionMode(if (maxCount > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE) // 多选 or 单选
                    .setRecordVideoMaxSecond(30) // 录制视频秒数
                    .setRecordVideoMinSecond(3)//设置录制视频最小时长
                    .setFilterVideoMaxSecond(31) //设置查询视频最大时长
                    .isMaxSelectEnabledMask(true) //选择到上限后，图片选择项会出现蒙层
                    .isDirectReturnSingle(false) // 单选模式下是否直接返回
                    .isPreviewImage(true) // 是否可预览图片
                    .isPreviewVideo(true) // 是否可预览视频
                    .isSelectZoomAnim(true) // 图片列表点击 缩放效果
                    .setOutputCameraDir(FileUtils.getAppCacheDir()) // 自定义拍照保存路径
                    .isPreviewZoomEffect(true) // 预览图片时 是否增加放大动画
                    .isSyncCover(true) // 同步加载封面
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 设置竖屏显示
                    .isDisplayCamera(if (CallManager.getInstance().isZoomMode()) false else displayCamera) // 是否显示拍照按钮
                    .isQuickCapture(true) // 快速拍摄
                    .forResult(MediaResultForwarder(block))
            }

            override fun onDenied() {}
        }, PERMISSIONS[0], PERMISSIONS[1], PERMISSIONS[2]
    )
}


/**
 * Delegates path extraction to PictureUtils.getMediaPaths, for example for the list
 * openVideoChooser delivers.
 */
fun extractPicturePaths(selectList: ArrayList<LocalMedia>): List<String> {
    return PictureUtils.getMediaPaths(selectList)
}
