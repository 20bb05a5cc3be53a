@file:JvmName("ARouterUtilKt")
@file:JvmMultifileClass

package com.elbeza.common.utils

import com.alibaba.android.arouter.facade.Postcard

/** Opens the page at path; block adds the extras first. */
@JvmOverloads
fun navigate(path: String, block: (Postcard) -> Unit = {}) = start(path, block)

/** Opens a user's home page. */
fun toUserHome(userId: String?) = gotoPersonInfoActivity(userId)

/** Opens the video preview with the video and its cover. */
fun gotoVideoPreActivity(videoUrl: String?, videoImg: String?) =
    goToVideoPreActivity(videoUrl ?: "", videoImg ?: "")
