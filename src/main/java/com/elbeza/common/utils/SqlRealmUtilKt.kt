/*
 * Stores and reads local Realm records: the like state between two user ids, cached GIF search
 * responses, per-user online info kept as a JSON string in UserInfoSqlBean.allData, and the
 * recent-chat list of the current user. Each save function first looks up an existing row, then
 * either changes it in a transaction or creates a new row. Every function reaches Realm through
 * RealmHelper.getRealm(). When that is null, writes are skipped and reads give null, an empty list
 * or "0". Cached user info and GIF updates run with executeTransactionAsync, while inserts run
 * synchronously and call their callback inside the transaction.
 */
@file:JvmName("SqlRealmUtilKt")

package com.elbeza.common.utils

import android.text.TextUtils
import com.elbeza.common.bean.GitBean
import com.elbeza.common.bean.RecentlyTalkedBean
import com.elbeza.common.bean.SearchGifSqlBean
import com.elbeza.common.bean.UserInfoLikeSqlBean
import com.elbeza.common.bean.UserInfoSqlBean
import com.elbeza.common.bean.UserOnLine
import com.elbeza.common.manager.UserInfoManager
import io.realm.Sort
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * 保存用户对某人的喜欢状态
 */
fun saveLikeState(isLike: Boolean, toUserId: String, userId: String) {
    val dataSql = getUserInfoLike(
        toUserId,
        userId
    )
    // No row for this userId/toUserId pair yet, so a new one is inserted; otherwise the existing
    // managed row is changed in place.
    if (dataSql == null) {
        val newData = UserInfoLikeSqlBean()
        newData.userId=userId
        newData.toUserId=toUserId
        newData.likeSate=isLike
        addLikeState(newData)
    } else {
        updateLikeState(isLike, dataSql, toUserId, userId)
    }
}

fun getGifSearch(searchContent: String): GitBean? {
    // The cache key is the search text plus the current GIF search type, so the same text under
    // another type is a separate row.
    return RealmHelper.getRealm()?.where(SearchGifSqlBean::class.java)?.apply {
        equalTo("searchContent", searchContent)
        and()
        equalTo("type", GifSettings.getGlobalConfig().gifSearchType.toString())
    }?.findFirst()?.run {
        // A row with empty data counts as a miss, so saveGifSearch will then insert a second row
        // instead of updating it.
        if (!TextUtils.isEmpty(data)) fromJson(data, GitBean::class.java) else null
    }
}


fun getUserOnLine(userId: String): UserOnLine? {
    val result = RealmHelper.getRealm()?.where(UserInfoSqlBean::class.java)?.apply {
        equalTo("userId", userId)
    }?.findFirst()
    // No myId check here, so a record saved while another account was logged in is still returned.
    return if (result != null && !TextUtils.isEmpty(result.allData)) fromJson(
        result.allData,
        UserOnLine::class.java
    ) else null
}


fun getUserOnLineForMe(userId: String, myId: String): UserOnLine? {
    val result = RealmHelper.getRealm()?.where(UserInfoSqlBean::class.java)?.apply {
        equalTo("userId", userId)
    }?.findFirst()
    if (result != null && !TextUtils.isEmpty(result.userId) && !TextUtils.isEmpty(result.allData)) {
        fromJson(result.allData, UserOnLine::class.java).run {
            // Example: if the stored JSON has myId "A" and the caller passes "B", the record is
            // ignored and null is returned.
            if (this.myId == myId)
                return this
        }
    }
    return null
}

fun withUserInfo(
    userId: String,
    myId: String,
    block: (UserInfoSqlBean?) -> Unit,
) {
    val result = RealmHelper.getRealm()?.where(UserInfoSqlBean::class.java)?.apply {
        equalTo("userId", userId)
    }?.findFirst()
    if (result != null && !TextUtils.isEmpty(result.userId)) {
        // The block always runs once. It gets the managed row only when the stored JSON's myId
        // equals myId, and null otherwise.
        block.invoke(if (fromJson(result.allData, UserOnLine::class.java).myId == myId) result else null)
    } else block.invoke(null)
}

fun updateLikeState(
    isLike: Boolean,
    dataSql: UserInfoLikeSqlBean,
    toUserId: String,
    userId: String,
) {
    // dataSql must be a managed row of this Realm, as returned by getUserInfoLike, because its
    // setters only persist inside a write transaction.
    RealmHelper.getRealm()?.executeTransaction {
        dataSql.apply {
            likeSate = isLike
            this.userId = userId
            this.toUserId = toUserId
        }
    }
    logDebug("SqlRealmUtilClass", "更改喜欢数据成功")
}

