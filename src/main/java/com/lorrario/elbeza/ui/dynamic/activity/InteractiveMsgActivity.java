/*
 * Lists the user's interaction notices page by page. initView binds an adapter over notices to the
 * view model's notice loader and calls clearUnRead once. onResume reloads the list each time the
 * screen comes back to the foreground, which depends on initView having assigned pageLoader first.
 */
package com.lorrario.elbeza.ui.dynamic.activity;

import android.content.Context;
import android.content.Intent;

import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.manager.RefreshManager;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityDycInteractiveListBinding;
import com.lorrario.elbeza.ui.dynamic.adapter.InterativeMsgAdapter;
import com.lorrario.elbeza.ui.dynamic.bean.NoticeInfo;
import com.lorrario.elbeza.ui.dynamic.viewModel.DycInteractiveViewModel;

import java.util.ArrayList;
import java.util.List;

public class InteractiveMsgActivity extends BaseActivity<ActivityDycInteractiveListBinding, DycInteractiveViewModel> {
    List<NoticeInfo> notices = new ArrayList<>();
    private InterativeMsgAdapter adapter;
    public static void start(Context context){
        context.startActivity(new Intent(context, InteractiveMsgActivity.class));
    }

    @Override
    protected boolean shouldFitSystemWindow() {
        return true;
    }

    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void dismissLoadingDialog() {

    }

    @Override
    protected void onPageShown() {

    }

    @Override
    protected void initView() {
        statusLayout.setTitleText(getString(R.string.dyc_interative_msg));
        statusLayout.getToolbar().setLeftIcon(R.drawable.icon_back);
        // Uses the one-argument adapter constructor, unlike the comment list on the post screen.
        adapter = new InterativeMsgAdapter(notices);
        pageLoader = binding.layoutSmart.bindPageLoader(adapter, viewModel.getNoticePageLoader());
        viewModel.clearUnRead();
    }

    @Override
    protected void onFinishCleanup() {

    }

    @Override
    protected void initData() {

    }
    private RefreshManager<BaseRequestBody<PageBean<NoticeInfo>>, NoticeInfo> pageLoader;
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so notices that arrived while the screen was hidden show up on
        // return.
        pageLoader.refresh();
    }
}
