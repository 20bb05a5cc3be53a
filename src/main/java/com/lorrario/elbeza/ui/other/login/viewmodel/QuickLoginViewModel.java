/*
 * Runs a one-tap phone login through GenAuthnHelper and exchanges the resulting token for a user
 * session. startQuickLogin first installs a custom auth page theme and then reads the operator
 * type. For codes 1 to 3 it issues getPhoneInfo when READ_PHONE_STATE is granted and otherwise
 * goes straight to loginAuth; any other code fails at once. Both requests report to loginCallback,
 * which chains the first into the second and sends the token to tryLogin. The suspended flag,
 * agreementChecked and loadingDialog are shared across these callbacks, and closeAuthPage is the
 * teardown reached from the back button, the other-login link, failures, the message bus and
 * onCleared.
 */
package com.lorrario.elbeza.ui.other.login.viewmodel;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenCheckedChangeListener;
import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.manager.ActivityStack;
import com.elbeza.common.net.ApiClient;
import com.elbeza.common.net.ResponseCallback;
import com.elbeza.common.utils.AppLogTracker;
import com.elbeza.common.utils.DeviceUtil;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.MessageBus;
import com.elbeza.common.view.LoadingDialog;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.api.ElbezaApi;
import com.lorrario.elbeza.databinding.LayoutPhoneQuickLoginBinding;
import com.lorrario.elbeza.ui.other.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickLoginViewModel extends LoginViewModel {
    /**
     * Tag for the debug log of the login response in loginWithToken.
     */
    private String logTag2 = "QuickLoginViewModelClass";
    /**
     * 标记授权页是否被挂起。
     */
    private boolean suspended = false;

    /**
     * Setting this to true makes loginCallback drop every token result and makes the page-in
     * listener close the auth page as soon as it opens; only this setter changes it.
     */
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    /**
     * Any value posted on the close-quick-login bus closes the auth page, and the string itself is
     * ignored. It is registered with observeForever in the constructor, so it stays attached until
     * onCleared removes it.
     */
    private Observer<String> stateObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            onStateChanged();
        }
    };

    /**
     * 一键登录状态变化
     */
    public void onStateChanged() {
        closeAuthPage();
    }

    public QuickLoginViewModel() {
        // The page-in listener closes the page only while the view model is suspended.
        authHelper = GenAuthnHelper.getInstance(BaseApplication.getInstance());
        authHelper.setOverTime(5000L);
        authHelper.setPageInListener(new GenLoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String s, JSONObject json) {
                if (suspended) {
                    closeAuthPage();
                }
            }
        });
        MessageBus.getCloseQuickLoginBus().observeForever(stateObserver);
    }

    /**
     * Asks the application context whether this process's pid and uid hold the permission; only
     * PERMISSION_GRANTED counts as true.
     */
    private boolean hasPermission(String permission) {
        return BaseApplication.getInstance().checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private LoadingDialog loadingDialog;
    private boolean agreementChecked = false;
    private GenAuthnHelper authHelper;

    /**
     * Clears the theme config, closes the SDK auth activity and drops the page-in listener, in
     * that order.
     */
    public void closeAuthPage() {
        authHelper.setAuthThemeConfig(null);
        authHelper.quitAuthActivity();
        authHelper.setPageInListener(null);
    }

    /**
     * Null-safe because failure paths, such as an operator code outside 1 to 3, can run before
     * showLoading has ever created a dialog.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Last operator code read by getOperatorType; it starts at 0 and keeps its previous value when
     * the network JSON lacks a key.
     */
    private int operatorType;

    /**
     * Parses the operatortype string from the helper's network info into operatorType. On
     * JSONException the stack trace is printed and the previous value is returned, so a first
     * failed read yields 0 and startQuickLogin takes the failure branch.
     */
    private int getOperatorType() {
        JSONObject jsonObj = authHelper.getNetworkType(BaseApplication.getInstance());
        try {
            operatorType = Integer.parseInt(jsonObj.getString("operatortype"));
            Integer.parseInt(jsonObj.getString("networktype"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return operatorType;
    }


    /**
     * Maps operator codes 1, 2 and 3 to their named string resources; every other code, including
     * the 0 from a failed read, gets the unknown-operator string.
     */
    private String getOperatorName(int code) {
        String operatorName;
        if (code == 1) {
            operatorName = MainApplication.getMainApplication().getString(R.string.china_mobile);
        } else if (code == 2) {
            operatorName = MainApplication.getMainApplication().getString(R.string.china_unicom);
        } else if (code == 3) {
            operatorName = MainApplication.getMainApplication().getString(R.string.china_telecom);
        } else {
            operatorName = MainApplication.getMainApplication().getString(R.string.china_unKnow);
        }
        return operatorName;
    }

   private GenAuthThemeConfig authUiConfig;

    /**
     * Builds the custom auth page and hands it to the helper; startQuickLogin calls it before
     * issuing either token request.
     */
    private void showAuthView() {
        int screenWidth = ScreenUtil.getDisplayWidth();

        // The inflater needs a parent for layout params; rl is passed with attachToRoot false, so
        // the inflated root is not added to it and goes to setAuthContentView on its own.
        RelativeLayout.LayoutParams pl = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout rl = new RelativeLayout(BaseApplication.getInstance());
        rl.setLayoutParams(pl);
        LayoutPhoneQuickLoginBinding layoutBinding = LayoutPhoneQuickLoginBinding.inflate(LayoutInflater.from(BaseApplication.getInstance()), rl, false);

        // Fills the operator placeholder string, reading the operator type here in addition to the
        // read in startQuickLogin.
        layoutBinding.tvOperator.setText(MainApplication.getMainApplication().getString(R.string.placeholder_quick_login_operator, getOperatorName(getOperatorType())));
        // The title bar's left button closes the auth page.
        layoutBinding.layoutTitleBar.setOnLeftClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                closeAuthPage();
                return null;
            }
        });

        layoutBinding.tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // agreementChecked is changed only by the checked-change listener below. Until it
                // reports true, switching to the other login screen is refused with a toast.
                if (!agreementChecked) {
                    Toast.makeText(BaseApplication.getInstance(), R.string.p_read_agreement, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Opens the regular login screen from the activity on top before closing the auth
                // page.
                LoginActivity.start(ActivityStack.getInstance().peekTopActivity());
                closeAuthPage();
            }
        });

        GenAuthThemeConfig.Builder ub = new GenAuthThemeConfig.Builder();
        ub.setAuthContentView(layoutBinding.getRoot());
        ub.setStatusBar(ContextCompat.getColor(BaseApplication.getInstance(), com.just.agentweb.R.color.white), true);
        ub.D0(19);
        ub.C0(ContextCompat.getColor(BaseApplication.getInstance(), R.color.black_50));
        ub.G0(40, true);
        ub.F0(ContextCompat.getColor(BaseApplication.getInstance(), R.color.black_90));
        ub.E0(370);
        ub.setLogBtnImgPath("quick_login_bg");
        // Login button text is drawn in white at size 18.
        ub.setLogBtnText(BaseApplication.getInstance().getString(R.string.cellphone_login_quick), ContextCompat.getColor(BaseApplication.getInstance(), com.just.agentweb.R.color.white), 18, false);
        ub.setLogBtnMargin(30, 30);
        // The button width is the full display width from ScreenUtil and its height is 54, with
        // margins of 30 on each side.
        ub.setLogBtn(screenWidth, 54);
        ub.A0(265);
        // Keeps agreementChecked in step with the SDK's agreement checkbox, which the other-login
        // link reads.
        ub.setGenCheckedChangeListener(new GenCheckedChangeListener(){
            @Override
            public void onCheckedChanged(boolean b) {
                agreementChecked = b;
            }
        });
        // Only the click start acts: it shows the loading dialog, which loginWithToken or
        // onLoginFailed later dismisses.
        ub.setLogBtnClickListener(new GenLoginClickListener() {
            @Override
            public void onLoginClickComplete(Context context, JSONObject jsonObject) {

            }

            @Override
            public void onLoginClickStart(Context context, JSONObject jsonObject) {
                showLoading();
            }
        });
        ub.setCheckBoxImgPath("icon_check_box_press", "icon_check_box_normal", 18, 18);
        ub.setCheckTipText(BaseApplication.getInstance().getString(R.string.p_read_agreement));
        ub.setPrivacyText(12, ContextCompat.getColor(BaseApplication.getInstance(), R.color.black_50), ContextCompat.getColor(BaseApplication.getInstance(), R.color.black_50), true, false);
        ub.setPrivacyMargin(19, 19);
        ub.I0(15);

       // Kept in authUiConfig and handed to the helper; closeAuthPage later resets the helper's
       // config to null.
       authUiConfig=ub.build();
        authHelper.setAuthThemeConfig(authUiConfig);
        authHelper.quitAuthActivity();
    }

    /**
     * Dismisses the loading dialog before closing the auth page; used for a non-matching
     * resultCode on request 1111, for resultCode 200020 on 3333, and for an operator code outside
     * 1 to 3.
     */
    private void onLoginFailed() {
        dismissLoading();
        closeAuthPage();
    }

    /**
     * Request code 1111 comes from the getPhoneInfo call in startQuickLogin and 3333 from requestLoginToken.
     * Success on 1111 chains into 3333, which delivers the token.
     */
    private GenTokenListener loginCallback = new GenTokenListener() {
        @Override
        public void onGetTokenComplete(int code, JSONObject result) {
            // While suspended, results are dropped without closing the page or the dialog; a null
            // result is dropped the same way.
            if (suspended) {
                return;
            }
            if (result == null) {
                return;
            }
            LogUtils.logDebug("QuickLogin", "resultCode=" + result.optString("resultCode"));
            try {
                // Example: getPhoneInfo answers with code 1111 and resultCode 103000, so
                // requestLoginToken runs; the same request code with any other resultCode ends in
                // onLoginFailed.
                if (code == 1111) {
                    if (TextUtils.equals("103000", result.getString("resultCode"))) {
                        requestLoginToken();
                    } else {
                        onLoginFailed();
                    }

                } else if (code == 3333) {
                    // Under 3333, resultCode 103000 sends the token to loginWithToken and 200020
                    // fails; 200025 and any unlisted code leave the page and the dialog as they
                    // are.
                    if (TextUtils.equals("103000", result.getString("resultCode"))) {
                        // getString throws when the token key is absent; the catch below only
                        // prints the trace, so no failure path runs.
                        String mobileToken = result.getString("token");
                        if (null != mobileToken) {
                            loginWithToken(mobileToken);
                        }
                    } else if (TextUtils.equals("200025", result.getString("resultCode"))) {
                        // no action for this result code
                    } else if (TextUtils.equals("200020", result.getString("resultCode"))) {
                        onLoginFailed();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Second step, with request code 3333; startQuickLogin also calls it directly when
     * READ_PHONE_STATE is missing.
     */
    private void requestLoginToken() {
        authHelper.loginAuth("YOUR_APP_ID", "YOUR_APP_KEY", loginCallback, 3333);
    }
    /**
     * Sends the operator token with the socket device id, adding android_id only when it is
     * non-empty.
     */
    private void loginWithToken(String phoneToken) {

        Map<String, Object> body = new HashMap<>();
        body.put("token", phoneToken);
        body.put("deviceId", DeviceUtil.getSocketDeviceId());
        String andId= AppLogTracker.Companion.getAndroidId(MainApplication.getMainApplication());
        if (!TextUtils.isEmpty(andId))
            body.put("android_id",andId);
        // On success the user info goes to handleLoginResponse with login type EventKeys.CODE_O2
        // and the dialog is dismissed; on error false is posted to the dismiss event. Neither path
        // closes the auth page.
        requestAndNotifyLimit(QuickLoginViewModel.this,ApiClient.create(ElbezaApi.class).tryLogin(body),new ResponseCallback<BaseRequestBody<UserInfo>>() {
            @Override
            public void onSuccess(BaseRequestBody<UserInfo> data) {
                LogUtils.logDebug(logTag2,data.data);
                handleLoginResponse(data,EventKeys.CODE_O2);
                dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                getDismissEvent().postValue(false);
                dismissLoading();

            }
        });
    }

    private void showLoading() {
        // The dialog is built from the activity on top at each call, so it never outlives the
        // page it belongs to.
        // Dismissing first lets show be called again while the dialog is already visible.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(ActivityStack.getInstance().peekTopActivity());
        loadingDialog.show();
    }

    /**
     * Example: operator code 2 with READ_PHONE_STATE granted calls getPhoneInfo with 1111, whose
     * resultCode 103000 leads to loginAuth with 3333 and then to tryLogin. Code 0 fails straight
     * away after the theme has been set.
     */
    public void startQuickLogin() {
        showAuthView();
            int type = getOperatorType();
            operatorType = type;
            if (type == 1 || type == 2 || type == 3) {
                if (hasPermission(Manifest.permission.READ_PHONE_STATE))
                    authHelper.getPhoneInfo("YOUR_APP_ID", "YOUR_APP_KEY", loginCallback, 1111);
                else
                    requestLoginToken();
            } else {
                onLoginFailed();
            }

    }

    /**
     * Closes the auth page before removing the forever observer, so the bus cannot reach this
     * cleared instance afterwards.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        onStateChanged();
        MessageBus.getCloseQuickLoginBus().removeObserver(stateObserver);
    }
}
