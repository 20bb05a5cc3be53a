/*
 * Backs the contacts screens with network calls, each sent through requestAndNotifyLimit with this
 * view model and a service made by ApiClient. Paged lists of call records, intimacy and likes are
 * offered as PagedLoader factories: each loader lambda forwards the page arguments to a private
 * load function and relays the reply to the loader's callback. One-shot actions post their outcome
 * to LiveData fields. These are deleting likes, following, fetching the like list and the discount
 * popup. checkMsgGuide instead hands its reply to MsgGuideCallback.
 */
package com.fenvanor.chat.session.viewmodel

import androidx.lifecycle.MutableLiveData
import chat.network.api.ApiService
import com.elbeza.common.PagedLoader
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.DiscountPopBean
import com.elbeza.common.bean.LikeListBean
import com.elbeza.common.bean.PageBean
import com.elbeza.common.config.PageMap
import com.elbeza.common.livedatabus.SingleLiveData
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.CommonApiService
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.getGlobalConfig
import com.fenvanor.call.bean.IntimacyList
import com.fenvanor.chat.bean.CallRecordsBean
import com.fenvanor.chat.friend.MyLikeActivity
import com.fenvanor.util.CharacterParser
import java.util.Collections
import java.util.HashMap

class ContactsViewModel : BaseViewModel() {

    private val TAG = ContactsViewModel::class.java.simpleName + "Class"

    private fun loadCallRecords(
        actionType: Int,
        inputArg: CallRecordsBean?,
        callback: ResponseCallback<BaseRequestBody<PageBean<CallRecordsBean>>>
    ) {
        // The query is built from actionType alone.
        val pageMap = PageMap(actionType)
        requestAndNotifyLimit(
            this,
            ApiClient.create(ApiService::class.java).getCallRecords(pageMap),
            callback
        )
    }

    private fun loadIntimacyPage(
        actionType: Int,
        inputArg: IntimacyList?,
        callback: ResponseCallback<BaseRequestBody<PageBean<IntimacyList>>>
    ) {
        // Adds the previous item's intimacy and uid as cursor keys; a null inputArg adds neither,
        // and a null field skips only its key. For example, intimacy 50 with uid null sends just
        // intimacy=50.
        val pageMap = PageMap(actionType).apply {
            inputArg?.intimacy?.let { lastIntimacy -> this["intimacy"] = lastIntimacy }
            inputArg?.uid?.let { lastUserId -> this["lastUserId"] = lastUserId }
        }

        requestAndNotifyLimit(
            this,
            ApiClient.create(ApiService::class.java).getIntimacyList(pageMap),
            callback
        )
    }

    private fun loadLikeList(
        actionType: Int,
        callback: ResponseCallback<BaseRequestBody<PageBean<LikeListBean>>>
    ) {
        // Passes 1000 as PageMap's second argument, the same as requestLikeList, so for a given
        // actionType both send the same like-list query.
        val pageMap = PageMap(actionType, 1000)
        requestAndNotifyLimit(
            this,
            ApiClient.create(ApiService::class.java).getLikeList(pageMap),
            callback
        )
    }

    /**
     * Backing LiveData for getDeleteResult; postValue lets the network callbacks update it from
     * any thread.
     */
    private val deleteResult = MutableLiveData<Boolean>()

    /** Whether the last deleteLikes request went through. */
    fun getDeleteResult(): MutableLiveData<Boolean> = deleteResult

    /**
     * Removes users from the like list; userIds are comma-separated. The outcome reaches
     * getDeleteResult as true or false.
     */
    fun deleteLikes(userIds: String) {
        val map = HashMap<String, Any>()
        map["userIds"] = userIds
        requestAndNotifyLimit(
            this,
            ApiClient.create(LikeListApi::class.java).deleteLikes(map),
            object : ResponseCallback<BaseRequestBody<Any>> {
                override fun onSuccess(t: BaseRequestBody<Any>?) {
                    deleteResult.postValue(true)
                }

                override fun onError(errorCode: Int, message: String?) {
                    deleteResult.postValue(false)
                }
            })
    }

    /**
     * Outcome of sendFollow: true on success, false on error. As a plain MutableLiveData it keeps
     * the last value, so a newly attached observer receives it too.
     */
    val actionResult = MutableLiveData<Boolean>()

    fun sendFollow(uid: String?) {
        val map = HashMap<String, Any>()
        // A null uid is sent as an empty string rather than being left out of the map.
        map["userId"] = uid ?: ""
        requestAndNotifyLimit(
            this,
            ApiClient.create(CommonApiService::class.java).follow(map),
            object : ResponseCallback<BaseRequestBody<Any>> {
                override fun onSuccess(t: BaseRequestBody<Any>?) {
                    actionResult.postValue(true)
                }

                override fun onError(errorCode: Int, message: String?) {
                    actionResult.postValue(false)
                }
            })
    }

