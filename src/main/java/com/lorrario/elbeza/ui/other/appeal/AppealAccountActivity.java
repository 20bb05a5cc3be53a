/*
 * Screen where a frozen account submits an appeal. It receives the user id and an optional JSON
 * blob of extra user info through the intent, and shows the freeze reason from that blob. It
 * counts typed characters against a 140 limit and enables submit only when there is text.
 * Submitting goes through AppealAccountViewModel, and any result emitted by submitResult sends the
 * user to LoginSelectActivity.
 */
package com.lorrario.elbeza.ui.other.appeal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.UserInfoExtraBean;
import com.elbeza.common.utils.TextViewUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityAppealAccountBinding;
import com.lorrario.elbeza.ims.JsonUtils;
import com.lorrario.elbeza.ui.other.appeal.viewmodel.AppealAccountViewModel;
import com.lorrario.elbeza.ui.other.login.LoginSelectActivity;

public class AppealAccountActivity extends BaseActivity<ActivityAppealAccountBinding, AppealAccountViewModel> implements View.OnClickListener {

    private String userId;

    private String extraJson;
    private UserInfoExtraBean userInfoExtra;

    /**
     * The extra keys "userId" and "extra" must match the ones read back in initData.
     */
    public static void start(Context context, String userId, String extraJson) {
        Intent intent = new Intent(context, AppealAccountActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("extra", extraJson);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");

        extraJson = getIntent().getStringExtra("extra");
        // JSON is parsed only when present, so userInfoExtra stays null for a missing or empty
        // extra.
        if (!TextUtils.isEmpty(extraJson)) {
            userInfoExtra = JsonUtils.fromJson(extraJson, UserInfoExtraBean.class);
        }

        // Without a freeze reason, the banned-content text keeps whatever the layout defines.
        if (userInfoExtra != null && !TextUtils.isEmpty(userInfoExtra.getFreezeReason())) {
            binding.tvBannedContent.setText(userInfoExtra.getFreezeReason());
        }

        // The emitted value is ignored. Any emission means success and opens the login chooser;
        // this activity is not finished here.
        viewModel.submitResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LoginSelectActivity.start(AppealAccountActivity.this);
            }
        });

        // Only afterTextChanged matters: each edit recomputes the counter and the button state.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });

        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        statusLayout.setTitleRes(R.string.appeal_account);

        // The 140 limit here must stay in sync with the "/140" counter text.
        TextViewUtils.setMaxLength(binding.etContent, 140);
        // Run once up front so the empty field starts with "(0/140)" and a disabled button.
        updateSubmitState();
    }

    // Shows the typed length against the 140 character limit; submitting needs some text
    @SuppressLint("SetTextI18n")
    private void updateSubmitState() {
        // Typing "hello" gives len 5, shows "(5/140)" and enables submit. Whitespace counts too,
        // so a single space enables it.
        int len = binding.etContent.getText().toString().length();
        binding.tvCount.setText("(" + len + "/140)");
        binding.btnSubmit.setEnabled(len > 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // The text is sent as typed, without trimming.
                viewModel.submitAppeal(userId, binding.etContent.getText().toString());
                break;
        }
    }
}
