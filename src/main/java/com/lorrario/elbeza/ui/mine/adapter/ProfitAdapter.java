/*
 * Binds a paged list of revenue records, showing each one's trade type, time and signed, coloured
 * amount.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.config.EventKeys;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.ProfitBean;

public class ProfitAdapter extends BaseQuickAdapter<ProfitBean, BaseViewHolder> implements LoadMoreModule {

    public ProfitAdapter() {
        super(R.layout.item_detailed_revenue);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ProfitBean item) {
        // A flow equal to FLAG_MINUS_ONE shows the amount as given, in the green_online colour.
        // Any other flow shows it in red with a "+" prefix, so an amount of 10 reads "+10".
        // getFlow must not be null, since equals is called on it.
        baseViewHolder.setText(R.id.tvTitle, item.getTradeType_()).setText(R.id.idTime, item.getAddTime_()).setTextColor(R.id.tvCountMoney, ContextCompat.getColor(getContext(), item.getFlow().equals(EventKeys.FLAG_MINUS_ONE) ? R.color.green_online : R.color.red)).setText(R.id.tvCountMoney, !item.getFlow().equals(EventKeys.FLAG_MINUS_ONE) ? "+" + item.getTradeAmount() : item.getTradeAmount());
    }
}
