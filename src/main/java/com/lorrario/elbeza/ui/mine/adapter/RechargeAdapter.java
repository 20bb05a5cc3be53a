/*
 * Binds recharge products to item_recharge rows. Each row shows a coin amount with bold digits, a
 * price whose first character is smaller, and tag views chosen from the product's first flag,
 * activity bonus and VIP bonus. convert reads showActFree on every bind, and setShowActFree
 * rebinds all rows so the tags switch without new data.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.config.CodeConstants;
import com.elbeza.common.view.bold.BoldSpan;
import com.netease.nim.uikit.R;

public class RechargeAdapter extends BaseQuickAdapter<PayProduct, BaseViewHolder> {
    /**
     * When true, rows with a positive activity bonus show the activity tag; otherwise only the VIP
     * bonus tag can show.
     */
    private boolean showActFree = false;

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, PayProduct item) {
        SpannableStringBuilder coinBuilder = new SpannableStringBuilder();
        String string = String.format(getContext().getString(R.string.placeholder_coin), item.getCoin());
        coinBuilder.append(string);
        // Both spans assume the formatted text starts with the coin value. For coin "600", bold
        // covers offsets 0 to 3 and the 14dp size covers offset 3 to the end.
        coinBuilder.setSpan(new AbsoluteSizeSpan(14, true), String.valueOf(item.getCoin()).length(), string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        coinBuilder.setSpan(new BoldSpan(), 0, String.valueOf(item.getCoin()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tvCoin, coinBuilder);

        SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
        String price = String.format(getContext().getString(R.string.placeholder_rmb), item.getPrice());
        priceBuilder.append(price);
        // Only the first character is sized to 14dp, and every later character is bold.
        priceBuilder.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        priceBuilder.setSpan(new BoldSpan(), 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tv_rmb, priceBuilder);
        // Rows are recycled, so the dot, VIP block and hot tag are hidden first; only the branches
        // below turn them back on.
        holder.setGone(R.id.vDot, true)
                .setGone(R.id.llVip, true)
                .setGone(R.id.tvTagHot, true);
        // A special first-flag product shows the hot tag in white, but the bonus branches below
        // can hide it again.
        if (item.getFirstFlag() == CodeConstants.FIRST_FLAG_SPECIAL) {
            holder.<TextView>getView(R.id.tvTagHot).setText(getContext().getString(R.string.first_rush_special));
            holder.<TextView>getView(R.id.tvTagHot).setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            holder.<TextView>getView(R.id.tvTagHot).setVisibility(View.VISIBLE);
        }
        TextView tvTagActFree = holder.getView(R.id.tvTagActFree);
        if (showActFree) {
            if (item.getActFreeCoin() > 0) {
                // This is the total coins received: coin "600" with a 60 activity bonus gives 660.
                // getCoin must hold a plain integer or parseInt throws NumberFormatException.
                int giveAwayCoin = Integer.parseInt(item.getCoin()) + item.getActFreeCoin();
                tvTagActFree.setVisibility(View.VISIBLE);
                tvTagActFree.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff4365));
                // The activity tag takes priority: the dot shows while the VIP block and hot tag
                // are hidden, even for special products.
                holder.setGone(R.id.vDot, false);
                holder.setGone(R.id.llVip, true);
                holder.setGone(R.id.tvTagHot, true);
                if (item.getVipFreeCoin() == 0) {
                    tvTagActFree.setText(getContext().getResources().getString(R.string.coin_all_str, String.valueOf(item.getActFreeCoin()), String.valueOf(giveAwayCoin)));
                } else {
                    // With a VIP bonus, the tag shows the combined bonus and the VIP part:
                    // activity 60 and VIP 30 give 90 and 30.
                    holder.setText(R.id.tvTagActFree, getContext().getString(R.string.placeholder_vip_recharge_give2, String.valueOf(item.getActFreeCoin() + item.getVipFreeCoin()), String.valueOf(item.getVipFreeCoin())));
                }
            } else {
                // With no activity bonus, the row uses the same VIP-only layout as when
                // showActFree is false.
                holder.setGone(R.id.vDot, true);
                if (item.getVipFreeCoin() == 0) {
                    holder.setGone(R.id.llVip, true);
                } else {
                    holder.setGone(R.id.llVip, false);
                    holder.<TextView>getView(R.id.tvTagHot).setVisibility(View.GONE);
                }
                // A zero VIP bonus hides the tag; otherwise the tag shows the VIP bonus in
                // color_EBA022.
                holder.setGone(R.id.tvTagActFree, item.getVipFreeCoin() == 0)
                        .setText(R.id.tvTagActFree, getContext().getString(R.string.placeholder_vip_recharge_give, String.valueOf(item.getVipFreeCoin())));
                tvTagActFree.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EBA022));

            }
        } else {
            holder.setGone(R.id.vDot, true);
            if (item.getVipFreeCoin() == 0) {
                holder.setGone(R.id.llVip, true);
            } else {
                holder.setGone(R.id.llVip, false);
                holder.<TextView>getView(R.id.tvTagHot).setVisibility(View.GONE);
            }
            holder.setGone(R.id.tvTagActFree, item.getVipFreeCoin() == 0)
                    .setText(R.id.tvTagActFree, getContext().getString(R.string.placeholder_vip_recharge_give, String.valueOf(item.getVipFreeCoin())));
            tvTagActFree.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EBA022));

        }
    }

    /**
     * Changes the flag read by convert and rebinds every row, since any row's tags may depend on
     * it.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setShowActFree(boolean showActFree) {
        this.showActFree = showActFree;
        notifyDataSetChanged();
    }
}
