/*
 * Shows one tab of the income screen: tab 0 lists withdrawal options and other values list score
 * exchange options, loaded page by page through RefreshManager into an ExchangeAdapter. Tapping an
 * item's price opens a withdrawal confirmation, gated on real-name status and a bound account, or
 * an exchange confirmation. Confirmed actions go to the activity-scoped IncomeViewModel. Income
 * data from both view models updates the bound account state, and an exchange result removes
 * special first-flag items. onReadArguments must set tabType before onPrepare builds the adapter
 * and pager, and onPrepare must run before initView uses them.
 */
package com.lorrario.elbeza.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elbeza.common.base.BaseFragment;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.bean.BaseRequestBody;
import com.elbeza.common.bean.PageBean;
import com.elbeza.common.config.CodeConstants;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.manager.RefreshManager;
import com.elbeza.common.view.toast.ToastUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.IncomeBean;
import com.lorrario.elbeza.bean.ScoreBean;
import com.lorrario.elbeza.databinding.DialogBindAliBinding;
import com.lorrario.elbeza.databinding.FragmentScoreWithdrawalBinding;
import com.lorrario.elbeza.databinding.LayoutBindAliBinding;
import com.lorrario.elbeza.ui.mine.adapter.ExchangeAdapter;
import com.lorrario.elbeza.ui.mine.viewModel.IncomeViewModel;
import com.lorrario.elbeza.utils.DialogHelper;

import java.util.Iterator;

public class IncomeFragment extends BaseFragment<FragmentScoreWithdrawalBinding, IncomeViewModel> {

    /**
     * 0 selects the withdrawal flow and any other value selects the exchange flow; the value is
     * read from the arguments.
     */
    private int tabType = 0;
    private LayoutBindAliBinding aliBinding;
    private IncomeViewModel incomeViewModel;
    private RefreshManager<BaseRequestBody<PageBean<ScoreBean>>, ScoreBean> pageLoader;
    private ExchangeAdapter exchangeAdapter;
    /**
     * These are set from the latest income data when tabType is 0. accountId is passed back when
     * binding, and aliAccount prefills the bind dialog.
     */
    private boolean hasAliAccount;
    private String aliAccount = "";
    private String accountId = "";

    /**
     * Returns true only when the user is real-named and has a bound account. Otherwise it shows
     * the real-name dialog or the bind prompt and returns false.
     */
    private boolean ensureAliBound(boolean onlyToast) {
        if (!UserInfoManager.getInstance().isRealNamed2()) {
            DialogHelper.showRealNameAuthDialog();
            return false;
        }
        if (!hasAliAccount) {
            showBindAliDialog(onlyToast);
            return false;
        }
        return true;
    }

