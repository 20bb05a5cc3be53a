/*
 * A launch screen that either shows a policy-consent bottom dialog or, after a 300 ms delay, moves
 * to registration, login selection or the main screen and then finishes. initData chooses between
 * these two paths using UserSettingsUtil.isPolicyAccepted(): when it returns true, the dialog is
 * shown and navigation waits for the user's choice. Whichever path is taken, navigateAfterSplash
 * runs the same setup first: the view data map, the app log tracker and loading the launch ad. It
 * then picks the destination, checking the incomplete third-party registration flag before the
 * token.
 */
package com.lorrario.elbeza.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.AppLogTracker;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.databinding.ActivitySplashBinding;
import com.lorrario.elbeza.ui.other.login.LoginSelectActivity;
import com.lorrario.elbeza.ui.other.login.RegisterActivity;
import com.lorrario.elbeza.widget.dialog.CommonBottomDialog;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> implements CancelAdapt {

    @Override
    protected boolean shouldFitSystemWindow() {
        // Returns false to opt this screen out of the base class's system-window fitting.
        return false;
    }

    @Override
    protected void initView() {
        // Tracked each time this activity's view is initialized.
        AnalyticsUtils.trackEvent("StartApp");
    }

    @Override
    protected void initData() {
        // A true result shows the consent dialog and defers navigation to its confirm button;
        // otherwise navigation is posted to the main handler.
        if (UserSettingsUtil.isPolicyAccepted()) {
            showPolicyDialog();
        } else {
            // Posted to the main handler, so navigation runs on the UI thread after 300 ms, and
            // the activity finishes there.
            ThreadUtils.getMainHandler().postDelayed(this::navigateAfterSplash, 300);
        }
    }

    private void navigateAfterSplash() {
        // These setup steps come before routing, so they run on both paths, including when the
        // dialog's confirm button reaches this method directly.
        MainApplication.getMainApplication().emptyHook();
        com.elbeza.common.config.GlobalConfigManager.getInstance().initViewDataMap();
        AppLogTracker.Companion.initAppLog(this);
        GlobalConfigManager.getInstance().getAdLaunch().load();
        // Defaults to false when the key has never been stored.
        boolean isLoginCompleteUserInfo = UserSettingsUtil.getBooleanWithDefault("login_not_complete_user_info", false);
        // This check comes first, so a pending registration wins even if a token exists.
        if (isLoginCompleteUserInfo) {//第三方登录没有补全信息
            AnalyticsUtils.onUmengProfileSignOff();
            AnalyticsUtils.identifyAndLogoutThinking();
            RegisterActivity.launch(this);
        } else if (!UserInfoManager.getInstance().hasToken()) {
            AnalyticsUtils.onUmengProfileSignOff();
            AnalyticsUtils.identifyAndLogoutThinking();
            LoginSelectActivity.start(this);
        } else {
            // The main screen is launched with the context from getAppContext2 rather than with
            // this activity.
            MainActivity.launch(CommonUtilsKt.getAppContext2(this));
        }
        // Reached on all three branches, so the splash screen never stays behind the next screen.
        finish();
    }

    @Override
    protected void onFinishCleanup() {

    }

    @Override
    protected void onPageShown() {
        super.onPageShown();
    }

    @Override
    protected void onPageHidden() {
        super.onPageHidden();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showPolicyDialog() {
        // The login_policy format string receives both link texts, so it needs a placeholder for
        // each of them.
        String content = String.format(getString(R.string.login_policy), getString(R.string.user_agreement),
                getString(R.string.privacy_policy));
        // Each span covers the first occurrence of its link text; for example, a 4-character
        // agreement text found at index 10 gives the range 10 to 14.
        int startIndex = content.indexOf(getString(R.string.user_agreement));
        int endIndex = startIndex + getString(R.string.user_agreement).length();
        int startIndex2 = content.indexOf(getString(R.string.privacy_policy));
        int endIndex2 = startIndex2 + getString(R.string.privacy_policy).length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // The colour spans and the click spans use the same ranges, so the coloured text is
        // exactly the clickable text.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_theme)),
                startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_theme)),
                startIndex2, endIndex2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //协议点击事件
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.startWebActivity(SplashActivity.this, HttpsConfig.USER_AGREEMENT_URL, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the underline after the default link styling has been applied by super.
                ds.setUnderlineText(false);    //去除超链接的下划线
            }
        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the privacy policy page in WebActivity, the same way the agreement link
                // above opens its page.
                WebActivity.startWebActivity(SplashActivity.this, HttpsConfig.PRIVACY_POLICY_URL, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //去除超链接的下划线
            }
        }, startIndex2, endIndex2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        CommonBottomDialog.Builder dialogBuilder = new CommonBottomDialog.Builder();
        dialogBuilder.setTitle(getString(R.string.app_policy));
        dialogBuilder.setSpannableContent(spannableStringBuilder);
        dialogBuilder.setGravity(Gravity.LEFT);
        dialogBuilder.setConfirmText(getString(R.string.agree));
        dialogBuilder.setCancelText(getString(R.string.disagree));
        dialogBuilder.setShowCancel(true);
        // With no close button and cancelable set to false, the user has to choose agree or
        // disagree.
        dialogBuilder.setShowClose(false);
        dialogBuilder.setCancelable(false);
        final CommonBottomDialog dialog = dialogBuilder.build();
        dialog.setClickListener(new CommonBottomDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                // Disagreeing finishes the splash screen without storing anything.
                finish();
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                // Stores false under "app_policy" and notifies the application before navigating.
                UserSettingsUtil.putBoolean("app_policy", false);
                MainApplication.getMainApplication().onSettingsChanged();
                // Navigates right away, without the 300 ms delay used on the other path.
                navigateAfterSplash();
            }
        });
        dialog.show(getSupportFragmentManager(), "showPolicy");
    }

}
