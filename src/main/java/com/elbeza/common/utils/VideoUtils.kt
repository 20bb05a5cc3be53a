package com.elbeza.common.utils

import com.elbeza.common.view.MySampleCoverVideo

object VideoUtils {
    
    /**
     * 初始化视频组件的公共方法
     * 
     * @param video 视频组件
     * @param url 视频播放地址，如果为null则使用空字符串
     * @param isMute 是否静音播放
     * @param isReplay 是否循环播放
     */
    fun setupVideo(video: MySampleCoverVideo, url: String?, isMute: Boolean, isReplay: Boolean) {
        // null becomes "", and surrounding whitespace is trimmed before setUp.
        val videoUrl = url?.trim() ?: ""
        video.setVolumeBoolean(isMute)
        video.setUp(videoUrl, true, "")
        video.setReplay(isReplay)
    }
}