fun updateReplyTime(replyTime: Long, recently: RecentlyTalkedBean?) {
    RealmHelper.getRealm()?.executeTransaction {
        // A null recently still opens and commits an empty transaction.
        recently?.replyTime = replyTime
    }
}

fun saveGifSearch(searchContent: String, data: String, block: () -> Unit) {
    // Empty input returns without calling block.
    if (TextUtils.isEmpty(searchContent) || TextUtils.isEmpty(data)) return
    val gifSearch = getGifSearch(searchContent)
    if (gifSearch != null) {
        updateGifSearch(searchContent, data, block)
    } else {
        addGifSearch(searchContent, data, block)
    }
}

private fun updateGifSearch(
    searchContent: String,
    data: String,
    block: () -> Unit,
) {
    // The lookup is repeated on the async transaction's own Realm instance. Both the success and
    // error callbacks call block, so the caller is notified either way.
    RealmHelper.getRealm()?.executeTransactionAsync({
        it.where(SearchGifSqlBean::class.java)
            ?.apply {
                equalTo("searchContent", searchContent)
                and()
                equalTo("type", GifSettings.getGlobalConfig().gifSearchType.toString())
            }
            ?.findFirst()?.run {
                this.searchContent = searchContent
                this.type = GifSettings.getGlobalConfig().gifSearchType.toString()
                this.data = data
            }
    }, {
        block.invoke()
    }) {
        block.invoke()
    }
}

fun updateUserInfo3(userOnLine: UserOnLine?, block: () -> Unit) {
    if (userOnLine != null) {
        // An existing record gets an async update, a missing one a synchronous insert. A null
        // userOnLine calls block immediately.
        val onLine = getUserOnLine(userOnLine.userId)
        if (onLine != null) {
            updateUserInfo(userOnLine, block)
        } else addUserInfo(userOnLine) {
            block.invoke()
        }
    } else block.invoke()
}

private fun updateUserInfo(userInfoSqlBean: UserOnLine, block: () -> Unit) {
    RealmHelper.getRealm()?.executeTransactionAsync({
        it.where(UserInfoSqlBean::class.java).apply {
            equalTo("userId", userInfoSqlBean.userId)
        }.findFirst()?.run {
            this.userId = userInfoSqlBean.userId
            // The whole JSON snapshot is replaced, so fields missing from userInfoSqlBean are lost
            // from the stored record.
            allData = JsonUtil.toJson2(userInfoSqlBean)
        }
    }, {
        block.invoke()
    }) {
        block.invoke()
    }
}


fun updateUserIntimacy(toUserId: String?, intimacy: String, intimacy_: String) {
    if (toUserId == null || TextUtils.isEmpty(toUserId) || TextUtils.isEmpty(intimacy) || TextUtils.isEmpty(
            intimacy_
        )
    ) return
    // Only a user that already has a stored record is updated. The decoded copy is changed and
    // written back as new JSON without waiting for the result.
    getUserOnLine(toUserId)?.run {
        userId = toUserId
        this.intimacy = intimacy
        this.intimacy_ = intimacy_
        updateUserInfo(this) {}
    }
}

fun updateUserLoveLevel(toUserId: String?, loveLevel: String?) {
    if (toUserId == null || loveLevel == null || TextUtils.isEmpty(toUserId) || TextUtils.isEmpty(
            loveLevel
        )
    ) return
    getUserOnLine(toUserId)?.run {
        userId = toUserId
        this.loveLevel = loveLevel
        updateUserInfo(this) {}
    }
}

fun addLikeState(likeBean: UserInfoLikeSqlBean?) {
    RealmHelper.getRealm()?.let { realm ->
        logDebug("SqlRealmUtilClass", "添加喜欢数据成功init$realm")
        realm.executeTransaction {
            logDebug("SqlRealmUtilClass", "添加喜欢数据成功init")
            val user = it.createObject(UserInfoLikeSqlBean::class.java).apply {
                // A null likeBean stores false as the like state.
                likeSate = likeBean?.likeSate == true
                this.userId = likeBean?.userId.toString()
                this.toUserId = likeBean?.toUserId.toString()
            }
            logDebug(
                "SqlRealmUtilClass", "添加喜欢数据" + user.likeSate + "-----toUserID" + user.toUserId
                        + "-----userID" + user.userId + "----" + user
            )
        }
        logDebug("SqlRealmUtilClass", "添加喜欢数据成功")
    }
}

