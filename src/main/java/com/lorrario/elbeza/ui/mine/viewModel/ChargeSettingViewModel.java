/*
 * Loads and edits the user's pricing for voice, video and messages. onRetry fetches the overall
 * price data into userPrice. The load methods fetch the options for one type each (1 voice, 2
 * video, 3 message) and cache every non-empty answer, so later loads skip the request. The update
 * methods send a chosen option to editCustomPrice. The switch setters use the same endpoint with a
 * type and an on or off state, then post either the confirmed value or the reverted one. Each
 * public method only picks the type and the LiveData to fill, while the private helpers build the
 * requests.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PriceBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.view.toast.ToastUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.UserPriceBean;

import java.util.HashMap;
import java.util.Map;

public class ChargeSettingViewModel extends BaseViewModel {
    public SingleLiveData<UserPriceBean> userPrice = new SingleLiveData<>();
    public SingleLiveData<PriceBean> voicePrice = new SingleLiveData<>();
    public SingleLiveData<PriceBean> videoPrice = new SingleLiveData<>();
    public SingleLiveData<PriceBean> messagePrice = new SingleLiveData<>();
    public SingleLiveData<String> voicePriceResult = new SingleLiveData<>();
    public SingleLiveData<String> videoPriceResult = new SingleLiveData<>();
    public SingleLiveData<String> messagePriceResult = new SingleLiveData<>();

    public SingleLiveData<Boolean> videoSwitch = new SingleLiveData<>();
    public SingleLiveData<Boolean> voiceSwitch = new SingleLiveData<>();
    /**
     * Keyed by type and filled only with a non-empty server answer. Nothing removes entries, so
     * once a type has options it is served from here for the life of the view model.
     */
    private Map<Integer, BaseRequestBody<PriceBean>> priceCache = new HashMap<>();

    @Override
    public void onRetry() {
        super.onRetry();
        // On failure userPrice keeps whatever value it had.
        requestWithLoadingState(this, ApiClient.create(ElbezaApi.class).getCustomPriceData(), new ResponseCallback<BaseRequestBody<UserPriceBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<UserPriceBean> response) {
                UserPriceBean data = response.data;
                userPrice.setValue(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
            }
        });
    }

    public void loadVideoPrice() {
        // Type 2 is video here, matching the type setVideoSwitch sends.
        loadPrice(2, new ResponseCallback<BaseRequestBody<PriceBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<PriceBean> response) {
                videoPrice.setValue(response.data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }

    public void loadVoicePrice() {
        loadPrice(1, new ResponseCallback<BaseRequestBody<PriceBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<PriceBean> response) {
                voicePrice.setValue(response.data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }

    public void loadMessagePrice() {
        loadPrice(3, new ResponseCallback<BaseRequestBody<PriceBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<PriceBean> response) {
                messagePrice.setValue(response.data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }

    private void loadPrice(int type, ResponseCallback<BaseRequestBody<PriceBean>> callback) {
        BaseRequestBody<PriceBean> configBody = priceCache.get(type);
        // A cached body with a non-empty option list is handed to the callback synchronously,
        // without a network call.
        if (configBody != null && configBody.data.getList() != null && !configBody.data.getList().isEmpty()) {
            callback.onSuccess(configBody);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("type", type);

            requestAndCheckLimit(this, ApiClient.create(ElbezaApi.class).getCustomPriceConfigs(params), new ResponseCallback<BaseRequestBody<PriceBean>>() {
                @Override
                public void onSuccess(BaseRequestBody<PriceBean> response) {
                    // An empty option list shows a toast and neither caches nor calls back, so the
                    // caller's LiveData keeps its old value.
                    if (response.data.getList().isEmpty()) {
                        ToastUtils.show(R.string.no_data);
                        return;
                    }
                    priceCache.put(type, response);
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    if (callback != null) {
                        // Failures are forwarded through onError with the code and message.
                        callback.onError(errCode, errMsg);
                    }
                }
            });
        }
    }


    public void updateVideoPrice(PriceBean.ListDTO listDTO, int reset) {
        updatePrice(listDTO, reset, new ResponseCallback<BaseRequestBody<String>>() {
            @Override
            public void onSuccess(BaseRequestBody<String> response) {
                videoPriceResult.setValue(response.data);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }

    public void updateVoicePrice(PriceBean.ListDTO listDTO, int reset) {
        updatePrice(listDTO, reset, new ResponseCallback<BaseRequestBody<String>>() {
            @Override
            public void onSuccess(BaseRequestBody<String> response) {
                voicePriceResult.setValue(response.data);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }

    public void updateMessagePrice(PriceBean.ListDTO listDTO, int reset) {
        updatePrice(listDTO, reset, new ResponseCallback<BaseRequestBody<String>>() {
            @Override
            public void onSuccess(BaseRequestBody<String> response) {
                messagePriceResult.setValue(response.data);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }

    private void updatePrice(PriceBean.ListDTO listDTO, int reset, ResponseCallback<BaseRequestBody<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The chosen option carries its own type and id, so one helper serves video, voice and
        // message.
        params.put("type", listDTO.getType());
        params.put("typeId", listDTO.getId());
        // reset is sent only when the user's gender matches PRICE_RESET_GENDER, and it is sent as
        // a boolean: 0 sends true, and any other value sends false.
        if (UserInfoManager.getInstance().getGender2() == EventKeys.PRICE_RESET_GENDER) {
            params.put("reset", reset == 0);
        }
        requestAndCheckLimit(this, ApiClient.create(ElbezaApi.class).editCustomPrice(params), callback);
    }

    public void setVideoSwitch(boolean checked) {
        int state = checked ? EventKeys.STATE_ON : EventKeys.STATE_OFF;
        updateState(2, state, new ResponseCallback<BaseRequestBody<String>>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // On failure the opposite of the requested state is posted, so the toggle returns
                // to its previous position. On success the requested state is confirmed.
                videoSwitch.setValue(!checked);
            }

            @Override
            public void onSuccess(BaseRequestBody<String> response) {
                videoSwitch.setValue(checked);
            }
        });
    }

    public void setVoiceSwitch(boolean checked) {
        int state = checked ? EventKeys.STATE_ON : EventKeys.STATE_OFF;
        updateState(1, state, new ResponseCallback<BaseRequestBody<String>>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                voiceSwitch.setValue(!checked);
            }

            @Override
            public void onSuccess(BaseRequestBody<String> response) {
                voiceSwitch.setValue(checked);
            }
        });
    }

    /**
     * Uses the same editCustomPrice endpoint as updatePrice, but sends type and state instead of
     * typeId. Callers use type 1 for voice and type 2 for video.
     */
    private void updateState(int type, int state, ResponseCallback<BaseRequestBody<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("state", state);
        requestAndCheckLimit(this, ApiClient.create(ElbezaApi.class).editCustomPrice(params), callback);
    }
}