    private void showExchangeDialog(ScoreBean item) {
        String score = item.getIntegral();
        String coin = item.getCoin();
        final CommonDialog dialog = new CommonDialog.Builder()
                .setShowTitle(false)
                .setContent(getString(R.string.placeholder_exchange_score, coin, score))
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.confirm_exchange))
                .build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                dialog.dismiss();
                // Dismisses before sending the exchange; the result arrives through exchangeResult
                // and may remove items from the list.
                incomeViewModel.exchangeScore(item);
            }
        });
        dialog.show(getChildFragmentManager(), "exchange");
    }

    public static IncomeFragment newInstance(int type) {

        Bundle args = new Bundle();
        // onReadArguments reads tabType back from this key; without it, the default 0 stays.
        args.putInt(EventKeys.TYPE_KEY, type);
        IncomeFragment fragment = new IncomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 兑换结果返回后，若兑换项不是普通标记，则移除列表中所有首刷特惠项
     */

    private void removeFirstRushItems(ScoreBean item) {
        if(item.getFirstFlag() == CodeConstants.FIRST_FLAG_NORMAL ){
            return;
        }

        // Removes items in place through the iterator, which avoids
        // ConcurrentModificationException and edits the adapter's own data, hence the full refresh
        // after. For example, [special, normal, special] becomes [normal] after a special
        // exchange.
        Iterator<ScoreBean> iteratorList = exchangeAdapter.getData().iterator();

        while (iteratorList.hasNext()) {
            ScoreBean listItem = iteratorList.next();
            if (listItem.getFirstFlag() == CodeConstants.FIRST_FLAG_SPECIAL) {
                iteratorList.remove();
            }
        }

        // 更新适配器中的数据
        exchangeAdapter.notifyDataSetChanged();

    }

    /**
     * 显示绑定支付宝账号弹窗，未实名时先引导实名认证
     */

    private void showBindAliDialog(boolean onlyToast) {
        if(!UserInfoManager.getInstance().isRealNamed2()){
            DialogHelper.showRealNameAuthDialog();
        }else{
            // onlyToast shows a short prompt instead of the editable bind dialog; withdrawals from
            // the list pass true.
            if (onlyToast) {
                ToastUtils.show(R.string.p_bind_ali_account);
            } else {
                DialogBindAliBinding binding = DialogBindAliBinding.inflate(LayoutInflater.from(requireContext()), null, false);
                binding.etAli.setText(aliAccount);
                final CommonDialog dialog = new CommonDialog.Builder()
                        .setCustomView(binding.getRoot())
                        .setHideLeft(true)
                        .setRightText(getString(R.string.submit))
                        .build();
                dialog.setClickListener(new CommonDialog.TwoButtonListener() {
                    @Override
                    public void onLeftClick(View view) {
                    }

                    @Override
                    public void onRightClick(View view) {
                        dialog.dismiss();
                        // Binds through the fragment's own view model, not the activity-scoped
                        // one, using the current accountId.
                        viewModel.bindAccount(binding.etAli.getText().toString(), accountId);
                    }
                });
                dialog.show(getChildFragmentManager(), "showBindAliDialog");
            }
        }

    }

    private void showWithdrawalDialog(boolean onlyToast, @Nullable ScoreBean item) {
        // The gate runs before the null check, so a null item can still raise the real-name or
        // bind prompt.
        if (!ensureAliBound(onlyToast)) return;
        if(item == null) return;
        final CommonDialog dialog = new CommonDialog.Builder()
                .setShowTitle(false)
                .setContent(getString(R.string.withdrawal_des, item.getAmount(), item.getIntegral(), item.getUserServiceFee(), item.getWithdrawalCrash()))
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.confirm_withdrawal))
                .build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(View view) {
                dialog.dismiss();
                incomeViewModel.withdrawCash(item);
            }
        });
        dialog.show(getChildFragmentManager(), "withdrawal");
    }

    @Override
    protected void initView() {
        // Scoped to the activity rather than this fragment, unlike viewModel.
        incomeViewModel = new ViewModelProvider(requireActivity()).get(IncomeViewModel.class);
        exchangeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tvPrice) {
                    ScoreBean item = exchangeAdapter.getItem(position);
                    // Tab 0 withdraws, showing only a toast when no account is bound; other tabs
                    // open the exchange confirmation.
                    if (tabType == 0) {
                        showWithdrawalDialog(true,item);
                    }else{
                        showExchangeDialog(item);
                    }
                }
            }
        });
        Observer<IncomeBean> observer = new Observer<IncomeBean>() {
            @Override
            public void onChanged(IncomeBean incomeBean) {
                // Account state is tracked only on the withdrawal tab; an empty account shows the
                // bind text instead.
                if (tabType == 0) {
                    accountId = incomeBean.getAccountId();
                    String account = incomeBean.getAccount();
                    hasAliAccount = !TextUtils.isEmpty(account);
                    aliAccount = account;
                    aliBinding.tvAli.setText(!hasAliAccount ? getString(R.string.bind_ali) : account);
                }
            }
        };
        // The same observer listens to both view models, so income data from either one updates
        // the account state.
        incomeViewModel.incomeData.observe(this, observer);
        viewModel.incomeData.observe(this, observer);

        incomeViewModel.exchangeResult.observe(this, new Observer<ScoreBean>() {
            @Override
            public void onChanged(ScoreBean item) {
                removeFirstRushItems(item);
            }
        });

    }

    @Override
    protected void onPrepare() {
        aliBinding = LayoutBindAliBinding.inflate(LayoutInflater.from(requireContext()), null, false);
        // The adapter and pager depend on tabType, so the arguments must already be read.
        exchangeAdapter = new ExchangeAdapter(tabType);
        pageLoader = binding.rvRefresh.bindWithList(exchangeAdapter, viewModel.scorePager(tabType));
    }

    @Override
    protected void onReadArguments(Bundle bundle) {
        tabType = bundle.getInt(EventKeys.TYPE_KEY, tabType);
    }

    @Override
    protected void onFirstVisible() {
        // Loads the first page only on first visibility, not at creation.
        binding.rvRefresh.loadData(pageLoader);
    }

    @Override
    protected void onBeforeDetach() {

    }

    @Override
    protected void onFragmentResume() {

    }
}
