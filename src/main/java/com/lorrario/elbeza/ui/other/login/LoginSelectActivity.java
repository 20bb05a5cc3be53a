/*
 * Shows the login-method choice: quick login, WeChat or phone. On data setup it first logs out any
 * current session. It wires the agreement links and the clickable options, then starts quick
 * login, and it starts quick login again when a new intent arrives. WeChat and phone require the
 * agreement box to be checked. WeChat authorisation results arrive through the application's
 * LiveData and are passed to the view model, and a WeChat error opens LoginActivity in bind-phone
 * mode. The view model's suspended flag is set when the user leaves for another flow and cleared
 * on destroy. Debug builds also offer server-environment and channel switching.
 */
package com.lorrario.elbeza.ui.other.login;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.AnalyticsUtils;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.StatusBarUtils;
import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.elbeza.common.wechat.WxApiManager;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.databinding.ActivityLoginSelectBinding;
import com.lorrario.elbeza.ui.other.login.viewmodel.QuickLoginViewModel;

public class LoginSelectActivity extends BaseActivity<ActivityLoginSelectBinding, QuickLoginViewModel> implements View.OnClickListener {

    @Override
    protected boolean shouldFitSystemWindow() {
        // Returning false opts this screen out of the base class's system-window fitting.
        return false;
    }

    /**
     * Formats the agreement sentence with the two link labels, finds each label by indexOf and
     * covers it with a ClickableSpan that opens the matching web page without an underline. The
     * formatted text must contain both labels; otherwise indexOf returns -1 and the span range is
     * invalid. When a label appears more than once, only its first occurrence becomes a link.
     */
    private void setupAgreementText() {
        String userAgreement = getString(R.string.user_agreement);
        String privacyPolicy = getString(R.string.privacy_policy);
        String textCont = String.format(getString(R.string.agree_app_agreement), userAgreement, privacyPolicy);
        int userAgreementStart = textCont.indexOf(userAgreement);
        int userAgreementEnd = userAgreementStart + userAgreement.length();
        SpannableStringBuilder ssb = new SpannableStringBuilder(textCont);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.startWebActivity(LoginSelectActivity.this, HttpsConfig.USER_AGREEMENT_URL,"");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, userAgreementStart, userAgreementEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        int privacyPolicyStart = textCont.indexOf(privacyPolicy);
        int privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length();
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.startWebActivity(LoginSelectActivity.this, HttpsConfig.PRIVACY_POLICY_URL,"");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the spans.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(ssb);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        AnalyticsUtils.trackEvent("EnterLoginSelectAct");
        StatusBarUtils.setDarkFont(this, true);
    }

    @Override
    protected void dismissLoadingDialog() {
    }

    @Override
    protected void initData() {
        // Clears any existing session, so arriving here always starts from a logged-out state.
        UserInfoManager.getInstance().logoutApp();
        setupAgreementText();
        binding.layoutPhone.setOnClickListener(this);
        binding.layoutWx.setOnClickListener(this);
        // Debug builds can switch server environment and channel
        if (LogUtils.isEnabled()) {
            binding.ivLogo.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    String[] versions = new String[]{"开发", "测试", "预发布", "正式", "自定义"};
                    CommonUtilsKt.showItemsDialog(versions, (which, mode) -> {
                        if (which == 0) {
                            CommonUtilsKt.setHttpMode(mode);
                        }
                        return null;
                    });
                }
            });
            binding.tvChangeChannel.setVisibility(View.VISIBLE);
            binding.tvChangeChannel.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    GlobalConfigManager.getInstance().chooseChannel();
                }
            });
        }
        // A WeChat login error moves the user to phone binding instead of showing the error here.
        viewModel.wechatError.observe(this, s -> {
            LoginActivity.startForBindPhone(this, true);
        });
        // The WeChat authorisation result is delivered application-wide and handed to the view
        // model to complete login.
        MainApplication.getMainApplication().wxAuthLiveData.observe(this, s -> {
            viewModel.loginWithWechat(s);
        });
        viewModel.startQuickLogin();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before the agreement check, so no toast repeats.
        if (CommonUtils.isFastClick()) {
            return;
        }
        if (!binding.cbAgree.isChecked()) {
            ToastUtils.showToast(getString(R.string.p_read_agreement));
            return;
        }

        switch (v.getId()) {
            case R.id.layoutWx:
                // The WeChat login call runs on a background executor rather than the main thread.
                ThreadUtils.getExecutor().execute(() -> {
                    WxApiManager.getInstance(this).login();
                });
                // Marks the view model suspended while the user is in WeChat or the phone screen;
                // onDestroy clears the flag.
                viewModel.setSuspended(true);
                break;
            case R.id.layoutPhone:
                LoginActivity.start(this);
                viewModel.setSuspended(true);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.setSuspended(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent);
        MainApplication.getMainApplication().dismissFrozenDialog();
        // Restarts quick login each time the activity is brought back with a new intent.
        viewModel.startQuickLogin();
    }
}
