package com.elbeza.common.base;

import androidx.lifecycle.ViewModel;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UploadManager;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.AbstractResultHandler;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.CallbackObserver;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.DateFormatUtils;
import com.elbeza.common.utils.DateUtils2;
import com.elbeza.common.utils.UserSettingsUtil;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * 基础ViewModel类
 * 负责处理网络请求、页面加载状态管理
 */
public class BaseViewModel extends ViewModel {

    /**
     * 页面加载状态的LiveData
     * 包含以下状态:
     * - loading: 加载中
     * - loading_empty: 加载成功，但数据为空
     * - loading_error: 加载异常
     * - loading_net_error: 网络异常
     * - loading_complete: 加载完成,有数据
     */
    public SingleLiveData<String> loadingState = new SingleLiveData<>();

    /**
     * 主动清空的回调接口
     */
    public interface OnClearedListener {
        /**
         * 当前ViewModel释放时的回调
         */
        void onCleanup();
    }
    // ViewModel清理时的回调
    private OnClearedListener clearListener;

    /**
     * 带金币消费限额判定的请求
     * 今日已勾选忽略提示时,请求参数中的checkLimit置为false
     *
     * @param key        记录忽略时间所用key的后缀
     * @param model      请求所属的ViewModel
     * @param params     请求参数
     * @param checkLimit 为true时按requestAndCheckLimit方式请求,否则按requestAndNotifyLimit方式请求
     * @param upstream   上游
     * @param callback   请求的回调
     * @param <T>        请求数据类型
     */
    public <T extends BaseRequestBody> void requestWithCoinLimit(String key, BaseViewModel model, Map<String, Object> params, boolean checkLimit, Flowable<T> upstream, ResponseCallback<T> callback) {
        // The request start time is stored later as the ignore time if the user ticks "ignore".
        long startTime = DateFormatUtils.currentTimeMillis();
        // The key is prefixed with the user id, e.g. id "42" and key "gift" are read as "42gift".
        long lastTime = UserSettingsUtil.getLong(UserInfoManager.getInstance().getId2() + key);
        if (DateUtils2.isSameDay(startTime, lastTime)) {
            // Writes into the caller's map. The same map is reused if the request is retried from
            // the limit dialog.
            params.put("checkLimit", false);
        }
        // The wrapper keeps every argument so the limit dialog can send the request again.
        CoinLimitCallback wrappedCallback = new CoinLimitCallback(this, callback, key, startTime, params, model, checkLimit, upstream);
        // checkLimit here only chooses between the dialog and no-dialog variants. Both pass
        // checkLimit=true to CallbackObserver.
        if (checkLimit) {
            requestAndCheckLimit(model, upstream, wrappedCallback);
        } else {
            requestAndNotifyLimit(model, upstream, wrappedCallback);
        }
    }

    /**
     * 处理带有加载状态的请求
     *
     * @param model    所属的model
     * @param upstream 上游
     * @param callback 请求回调
     * @param <T>      请求数据类型
     */
    public <T extends BaseRequestBody> void requestWithLoadingState(BaseViewModel model, Flowable<T> upstream, ResponseCallback<T> callback) {
        //通知UI显示loading
        loadingState.setValue("loading");
        // "loading" is set before the request starts. Any failure code replaces it.
        ApiClient.getInstance(BaseApplication.getInstance())
                .request(model, upstream, new CallbackObserver<>(createLoadingStateObserver(callback), true));
    }

    /**
     * 请求数据的公共方法
     *
     * @param model    所属的model
     * @param upstream 上游
     * @param callback 请求回调
     * @param <T>      请求数据类型
     */
    public <T> void requestDefault(BaseViewModel model, Flowable<T> upstream, ResponseCallback<T> callback) {
        // Sends no dialog, no limit check and userCancel=false.
        doRequestWithOptions(model, false, false, false, upstream, callback);
    }

    /**
     * 不带弹窗、不开启checkLimit的请求
     *
     * @param model    所属的model
     * @param upstream 上游
     * @param callback 请求回调
     * @param <T>      请求数据类型
     */
    public <T> void requestSilently(BaseViewModel model, Flowable<T> upstream, ResponseCallback<T> callback) {
        doRequest(model, false, false, upstream, callback);
    }

    /**
     * 带弹窗、不开启checkLimit的请求
     *
     * @param model    所属的model
     * @param upstream 上游
     * @param callback 请求回调
     * @param <T>      请求数据类型
     */
    public <T> void requestWithDialog(BaseViewModel model, Flowable<T> upstream, ResponseCallback<T> callback) {
        doRequest(model, true, false, upstream, callback);
    }

