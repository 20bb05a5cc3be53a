/*
 * Settings screen that sends each row tap through one onClick switch to another screen, a web
 * page, a dialog or a SettingViewModel call. initView fills in static text and the two clickable
 * protocol links, and when LogUtils.isEnabled() is true it also shows the debug rows and wires
 * their listeners. initData loads stored preferences, the cache size, and the invite and switch
 * state, then subscribes to user refreshes and log-upload results. onViewReady attaches the
 * remaining click listeners. Cache clearing runs on an RxJava io thread tracked in a
 * CompositeDisposable that onFinishCleanup disposes, and log upload compresses the logs through a
 * lazily created LogManager before the view model sends the file.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.config.LogManager;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.AppInfoUtils;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.FileUtils;
import com.elbeza.common.utils.GrayConfigUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.elbeza.common.view.MineItemView;
import com.elbeza.common.view.SwitchView;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.elbeza.common.view.log.LogView;
import com.elbeza.common.viewmodel.AppViewModel;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.databinding.ActivitySettingBinding;
import com.lorrario.elbeza.ui.home.dialog.YouthModeDialog;
import com.lorrario.elbeza.ui.mine.viewModel.SettingViewModel;
import com.lorrario.elbeza.utils.HomeListSendCache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Registered with ARouter under this path, so the screen can be opened by route string as well as
 * by class.
 */
