package com.elbeza.common.utils

import com.elbeza.common.bean.UserInfoSqlBean
import com.elbeza.common.bean.UserOnLine

/** The cached profile of a user, whoever cached it. */
fun queryUserOnLine(userId: String?): UserOnLine? = if (userId == null) null else getUserOnLine(userId)

/** The cached profile of a user as cached by the signed-in account myId. */
fun queryUserOnLineOfUser(userId: String?, myId: String?): UserOnLine? =
    if (userId == null || myId == null) null else getUserOnLineForMe(userId, myId)

/** The cached row of a user, or null when absent or cached by another account. */
fun queryUserInfoSql(userId: String?, myId: String?, block: (UserInfoSqlBean?) -> Unit) {
    if (userId == null || myId == null) block(null) else withUserInfo(userId, myId, block)
}

/** Inserts or updates the cached profile; block runs when written. */
fun saveUserOnLineToDb(userOnLine: UserOnLine?, block: () -> Unit) = updateUserInfo3(userOnLine, block)

fun updateIntimacyInDb(toUserId: String?, intimacy: String, intimacy_: String) =
    updateUserIntimacy(toUserId, intimacy, intimacy_)

fun updateLoveLevelInDb(toUserId: String?, loveLevel: String?) = updateUserLoveLevel(toUserId, loveLevel)
