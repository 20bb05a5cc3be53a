/*
 * Binds paged profit records to item_score_records, with recordType fixed at construction choosing
 * the layout. Type 0 shows the subject and a red plus amount from the trade amount. Any other
 * value shows a withdrawal-amount title and a minus amount from the integral.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.ProfitBean;

public class ScoreRecordsAdapter extends BaseQuickAdapter<ProfitBean, BaseViewHolder> implements LoadMoreModule {
    private int recordType;

    public ScoreRecordsAdapter(int recordType) {
        super(R.layout.item_score_records);
        this.recordType = recordType;
        // Registers tvCopy so its taps reach the adapter's item-child click listener.
        addChildClickViewIds(R.id.tvCopy);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more module that lets the list page in more records.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProfitBean item) {
        // Status hides when its text is empty, and the copy button hides when there is no target
        // user id. Price color and sign follow recordType.
        holder.setText(R.id.tvTitle, recordType == 0 ? item.getSubject() : getContext().getString(R.string.placeholder_withdrawal_amount, item.getAmount()))
                .setText(R.id.tvOrder, item.getAddTime_())
                .setText(R.id.tvStatus, item.getHandleStatus_())
                .setGone(R.id.tvStatus, TextUtils.isEmpty(item.getHandleStatus_()))
                .setGone(R.id.tvCopy, TextUtils.isEmpty(item.getToUserId()))
                .setTextColor(R.id.tvPrice, ContextCompat.getColor(getContext(), recordType == 0 ? R.color.red : R.color.black_80))
                .setText(R.id.tvPrice, recordType == 0 ? "+" + getContext().getString(R.string.placeholder_score, item.getTradeAmount()) : "-" + getContext().getString(R.string.placeholder_score, item.getIntegral()));
    }
}
