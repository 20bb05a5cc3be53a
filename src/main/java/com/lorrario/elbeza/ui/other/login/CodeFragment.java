/*
 * Runs the second step of phone login, where the user enters the verification code for the number
 * chosen on the first page. The Login button is enabled only once the code reaches the field's
 * maximum length. Tapping it submits the phone, the code and the bind flag to the view model, and
 * the get-code view asks for a new code. The phone number is copied from the host LoginActivity in
 * showCodeInput, which runs when the host selects this page or when a captcha result arrives. The
 * resend countdown starts on first visibility and in showCodeInput, and stops when the host
 * returns to page 0 or is finishing.
 */
package com.lorrario.elbeza.ui.other.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.fenvanor.nim.util.InputMethodUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.FragmentCodeBinding;
import com.lorrario.elbeza.ui.other.login.viewmodel.LoginViewModel;

public class CodeFragment extends BaseFragment<FragmentCodeBinding, LoginViewModel> implements View.OnClickListener {

    /**
     * Stays empty until showCodeInput copies the host's number, so a login or resend before that
     * sends an empty string.
     */
    private String phone = "";
    private boolean bindPhone  ;


    public static CodeFragment newInstance() {
        return new CodeFragment();
    }

    @Override
    protected void initView() {
        // The unconditional cast means this fragment can only be hosted by LoginActivity; any
        // other host throws ClassCastException here.
        bindPhone=((LoginActivity)hostActivity).isBindPhone();
        binding.tvGetCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than the Editable argument, which holds the same
                // text.
                String s1 = binding.etCode.getText().toString();
                // With a maximum length of 6, "12345" leaves the button disabled and "123456"
                // enables it, so a partial code is never submitted.
                binding.btnLogin.setEnabled(binding.etCode.getMaxLength()==s1.length());
            }
        });
        // Closes the loading dialog that the login click opens.
        viewModel.getDismissEvent().observe(this,aBoolean -> {
            dismissLoadingDialog();
        });
        // A successful captcha result, such as one from a resend, refreshes the description and
        // restarts the countdown.
        viewModel.captchaResult.observe(this,aBoolean -> {
            if (aBoolean) {
                showCodeInput();
            }
        });
        // Debug builds prefill the last entered code
        if (LogUtils.isEnabled()) {
            // Setting this text fires the watcher above, so a full-length saved code enables Login
            // at once.
            String string2 = UserSettingsUtil.getString2(EventKeys.DEBUG_LOGIN_CODE_KEY);
            if (!TextUtils.isEmpty(string2)) {
                binding.etCode.setText(string2);
            }
        }
    }

    @Override
    protected void onReadArguments(Bundle arguments) {

    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onFirstVisible() {
        binding.tvGetCode.startCountdown();
    }

    @Override
    protected void onFragmentResume() {

    }

    public void showCodeInput() {

        if (hostActivity instanceof LoginActivity) {
            LoginActivity loginActivity = (LoginActivity) hostActivity;
            // Skips updating views and opening the keyboard while the host is closing.
            if(loginActivity.isFinishing()){
                return;
            }
            phone = loginActivity.getPhone();
            // The phone number fills the string resource's placeholder, telling the user where the
            // code went.
            binding.tvDes.setText(String.format(getString(R.string.placeholder_send_code_to_phone), phone));
            binding.tvGetCode.startCountdown();
            binding.etCode.requestFocus();
            InputMethodUtils.showKeyboard(binding.etCode);
        }
    }

    public void stopCountdown() {
        // Guards against being called from the host's page callback when this fragment has no view
        // binding.
        if (binding != null && binding.tvGetCode != null) {
            binding.tvGetCode.stopCountdown();
        }
    }

    @Override
    protected void onBeforeDetach() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnLogin:
                InputMethodUtils.hideKeyboard(binding.etCode);
                showLoadingDialog();
                String string = binding.etCode.getText().toString().trim();
                // In debug builds a non-empty code is saved so initView can prefill it next time.
                if (LogUtils.isEnabled()&&!TextUtils.isEmpty(string)) {
                    UserSettingsUtil.putString(EventKeys.DEBUG_LOGIN_CODE_KEY,string);
                }
                viewModel.loginWithPhoneCaptcha(phone, string, bindPhone);
                break;

            case R.id.tvGetCode:
                // Requests a new code for the number stored by showCodeInput.
                viewModel.loginWithToken(bindPhone, phone);
                break;

            default:
                break;
        }
    }


    @Override
    public void onPause() {

        // A pause is only treated as leaving when the host is finishing; an ordinary pause, such
        // as going to the background, leaves the countdown running.
        if (hostActivity != null && hostActivity.isFinishing()) {
            stopCountdown();
        }
        super.onPause();
    }
}
