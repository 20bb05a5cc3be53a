/*
 * Loads series events by type into one of two LiveData fields, and deletes events on a background
 * executor. loadEvents sends type 2 to typeTwoEvents and any other type to typeOneEvents. On error
 * it posts an empty list, so observers get a value either way. deleteEventAsync hands removeEvent
 * to the ThreadUtils executor, and the result of the delete request is not passed back.
 */
package com.fenvanor.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiService
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.bean.SeriesEventBean
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.printException
import com.elbeza.common.utils.ThreadUtils
import com.elbeza.common.viewmodel.AppViewModel

/**
 * 发布动态
 */
class EventPostViewModel :AppViewModel(){

    private val logTag = "EventPostViewModelClass"
    /**
     * Fed only by loadEvents(2).
     */
    val typeTwoEvents = MutableLiveData<ArrayList<SeriesEventBean>>()
    /**
     * Fed by every type other than 2, for example 1 or 0.
     */
    val typeOneEvents = MutableLiveData<ArrayList<SeriesEventBean>>()

    /**
     *    删除具体动态
     */
    private fun removeEvent(eventId: String) {
        // Exceptions raised while building or sending the request are logged under logTag instead
        // of escaping the executor task.
        try {
            val params = HashMap<String, Any>()
            params["id"] = eventId
            requestDefault(this,
                ApiClient.create(ApiService::class.java).deleteEvent(params),
                object:ResponseCallback<BaseRequestBody<Any>>{
                    override fun onSuccess(body: BaseRequestBody<Any>?) {}
                    override fun onError(code: Int, error: String?) {}
                })
        } catch (e: Exception) {
            e.printException(logTag)
        }
    }



    /**
     *  加载用户不同类型的事件
     */
    fun loadEvents(type :Int){
        requestAndNotifyLimit(this, ApiClient.create(ApiService::class.java).getSeriesEvents(type.toString()),
            object : ResponseCallback<BaseRequestBody<ArrayList<SeriesEventBean>>> {
            override fun onSuccess(body: BaseRequestBody<ArrayList<SeriesEventBean>>?) {
                // A null body or null data becomes an empty list.
                val dataList =  body?.data ?: ArrayList()
                if(type == 2){
                    typeTwoEvents.postValue(dataList)
                }else{
                    typeOneEvents.postValue(dataList)
                }
            }
            // On failure, the list for this type is reset to empty.
            override fun onError(code: Int, error: String?) {
                if(type == 2){
                    typeTwoEvents.postValue(ArrayList())
                }else{
                    typeOneEvents.postValue(ArrayList())
                }
            }
        })
    }


    /**
     *  异步删除动态
     */
    fun deleteEventAsync(id :String){
       // removeEvent runs on the executor thread, and nothing is reported back to the caller.
       ThreadUtils.getExecutor().execute {
           removeEvent(id)
       }
    }


}