@Route(path = "/app/SettingActivity")
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel>
        implements View.OnClickListener {

    /**
     * Holds the installed app version name, set in initView. The update row shows it whenever no
     * newer version is reported.
     */
    private String latestVersion = "";

    /**
     * Holds the cache-clearing subscription so onFinishCleanup can dispose it. Without this, the
     * main-thread callback could still touch views after the screen has finished.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stays null until the first log upload; getLogManager creates it then and reuses it on later
     * taps.
     */
    private LogManager logManager;

    private void clearCache() {
        // Deletes cache files on an io thread, then moves back to the main thread to refresh the
        // size label and show a toast. The emitted item carries nothing and serves only to trigger
        // the consumer.
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        FileUtils.clearCache(SettingActivity.this);
                        emitter.onNext("");
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        updateCacheSize();
                        ToastUtils.showRes(com.netease.nim.uikit.R.string.clear_success);
                    }
                }));
    }

    private LogManager getLogManager() {
        if (logManager == null) {
            logManager = new LogManager();
        }
        return logManager;
    }

    /**
     * Reads the cache size on the calling thread. If FileUtils throws, the exception is printed
     * and the label keeps its previous text.
     */
    private void updateCacheSize() {
        try {
            String cacheSize = FileUtils.getCacheSize(this);
            binding.layoutClearCache.setRightTitle(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the invite row once UserInfoManager reports an invite as bound. It runs again on every
     * user refresh, so the row can disappear while the screen is open.
     */
    private void updateInviteVisibility() {
        boolean isBindInvite = UserInfoManager.getInstance().isInviteBound2();
        binding.layoutInvite.setVisibility(isBindInvite ? View.GONE : View.VISIBLE);
    }

    private void updateSwitchState() {
        SwitchView mineItemView = binding.layoutSwitch;
        // Takes the checked state from UserInfoManager, both at start and after each user refresh,
        // so the switch follows the stored flag rather than the last tap.
        mineItemView.setCheck(UserInfoManager.getInstance().isIceBreakerSwitch2());
    }

    /**
     * Asks for confirmation first. Only the right button calls clearCache, and both buttons
     * dismiss the dialog.
     */
    private void showClearCacheDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentRes(com.netease.nim.uikit.R.string.sure_to_clear_cache);
        builder.setLeftText(getString(com.netease.nim.uikit.R.string.cancel));
        builder.setRightText(getString(R.string.sure));
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                SettingActivity.this.clearCache();
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "showClearCacheDialog");
    }

    /**
     * Confirmation dialog with no title. Only the right button starts viewModel.logout2, which is
     * called before the dialog is dismissed.
     */
    private void showLogoutDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setShowTitle(false);
        builder.setContent(getString(com.netease.nim.uikit.R.string.confirm_logout));
        builder.setLeftText(getString(com.netease.nim.uikit.R.string.cancel));
        builder.setRightText(getString(R.string.sure));
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                SettingActivity.this.viewModel.logout2();
                dialog.dismiss();
            }


        });
        dialog.show(getSupportFragmentManager(), "LogoutDialog");
    }

    /**
     * Zips the logs through LogManager. onStart opens the loading dialog and onFailure closes it.
     * On success the zip goes to postUploadLogFile, and the upload observer in initData closes the
     * dialog.
     */
    private void showLogDialog() {
        getLogManager().compressLogs(this, new LogManager.ZipCallback() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onFailure() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(@NonNull File file) {
                viewModel.postUploadLogFile(file);
            }
        });
    }

    @Override
    protected void initData() {
        AppViewModel.Companion.reportDailyEvent("8");
        // The charge row appears only when UserInfoManager allows the charge setting.
        binding.layoutCharge.setVisibility(UserInfoManager.getInstance().isShowChargeSetting2() ? View.VISIBLE : View.GONE);
        // Defaults to true when the personalized key has never been stored; the scPersonalized
        // case in onClick writes the same key.
        binding.scPersonalized.setChecked(UserSettingsUtil.getBooleanWithDefault("personalized", true));
        if (LogUtils.isEnabled()) {
            // A stored "isCloseSx" of "1" shows 关闭, and any other stored value shows 开启. The
            // layoutSx click case writes this key from the label.
            binding.layoutSx.setRightTitle(UserSettingsUtil.getString2("isCloseSx").equals("1") ? "关闭" : "开启");
            String camoDataMode = "";
            // Builds the debug label from getGrayViewMode: 2, then 1, then any other value pick
            // the base text, and a local mode of 3 adds a suffix. For example, mode 1 with local
            // mode 3 gives 首页灰（后台数据）.
            int appGrayViewMode = GrayConfigUtils.getGrayViewMode();
            int localGrayMode = GrayConfigUtils.getLocalGrayViewMode();
            if (appGrayViewMode == 2) {
                camoDataMode += "全灰";
            } else if (appGrayViewMode == 1) {
                camoDataMode += "首页灰";
            } else {
                camoDataMode += "全亮";
            }
            if (localGrayMode == 3) {
                camoDataMode += "（后台数据）";
            }
            binding.layoutUpdateGray.setRightTitle(camoDataMode);

            String camoDialogMode = "";
            // Same scheme for dialogs: only mode 1 counts as on, and a local dialog mode of 3 adds
            // the same suffix.
            int dialogGrayMode = GrayConfigUtils.getGrayDialogMode();
            int localGrayDialogMode = GrayConfigUtils.getLocalGrayDialogMode();
            if (dialogGrayMode == 1) {
                camoDialogMode += "开启";
            } else {
                camoDialogMode += "关闭";
            }
            if (localGrayDialogMode == 3) {
                camoDialogMode += "（后台数据）";
            }
            binding.layoutUpdateGrayDialog.setRightTitle(camoDialogMode);
        }
        updateCacheSize();
        updateInviteVisibility();
        updateSwitchState();
        // Re-syncs the invite row and the switch whenever the shared user info is refreshed, tied
        // to this activity's lifecycle.
        UserInfoManager.getInstance().refreshUserLiveData.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                updateInviteVisibility();
                updateSwitchState();
            }
        });

        binding.layoutSwitch.setOnSwitchListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Sends the inverse of the switch's current checked value. The displayed state is
                // set again by updateSwitchState when user info refreshes.
                viewModel.updateSoundStatus(!binding.layoutSwitch.isChecked());
                return null;
            }
        });

        // After a successful upload, closes the loading dialog started in showLogDialog. It then
        // deletes report.log in the log directory and the uploaded zip on a background executor,
        // keeping file I/O off the main thread.
        viewModel.getUploadLogSuccessObserver().observe(this, reportFile -> {
            dismissLoadingDialog();
            ThreadUtils.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    File reportLog = new File(FileUtils.getLogDir(BaseApplication.getInstance()) + "/report.log");
                    if (reportLog.exists()) {
                        reportLog.delete();
                    }
                    if (reportFile.exists()) {
                        reportFile.delete();
                    }
                }
            });
        });
    }

    @Override
    public void onViewReady() {
        // Calls super first, then makes this activity the click listener for the rows wired on
        // every run; the debug-only rows get their listeners in initView.
        super.onViewReady();

        binding.layoutSwitch.setOnClickListener(this);
        binding.layoutAccountSecurity.setOnClickListener(this);
        binding.layoutBeauty.setOnClickListener(this);
        binding.layoutPrivacySetting.setOnClickListener(this);
        binding.layoutBlacklist.setOnClickListener(this);
        binding.layoutCharge.setOnClickListener(this);
        binding.layoutGreeting.setOnClickListener(this);
        binding.layoutInvite.setOnClickListener(this);
        binding.layoutUpdate.setOnClickListener(this);
        binding.scPersonalized.setOnClickListener(this);
        binding.layoutfriends.setOnClickListener(this);
        binding.layoutMsgSetting.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
        binding.layoutCodeConduct.setOnClickListener(this);
        binding.layoutTestSendMsg.setOnClickListener(this);
        binding.layoutClearCache.setOnClickListener(this);
        binding.layoutUploadLog.setOnClickListener(this);
        binding.layoutThirdSDK.setOnClickListener(this);
        binding.layoutYouth.setOnClickListener(this);
        binding.layoutUpdateGray.setOnClickListener(this);
        binding.layoutUpdateGrayDialog.setOnClickListener(this);
        // Registered only while logging is enabled. Returning true uses up the long press, so the
        // click listener set in initView does not fire as well.
        if (LogUtils.isEnabled()) {
            binding.layoutChooseDev.setOnLongClickListener(v -> {
                if (LogUtils.isEnabled()) {
                    ToastUtils.show(HttpsConfig.SERVER_URL);
                    return true;
                }
                return false;
            });
        }
    }


    @Override
    protected void initView() {
        // Captured here so onResume and the update-check callback can put the version text back.
        latestVersion = CommonUtilsKt.getAppVersionName();
        statusLayout.setTitleText(getString(com.netease.nim.uikit.R.string.setting_center));
        // One channel name hides the personalized row, and every other channel shows it.
        if ("_xiaomi".equals(AppInfoUtils.getChannelName())) {
            binding.layoutScPersonalized.setVisibility(View.GONE);
        } else {
            binding.layoutScPersonalized.setVisibility(View.VISIBLE);
        }

        // Makes two clickable ranges. The first runs from index 0 up to, but not including, the
        // first 》, and the second from the last 《 to the end. For 《A》和《B》, indexOf gives 2, so the
        // first span covers 《A; lastIndexOf gives 4 and the length is 7, so the second covers 《B》.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(com.netease.nim.uikit.R.string.logout_protocol));
        int startIndex = getString(com.netease.nim.uikit.R.string.logout_protocol).indexOf("》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.startWebActivity(SettingActivity.this, HttpsConfig.FIRST_PROTOCOL_URL, "");
            }

            // The empty override keeps the linked text in the view's normal paint, with no link
            // colour or underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        builder.setSpan(clickableSpan, 0, startIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int startIndex2 = getString(com.netease.nim.uikit.R.string.logout_protocol).lastIndexOf("《");
        int endIndex2 = getString(com.netease.nim.uikit.R.string.logout_protocol).length();
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.startWebActivity(SettingActivity.this, HttpsConfig.SECOND_PROTOCOL_URL, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        builder.setSpan(clickableSpan2, startIndex2, endIndex2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is needed for taps to reach the ClickableSpan onClick handlers.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocol.setText(builder);

        // When logging is enabled, shows the debug rows and attaches their listeners. Otherwise it
        // hides them, and scLog, layoutSx, layoutChooseDev and layoutChannel get no click listener
        // at all.
        if (LogUtils.isEnabled()) {
            // The test-send row stays hidden while the current server type name is 正式.
            binding.layoutTestSendMsg.setVisibility(CommonUtilsKt.getServerTypeName().equals("正式") ? View.GONE : View.VISIBLE);
            binding.layoutUpdateGrayDialog.setVisibility(View.VISIBLE);
            binding.layoutUpdateGray.setVisibility(View.VISIBLE);
            binding.layoutChooseDev.setVisibility(View.VISIBLE);
            binding.layoutChannel.setVisibility(View.VISIBLE);
            binding.layoutLog.setVisibility(View.VISIBLE);
            binding.layoutSx.setVisibility(View.VISIBLE);
            binding.layoutChooseDev.setRightTitle(CommonUtilsKt.getServerTypeName());
            binding.layoutChannel.setRightTitle(GlobalConfigManager.getInstance().getChannel());
            binding.scLog.setChecked(LogView.getInstance().isLogShown());
            binding.scLog.setOnClickListener(this);
            binding.layoutSx.setOnClickListener(this);
            binding.layoutChooseDev.setOnClickListener(this);
            binding.layoutChannel.setOnClickListener(this);
        } else {
            binding.layoutUpdateGrayDialog.setVisibility(View.GONE);
            binding.layoutUpdateGray.setVisibility(View.GONE);
            binding.layoutTestSendMsg.setVisibility(View.GONE);
            binding.layoutChooseDev.setVisibility(View.GONE);
            binding.layoutChannel.setVisibility(View.GONE);
            binding.layoutLog.setVisibility(View.GONE);
            binding.layoutSx.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFinishCleanup() {
        // Disposes before calling super, so a pending cache clear cannot update views during
        // teardown.
        disposables.dispose();
        super.onFinishCleanup();
    }

    @Override
    public void onClick(View v) {
        // One guard covers every row: a rapid repeat tap is dropped before the switch runs.
        if (CommonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.layoutInvite:
                InviteCodeActivity.start(this);
                break;
            case R.id.layoutUpdate:
                // In the result callback, values other than 0 and 1 leave the row unchanged.
                // Returning null satisfies the Kotlin Unit return type.
                viewModel.checkAppUpdate(true, integer -> {
                    if (integer.intValue() == 0) {
                        // 没有新版本
                        binding.layoutUpdate.setRedPoint(View.GONE);
                        binding.layoutUpdate.setRightTitle(latestVersion);
                        ToastUtils.show("已经是最新版哦~");
                    } else if (integer.intValue() == 1) {
                        // 有新版本
                        binding.layoutUpdate.setRedPoint(View.VISIBLE);
                        binding.layoutUpdate.setRightTitle(getResources().getString(com.netease.nim.uikit.R.string.setting_new_version));
                    }
                    return null;
                });
                break;
            case R.id.layoutMsgSetting:
                MsgNoticeSettingActivity.launch();
                break;
            case R.id.layoutUpdateGray:
                // cycles the local gray view mode 0 -> 1 -> 2 -> 3 -> 0
                int grayMode = GrayConfigUtils.getLocalGrayViewMode();
                if (grayMode == 3) {
                    GrayConfigUtils.setLocalGrayViewMode(0);
                } else {
                    grayMode++;
                    GrayConfigUtils.setLocalGrayViewMode(grayMode);
                }
                break;
            case R.id.layoutUpdateGrayDialog:
                // cycles the local gray dialog mode 0 -> 1 -> 3 -> 0
                int localGrayDialogMode = GrayConfigUtils.getLocalGrayDialogMode();
                // A stored value of 2, or anything outside 0, 1 and 3, matches no branch and
                // leaves the setting unchanged.
                if (localGrayDialogMode == 3) {
                    GrayConfigUtils.setLocalGrayDialogMode(0);
                } else if (localGrayDialogMode == 0) {
                    GrayConfigUtils.setLocalGrayDialogMode(1);
                } else if (localGrayDialogMode == 1) {
                    GrayConfigUtils.setLocalGrayDialogMode(3);
                }
                break;
            case R.id.layoutBlacklist:
                BlacklistActivity.start(this);
                break;
            case R.id.layoutBeauty:
                BeautySettingActivity.launch();
                break;
            case R.id.scPersonalized:
                // Saves the switch's checked state under the key that initData reads.
                UserSettingsUtil.putBoolean("personalized", binding.scPersonalized.isChecked());
                break;
            case R.id.layoutAccountSecurity:
                AccountSecurityActivity.start(this);
                break;
            case R.id.layoutPrivacySetting:
                PrivacySettingActivity.start(this);
                break;
            case R.id.layoutGreeting:
                GreetingActivity.start(this);
                break;
            case R.id.layoutCharge:
                ChargeSettingActivity.launch(this);
                break;
            case R.id.layoutfriends:
                MakIngFriendsActivity.start(this);
                break;
            case R.id.btnLogout:
                showLogoutDialog();
                break;
            case R.id.layoutCodeConduct:
                WebActivity.startWebActivity(this, HttpsConfig.CODE_OF_CONDUCT_URL, "");
                break;
            case R.id.layoutTestSendMsg:
                HomeListSendCache.flushPendingMessages();
                break;
            case R.id.layoutClearCache:
                showClearCacheDialog();
                break;
            case R.id.layoutUploadLog:
                showLogDialog();
                break;
            case R.id.layoutThirdSDK:
                WebActivity.startWebActivity(this, HttpsConfig.THIRD_SDK_URL, "");
                break;
            case R.id.scLog:
                // Stores the new choice under "show_log", then asks the LogView singleton to
                // refresh its visibility.
                UserSettingsUtil.putBoolean("show_log", binding.scLog.isChecked());
                LogView.getInstance().updateVisibility();
                break;
            case R.id.layout_youth:
                //开启关闭
                YouthModeDialog.open(false, () -> {});
                break;
            case R.id.layoutChooseDev:
                // Only a callback with type 0 applies the chosen index to setHttpMode; the index
                // runs 0 to 4 in the order of the five labels. The row title is set only in
                // initView, not here.
                CommonUtilsKt.showItemsDialog(new String[]{"开发", "测试", "预发布", "正式", "自定义"}, (type, index) -> {
                    if (type == 0) {
                        CommonUtilsKt.setHttpMode(index);
                    }
                    return null;
                });
                break;
            case R.id.layoutChannel:
                GlobalConfigManager.getInstance().chooseChannel();
                break;
            case R.id.layoutSx:
                // Flips the stored flag based on the label shown: 开启 stores "1" and anything else
                // stores "0". The label itself is computed only in initData.
                UserSettingsUtil.putString("isCloseSx", binding.layoutSx.getRightTitle().equals("开启") ? "1" : "0");
                CommonUtilsKt.showLoadingDialog();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the update row follows the "have_update" flag after
        // returning from another screen. True shows the new-version text with a red dot, and false
        // shows the installed version.
        if (UserSettingsUtil.getBooleanWithDefault("have_update", false)) {
            binding.layoutUpdate.setRightTitle(getResources().getString(com.netease.nim.uikit.R.string.setting_new_version));
            binding.layoutUpdate.setRedPoint(View.VISIBLE);
        } else {
            binding.layoutUpdate.setRedPoint(View.GONE);
            binding.layoutUpdate.setRightTitle(latestVersion);
        }
    }
}
