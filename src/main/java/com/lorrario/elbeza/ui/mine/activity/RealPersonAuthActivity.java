/*
 * Shows the current user's avatar and starts face verification through AuthViewModel.faceAuth when
 * the auth button is tapped. A true faceVerifyResult posts true on the REAL_PERSON_KEY bus channel
 * so other observers learn of it, and then closes the screen. When UserInfoManager reports
 * isAvataring2, the button is disabled and shows the audit text instead.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.CommonUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityRealPersonAuthBinding;
import com.lorrario.elbeza.ui.mine.viewModel.AuthViewModel;

/**
 * @description 真人认证
 */
public class RealPersonAuthActivity extends BaseActivity<ActivityRealPersonAuthBinding, AuthViewModel>
        implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, RealPersonAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        binding.btnAuth.setOnClickListener(this);
        String avatar = UserInfoManager.getInstance().getAvatar2();
        ImageLoader.loadUrlWithFade(binding.ivAvatar, avatar);

        // Dismisses the loading dialog for either result; on failure the screen stays open so the
        // user can retry.
        viewModel.faceVerifyResult.observe(this, verifyResult -> {
            dismissLoadingDialog();
            if (verifyResult) {
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.REAL_PERSON_KEY)
                        .postValue(true);
                onBackPressed();
            }
        });
        // A disabled Android view fires no clicks, so the listener attached above can stay in
        // place while verification is pending.
        if (UserInfoManager.getInstance().isAvataring2()) {
            binding.btnAuth.setEnabled(false);
            binding.btnAuth.setText(R.string.audit);
        }
    }

    @Override
    protected void onFinishCleanup() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps so only one verification request and loading dialog start.
        if (CommonUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.btn_auth) {
            showLoadingDialog();
            viewModel.faceAuth();
        }
    }
}
