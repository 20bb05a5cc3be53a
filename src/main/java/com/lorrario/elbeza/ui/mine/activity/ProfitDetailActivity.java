/*
 * Shows the revenue and expenditure records as a paged list, reached through the route that
 * MineCoinActivity navigates to. initData binds a ProfitAdapter to the refresh layout together
 * with the view model's page loader, which supplies the pages of data.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.view.CommonRefreshLayout;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityProfitDetailBinding;
import com.lorrario.elbeza.ui.mine.adapter.ProfitAdapter;
import com.lorrario.elbeza.ui.mine.viewModel.ProfitViewModel;

@Route(path = "/app/ProfitDetailActivity")
public class ProfitDetailActivity extends BaseActivity<ActivityProfitDetailBinding, ProfitViewModel> {


    private ProfitAdapter adapter;

    @Override
    protected void initData() {
        adapter = new ProfitAdapter();
        CommonRefreshLayout refreshLayout = binding.rvRefresh;
        refreshLayout.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first item gets the extra dp_10 top offset, which spaces the list from
                // the top without changing the gaps between rows.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_10);
                }
            }
        });
        refreshLayout.bindPageLoader(adapter, viewModel.profitLoader());
    }

    @Override
    protected void onPageShown() {

    }

    @Override
    protected void initView() {
        statusLayout.setTitleText(getString(R.string.revenue_expenditure_records));
    }

    /**
     * This and showLoadingDialog are empty overrides that replace the base dialog handling, so no
     * loading dialog appears on this screen.
     */
    @Override
    protected void dismissLoadingDialog() {

    }

    @Override
    protected void onFinishCleanup() {

    }

    @Override
    protected void showLoadingDialog() {

    }
}
