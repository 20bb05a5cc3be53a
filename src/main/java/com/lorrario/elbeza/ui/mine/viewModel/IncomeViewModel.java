/*
 * Backs the income screen: it loads the integral summary into incomeData, binds a payout account,
 * exchanges score and withdraws cash. Each successful action calls loadIncome(false), which
 * reloads the summary without the loading-state UI, while onRetry reloads with it. scorePager
 * supplies the option list for either cash withdrawal amounts or exchange configs. Failures of
 * these actions are not handled here, so incomeData simply keeps its last value.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.view.CommonRefreshLayout;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.IncomeBean;
import com.lorrario.elbeza.bean.ScoreBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeViewModel extends BaseViewModel {

    /**
     * Holds the latest summary, which MutableLiveData passes to observers that subscribe later.
     */
    public MutableLiveData<IncomeBean> incomeData = new MutableLiveData<>();
    /**
     * Only withdrawCash sets this, with the chosen item; exchangeScore reports success only by
     * reloading the summary.
     */
    public SingleLiveData<ScoreBean> exchangeResult = new SingleLiveData<>();

    /**
     * The flag picks the request style: true goes through requestWithLoadingState for screen-level
     * loading and retry, false through requestAndNotifyLimit; the same callback handles both.
     */
    private void loadIncome(boolean load) {
        ResponseCallback incomeResponseCallback = new ResponseCallback<BaseRequestBody<IncomeBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<IncomeBean> body) {
                IncomeBean bean = body.data;
                incomeData.setValue(bean);
                if(!load){//转换和提现成功后需要更新用户余额
                    UserInfoManager.getInstance().getRefreshUserLiveData();
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {

            }
        };
        if (load) {
            requestWithLoadingState(
                    this,
                    ApiClient.create(ElbezaApi.class).getIntegralInfo(),
                    incomeResponseCallback
            );

        } else {
            requestAndNotifyLimit(
                    this,
                    ApiClient.create(ElbezaApi.class).getIntegralInfo(),
                    incomeResponseCallback
            );
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry always reloads through the loading-state path.
        loadIncome(true);
    }

    /**
     * An empty account shows a toast and sends nothing. A non-empty accountId is sent as "id",
     * otherwise the key is left out.
     */
    public void bindAccount(String account, String accountId) {
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(R.string.p_input_ali);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("platform", EventKeys.CODE_U);
        if (!TextUtils.isEmpty(accountId)) {
            map.put("id", accountId);
        }
        requestAndCheckLimit(
                this,
                ApiClient.create(ElbezaApi.class).bindAccount(map),
                new ResponseCallback<BaseRequestBody<Object>>() {
                    @Override
                    public void onSuccess(BaseRequestBody<Object> body) {
                        loadIncome(false);
                    }

                    @Override
                    public void onFailure(int errCode, String errorMsg) {

                    }
                }
        );
    }

    /**
     * Sends the chosen config's id, coin and integral values; on success the summary is reloaded.
     */
    public void exchangeScore(ScoreBean scoreBean) {

        Map<String, Object> map = new HashMap<>();
        map.put("exchangeConfigId", scoreBean.getId());
        map.put("coin", scoreBean.getCoin());
        map.put("integral", scoreBean.getIntegral());
        requestAndCheckLimit(
                this,
                ApiClient.create(ElbezaApi.class).exchangeIntegral(map),
                new ResponseCallback<BaseRequestBody<Object>>() {
                    @Override
                    public void onSuccess(BaseRequestBody<Object> body) {
                        loadIncome(false);
                    }

                    @Override
                    public void onFailure(int errCode, String errorMsg) {

                    }
                }
        );
    }

    public CommonRefreshLayout.PageSource<BaseRequestBody<List<ScoreBean>>, ScoreBean> scorePager(int type) {
        return new CommonRefreshLayout.PageSource<BaseRequestBody<List<ScoreBean>>, ScoreBean>() {

            @Override
            public void request(ResponseCallback<BaseRequestBody<List<ScoreBean>>> callback) {
                // A single request with no paging parameters: type 0 fetches the cash amount
                // configs, any other type the integral exchange configs.
                requestAndNotifyLimit(
                        IncomeViewModel.this,
                        type == 0 ? ApiClient.create(ElbezaApi.class).getCashAmountConfig() : ApiClient.create(ElbezaApi.class).getIntegralConfigs(),
                        callback
                );
            }
        };
    }

    /**
     * Sends the config id, platform, cash amount and integral cost; on success the chosen item is
     * published through exchangeResult before the summary is reloaded.
     */
    public void withdrawCash(ScoreBean data) {
        Map<String, Object> map = new HashMap<>();
        map.put("cashConfigId",data.getId());
        map.put("platform", EventKeys.CODE_U);
        map.put("cash", data.getAmount());
        map.put("integralAmount", data.getIntegral());
        requestAndCheckLimit(
                this,
                ApiClient.create(ElbezaApi.class).withdrawCash(map),
                new ResponseCallback<BaseRequestBody<Object>>() {
                    @Override
                    public void onSuccess(BaseRequestBody<Object> body) {
                        exchangeResult.setValue(data);
                        loadIncome(false);
                    }

                    @Override
                    public void onFailure(int errCode, String errorMsg) {

                    }
                }
        );
    }
}
