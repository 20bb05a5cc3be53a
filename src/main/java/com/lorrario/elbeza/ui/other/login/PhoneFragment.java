/*
 * Runs the first step of phone login, where the user enters a phone number. The Get-code button is
 * enabled only for an 11-character number. In release builds a tap asks the view model for a code,
 * and a successful captchaResult stores the number in the host LoginActivity and switches to the
 * code page. Debug builds skip the request and switch pages at once. In bind-phone mode the title
 * becomes the bind text, and the field is prefilled from the saved "phone" setting.
 */
package com.lorrario.elbeza.ui.other.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.FragmentPhoneBinding;
import com.lorrario.elbeza.ui.other.login.viewmodel.LoginViewModel;

public class PhoneFragment extends BaseFragment<FragmentPhoneBinding, LoginViewModel> implements View.OnClickListener {
    private  boolean bindPhone =false;

    public static PhoneFragment newInstance() {
        return new PhoneFragment();
    }

    @Override
    protected void initView() {
        // Like CodeFragment, this requires a LoginActivity host; the cast throws otherwise.
        bindPhone=((LoginActivity)hostActivity).isBindPhone();
        if (bindPhone) {
            binding.tvPhone.setText(R.string.bind_phone);
        }
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phoneNum = binding.etPhone.getContent();
                // A 10-character entry keeps the button disabled and exactly 11 enables it; empty
                // input is disabled as well.
                binding.btnGetCode.setEnabled(!TextUtils.isEmpty(phoneNum)&&phoneNum.length()==11);
            }
        });
        // The host must receive the number before switchPage(1), because selecting page 1 makes
        // CodeFragment read it through getPhone.
        viewModel.captchaResult.observe(this,aBoolean -> {
            if (aBoolean) {
                LoginActivity loginActivity = (LoginActivity) hostActivity;
                loginActivity.setPhone(binding.etPhone.getText().toString());
                loginActivity.switchPage(1);
            }
        });
        binding.btnGetCode.setOnClickListener(this);
        // Setting the saved number runs the watcher, so a stored 11-character number enables the
        // button straight away.
        binding.etPhone.setText(UserSettingsUtil.getString2("phone"));
    }

    @Override
    protected void onReadArguments(Bundle arguments) {

    }

    @Override
    protected void onPrepare() {

    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onFragmentResume() {

    }

    @Override
    protected void onBeforeDetach() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code:
                // Debug builds go straight to the code page
                if(LogUtils.isEnabled()){
                    LoginActivity loginActivity = (LoginActivity) hostActivity;
                    loginActivity.setPhone(binding.etPhone.getText().toString());
                    loginActivity.switchPage(1);
                }else{
                    // Only this branch sends a request; the page change then waits for
                    // captchaResult.
                    viewModel.loginWithToken(bindPhone,binding.etPhone.getContent());
                }
                break;
            default:
                break;
        }
    }
}
