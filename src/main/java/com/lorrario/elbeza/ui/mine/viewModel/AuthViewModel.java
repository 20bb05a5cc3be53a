/*
 * Runs two identity checks, real-name and face-only, through one flow. A server request returns a
 * verify token and a business id, RPVerify runs the native face check with that token, and the
 * outcome is then reported to the server by business id. The real-name path reports on
 * realNameResult and the face path on faceVerifyResult. Both checks are refused with a toast and a
 * false result while CallManager reports zoom mode. The SDK is initialised with the application
 * each time a view model is constructed.
 */
package com.lorrario.elbeza.ui.mine.viewModel;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.view.toast.ToastUtils;
import com.fenvanor.call.business.CallManager;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.bean.RealNameBean;

import java.util.HashMap;
import java.util.Map;

public class AuthViewModel extends BaseViewModel {

    public SingleLiveData<Boolean> realNameResult = new SingleLiveData<>();
    public SingleLiveData<Boolean> faceVerifyResult = new SingleLiveData<>();

    /**
     * Makes the forced failure in onBiometricsFinish fire only once. It is reset to false only
     * when a face-auth token arrives, not on the real-name path.
     */
    private boolean verifying = false;

    public AuthViewModel() {
        RPVerify.init(BaseApplication.getInstance());
    }

    public void realNameAuth(String name, String idCardNumber) {
        // In zoom mode no request is sent and false is set immediately.
        if (CallManager.getInstance().isZoomMode()) {
            ToastUtils.show(R.string.chat_calling_tips);
            realNameResult.setValue(false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("idCardNumber", idCardNumber);

        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).realNameAuth(params), new ResponseCallback<BaseRequestBody<RealNameBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<RealNameBean> response) {
                // response.data must carry the token and the business id. The false flag routes
                // the later outcome to realNameResult.
                startFaceVerify(response.data.getVerifyToken(), response.data.getBizId(), false);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                realNameResult.setValue(false);
            }
        });
    }

    public void faceAuth() {
        if (CallManager.getInstance().isZoomMode()) {
            ToastUtils.show(R.string.chat_calling_tips);
            faceVerifyResult.setValue(false);
            return;
        }
        // The face request is sent with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();

        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).realPeopleAuth(params), new ResponseCallback<BaseRequestBody<RealNameBean>>() {
            @Override
            public void onSuccess(BaseRequestBody<RealNameBean> response) {
                // Clearing the guard before a new SDK run lets biometrics error code 10 force a
                // failure again.
                verifying = false;
                startFaceVerify(response.data.getVerifyToken(), response.data.getBizId(), true);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                faceVerifyResult.setValue(false);
            }
        });
    }

    private void startFaceVerify(String token, String bizId, boolean isFaceAuth) {
        RPVerify.startByNative(BaseApplication.getInstance(), token, new RPEventListener() {
            @Override
            public void onBiometricsFinish(int errCode) {
                super.onBiometricsFinish(errCode);
                // Error code 10 is turned into an audit failure by calling onFinish directly, and
                // the verifying flag lets this happen only once.
                if (errCode == 10) {
                    if (!verifying) {
                        onFinish(RPResult.AUDIT_FAIL, "", "");
                        verifying = true;
                    }
                }
            }

            @Override
            public void onFinish(RPResult auditResult, String code, String msg) {
                // Pass and fail are both reported to the server with the matching passed flag. Any
                // other result skips the server and posts false on the LiveData chosen by
                // isFaceAuth.
                if (auditResult == RPResult.AUDIT_PASS) {
                    submitVerifyResult(isFaceAuth, bizId, true);
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    submitVerifyResult(isFaceAuth, bizId, false);
                } else {
                    if (isFaceAuth) {
                        faceVerifyResult.postValue(false);
                    } else {
                        realNameResult.postValue(false);
                    }
                }
            }
        });
    }

    //上传刷脸结果
    private void submitVerifyResult(boolean isFaceAuth, String bizId, boolean passed) {
        // The server receives only bizId, and the passed flag decides the local outcome. After a
        // successful report, a pass updates the cached user and posts true, and a fail posts
        // false. A failed report always posts false.
        Map<String, Object> params = new HashMap<>();
        params.put("bizId", bizId);

        if (isFaceAuth) {
            requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getRealPeopleAuthResult(params), new ResponseCallback<BaseRequestBody<Object>>() {
                @Override
                public void onSuccess(BaseRequestBody<Object> response) {
                    if (passed) {
                        // Marks the cached user before observers are told the face check passed.
                        UserInfoManager.getInstance().updateAvataring(true);
                        faceVerifyResult.postValue(true);
                    } else {
                        faceVerifyResult.postValue(false);
                    }
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    faceVerifyResult.postValue(false);
                }
            });
        } else {
            requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).getRealNameAuthResult(params), new ResponseCallback<BaseRequestBody<Object>>() {
                @Override
                public void onSuccess(BaseRequestBody<Object> response) {
                    if (passed) {
                        UserInfoManager.getInstance().updateRealNamed(true);
                        realNameResult.postValue(true);
                    } else {
                        realNameResult.postValue(false);
                    }
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    realNameResult.postValue(false);
                }
            });
        }
    }
}
