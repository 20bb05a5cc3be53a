/*
 * Collects a name and an ID number and keeps the submit button enabled only while both fields hold
 * text. Tapping submit opens a loading dialog and passes both values to
 * AuthViewModel.realNameAuth. When realNameResult emits, the dialog closes. A true result leaves
 * the screen through onBackPressed, and a false one keeps the entered text so the user can try
 * again.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.utils.CommonUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityRealNameAuthBinding;
import com.lorrario.elbeza.ui.mine.viewModel.AuthViewModel;

/**
 * @description 实名认证
 */
public class RealNameAuthActivity extends BaseActivity<ActivityRealNameAuthBinding, AuthViewModel> implements View.OnClickListener {

    /**
     * Starts the screen with a plain intent and no extras, so the activity reads no input from its
     * caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RealNameAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Closes the loading dialog opened in onClick on every result, whether it succeeded or
        // failed.
        viewModel.realNameResult.observe(this, success -> {
            dismissLoadingDialog();
            if (success) {
                onBackPressed();
            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included, so clearing either field disables
                // submit again.
                refreshSubmitButton();
            }
        });

        binding.etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });

        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void onFinishCleanup() {

    }

    @Override
    protected void loadData() {

    }

    private void refreshSubmitButton() {
        // TextUtils.isEmpty checks only the length, so text made only of spaces counts as filled
        // in.
        binding.btnSubmit.setEnabled(!TextUtils.isEmpty(binding.etId.getText().toString()) && !TextUtils.isEmpty(binding.etName.getText().toString()));
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so that only one auth request and one loading dialog start.
        if (CommonUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.btnSubmit) {
            showLoadingDialog();
            viewModel.realNameAuth(binding.etName.getText().toString(), binding.etId.getText().toString());
        }
    }
}
