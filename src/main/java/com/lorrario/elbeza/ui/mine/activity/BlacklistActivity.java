/*
 * Lists blacklisted users page by page and lets a child view in a row send a BLACK_REMOVE status
 * update for that user. initData creates the adapter and binds it to the refresh view with the
 * view model's loader. afterInitView observes the operation result, and on success passes the bean
 * carried as its other data to the refresh view's addItem.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.config.EventKeys;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.BlackListBean;
import com.lorrario.elbeza.databinding.ActivityBlacklistBinding;
import com.lorrario.elbeza.ui.mine.adapter.BlacklistAdapter;
import com.lorrario.elbeza.ui.mine.viewModel.BlacklistViewModel;

/**
 * 黑名单列表
 */
public class BlacklistActivity extends BaseActivity<ActivityBlacklistBinding, BlacklistViewModel> {

    private BlacklistAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlacklistActivity.class));
    }

    @Override
    protected void initData() {
        adapter = new BlacklistAdapter();
        binding.rvRefresh.bindPageLoader(adapter, viewModel.createLoader());

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Any child click in a row sends the update; the row's bean travels with the request
            // as its extra data.
            BlackListBean bean = adapter.getItem(position);
            viewModel.updateUserStatus(bean.getUid(), EventKeys.BLACK_REMOVE, bean);
        });
    }

    @Override
    protected void initView() {
        statusLayout.setTitleText(getString(R.string.blacklist));
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        viewModel.getOperationResultLiveData().observe(this, bean -> {
            // Failed results are ignored; the cast requires the other data to be the BlackListBean
            // passed in initData.
            if (bean.isSuccess())
                binding.rvRefresh.addItem(adapter, (BlackListBean) bean.getOtherData());

        });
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
