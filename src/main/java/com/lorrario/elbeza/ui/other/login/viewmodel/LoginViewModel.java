/*
 * Drives phone-code and WeChat sign-in and hands each result on to profile completion or the IM
 * login. A phone login first runs a silent captcha. The validate token is checked on the server,
 * which then triggers the SMS request, and the outcome is published on captchaResult. Login
 * responses pass through handleLoginResponse, which requests a risk-control token before
 * onLoginInfoReceived stores the session tokens. From there the user goes to RegisterActivity if a
 * gender is still needed, or into the IM login and the main screen. The phone and bizType fields
 * carry state from sendSmsCode through the captcha to the SMS request.
 */
package com.lorrario.elbeza.ui.other.login.viewmodel;

import android.text.TextUtils;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.ActivityStack;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.AppLogTracker;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.DeviceUtil;
import com.elbeza.common.utils.KeyAndValue;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.RiskControlUtil;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.fenvanor.nim.util.NimUtilKt;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.other.login.LoginSelectActivity;
import com.lorrario.elbeza.ui.other.login.RegisterActivity;
import com.lorrario.elbeza.utils.TrackUtilKt;

import java.util.HashMap;
import java.util.Map;

import risk.control.api.ApiService;

public class LoginViewModel extends InviteViewModel {

    private String logTag = "LoginViewModelClass";
    /**
     * Set to true when an SMS code was sent, and to false on a captcha error, a failed server
     * verification or a failed send.
     */
    public SingleLiveData<Boolean> captchaResult = new SingleLiveData<>();
    /**
     * Receives an empty string only for failure code -1002; other OAuth failures post nothing
     * here.
     */
    public SingleLiveData<String> wechatError = new SingleLiveData<>();
    /**
     * Carries the result of verifySmsCode: true when the server accepts the code.
     */
    public SingleLiveData<Boolean> smsSent = new SingleLiveData<>();
    /**
     * Pending IM login, kept so that a new attempt can abort the previous one.
     */
    private AbortableFuture<LoginInfo> loginFuture;

    // 保存当前登录状态，用于验证码重试
    private String phone;
    /**
     * sendSmsCode writes phone and bizType before the captcha starts, and they are read back after
     * the server accepts the captcha.
     */
    private String bizType;
    private CaptchaListener captchaListener = new CaptchaListener() {
        @Override
        public void onValidate(String result, String validate, String message) {         //验证结果，三个回调值中最常用的是validate值，提交validate值在您自己的服务端
            // Only a non-empty validate token goes to the server; an empty one ends the flow with
            // false and a toast.
            if (!TextUtils.isEmpty(validate)) {
                submitCaptchaValidation(validate);
            } else {
                captchaResult.setValue(false);
                ToastUtils.show(BaseApplication.getInstance().getString(R.string.verification_failure));
            }
        }

        // Cancelling publishes no result, so observers of captchaResult receive nothing.
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(int code, String msg) {
            captchaResult.setValue(false);
            ToastUtils.show(BaseApplication.getInstance().getString(R.string.verification_failure));
        }

        @Override
        public void onClose() {

        }

        @Override
        public void onReady() {

        }
    };

