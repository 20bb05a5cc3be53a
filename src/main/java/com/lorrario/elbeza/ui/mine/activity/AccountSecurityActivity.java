/*
 * Shows the bound phone number and leads to account cancellation. initData fills the phone row
 * from UserInfoManager's getPhone2. Only when LogUtils is enabled does tapping the row swap in
 * getStoredPhone. The cancel button routes through this activity's onClick. The loading-dialog
 * show and dismiss overrides are empty, so those calls do nothing on this screen.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.DebounceClickListener;
import com.elbeza.common.utils.LogUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityAccountSecurityBinding;
import com.lorrario.elbeza.ui.mine.viewModel.AccountSecurityViewModel;

public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding, AccountSecurityViewModel> implements View.OnClickListener {

    /**
     * Starts the screen with a plain intent that carries no extras, since nothing here reads any.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountSecurityActivity.class));
    }

    @Override
    protected void initData() {
        binding.layoutBindPhone.setRightTitle(UserInfoManager.getInstance().getPhone2());
        // The phone row gets a click handler here only when logging is enabled; otherwise this
        // code attaches none.
        if (LogUtils.isEnabled()) {
            binding.layoutBindPhone.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    binding.layoutBindPhone.setRightTitle(UserInfoManager.getInstance().getStoredPhone());
                }
            });
        }
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        statusLayout.setTitleText(getString(R.string.account_security));
    }

    @Override
    public void onClick(View view) {
        // Fast repeated taps are dropped before the id is checked. Only btnCancel leads to
        // CancelAccountActivity.
        if (CommonUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.btnCancel) {
            CancelAccountActivity.launch(this);
        }
    }

    @Override
    protected void dismissLoadingDialog() {
    }

    @Override
    protected void onFinishCleanup() {
    }

    @Override
    protected void onPageShown() {
    }

    @Override
    protected void showLoadingDialog() {
    }
}
