/*
 * Binds ScoreBean rows in one of two modes chosen once by exchangeType. Mode 1 shows a coin icon
 * and a coin-count title. Any other value shows a withdrawal icon, an amount title and an optional
 * status tag. Every row shows the integral value in tvPrice, which is registered for child clicks.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.config.EventKeys;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.ScoreBean;

public class ExchangeAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {

    /**
     * 1 为金币兑换，其他为积分提现
     */
    private int exchangeType;

    public ExchangeAdapter(int exchangeType) {
        super(R.layout.item_exchange);
        this.exchangeType = exchangeType;
        addChildClickViewIds(R.id.tvPrice);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScoreBean item) {

        // The mode applies to the whole adapter; it is fixed at construction and read on every
        // bind.
        if (exchangeType == 1) {
            helper.setImageResource(R.id.ivIcon, R.drawable.icon_coin_exchange)
                    .setText(R.id.tvTitle, getContext().getString(R.string.placeholder_exchange_coin, item.getCoin()));
        } else {
            helper.setImageResource(R.id.ivIcon, R.drawable.icon_score_withdrawal)
                    .setText(R.id.tvTitle, getContext().getString(R.string.placeholder_withdrawal, item.getAmount()));
            ShapeTextView shapeTextView = helper.itemView.findViewById(R.id.tv_exchange_status);
            // The tag appears when either flag equals CODE_W2. If both do, the first-withdrawal
            // style wins, because firstFlag is checked first.
            if (item.getFirstFlag() == EventKeys.CODE_W2 || item.getWhetherAudit() == EventKeys.CODE_W2) {
                shapeTextView.setVisibility(View.VISIBLE);
                if (item.getFirstFlag() == EventKeys.CODE_W2) {
                    // The tag's background color is set through its ShapeDrawableBuilder, and
                    // intoBackground applies it to the view.
                    ShapeDrawableBuilder shapeDrawable = shapeTextView.getShapeDrawableBuilder();
                    shapeDrawable.setSolidColor(getContext().getResources().getColor(R.color.color_ff4365_12));
                    shapeDrawable.intoBackground();
                    shapeTextView.setText(getContext().getString(R.string.fist_withdrawal));
                    shapeTextView.setTextColor(getContext().getResources().getColor(R.color.red));
                } else {
                    ShapeDrawableBuilder shapeDrawable = shapeTextView.getShapeDrawableBuilder();
                    shapeDrawable.setSolidColor(getContext().getResources().getColor(R.color.par_yellow_12));
                    shapeDrawable.intoBackground();
                    shapeTextView.setText(getContext().getString(R.string.whether_audit));
                    shapeTextView.setTextColor(getContext().getResources().getColor(R.color.par_yellow));
                }
            } else {
                // The tag is hidden explicitly, so a recycled row that showed a tag before does
                // not keep it.
                shapeTextView.setVisibility(View.GONE);
            }
        }
        // The same tvPrice text is set in both modes, after the mode-specific views.
        helper.setText(R.id.tvPrice, getContext().getString(R.string.placeholder_score, item.getIntegral()));
    }
}