    /**
     * 提交验证行为到服务器验证
     */
    private void submitCaptchaValidation(String validate) {
        Map<String, Object> params = new HashMap<>();
        params.put("validate", validate);
        // On success, sendSmsCode is called again with isLogin false. This skips the captcha and
        // sends the actual SMS request using the saved bizType and phone.
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).verifyBehavior(params), new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onFailure(int code, String msg) {
                captchaResult.setValue(false);
            }

            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                sendSmsCode(bizType, phone, false);
            }
        });
    }

    /**
     * 尝试登录
     */
    private void tryLogin(String phone) {
        // With isLogin true, the captcha runs first, and tryLogin is the bizType stored for the
        // later SMS request.
        sendSmsCode("tryLogin", phone, true);
    }

    /**
     * 启动验证码流程
     */
    private void startCaptcha() {
        // Uses the invisible intelligent mode with a 10000 ms request timeout, and outside taps do
        // not close it. It is built on the current activity, so it must run while an activity is
        // in front.
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(AppConfig.CAPTCHA_ID)                 //验证ID,必要属性
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)      //智能无感知
                .listener(captchaListener)                      //监听返回结果
                .timeout(10000)                         //API请求超时时间
                .languageType(CaptchaConfiguration.LangType.LANG_ZH_CN)  //中文
                .touchOutsideDisappear(false)           //禁止触摸验证码外部消失
                .build(BaseApplication.getInstance().getCurrentActivity());

        // The outcome arrives in captchaListener.
        Captcha.getInstance().init(configuration).validate();
    }

    private void enterMain() {
        // Opens main from the top activity, then finishes every activity on the stack.
        MainActivity.launch(CommonUtilsKt.getTopActivity(null));
        ActivityStack.getInstance().finishAllActivities();
    }

    /**
     * 处理登录成功后的数据存储和跳转
     */
    final void onLoginInfoReceived(UserInfo data, int loginType) {
        // Each token is saved only when non-empty, so a response that lacks one keeps the value
        // saved earlier.
        String token = data.getToken();
        String session = data.getSession();
        String imToken = data.getImToken();

        saveIfNotEmpty("dm_token", token);
        saveIfNotEmpty("dm_session", session);
        saveIfNotEmpty("dm_im_token", imToken);

        UserInfoManager.getInstance().saveUserInfo(data);
        // Users who still need a gender go to registration. The flag and the login type are stored
        // first so RegisterActivity can report how the user signed in.
        if (data.isNeedSetGender()) { //未完善资料的用户
            UserSettingsUtil.putBoolean("login_not_complete_user_info", true);
            UserSettingsUtil.putInt("appLoginType", loginType);
            // The server's phone is saved only if none is stored yet, so a number saved by an
            // earlier phone login is kept.
            if (TextUtils.isEmpty(UserSettingsUtil.getString2("phone")) && !TextUtils.isEmpty(data.getPhone())) {
                UserSettingsUtil.putString("phone", data.getPhone());
            }

            RegisterActivity.launch(BaseApplication.getInstance().getCurrentActivity());
            // Posts false so screens waiting on the dismiss event hide their loading state.
            getDismissEvent().postValue(false);
        } else {
            loginIm(data);
        }
    }

    private void saveIfNotEmpty(String key, String value) {
        if (TextUtils.isEmpty(value)) return;
        UserSettingsUtil.putString(key, value);
    }

    private void loginIm(UserInfo data) {
        // Aborts any IM login still in flight so that only the latest attempt's callback can reach
        // enterMain.
        if (loginFuture != null) {
            loginFuture.abort();
            loginFuture = null;
        }

        if (data != null) {
            // On success the callback clears the incomplete-profile flag and enters main. On
            // either outcome it logs LoginSuccessful with is_success, and it posts the result as
            // the dismiss event.
            loginFuture = NimUtilKt.loginNim(data.getId(), data.getImToken(), (success, tip, code, msg) -> {
                if (success) {
                    UserSettingsUtil.putBoolean("login_not_complete_user_info", false);
                    TrackUtilKt.trackLogin(data);
                    KeyAndValue keyAndValue = new KeyAndValue();
                    keyAndValue.setKey("is_success");
                    keyAndValue.setValue(true);

                    KeyAndValue keyAndValue1 = new KeyAndValue();
                    keyAndValue1.setKey("launch_user_id");
                    keyAndValue1.setValue(data.getId());
                    AnalyticsUtils.trackEventWithParams("LoginSuccessful", keyAndValue, keyAndValue1);

                    enterMain();
                } else {
                    String s = "";
                    if (msg != null) {
                        s = msg.getMessage();
                    }
                    KeyAndValue keyAndValue = new KeyAndValue();
                    keyAndValue.setKey("is_success");
                    keyAndValue.setValue(false);

                    KeyAndValue keyAndValue1 = new KeyAndValue();
                    keyAndValue1.setKey("launch_user_id");
                    keyAndValue1.setValue(data.getId());

                    KeyAndValue keyAndValue2 = new KeyAndValue();
                    keyAndValue2.setKey("fail_reason");
                    keyAndValue2.setValue(AnalyticsUtils.buildCallString(code, s));
                    AnalyticsUtils.trackEventWithParams("LoginSuccessful", keyAndValue, keyAndValue1, keyAndValue2);

                    // The toast shows the same code and message string that is sent as
                    // fail_reason, inside brackets.
                    ToastUtils.show("登录失败" + "(" + AnalyticsUtils.buildCallString(code, s) + ")");
                }
                getDismissEvent().postValue(success);
                return null;
            });
        }
    }

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String sms, String phone, boolean isLogin) {
        // bizType is always overwritten, but phone only when the argument is non-empty, so a blank
        // phone reuses the number from the previous call.
        this.bizType = sms;
        if (!TextUtils.isEmpty(phone)) {
            // Spaces are removed; for example "1 2 3" becomes "123".
            this.phone = phone.replace(" ", "");
        }

        if (isLogin) {
            // The login path stops here; the SMS request is sent later, from
            // submitCaptchaValidation.
            startCaptcha();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("bizType", sms);
        // Sends the stored, space-free phone rather than the raw argument.
        params.put("phone", LoginViewModel.this.phone);
        requestWithDialog(this, ApiClient.create(ElbezaApi.class).sendCaptcha(params), new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onFailure(int code, String msg) {
                captchaResult.setValue(false);
            }

            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                captchaResult.setValue(true);
            }
        });
    }

    /**
     * 发起登录验证
     */
    public void loginWithToken(boolean forceNet, String phone) {
        // Starts the captcha-then-SMS flow for this phone.
        tryLogin(phone);
    }

    /**
     * 手机号验证码登录
     */
    public void loginWithPhoneCaptcha(String phone, String captcha, Boolean isBind) {
        // An empty phone returns without posting any event, so a waiting loading state is not
        // dismissed.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        String phoneStr = phone.replace(" ", "");
        Map<String, Object> params = new HashMap<>();
        params.put("username", phoneStr);
        params.put("captcha", captcha);
        params.put("isBind", isBind);
        params.put("deviceId", DeviceUtil.getSocketDeviceId());
        String deviceAndroid = AppLogTracker.Companion.getAndroidId(MainApplication.getMainApplication());
        // android_id is added only when a value can be read.
        if (!TextUtils.isEmpty(deviceAndroid)) {
            params.put("android_id", deviceAndroid);
        }
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).tryLogin(params), new ResponseCallback<BaseRequestBody<UserInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                getDismissEvent().postValue(false);
            }

            @Override
            public void onSuccess(BaseRequestBody<UserInfo> data) {
                // The stripped phone is saved only after the server accepts the code.
                saveIfNotEmpty("phone", phoneStr);
                // isBind chooses between the bind-phone and phone login types; onLoginInfoReceived
                // later stores this value as appLoginType for incomplete profiles.
                handleLoginResponse(data, isBind ? EventKeys.LOGIN_TYPE_BIND_PHONE : EventKeys.LOGIN_TYPE_PHONE);
            }
        });
    }

    /**
     * 处理登录成功的逻辑：获取Token -> 存储 -> 跳转
     */
    protected void handleLoginResponse(BaseRequestBody<UserInfo> body, int loginType) {
        // Unsuccessful bodies are dropped here without posting a dismiss event.
        if (!body.isSuccess()) {
            return;
        }
        final UserInfo data = body.data;
        // This flag decides which path calls onLoginInfoReceived. When true, only the token
        // request can continue the login: directly if the token fails, or through
        // LoginResultCallback if it succeeds. When false, the login continues immediately below,
        // while the token request still goes out.
        final boolean defaultToken = AppConfig.DEFAULT_TOKEN_ENABLED;
        RiskControlUtil.requestDefaultToken(data.getId(), null, (success, result, code) -> {
            if (success) {
                LogUtils.logDebug(logTag, "success, token received");
                // The token is submitted with a LoginResultCallback that holds the flag, the user
                // data and the login type.
                doRequestWithOptions(this, false, defaultToken, defaultToken, ApiClient.create(ApiService.class).submitRiskToken(result), new LoginResultCallback(this, defaultToken, data, loginType));
            } else {
                LogUtils.logDebug(logTag, "errorCode:" + code + " ,error:" + result);
                if (defaultToken) {  //defaultToken 开关开启
                    onLoginInfoReceived(data, loginType);
                }
            }
            return null;
        });

        //兼容风控开关关闭了，让其直接走登录流程
        if (!defaultToken) {
            LogUtils.logDebug(logTag, "loginAfterFalse");
            onLoginInfoReceived(data, loginType);
        }
    }

    public void logout2() {
        // A failed request leaves local state unchanged; only success logs out and navigates.
        requestAndCheckLimit(this, ApiClient.create(ElbezaApi.class).logout(), new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onFailure(int code, String msg) { }

            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                logoutAndNavigate();
            }
        });
    }

    public void logoutAndNavigate() {
        // Clears the local user data, opens the login chooser on the current activity, then
        // finishes every activity on the stack.
        UserInfoManager.getInstance().logoutApp();
        LoginSelectActivity.start(BaseApplication.getInstance().getCurrentActivity());
        ActivityStack.getInstance().finishAllActivities();
    }

    /**
     * 检测短信验证码是否有效
     *
     * @param phone   手机号
     * @param captcha 验证码
     */
    public void verifySmsCode(String phone, String captcha) {
        Map<String, Object> params = new HashMap<>();
        // The phone is sent as given, with spaces kept, unlike in the login paths.
        params.put("phone", phone);
        params.put("captcha", captcha);
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).verifyPayPhone(params), new ResponseCallback<BaseRequestBody<Object>>() {
            @Override
            public void onFailure(int code, String msg) {
                smsSent.postValue(false);
            }

            @Override
            public void onSuccess(BaseRequestBody<Object> data) {
                smsSent.postValue(true);
            }
        });
    }

    // 微信登录
    public void loginWithWechat(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("alias", "wechat");
        params.put("code", code);
        params.put("deviceId", DeviceUtil.getSocketDeviceId());
        requestAndNotifyLimit(this, ApiClient.create(ElbezaApi.class).authOauth(params), new ResponseCallback<BaseRequestBody<UserInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                // Only -1002 is passed to the screen, as an empty message.
                if (code == -1002) {
                    wechatError.setValue("");
                }
            }

            @Override
            public void onSuccess(BaseRequestBody<UserInfo> data) {
                LogUtils.logDebug(logTag, data.data);
                // WeChat responses use the same risk-token and storage path as phone logins,
                // tagged with the WeChat login type.
                handleLoginResponse(data, EventKeys.LOGIN_TYPE_WECHAT);
            }
        });
    }
}
