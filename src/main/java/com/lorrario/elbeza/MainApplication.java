/*
 * Sets up process-wide services and acts as the app's global host for account and payment dialogs.
 * onCreate fixes the order of startup: it sets the static instance and view model, picks the
 * server type, gives each process its own WebView data directory, and installs the error, network
 * and layout handlers. onSettingsChanged starts the SDK group, and onCreate calls it only when
 * isPolicyAccepted returns false. The overridden callbacks show dialogs over whichever activity is
 * current. The flags isRechargeShowing, isPayDialogShowing and isTokenDialogShowing, together with
 * the held dialog references, keep the same prompt from stacking; dispatchActivityDestroyed drops
 * those references. onLogout clears the session across messaging, storage, cookies and calls.
 */
package com.lorrario.elbeza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDex;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.MainEventBus;
import com.elbeza.common.bean.PayMethodBean;
import com.elbeza.common.callback.NetUrlConfig;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.config.CodeConstants;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.image.GlideUtilKt;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.livedatabus.SingleLiveData;
import com.elbeza.common.manager.ActivityStack;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.CookieManger;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.receiver.NetworkStatus;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.DateFormatUtils;
import com.elbeza.common.utils.DeviceUtil;
import com.elbeza.common.utils.GrayConfigUtils;
import com.elbeza.common.utils.JsonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.MmkvManager;
import com.elbeza.common.utils.ProcessUtils;
import com.elbeza.common.utils.SpeedDatingUtils;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.view.toast.ToastUtils;
import com.elbeza.common.view.log.LogView;
import com.elbeza.common.view.refreshlayout.CustomRefreshHeader;
import com.elbeza.common.wechat.WxCallback;
import com.elbeza.common.wechat.WxCallbackManager;
import com.fenvanor.agora.business.beauty.FaceUnityLoader;
import com.fenvanor.call.CallActivity;
import com.fenvanor.call.business.CallManager;
import com.fenvanor.debug.ChatApp;
import com.fenvanor.dialog.SpeedVideoDialogs;
import com.fenvanor.nim.NimSdkManager;
import com.fenvanor.nim.util.ContactUtilKt;
import com.fenvanor.nim.util.MsgDialogUtilKt;
import com.fenvanor.nim.util.MsgUtilKt;
import com.fenvanor.nim.util.NimUtilKt;
import com.fenvanor.util.MsgForceHolder;
import com.fenvanor.view.MinimizeView;
import com.fm.openinstall.OpenInstall;
import com.google.common.util.concurrent.ExecutionError;
import com.huawei.hms.support.common.ActivityMgr;
import com.ishumei.smantifraud.SmAntiFraud;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.lorrario.elbeza.business.JumpManager;
import com.lorrario.elbeza.business.NetBroadcastReceiver;
import com.lorrario.elbeza.databinding.LayoutFrozenBinding;
import com.lorrario.elbeza.databinding.LayoutRechargeDialogBinding;
import com.lorrario.elbeza.ims.ImsKit;
import com.lorrario.elbeza.ui.MainViewModel;
import com.lorrario.elbeza.ui.SplashActivity;
import com.lorrario.elbeza.ui.mine.dialog.AccostMsgDialog;
import com.lorrario.elbeza.ui.mine.dialog.LuckDialog;
import com.lorrario.elbeza.ui.mine.dialog.VipOpenDialog;
import com.lorrario.elbeza.ui.other.FirstRechargeDialog;
import com.lorrario.elbeza.ui.other.appeal.AppealAccountActivity;
import com.lorrario.elbeza.ui.other.login.LoginSelectActivity;
import com.lorrario.elbeza.utils.DialogHelper;
import com.lorrario.elbeza.utils.NettyMessageHandler;
import com.lorrario.elbeza.utils.TrackUtilKt;
import com.lorrario.elbeza.widget.dialog.GlobalPayDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.BankCardSelectPageDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.CommonDialog;
import com.lorrario.elbeza.widget.dialog.fragment.app.ImportCodeDialog;

import java.util.Objects;

import io.reactivex.plugins.RxJavaPlugins;
import me.jessyan.autosize.AutoSizeConfig;

public class MainApplication extends ChatApp {

    /**
     * Assigned in onCreate right after super.onCreate, so getMainApplication returns null until
     * then; initActivityMgr reads it and therefore must run after that assignment.
     */
    private static MainApplication instance;

