/*
 * Backs the same-city user list. getPageLoader feeds a PagedLoader by fetching pages of users,
 * caching each user with saveUserOnLine and recording the user's id. deleteAll later clears the
 * chats of every recorded id. Pages are requested by page number plus the last user's id.
 * successLiveData is shared by deleteAll and requestSameCityFlag, so an observer cannot tell which
 * of them posted.
 */
package com.fenvanor.chat.session.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elbeza.common.PagedLoader
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.PageBean
import com.elbeza.common.bean.UserOnLine
import com.elbeza.common.config.PageMap
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.viewmodel.AppViewModel
import com.fenvanor.nim.util.saveUserOnLine
import com.fenvanor.nim.util.clearChattingHistory
import com.fenvanor.nim.util.deleteContacts
import com.fenvanor.nim.util.deleteRecentContactLocalAndRemote
import data.net.api.ApiService

class SameCityViewModel : AppViewModel() {
    val successLiveData = MutableLiveData<Boolean>()

    /** Users the same-city pages have shown, whose chats deleteAll removes. */
    private val loadedUserIds = LinkedHashSet<String>()

    /**
     * Deletes the chat session and history of every same-city user shown so far (locally and on
     * the server) and posts whether there was any to successLiveData.
     */
    fun deleteAll() {
        // Copies the ids first, so the set can be cleared while the copy is still passed to
        // deleteContacts and checked for emptiness.
        val ids = ArrayList(loadedUserIds)
        ids.forEach {
            deleteRecentContactLocalAndRemote(it, 1)
            clearChattingHistory(it)
        }
        deleteContacts(ids)
        loadedUserIds.clear()
        successLiveData.postValue(ids.isNotEmpty())
    }

    //定位同城
    fun getPageLoader(): PagedLoader<BaseRequestBody<PageBean<UserOnLine>>, UserOnLine> {
        // Keeps a reference to the view model so the loader lambda can call its private
        // requestUserPage.
        val model = this
        return PagedLoader<BaseRequestBody<PageBean<UserOnLine>>, UserOnLine> { page, lastItem, callback ->
            model.requestUserPage(
                page,
                lastItem,
                object : ResponseCallback<BaseRequestBody<PageBean<UserOnLine>>?> {
                    override fun onSuccess(apiResponse: BaseRequestBody<PageBean<UserOnLine>>?) {
                        // Ids are recorded before callback.onSuccess, so deleteAll covers every
                        // user of a page already handed to the loader. A null response, data or
                        // list still reaches the callback unchanged.
                        apiResponse?.let {
                            it.data?.let { data ->
                                data.list?.let { sessionBeans: List<UserOnLine> ->
                                    for (sessionBean in sessionBeans) {
                                        saveUserOnLine(sessionBean)
                                        sessionBean.userId?.let { loadedUserIds.add(it) }
                                    }
                                }
                            }
                        }
                        callback.onSuccess(apiResponse)
                    }

                    override fun onFailure(errorCode: Int, message: String?) {
                        // A failure is passed on as is and records no ids.
                        callback.onFailure(errorCode, message)
                    }
                })
        }
    }

    private fun requestUserPage(
        page: Int,
        lastItem: UserOnLine?,
        callback: ResponseCallback<BaseRequestBody<PageBean<UserOnLine>>?>
    ) {
        // Example: for page 2 with a last item whose userId is set, metaData holds the PageMap
        // entries plus lastUserId. Without a last item, or when its id is null, only the PageMap
        // entries are sent.
        val metaData: MutableMap<String, Any> = PageMap(page)
        if (lastItem != null) {
            lastItem.userId?.let { metaData["lastUserId"] = it }
        }
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).getSameCityUsers(metaData), callback)
    }

    fun requestSameCityFlag() {
        // Any success posts true to the same successLiveData that deleteAll uses. A failure posts
        // nothing.
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).getSameCityFlag(), object : ResponseCallback<BaseRequestBody<Any>?> {
            override fun onSuccess(response: BaseRequestBody<Any>?) {
                this@SameCityViewModel.successLiveData.postValue(true)
            }

            override fun onFailure(errorCode: Int, message: String?) {
            }
        })
    }
}