private fun addGifSearch(
    searchContent: String, data: String,
    block: () -> Unit,
) {
    logDebug("SqlRealmUtilClass", "添加搜索Gif数据成功")
    RealmHelper.getRealm()?.executeTransaction {
        it.createObject(SearchGifSqlBean::class.java).apply {
            this.searchContent = searchContent
            type = GifSettings.getGlobalConfig().gifSearchType.toString()
            this.data = data
        }
        // block runs inside the transaction, before it commits.
        block.invoke()
    }
}


private fun addUserInfo(userInfoSqlBean: UserOnLine, block: (String) -> Unit) {
    logDebug("SqlRealmUtilClass", "添加用户数据成功")
    RealmHelper.getRealm()?.executeTransaction {
        it.createObject(UserInfoSqlBean::class.java).apply {
            userId = userInfoSqlBean.userId
            allData = JsonUtil.toJson2(userInfoSqlBean)
        }
        // The callback receives an empty string; updateUserInfo3 ignores it.
        block.invoke("")
    }
}


/**
 * 查询用户喜欢的某人的数据
 */
fun getUserInfoLike(toUserId: String, userId: String): UserInfoLikeSqlBean? {
    val data = RealmHelper.getRealm()?.where(UserInfoLikeSqlBean::class.java)
        ?.apply {
            equalTo("userId", userId)
            // Consecutive conditions are ANDed by Realm, so both ids must match.
            equalTo("toUserId", toUserId)
        }
        ?.findFirst()

    logDebug("SqlRealmUtilClass", "查询喜欢数据成功$data")
    return data
}


/**
 * 查询最近聊天用户列表
 */
fun getRecentlyTalkedList(page: Long): List<RecentlyTalkedBean> {
    return RealmHelper.getRealm()?.where(RecentlyTalkedBean::class.java)
        ?.apply {
            equalTo("currentUserId", UserInfoManager.getInstance().id2)
            sort("replyTime", Sort.DESCENDING)
            // page is used as a row count, not an offset. For example, page 2 returns the two most
            // recent chats of the current user.
            limit(page)
        }?.findAll() ?: ArrayList()
}

/**
 * 查询最近聊天用户
 */
fun getRecentlyTalked(userId: String): RecentlyTalkedBean? {
    RealmHelper.getRealm()?.run {
        where(RecentlyTalkedBean::class.java)?.run {
            equalTo("userId", userId)
            // This returns from getRecentlyTalked itself, because run is inline. The null at the
            // end is reached only when Realm or the query is missing.
            return findFirst()
        }
    }
    return null
}

//获取某个人手机在线状态  在线状态10 离开状态是0
fun getOnlineStatus(userId: String, myId: String): String {
    return getUserOnLine(userId)?.run {
        // The stored online flag is trusted only for records saved under the same myId.
        if(online && this.myId==myId ) "10" else "0"
    } ?: "0"
}

fun saveRecentlyTalked(recently: RecentlyTalkedBean) {
    RealmHelper.getRealm()?.executeTransaction {
        // A new row is always created without checking for an existing one, so saving the same
        // userId twice stores two rows.
        it.createObject(RecentlyTalkedBean::class.java).apply {
            userId = recently.userId
            replyTime = recently.replyTime
            currentUserId = recently.currentUserId
        }
    }
}

/**
 * 删除本次没有聊天而上次聊天保存的数据
 */
fun removeRecentlyTalkedExcept(topList: ConcurrentHashMap<String, String>) {
    val realm = RealmHelper.getRealm() ?: return
    val query = realm.where(RecentlyTalkedBean::class.java)
        .equalTo("currentUserId", UserInfoManager.getInstance().id2)
    // Each notEqualTo is ANDed, so the rows deleted are the current user's rows whose userId matches
    // none of the map values. The map keys are ignored, and an empty map deletes every
    // RecentlyTalkedBean row of the current user.
    for (c in topList.values) {
        query.notEqualTo("userId", c)
    }
    // The query is evaluated before the write transaction, and the deletion itself must happen
    // inside it.
    val resultsToDelete = query.findAll()
    realm.executeTransaction {
        resultsToDelete.deleteAllFromRealm()
    }
}