    /**
     * Set true at the end of onShareRequested and when the recharge dialog hands over to the pay
     * dialog. The recharge, first-recharge and pay dialogs clear it when dismissed. It is only
     * trusted together with rechargeDialog actually showing.
     */
    private boolean isRechargeShowing = false;
    /**
     * Guards onTokenExpired so a second expiry does not stack another dialog; it is set only after
     * a successful show and cleared on dismiss.
     */
    private boolean isTokenDialogShowing = false;
    /**
     * Paired with payDialog in createDialog; both are cleared by the pay dialog's dismiss
     * listener.
     */
    private boolean isPayDialogShowing = false;

    /**
     * The recharge prompt currently on screen, if any. onShareRequested checks that its Dialog is
     * still showing before it trusts isRechargeShowing, and nulls it when it is not.
     */
    private com.elbeza.common.base.dialogfragment.x.BaseDialogFragment rechargeDialog = null;
    private com.elbeza.common.base.dialogfragment.x.BaseDialogFragment payDialog = null;

    private void initRxErrorHandler() {
        // Once this handler is set, RxJava passes undeliverable errors here instead of sending
        // them to the thread's uncaught-exception handler, so they are logged and reported to
        // crash reporting rather than crashing the process.
        RxJavaPlugins.setErrorHandler(throwable -> {
            LogUtils.throwableStackTrace("MainApplicationClass", throwable);
            CrashReport.postCatchedException(throwable);
        });
    }

