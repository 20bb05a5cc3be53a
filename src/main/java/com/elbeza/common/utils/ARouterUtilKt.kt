/*
 * Top-level helpers that build ARouter postcards for fixed route paths, attach extras under
 * EventKeys names and call navigation(). Most helpers go through start, which hands the Postcard
 * to a configuring block before navigating, while navigateWithBundle attaches a whole Bundle
 * instead. The report and person-info helpers do nothing when the user id is null or empty.
 */
@file:JvmName("ARouterUtilKt")
@file:JvmMultifileClass

package com.elbeza.common.utils

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.elbeza.common.config.EventKeys
import com.elbeza.common.manager.UserInfoManager

// 构建路由，跳转前由 block 配置 Postcard
fun start(
    path: String,
    block: (Postcard) -> Unit
) {
    // The block runs before navigation(), so any extras it adds go with this jump; an empty block
    // navigates with no extras.
    val postcard = ARouter.getInstance().build(path)
    block(postcard)
    postcard.navigation()
}

// 携带 Bundle 跳转
fun navigateWithBundle(path: String, bundle: Bundle) {
    ARouter.getInstance().build(path).with(bundle).navigation()
}

fun gotoEventPostActivity() {
    start("/chat/EventPostActivity") { }
}

/**
 * 前往视频预览页面
 */
fun goToVideoPreActivity(videoUrl: String, videoImg: String) {
    start("/app/videoPreviewActivity") {
        it.withString(EventKeys.VIDEO_URL_KEY, videoUrl)
        it.withString(EventKeys.IMG_URL_KEY, videoImg)
    }
}

/**
 * 前往举报页面
 * @param  userId 用户id
 */
fun gotoReportPersonActivity(userId: String?, type: Int, contentId: Int) {
    if (!TextUtils.isEmpty(userId)) {
        start("/ui/other/common/activity/ReportPersonActivity") {
            it.withString(EventKeys.USER_ID_KEY, userId)
            it.withInt(EventKeys.TYPE_KEY_EVENT, type)
            it.withInt(EventKeys.CONTENT_ID_KEY, contentId)
        }
    }
}

/**
 * 前往个人信息页面
 * @param  userId 用户id
 */
fun gotoPersonInfoActivity(userId: String?) {
    if (!TextUtils.isEmpty(userId)) {
        val cachedUserInfo = UserInfoManager.getInstance()?.getCachedUserInfo()
        // 是本人时为 0，否则为 1
        start("/app/PersonInfoActivity") {
            // Elvis binds tighter than ==, so with no cached user "" is compared, and a non-empty
            // userId gives 1; a cached id equal to userId gives 0.
            it.withInt(EventKeys.FROM_WHERE_KEY, if (cachedUserInfo?.id ?: "" == userId) 0 else 1)
            it.withString(EventKeys.USER_ID_KEY, userId)
        }
    }
}

fun gotoPicPreviewActivity(imageUrl: String?, position: Int) {
    // A null imageUrl still yields a one-element list holding "", and IS_PREVIEW_KEY is always set
    // to true here.
    val arrayListOf = arrayListOf<String>(imageUrl ?: "")
    start("/app/PicPreviewActivity") {
        it.withStringArrayList(EventKeys.DATA_KEY, arrayListOf)
        it.withInt(EventKeys.POSITION_KEY, position)
        it.withBoolean(EventKeys.IS_PREVIEW_KEY, true)
    }
}

fun gotoHeartThrobActivity(getSessionId: String) {
    start("/chat/HeartThrobActivity") {
        it.withString(EventKeys.SESSION_ID_KEY, getSessionId)
    }
}
