/*
 * Shows one type of income records in a paged, refreshable list. newInstance stores the type in
 * the arguments and onReadArguments reads it back. onPrepare then builds the adapter and a page
 * loader from the view model's pager for that type, and onFirstVisible loads the first data. Taps
 * on a row's key view open the related user's home page.
 */
package com.lorrario.elbeza.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.utils.ARouterUtilKt;
import com.fenvanor.nim.util.NimUtilKt;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.bean.ProfitBean;
import com.lorrario.elbeza.databinding.FragmentScoreRecordsBinding;
import com.lorrario.elbeza.ui.mine.adapter.ScoreRecordsAdapter;
import com.lorrario.elbeza.ui.mine.viewModel.IncomeDetailViewModel;

public class ScoreRecordsFragment extends BaseFragment<FragmentScoreRecordsBinding, IncomeDetailViewModel> {

    private int recordType;

    private ScoreRecordsAdapter recordsAdapter;
    /**
     * The type is stored under "type" and read back in onReadArguments.
     */
    public static ScoreRecordsFragment newInstance(int type) {
        ScoreRecordsFragment fragment = new ScoreRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private RefreshManager<BaseRequestBody<PageBean<ProfitBean>>, ProfitBean> pageLoader;


    @Override
    public void afterInitView() {
        super.afterInitView();
        // A tap on a row's key (tvCopy) opens the home page of the user behind that income. It does
        // nothing when the position is out of range, the id is empty, or the id is the current account.
        recordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvCopy) {
                if (recordsAdapter.getData().size() > position) {
                    if (!TextUtils.isEmpty(recordsAdapter.getData().get(position).getToUserId())) {
                        if(!NimUtilKt.getCurrentAccount().equals(recordsAdapter.getData().get(position).getToUserId())) {
                            ARouterUtilKt.toUserHome(recordsAdapter.getData().get(position).getToUserId());
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onPrepare() {
        // Relies on recordType having been read in onReadArguments first; otherwise the field's
        // default 0 is used.
        recordsAdapter = new ScoreRecordsAdapter(recordType);
        pageLoader = binding.rvRefresh.bindPageLoader(recordsAdapter, viewModel.incomePager(recordType));
    }

    @Override
    protected void onFragmentResume() {

    }

    @Override
    protected void onBeforeDetach() {

    }

    @Override
    protected void onFirstVisible() {
        // Data loads only when the fragment first becomes visible, not when it is created.
        binding.rvRefresh.loadData(pageLoader);
    }

    @Override
    protected void onReadArguments(Bundle bundle) {
        // A missing type defaults to 0.
        recordType = bundle.getInt("type", 0);
    }
}
