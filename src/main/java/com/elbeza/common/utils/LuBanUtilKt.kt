/*
 * Compresses a video file and reports the result through a callback that takes an output path and
 * an error text. It first checks that the source exists, then reads the global config. With
 * zooming off, the original path is returned at once. Otherwise, output goes to the app's external
 * files directory, and the library's high, medium or low preset is chosen from the configured
 * quality.
 */
@file:JvmName("LuBanUtilKt")

package com.elbeza.common.utils

import com.vincent.videocompressor.VideoCompress
import java.io.File

fun compressVideoFromPath(
    path: String?,
    destFileWidth: Int?,
    destFileHeight: Int?,
    block: (desPath: String?, error: String?) -> Unit
) {
    // A missing or inaccessible source ends here with a null path and an error text, so callers
    // must check the path before using it.
    if (path == null || !FileUtils.existsOrAccessible(path)) {
        block.invoke(null, "原视频文件不存在")
        return
    }
    val config = getGlobalConfig()
    //对视频是否进行压缩
    val isVideoNeedZoom = config.isVideoNeedZoom
    if (isVideoNeedZoom) {
        // 生成视频文件的路径
        val destDir:String=FileUtils.getExternalFilesDirPath(getAppContext(null))
        // The output name is built from DeviceUtil.getHashedUuid() plus the source extension, so a
        // source ending in .mp4 gives <dir>/<hash>.mp4.
        val desPath = destDir + File.separator + DeviceUtil.getHashedUuid() + "." + FileUtils.getFileExtension(
            path
        )

        globalScopeAsync {
            try {
                // Quality 3 selects the high preset and 2 the medium one; any other value, such as
                // 1 or 0, falls back to low.
                when (config.videoZoomQuality) {
                    3 -> {
                        VideoCompress.compressVideoHigh(path, desPath, object : VideoCompress.CompressListener {
                            // onFail() hands back the original path with no error, so callers fall back
                            // to the uncompressed video.
                            override fun onFail() {
                                block.invoke(path, null)
                            }

                            override fun onProgress(progress: Float) {}
                            override fun onStart() {}
                            override fun onSuccess() {
                                block.invoke(desPath, null)
                            }
                        })
                    }

                    2 -> {
                        VideoCompress.compressVideoMedium(path, desPath, object : VideoCompress.CompressListener {
                            override fun onFail() {
                                block.invoke(path, null)
                            }

                            override fun onProgress(progress: Float) {}
                            override fun onStart() {}
                            override fun onSuccess() {
                                block.invoke(desPath, null)
                            }
                        })
                    }
                    else -> {
                        VideoCompress.compressVideoLow(path, desPath, object : VideoCompress.CompressListener {
                            override fun onFail() {
                                block.invoke(path, null)
                            }

                            override fun onProgress(progress: Float) {}
                            override fun onStart() {}
                            override fun onSuccess() {
                                block.invoke(desPath, null)
                            }
                        })
                    }
                }


            } catch (e: Exception) {
                // An exception thrown while starting compression reports a null path together with
                // the text returned by printException.
                block.invoke(null, e.printException("LuBanUtilClass"))
            }
        }
    } else {
        block.invoke(path, null)
    }
}
