/*
 * Shows the real-person and real-name verification state and opens the matching verification
 * screen. initData first paints the state from UserInfoManager's cached user. It then observes
 * refreshUserLiveData so that each later refresh repaints it. Both rows report taps back to onAuth
 * through AuthView.AuthListener.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.CommonUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityAuthBinding;
import com.lorrario.elbeza.ui.mine.viewModel.AuthViewModel;
import com.lorrario.elbeza.ui.mine.widget.AuthView;

/**
 * 认证中心
 */
public class AuthActivity extends BaseActivity<ActivityAuthBinding, AuthViewModel> implements AuthView.AuthListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthActivity.class));
    }

    @Override
    protected void initData() {
        updateAuthState(UserInfoManager.getInstance().getCachedUserInfo());
        binding.layoutReal.setOnAuthListener(this);
        binding.layoutAuth.setOnAuthListener(this);

        // Observed with this activity as owner, so updates stop following its lifecycle once it
        // ends.
        UserInfoManager.getInstance().refreshUserLiveData.observe(this, this::updateAuthState);
    }

    private void updateAuthState(UserInfo userInfo) {
        // A null user leaves both rows as they were.
        if (userInfo == null) return;

        binding.layoutReal.updateAuthButton(userInfo.isAvataring(), userInfo.isAvatared());
        binding.layoutAuth.setAuthState(userInfo.isRealNamed());
    }

    @Override
    protected void initView() {
        statusLayout.setTitleRes(R.string.auth_center);
    }

    @Override
    public void onAuth(View view) {
        // Fast repeated taps are dropped before the id check; ids other than the two rows do
        // nothing.
        if (CommonUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.layout_real:
                RealPersonAuthActivity.start(this);
                break;
            case R.id.layout_auth:
                RealNameAuthActivity.start(this);
                break;
        }
    }

    @Override
    protected void onFinishCleanup() {
    }

    @Override
    protected void onPageShown() {
    }
}