    private void initPayCallback() {
        // One callback is shared by the whole app for WeChat login and payment results;
        // onSettingsChanged installs it.
        WxCallbackManager.getInstance().setCallback(new WxCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onCancel() {
                ToastUtils.show(R.string.deny_authorization);
            }

            @Override
            public void onResult(boolean success, int code) {
                // A success shows the success toast. A failure shows the failure toast unless code
                // is -2, which shows no toast at all.
                if (success) {
                    ToastUtils.show(R.string.pay_success);
                } else if (code != -2) {
                    ToastUtils.show(R.string.pay_failure);
                }
                // The result is posted whatever the outcome, so observers of payStateLiveData see
                // failures as well as successes.
                payStateLiveData.postValue(success);

                // The manager is reset only after the result has been posted to observers.
                WxCallbackManager.getInstance().reset();
            }

            @Override
            public void onCode(@Nullable String result) {
                // The auth result, which may be null, is passed on unchanged to wxAuthLiveData
                // observers.
                wxAuthLiveData.postValue(result);
            }
        });
    }

    private void initAutoSize() {
        // The picture selector activity is left out of AutoSize's density adaptation, so it keeps
        // the system's own scaling.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addCancelAdaptOfActivity(PictureSelectorSupporterActivity.class);
    }

    private void initWebViewSuffix() {
        // From Android P, WebView will not let two processes of one app share a data directory.
        // The suffix must be set before any WebView is created in the process, which is why
        // onCreate calls this early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getWebViewSuffix();
            if (!TextUtils.isEmpty(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public static MainApplication getMainApplication() {
        return instance;
    }

    private void initBeauty() {
        FaceUnityLoader.getInstance().initialize(this);
    }

    private void initNetworkStatus() {
        // Registration runs on a background executor so onCreate does not wait for it.
        ThreadUtils.getExecutor().execute(() -> NetworkStatus.getInstance().register(this));
    }

    private void initMinimizeView() {
        MinimizeView.getInstance().initCallbacks();
        GlobalConfigManager.getInstance().registerClass(CallActivity.class);
    }

    private void initNetBroadcastReceiver() {
        // Data flows from a connectivity broadcast to the listener. When the user is logged in,
        // online and of SPEED_DATING_GENDER, the listener asks SpeedDatingUtils to fill data, and
        // the observer then cancels the matching speed-dating states.
        try {
            //注册监听网络状态广播
            SingleLiveData<String> data = new SingleLiveData<>();
            NetBroadcastReceiver receiver = new NetBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            //注册广播
            try {
                // The inner try ensures a failed registration is only logged; the listener and
                // observer are still wired afterwards.
                this.registerReceiver(receiver, filter);
            } catch (Exception e) {
                LogUtils.exceptionStackTrace(e);
            }
            receiver.setListener(isConnected -> {
                LogUtils.logDebug("initNetBroadReceiver isConnected:" + isConnected);
                if (UserInfoManager.getInstance().hasToken() && isConnected && CodeConstants.SPEED_DATING_GENDER == UserInfoManager.getInstance().getGender2()) {
                    SpeedDatingUtils.getSpeedDatingStatus(data);
                }
            });
            // observeForever has no lifecycle owner, so this observer is never removed. Mapping:
            // "1" cancels TYPE_MEETING, "2" cancels TYPE_MATCHING, and "3" cancels both, matching
            // first. Empty or any other value does nothing.
            data.observeForever(c -> {
                if (!StringUtils.isEmpty(c)) {
                    if ("1".equals(c)) {
                        SpeedDatingUtils.cancelSpeedDating(CodeConstants.TYPE_MEETING);
                    } else if ("2".equals(c)) {
                        SpeedDatingUtils.cancelSpeedDating(CodeConstants.TYPE_MATCHING);
                    } else if ("3".equals(c)) {
                        SpeedDatingUtils.cancelSpeedDating(CodeConstants.TYPE_MATCHING);
                        SpeedDatingUtils.cancelSpeedDating(CodeConstants.TYPE_MEETING);
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.exceptionStackTrace(e);
        }
    }

    private void initThirdParty() {
        // Runs off the main thread in a fixed order: anti-fraud, then analytics, then OpenInstall.
        ThreadUtils.getExecutor().execute(() -> {
            initAntiFraud();
            AnalyticsUtils.initThinkingData(this);
            OpenInstall.init(this);
        });
    }

    private void initActivityMgr() {
        // Initialised only in the main process; other processes skip it.
        if(NIMUtil.isMainProcess(this)) {
            ActivityMgr.INST.init(MainApplication.getMainApplication());
        }
    }

    private void initRefreshHeader() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new CustomRefreshHeader(context);
        });
    }

    private void initAntiFraud() {
        // Only the main process creates the anti-fraud SDK. The option carries organization, app
        // id and public key, and it must be filled before create is called.
        if (NimSdkManager.isMainProcess(this)) {
            SmAntiFraud.SmOption smOption;
            smOption = new SmAntiFraud.SmOption();
            smOption.setOrganization("YOUR_SHUMEI_ORGANIZATION");
            smOption.setAppId("YOUR_SHUMEI_APP_ID");
            smOption.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjIxMTA0MDMzMDA3WhcNNDIxMDMwMDMzMDA3WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCCb4+vZMogp2SqQAAcHk2+2wGrB70qKhRrSQYF755mue8cVPKT1qCcqXMJzONKK2UXQABD8m/g/JvINZUcS+czEy9+wnjm9m2JfF+PDCfwzXfNlV7RwYsabIKtaQt2vLGwnLv8DduyepMvPLLscmHzN78di1wHUuXxZ7VN7TpUAB0GNHdEcHh+Po6pkAIdXOtsHQusgQ98qtw2Urj4ZEO6/w7Gd+Xxl0CAW0p0FLKFBLsSfItT1YNYZGwZ7b95Q9nAlGVAwIh9xmmlBSRkIo8UFJdAD9Rh5Cw55xZet5aCl5hdgP3vQeWGTWHxSRfREZX2DELb4UVkkoEW0EkveDxLAgMBAAGjUDBOMB0GA1UdDgQWBBQHKeCUDOzIUq4jdBxG9VjgnOuP6TAfBgNVHSMEGDAWgBQHKeCUDOzIUq4jdBxG9VjgnOuP6TAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQB8LWCCWzRTYHNhSZm5gZVWtgFXQ28s+bfnAImhxigmaZqb9JX45OtaXT+qGC25Oj7wRf5GSyv56wWzGEcPKBkTp3Mb0Lekz6WEFLnm6yaiP4FD5LndpXiKPmERYo0AgeL4Pg0zakFe7AhpipxzVZNUSFhaCE+paAABDPrhvLPQ6Z+X0HO/GS4m8erUQx3wY1fOi2kQbcz2Nqhmfx3zGb6IdpQpYN8xYN704umIO2K+ETsv8ShyRGPCcp+OkUtLSGZK03AWG6x01Hj/lzMva+ahDALPXdc8+djMF+KrFozWwA+0E+jyD6RvQLpf/3JLqm9CMbdys3qEkQdRSuAjY+JJ");

            //注册回调
            SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
                @Override
                public void onSuccess(String deviceId) {
                    DeviceUtil.setSocketDeviceId(deviceId);
                }

                @Override
                public void onError(int i) {
                }
            });
            SmAntiFraud.create(this, smOption);
        }
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        AccostMsgDialog dialog = AccostMsgDialog.newInstance(isLogin);
        dialog.setDismissListener(isUpdate -> {
            viewModel.updateStatus(isUpdate);
        });
        dialog.show(getCurrentActivity().getSupportFragmentManager(), AccostMsgDialog.class.getName());
    }

    @Override
    public void onMessageReceived(String ls) {
        // Calls the base showVipOpenDialog, not this class's override. The card picker below then
        // opens only when there is a current activity, preselected with the given id.
        super.showVipOpenDialog();
        if (BaseApplication.getInstance().getCurrentActivity() == null) {
            return;
        }
        BankCardSelectPageDialog dialog = new BankCardSelectPageDialog();
        dialog.setSelectedCardId(ls);
        dialog.setOnCardSelectListener((bankName,
                                        accountNo,
                                        id,
                                        icon,
                                        bankCardType,
                                        mobilePhoneNo) -> {
            PayMethodBean.CardInfoDTO dto = new PayMethodBean.CardInfoDTO();
            // An id of -1 means no id and becomes "", while 42 becomes "42". Id and phone are
            // always set, to "" when missing. Bank name, card number and icon are left unset when
            // they are empty.
            if (id != -1) {
                dto.setId(String.valueOf(id));
            } else {
                dto.setId("");
            }

            if (!TextUtils.isEmpty(bankName)) {
                dto.setBankName(bankName);
            }

            if (!TextUtils.isEmpty(mobilePhoneNo)) {
                dto.setPhone(mobilePhoneNo);
            } else {
                dto.setPhone("");
            }

            if (!TextUtils.isEmpty(accountNo)) {
                dto.setCardNo(accountNo);
            }

            if (!TextUtils.isEmpty(icon)) {
                dto.setBankIcon(icon);
            }

            String json = JsonUtils.toJsonString(dto);
            // The selection is sent as JSON on the "GTE_CARD_LIST_DATA" bus channel, not returned
            // to a caller.
            BusLiveDataRegistry.getInstance().
                    getLiveData("GTE_CARD_LIST_DATA").
                    postValue(json);
        });
        dialog.show(BaseApplication.getInstance().getCurrentActivity().
                getSupportFragmentManager(), BankCardSelectPageDialog.class.getName());
    }

    public void showRechargeDialog(String[] what, FragmentManager fragmentManager, String pageName) {
        // what must be non-null: an empty array shows the default deposit text, otherwise what[0]
        // is shown. The single button leads to the pay dialog, and the lower text opens the
        // task-center web page.
        LayoutRechargeDialogBinding tipBinding = LayoutRechargeDialogBinding.inflate(LayoutInflater.from(this));
        tipBinding.tvTitle.setText(R.string.insufficient_funds);
        tipBinding.tvContent.setText(what.length == 0 ? MainApplication.this.getString(R.string.deposit_content) : what[0]);
        com.elbeza.common.base.dialogfragment.x.CommonDialog.Builder builder = new com.elbeza.common.base.dialogfragment.x.CommonDialog.Builder();
        builder.setCustomView(tipBinding.getRoot());
        builder.setTwoButtons(false);
        builder.setShowClose(true);
        builder.setSingleButtonText(MainApplication.this.getString(R.string.deposit_money));
        builder.setDownTextRes(R.string.free_to_earn_gold);
        com.elbeza.common.base.dialogfragment.x.CommonDialog dialog = builder.build();
        dialog.setDownListener(new com.elbeza.common.base.dialogfragment.x.CommonDialog.SingleButtonListener() {
            @Override
            public void onRightClick(View root) {
                dialog.dismiss();

                // Marked again after dismissing, so the recharge flow still counts as showing
                // while the pay dialog replaces it; GlobalPayDialog's dismiss listener clears the
                // flag.
                MainApplication.this.isRechargeShowing = true;
                createDialog(fragmentManager, pageName);
            }

            @Override
            public void onDownClick(View root) {
                // The task center is refused during a call; the dialog then stays open with a
                // toast.
                if (!CallManager.getInstance().isIdle()) {
                    ToastUtils.show(R.string.calling_state);
                    return;
                }
                dialog.dismiss();
                AnalyticsUtils.trackEvent("TaskCenter");
                WebActivity.startWebActivity(BaseApplication.getInstance().getCurrentActivity(), HttpsConfig.taskCenterUrl, "");
            }
        });
        dialog.setDismissListener(new com.elbeza.common.base.dialogfragment.x.BaseDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                MainApplication.this.isRechargeShowing = false;
            }
        });
        dialog.show(fragmentManager, "showRechargeDialog");
        // Kept so onShareRequested can tell whether a recharge prompt is really still visible.
        this.rechargeDialog = dialog;
    }

    @Override
    public void onFragmentResult(int appositeNum, FragmentManager fragmentManager, String pageName) {
        super.onFragmentResult(appositeNum, fragmentManager, pageName);
        // The luck dialog is shown after the base handling unless AppConfig disables it.
        if (!AppConfig.luckDialogDisabled) {
            LuckDialog dialog = LuckDialog.newInstance(pageName, appositeNum);
            dialog.show(fragmentManager, "showLuckDialog");
        }
    }

    @Override
    public DialogFragment createDialog(FragmentManager fragmentManager, String pageName) {
        // Returns the pay dialog that ends up on screen. If the flag is set and the held dialog's
        // Dialog is showing, that same instance comes back. Otherwise the stale reference is
        // dropped and a new GlobalPayDialog is shown and stored.
        super.createDialog(fragmentManager, pageName);
        if (isPayDialogShowing && (payDialog != null && payDialog.getDialog() != null && payDialog.getDialog().isShowing())) {
            return payDialog;
        } else {
            payDialog = null;
        }
        com.elbeza.common.base.dialogfragment.x.BaseDialogFragment dialog = GlobalPayDialog.newInstance(pageName);
        dialog.setDismissListener(new com.elbeza.common.base.dialogfragment.x.BaseDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                // Closing the pay dialog also ends the recharge flow, so both flags and the
                // reference are cleared together.
                isRechargeShowing = false;
                isPayDialogShowing = false;
                payDialog = null;
            }
        });
        dialog.show(fragmentManager, "GlobalPayDialog");
        isPayDialogShowing = true;
        payDialog = dialog;
        return dialog;
    }

    @Override
    public void onShareRequested(String pageName, boolean isFrozen, String... param) {
        super.onShareRequested(pageName, isFrozen, param);
        // Only a FragmentActivity can host these dialog fragments; any other current activity
        // means nothing is shown.
        if (!(BaseApplication.getInstance().getCurrentActivity() instanceof FragmentActivity)) {
            return;
        }
        // Skips a new prompt only when the flag is set and the held dialog is visible. Otherwise
        // the reference is nulled, so a stale flag alone never blocks the prompt.
        if (isRechargeShowing && (rechargeDialog != null && rechargeDialog.getDialog() != null && rechargeDialog.getDialog().isShowing())) {
            return;
        } else {
            rechargeDialog = null;
        }
        FragmentManager fragmentManager = BaseApplication.getInstance().getCurrentActivity().getSupportFragmentManager();
        // A frozen request with the newcomer gift enabled shows FirstRechargeDialog. Otherwise the
        // choice runs like this: with isOpened false, speed-dating VIP true and isVideo true, the
        // speed video dialog is shown; every other combination shows the recharge dialog.
        if (isFrozen && GlobalConfigManager.getInstance().isPopupNewcomerGift()) {
            AnalyticsUtils.trackEvent("FirstChargePopup");
            com.elbeza.common.base.dialogfragment.x.BaseDialogFragment dialog = FirstRechargeDialog.newInstance(pageName);
            dialog.setDismissListener(new com.elbeza.common.base.dialogfragment.x.BaseDialogFragment.DismissListener() {
                @Override
                public void onDismiss() {
                    isRechargeShowing = false;
                }
            });
            dialog.show(fragmentManager, "NewUserRechargeDialog");
            this.rechargeDialog = dialog;
        } else {
            //充值要区分视频电话还是普通电话
            boolean isOpened = UserSettingsUtil.getBoolean("isOpened");
            boolean isVideo = UserSettingsUtil.getBoolean("isVideo");
            if (isOpened || !GlobalConfigManager.getInstance().isSpeedDatingVip()) {
                showRechargeDialog(param, fragmentManager, pageName);
            } else {
                if (isVideo) {
                    // This path leaves rechargeDialog null, so even though isRechargeShowing is
                    // set below, the next call is not blocked.
                    SpeedVideoDialogs.showVideoSpeedShortGoldDialog();
                } else {
                    showRechargeDialog(param, fragmentManager, pageName);
                }
            }
        }
        // The stored isVideo flag is consumed by every prompt, so a later prompt sees false unless
        // it is set again.
        UserSettingsUtil.putValue("isVideo", false);
        isRechargeShowing = true;
    }

    @Override
    public void showVipOpenDialog() {
        super.showVipOpenDialog();

        // Skipped when there is no current activity to host the dialog.
        FragmentActivity activity = BaseApplication.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        VipOpenDialog.getNewInstance().show(activity.getSupportFragmentManager(), "showVipOpenDialog");
    }

    @Override
    public void onLogin() {
        super.onLogin();

        // The foreground service starts only when it is not already running. From Android O the
        // app must use startForegroundService, and the service must then call startForeground soon
        // after.
        if (!CallForegroundService.isRunning) {
            final Intent serviceIntent = new Intent(this, CallForegroundService.class);
            serviceIntent.putExtra("callType", CallManager.getInstance().getCallTypeCode());
            serviceIntent.putExtra("notification_msg", "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
        }
    }

    @Override
    public void onActivityReady(Activity activity) {
        super.onActivityReady(activity);
        // The splash screen is started from the given activity after the base handling.
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }

    @Override
    public void onCallServiceStop() {
        super.onCallServiceStop();
        // stopService is called only when the service reports that it is running.
        if (CallForegroundService.isRunning) {
            try {
                stopService(new Intent(this, CallForegroundService.class));
            } catch (ExecutionError e) {
                // 不处理不影响使用
            }
        }
    }

    @Override
    public void onTokenExpired() {
        super.onTokenExpired();
        // Only one expiry dialog at a time; repeat expiries return before logging out again.
        if (isTokenDialogShowing) {
            return;
        }

        // The user is logged out before the activity check, so the session is cleared even when no
        // dialog can be shown.
        UserInfoManager.getInstance().logoutApp();
        AppCompatActivity activity = BaseApplication.getInstance().getCurrentActivity();
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setShowCancelButton(false);
        builder.setContent(getString(R.string.you_login_status_expired_pls_login_again));
        builder.setCancelable(false);
        builder.setSingleButton(true);
        builder.setConfirmText(getString(R.string.teenager_first_btn));
        CommonDialog dialog = builder.build();
        dialog.setOnButtonClickListener(new CommonDialog.OnButtonClickListener() {
            @Override
            public void onCancelClick(View v) {

            }

            @Override
            public void onConfirmClick(View v) {
                // The login screen is started from the captured activity, and the whole activity
                // stack is finished after that.
                LoginSelectActivity.start(activity);
                ActivityStack.getInstance().finishAllActivities();
                dialog.dismiss();
            }
        });
        dialog.setDismissListener(new com.elbeza.common.base.dialogfragment.app.BaseDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                isTokenDialogShowing = false;
            }
        });

        // With no usable activity the method returns before setting the flag, so the next expiry
        // tries again.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // This CommonDialog is shown through the platform FragmentManager, not the support one.
        dialog.show(activity.getFragmentManager(), "tokenInvalid");
        isTokenDialogShowing = true;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate loads classes from secondary dex files.
        // Logging is switched on before onCreate reads LogUtils.isEnabled.
        MultiDex.install(this);

        LogUtils.setEnabled(true);
    }

    @Override
    public void dispatchActivityDestroyed(@NonNull Activity activity) {
        super.dispatchActivityDestroyed(activity);

        // Any activity's destruction drops both references, so the next showing check fails and a
        // fresh dialog can be created on the remaining activity.
        rechargeDialog = null;
        payDialog = null;
    }

    @Override
    public void dispatchActivityPaused(@NonNull Activity activity) {
        super.dispatchActivityPaused(activity);

        // The float window is updated with false on every pause and with true on every resume.
        MinimizeView.getInstance().updateFloatWindow(activity, false);
    }

    @Override
    public void dispatchActivityResumed(@NonNull Activity activity) {
        super.dispatchActivityResumed(activity);

        // The forced-message plugin is resumed on every activity resume, before the float window
        // is updated.
        MsgDialogUtilKt.resumeMsgForcePlugin();

        MinimizeView.getInstance().updateFloatWindow(activity, true);
    }

    /**
     * Replaced by each onRequestSuccess call, even when that dialog is never shown;
     * dismissFrozenDialog closes whichever one is held.
     */
    private CommonDialog frozenDialog;

    public void dismissFrozenDialog() {
        if (frozenDialog != null) {
            frozenDialog.dismiss();
        }
    }


    @Override
    public void onEvent(final String extra, final String phone) {
        super.onEvent(extra, phone);
        // When phone is empty, the stored "phone" setting is used in its place; the other two
        // arguments are the same in both branches.
        if (TextUtils.isEmpty(phone)) {
            new ImportCodeDialog().newInstance(UserSettingsUtil.getString2("phone"), "3", extra).show(getCurrentActivity().getSupportFragmentManager(),
                    ImportCodeDialog.class.getName());
        } else {
            new ImportCodeDialog().newInstance(phone, "3", extra).show(getCurrentActivity().getSupportFragmentManager(),
                    ImportCodeDialog.class.getName());
        }
    }

    @Override
    public void onLogout() {
        // Logout runs analytics sign-off, clears message caches, logs out of NIM, stops IMS and
        // wipes stored tokens. It then clears cookies and the config cache, destroys the call,
        // clears pairing data, sends the socket logout event, clears the online cache and the app
        // badge, and clears loginActive.
        super.onLogout();
        AnalyticsUtils.identifyAndLogoutThinking();
        MsgForceHolder.INSTANCE.setBean(null);

        AnalyticsUtils.onUmengProfileSignOff();

        //清理聊天页面的缓存内容
        MsgUtilKt.resetMsgQueue();
        ContactUtilKt.resetContacts();

        NimUtilKt.logoutNim();

        ImsKit.getInstance().stop();

        UserSettingsUtil.putValue("dm_im_token", "");
        UserSettingsUtil.putValue("dm_session", "");
        UserSettingsUtil.putValue("dm_token", "");
        // "{}" keeps login_info parseable as an empty JSON object, where "" would not be.
        UserSettingsUtil.putValue("login_info", "{}");
        UserSettingsUtil.putValue("invite_code", "");
        UserSettingsUtil.putValue("login_not_complete_user_info", false);
        //清除cookie等信息
        CookieManger.removeAllCookies(this);
        CookieManger.clear();
        //清除所有的数据
        GlobalConfigManager.getInstance().clearCache();
        //断开音视频连接，
        CallManager.getInstance().destroy(true, () -> null);
        //取消速配静态数据
        SpeedDatingUtils.clearWaitPairing();
        NettyMessageHandler.sendNettyMessage(EventKeys.SOCKET_LOGOUT);
        //删除电话在线列表缓存表数据
        NimUtilKt.clearUserOnLineCache();
        CommonUtilsKt.clearAppIconBadge();
        AppConfig.loginActive = false;
    }

    public String getWebViewSuffix() {
        // Examples: the main process, whose name equals the package name, gets "dm_". A process
        // named "com.lorrario.elbeza:push" gets that name. A process whose name is null or empty
        // gets "dm_" plus its pid, for example "dm_1234". Objects.equals lets a null name reach
        // the pid branch.
        String processName = ProcessUtils.getProcessName();
        LogUtils.logDebug("fixWebview", "getDmWebViewSuffix processName=" + processName);
        if (!Objects.equals(processName, getPackageName())) {
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            return "dm_" + android.os.Process.myPid();
        }
        return "dm_";
    }

    @Override
    public void onRequestSuccess(long endTime, String id, String title, BaseRequestBody<?> body) {
        // Builds the frozen-account dialog. An endTime of 0 shows the "forever" text, and any
        // other value is formatted as a date. Cancel finishes every activity; appeal opens only
        // when body.extra holds a URL, and the dialog stays open.
        super.onRequestSuccess(endTime, id, title, body);
        String url = body.extra;
        LayoutFrozenBinding binding = LayoutFrozenBinding.inflate(LayoutInflater.from(this), null, false);
        binding.tvTitle.setText(R.string.frozen_title);
        binding.tvContent.setText(title);
        binding.tvTime.setText(this.getString(R.string.placeholder_frozen_time, endTime == 0 ? this.getString(R.string.forever) : DateFormatUtils.formatDate(endTime)));
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(binding.getRoot());
        builder.setCancelText(this.getString(R.string.cancel));
        builder.setConfirmText(this.getString(R.string.to_appeal));
        builder.setCancelable(false);
        frozenDialog = builder.build();
        frozenDialog.setOnButtonClickListener(new CommonDialog.OnButtonClickListener() {
            @Override
            public void onCancelClick(View v) {
                ActivityStack.getInstance().finishAllActivities();
                frozenDialog.dismiss();
            }

            @Override
            public void onConfirmClick(View v) {
                if (!TextUtils.isEmpty(url)) {
                    AppealAccountActivity.start(ActivityStack.getInstance().peekTopActivity(), id, url);
                }
            }
        });

        // The dialog is built and stored first; it is shown only when the top activity exists and
        // is neither finishing nor destroyed.
        Activity activity = ActivityStack.getInstance().peekTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        frozenDialog.show(activity.getFragmentManager(), "Frozen");
    }

    public void initOaid() {
        // Any exception from OAID registration is logged, and startup continues.
        try {
            com.github.gzuliyujiang.oaid.DeviceIdentifier.register(this);
        }catch (Exception e){
            LogUtils.exceptionStackTrace("MainApplicationClass", e);
        }
    }

    /**
     * Created in onCreate from a provider owned by this application, so it lasts for the process;
     * onLoginStateChanged uses it.
     */
    private MainViewModel viewModel;

    @Override
    public void onCreate() {
        super.onCreate();

        // instance must be set before the init steps below, some of which read getMainApplication.
        instance = this;
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        MmkvManager.getInstance().init(this);
        LogUtils.logDebug("MainApplicationClass", "onCreate");
        initMinimizeView();
        // The server type is settled before HttpsConfig's URLs are handed to NetUrlConfig.
        if (LogUtils.isEnabled()) {
            CommonUtilsKt.initServerType();
        } else {
            HttpsConfig.setServerType(HttpsConfig.ServerType.Release);
        }
        if (LogUtils.isEnabled()) {
            LogView.getInstance().init();
        }
        initWebViewSuffix();
        NetUrlConfig.setServerUrls(HttpsConfig.apiUrl, HttpsConfig.webUrl);
        initRefreshHeader();
        initRxErrorHandler();
        initNetworkStatus();
        // The SDK group in onSettingsChanged runs from here only when isPolicyAccepted returns
        // false; otherwise onCreate skips it.
        if (!UserSettingsUtil.isPolicyAccepted()) {
            onSettingsChanged();
        }
        initNetBroadcastReceiver();
        //增加适配方案
        initAutoSize();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Glide's memory cache is cleared only when the global gray config asks for it.
        if (GrayConfigUtils.getGlobalConfig().isLowMemoryNeedClear()) {
            GlideUtilKt.clearMemoryCache(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtils.logDebug("MainApplicationClass", "onTerminate");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (GrayConfigUtils.getGlobalConfig().isLowMemoryNeedClear()) {
            // Only the three running-state levels clear Glide memory; other levels, such as
            // TRIM_MEMORY_UI_HIDDEN, do nothing here.
            if (level == TRIM_MEMORY_RUNNING_CRITICAL || level == TRIM_MEMORY_RUNNING_MODERATE || level == TRIM_MEMORY_RUNNING_LOW) {
                GlideUtilKt.clearMemoryCache(this);
            }
        }
    }

    @Override
    public void onSettingsChanged() {
        // Starts crash reporting, OAID, beauty, analytics and the pay callback, then ActivityMgr
        // and SVGA. It then starts the asynchronous third-party group and NIM, so the background
        // work may finish after NIM has initialised.
        super.onSettingsChanged();

        AnalyticsUtils.initCrashReport(this);
        initOaid();
        initBeauty();
        AnalyticsUtils.initUmeng(this);
        TrackUtilKt.initOaIdSdk(this);
        initPayCallback();

        initActivityMgr();
        initSvga();

        initThirdParty();
        NimSdkManager.getInstance().init(this);
    }

    @Override
    public void onMainEvent(MainEventBus event) {
        super.onMainEvent(event);
        // Each event is forwarded to JumpManager after the base handling.
        JumpManager.getInstance().handleEvent(event);
    }

    @Override
    public void onTaskCompleted() {
        super.onTaskCompleted();
        // The real-name auth dialog is shown after the base handling.
        DialogHelper.showRealNameAuthDialog();
    }

    @Override
    public void onPaymentCancelled() {
        super.onPaymentCancelled();
        // The real-person auth dialog is shown after the base handling.
        DialogHelper.showRealPersonAuthDialog();
    }

    public void emptyHook() {
    }
}
