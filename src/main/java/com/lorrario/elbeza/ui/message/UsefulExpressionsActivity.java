/*
 * Shows a paged list of saved phrases and hands the picked one back to a chat. initView creates
 * the adapter and binds it to the refresh view together with the page loader from UseFulViewModel.
 * The listeners in onViewReady then use that adapter, so it must already exist. A long press on a
 * phrase with a positive id opens UseFulMessageDialog, and the title bar's right text opens
 * DialogUsefulExpressionsDialog. Each USEFUL_DELETE_EVENT on the bus makes the refresh view call
 * loadMore with the kept pageLoader.
 */
package com.lorrario.elbeza.ui.message;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.titlebar.TitleBarView;
import com.elbeza.common.utils.MessageBus;
import com.elbeza.common.utils.ClickUtil;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.UseFulExpressionsBean;
import com.lorrario.elbeza.databinding.ActivityUsefulexpressionsBinding;
import com.lorrario.elbeza.ui.DialogUsefulExpressionsDialog;
import com.lorrario.elbeza.ui.message.viewModel.UseFulViewModel;
import com.lorrario.elbeza.ui.mine.adapter.UsefulExpressionsAdapter;
import com.lorrario.elbeza.widget.dialog.UseFulMessageDialog;

/**
 * Screen reached by route path. Picking a phrase sends its content through MessageBus to the chat
 * that opened the screen (its "session_id") and closes the screen.
 */
@Route(path = "/app/UsefulExpressionsActivity")
public class UsefulExpressionsActivity extends BaseActivity<ActivityUsefulexpressionsBinding, UseFulViewModel> {

    /**
     * Created in initView; both item listeners read the tapped item from its data by adapter
     * position.
     */
    private UsefulExpressionsAdapter adapter;
    /**
     * The handle returned by bindPageLoader, kept so the delete event can reload through it and
     * set to null in onFinishCleanup.
     */
    private RefreshManager<BaseRequestBody<PageBean<UseFulExpressionsBean>>, UseFulExpressionsBean> pageLoader;


    @Override
    protected void initData() {
        // Observed with this activity as owner, so delivery follows its lifecycle; the event value
        // is ignored and only its arrival matters.
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.USEFUL_DELETE_EVENT).observe(this, unused -> {
            binding.usefulExpressRefresh.loadMore(pageLoader);
        });
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps rejected by ClickUtil.canClick are ignored, so a quick double tap sends
                // nothing extra before finish runs.
                if (ClickUtil.canClick()) {
                    // The outer adapter field is named in full because the listener parameter
                    // shadows it. session_id comes from the current intent, which onNewIntent
                    // replaces, so a reused instance sends to the latest chat.
                    MessageBus.sendPhrase(UsefulExpressionsActivity.this.adapter.getData().get(position).getContent(), getIntent().getStringExtra("session_id"));
                    UsefulExpressionsActivity.this.finish();
                }
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            final UseFulExpressionsBean bean = UsefulExpressionsActivity.this.adapter.getData().get(position);
            // Only items with a positive id open the dialog. For others, such as id 0, returning
            // false leaves the long press unconsumed.
            if (bean.getId() > 0) {
                UseFulMessageDialog.showDialog(bean.getContent(), bean.getId());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initView() {
        initTitleBar();
        adapter = new UsefulExpressionsAdapter();
        // The view model supplies the request for each page, and the RefreshManager that comes
        // back is what pageLoader holds.
        pageLoader = binding.usefulExpressRefresh.bindPageLoader(adapter, viewModel.createPageLoader());
    }

    private void initTitleBar() {
        statusLayout.setTitleText(getString(R.string.add_useful));
        TitleBarView rightView = statusLayout.getToolbar();
        rightView.setRightTextColor(R.color.black_50);
        rightView.setRightText(R.string.add_greeting);
        // The right title text opens the add dialog, throttled the same way as item taps.
        statusLayout.getRightTextView().setOnClickListener(v -> {
            if (ClickUtil.canClick()) {
                new DialogUsefulExpressionsDialog().show(getSupportFragmentManager(), "DialogUsefulExpressions");
            }
        });
    }

    @Override
    protected void onFinishCleanup() {
        super.onFinishCleanup();
        if (null != pageLoader) {
            pageLoader = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //设置新的intent
        setIntent(intent);
    }
}