    /**
     * 带弹窗、开启checkLimit的请求
     *
     * @param model    所属的model
     * @param upstream 上游
     * @param callback 请求回调
     * @param <T>      请求数据类型
     */
    public <T> void requestAndCheckLimit(BaseViewModel model, Flowable<T> upstream, ResponseCallback<T> callback) {
        doRequest(model, true, true, upstream, callback);
    }

    /**
     * 不带弹窗、开启checkLimit的请求
     *
     * @param model    所属的model
     * @param upstream 上游
     * @param callback 请求回调
     * @param <T>      请求数据类型
     */
    public <T> void requestAndNotifyLimit(BaseViewModel model, Flowable<T> upstream, ResponseCallback<T> callback) {
        doRequest(model, false, true, upstream, callback);
    }

    /**
     * 请求仓库抽离出来的公共方法
     */
    public <T> void doRequest(BaseViewModel model, boolean isDialog, boolean checkLimit, Flowable<T> upstream, ResponseCallback<T> callback) {
        // The dialog variant binds to whichever activity is current at call time.
        ApiClient.getInstance(BaseApplication.getInstance())
                .request(model, upstream, isDialog ? new CallbackObserver<>(
                        callback, BaseApplication.getInstance().getCurrentActivity(), checkLimit) :
                        new CallbackObserver<>(callback, checkLimit));
    }

    /**
     * userCancel takes effect only in the no-dialog branch.
     */
    public <T> void doRequestWithOptions(BaseViewModel model, boolean isDialog, boolean checkLimit, boolean userCancel, Flowable<T> upstream, ResponseCallback<T> callback) {
        ApiClient.getInstance(BaseApplication.getInstance())
                .request(model, upstream, isDialog ? new CallbackObserver<>(
                        callback, BaseApplication.getInstance().getCurrentActivity(), checkLimit) :
                        new CallbackObserver<>(callback, checkLimit, userCancel));
    }

    /**
     * 创建带有加载状态处理的回调
     */
    private <T extends BaseRequestBody> AbstractResultHandler<T> createLoadingStateObserver(ResponseCallback<T> innerObserver) {
        return new AbstractResultHandler<T>() {
            @Override
            public void onSuccess(T data) {
                // The caller's callback runs before the page state changes.
                if (innerObserver != null) {
                    innerObserver.onSuccess(data);
                }
                String loadingState = determineLoadingState(data);
                loadingState(loadingState);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (innerObserver != null) {
                    innerObserver.onFailure(errorCode, errorMsg);
                }
                String errorState = determineErrorState(errorCode);
                // Other error codes are shown as loading_error.
                if (errorState != null) {
                    loadingState(errorState);
                }
            }

            @Override
            public boolean isSuccess() {
                // No toast here, because the failure is shown through the page state.
                return false;
            }
        };
    }

    /**
     * 确定加载完成状态
     */
    private String determineLoadingState(BaseRequestBody data) {
        // A null payload or an empty List counts as empty. Any other value, such as an empty map,
        // counts as complete.
        Object responseData = data.data;
        if (responseData == null) {
            return "loading_empty";
        }
        if (responseData instanceof List && ((List<?>) responseData).isEmpty()) {
            return "loading_empty";
        }

        return "loading_complete";
    }

    /**
     * 确定错误状态
     */
    private String determineErrorState(int errorCode) {
        // 网络异常
        if (errorCode == -10086) {
            return "loading_net_error";
        }
        if (errorCode == -10010) {
            return "loading_error";
        }
        return "loading_error";
    }

    /**
     * 状态更新
     */
    private void loadingState(String loadingState) {
        this.loadingState.setValue(loadingState);
    }

    /**
     * 重试加载数据
     * 子类应重写此方法来加载和处理数据
     */
    public void onRetry() {
        // 子类应重写此方法
    }

    /**
     * Holds one listener, and a later call replaces the earlier one.
     */
    public void setOnClearedListener(OnClearedListener l) {
        this.clearListener = l;
    }

    /**
     * ViewModel清理资源
     * 在ViewModel销毁时调用
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // The upload manager is shared by every screen, so only its own clearing releases it.
        if (this instanceof UploadManager) {
            ((UploadManager) this).release();
        }
        if (clearListener != null) {
            clearListener.onCleanup();
        }
    }
}