    /**
     * Each call returns a new loader that relays both success and error unchanged, including a
     * null body.
     */
    fun intimacyCallback(): PagedLoader<BaseRequestBody<PageBean<IntimacyList>>, IntimacyList> {
        return PagedLoader { actionType, inputArg, callback ->
            loadIntimacyPage(actionType, inputArg, object : ResponseCallback<BaseRequestBody<PageBean<IntimacyList>>> {
                override fun onSuccess(t: BaseRequestBody<PageBean<IntimacyList>>?) {
                    callback.onSuccess(t)
                }

                override fun onError(errorCode: Int, message: String?) {
                    callback.onError(errorCode, message)
                }
            })
        }
    }

    /**
     * Created on first access; it receives a bean only when the server marks it isPopup.
     */
    val discountPopObserver: SingleLiveData<DiscountPopBean> by lazy { SingleLiveData<DiscountPopBean>() }

    /**
     * The reply is handled entirely by MsgGuideCallback, which may show a dialog; nothing is
     * stored in this view model.
     */
    fun checkMsgGuide() {
        requestAndNotifyLimit(this,
            ApiClient.create(ApiService::class.java).getOtherInfo(),
            MsgGuideCallback()
        )
    }

    /**
     * Each call returns a new loader; unlike the intimacy loader, this one can skip calling the
     * loader's callback on success.
     */
    fun callRecordsCallback(): PagedLoader<BaseRequestBody<PageBean<CallRecordsBean>>, CallRecordsBean> {
        return PagedLoader { actionType, inputArg, callback ->
            loadCallRecords(
                actionType,
                inputArg,
                object : ResponseCallback<BaseRequestBody<PageBean<CallRecordsBean>>> {
                    override fun onSuccess(t: BaseRequestBody<PageBean<CallRecordsBean>>?) {
                        // A null body is dropped; null data goes on and the loader shows an
                        // empty page.
                        if (t == null) return
                        callback.onSuccess(t)
                    }

                    override fun onError(errorCode: Int, message: String?) {
                        callback.onError(errorCode, message)
                    }
                })
        }
    }

    fun requestLikeList(
        actionType: Int
    ) {
        requestAndNotifyLimit(
            this,
            ApiClient.create(ApiService::class.java).getLikeList(
                PageMap(actionType, 1000)
            ),
            object : ResponseCallback<BaseRequestBody<PageBean<LikeListBean>>> {
                // This onSuccess takes a non-null body while onError posts null, so observers of
                // likeListObserver must read null as a failed load.
                override fun onSuccess(t: BaseRequestBody<PageBean<LikeListBean>>) {
                    likeListObserver.postValue(t)
                }

                override fun onError(errorCode: Int, message: String?) {
                    likeListObserver.postValue(null)
                }
            })
    }

    /**
     * Lazy, so it is created on first use by either the request callbacks or an observer,
     * whichever comes first.
     */
    val likeListObserver: SingleLiveData<BaseRequestBody<PageBean<LikeListBean>>> by lazy { SingleLiveData<BaseRequestBody<PageBean<LikeListBean>>>() }

    /**
     * Works in place: each item's fistLetter is filled from its nickname, then that same list
     * object is sorted and passed on, so the loader receives the reordered list.
     */
    fun likeListCallback(
        mCharacterParser: CharacterParser,
        mPinyinComparator: MyLikeActivity.FirstLetterComparator
    ): PagedLoader<BaseRequestBody<PageBean<LikeListBean>>, LikeListBean> {
        return PagedLoader { actionType, inputArg, callback ->
            loadLikeList(actionType, object : ResponseCallback<BaseRequestBody<PageBean<LikeListBean>>> {
                override fun onError(errorCode: Int, message: String?) {
                    callback.onError(errorCode, message)
                }

                // A reply without data has nothing to sort and goes to the loader as it is.
                override fun onSuccess(t: BaseRequestBody<PageBean<LikeListBean>>?) {
                    // Fill in each item's first letter, then sort the list by it
                    for (index in t?.data?.list?.indices ?: return callback.onSuccess(t)) {
                        // The temporary LikeListBean only holds the computed letter before it is
                        // copied onto the real item.
                        val sortModel = LikeListBean()
                        sortModel.fistLetter = mCharacterParser.getFirstLetter(t.data?.list!![index].nickname)
                        t.data?.list!![index].fistLetter = sortModel.fistLetter
                    }

                    // Collections.sort is stable, so items that mPinyinComparator ranks equal keep
                    // the order the server sent.
                    t.data?.list?.let { Collections.sort(it, mPinyinComparator) }

                    callback.onSuccess(t)
                }
            })
        }
    }

    fun checkDiscountPop() {
        // When the global config turns the discount store off, no request is sent and the observer
        // never fires.
        if (!getGlobalConfig().isNeedShowDiscountStore) return
        requestAndNotifyLimit(
            this,
            ApiClient.create(ApiService::class.java).getDiscountPop(),
            object : ResponseCallback<BaseRequestBody<DiscountPopBean>> {
                override fun onSuccess(t: BaseRequestBody<DiscountPopBean>?) {
                    // A null body or null data ends the callback silently, and errors are ignored
                    // as well, so discountPopObserver fires only for a bean with isPopup true.
                    val bean = t?.data ?: return
                    if (bean.isPopup) {
                        discountPopObserver.value = bean
                    }
                }

                override fun onError(errorCode: Int, message: String?) {
                }
            }
        )
    }
}
