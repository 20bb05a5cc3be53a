/*
 * Drives a same-city match flow through three LiveData streams: a matching flag, the latest match
 * info and a start signal. onRetry loads the current match state, startMatch sends the chosen
 * purposes, conditions and count, and cancelMatch stops matching. Each of these results can update
 * the flag, so the screen can follow whether matching is running.
 */
package com.lorrario.elbeza.ui.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.elbeza.common.base.BaseViewModel
import com.elbeza.common.bean.BaseRequestBody
import com.elbeza.common.net.ApiClient
import com.elbeza.common.net.ResponseCallback
import com.elbeza.common.utils.StringUtils
import com.lorrario.elbeza.api.ElbezaApi
import com.lorrario.elbeza.bean.MatchBean
import com.lorrario.elbeza.business.MatchStatus

class MatchViewModel : BaseViewModel() {
    val matchingStatusObserver by lazy {
        MutableLiveData<Boolean>()
    }

    val matchObserver by lazy {
        MutableLiveData<MatchBean>()
    }

    val startMatchObserver by lazy {
        MutableLiveData<String>()
    }

    override fun onRetry() {
        super.onRetry()
        requestWithLoadingState(this, ApiClient.getService(ElbezaApi::class.java).sameCityMatchInfo(),
            object : ResponseCallback<BaseRequestBody<MatchBean>> {
                override fun onSuccess(response: BaseRequestBody<MatchBean>?) {
                    // A null response or missing data leaves every observer unchanged.
                    val data=response?.data?:return
                    // The flag is true only when the server status equals the value of
                    // MatchStatus.MATCHING.
                    matchingStatusObserver.value=data.status== MatchStatus.MATCHING.value
                    matchObserver.value=data
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {

                }
            })
    }


    fun cancelMatch() {
        requestAndCheckLimit(this, ApiClient.getService(ElbezaApi::class.java).stopSameCityMatch(),
            object : ResponseCallback<BaseRequestBody<Any>> {
                override fun onSuccess(response: BaseRequestBody<Any>) {
                    matchingStatusObserver.value=false
                }

                // A failed stop request leaves the matching flag as it was.
                override fun onFailure(errorCode: Int, errorMessage: String?) {
                }
            })
    }

    /**
     * Returns the positions of checked options in list order; for example, checked flags false,
     * true, true give [1, 2], and an empty list gives an empty result.
     */
    fun getCheckedIndices(options: List<MatchBean.Options>):List<Int>{
        val indices=mutableListOf<Int>()
        for(index in options.indices){
            if(options[index].checked){
                indices.add(index)
            }
        }
        return indices
    }


    fun startMatch(
        purposeList: List<Int>,
        expectList: List<Int>,
        numList: List<Int>
    ) {
        val body = mutableMapOf<String, Any>()

        body["matchPurpose"] =
            StringUtils.listInt2String(purposeList)
        body["desiredCondition"] =
            StringUtils.listInt2String(expectList)

        // Only the first entry of numList is sent; an empty list leaves matchNumId out of the
        // body.
        if (numList.isNotEmpty()) {
            body["matchNumId"] = numList[0]
        }

        requestAndCheckLimit(this, ApiClient.getService(ElbezaApi::class.java).startSameCityMatch(body),
            object : ResponseCallback<BaseRequestBody<Any>> {
                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    // A failed start always resets the flag to false.
                    matchingStatusObserver.value=false
                }

                override fun onSuccess(response: BaseRequestBody<Any>) {
                    matchingStatusObserver.value=true
                    // The string carries no content; setting it only signals observers that the
                    // start succeeded.
                    startMatchObserver.value=""
                }
            }
        )
    }
}
