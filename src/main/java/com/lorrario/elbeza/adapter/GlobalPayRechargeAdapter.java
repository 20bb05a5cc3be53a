/*
 * Binds one recharge product card from a PayProduct: price, coin amount, the VIP bonus line, a
 * best-price mark and the card colors. activityEnabled decides how the coin amount is shown. When
 * it is on and the activity bonus is positive, the coin text shows both sums, a bonus badge
 * appears and getColorLevel picks the card's color scheme. Otherwise only the base coin count
 * shows, on the default white card. setActivityEnabled rebinds every row so that a change shows at
 * once.
 */
package com.lorrario.elbeza.adapter;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.bean.PayProduct;
import com.elbeza.common.config.EventKeys;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.netease.nim.uikit.R;

public class GlobalPayRechargeAdapter extends BaseSingleAdapter<PayProduct> {
    /**
     * Whether activity bonuses are shown; it is false until setActivityEnabled is called and is
     * read on every bind.
     */
    private boolean activityEnabled = false;

    public GlobalPayRechargeAdapter() {
        super(R.layout.item_global_pay_recharge);
    }

    @SuppressLint({"StringFormatMatches", "ResourceType"})
    @Override
    public View getSelectableView(@NonNull BaseViewHolder holder, PayProduct item, boolean currentItemSelect) {

        // Both optional views are hidden first so that a recycled card starts clean.
        // tv_first_return is shown again only when getVipFreeCoin is nonzero, because the last
        // setGone in the chain wins. The price is formatted into placeholder_rmb and the VIP bonus
        // into placeholder_vip_send_more.
        holder.setGone(R.id.llBestPrice, true)
                .setGone(R.id.tv_first_return, true)
                .setText(R.id.tvMoney, String.format(getContext().getString(R.string.placeholder_rmb), item.getPrice()))
                .setText(R.id.tv_first_return, String.format(getContext().getString(R.string.placeholder_vip_send_more), item.getVipFreeCoin()))
                .setGone(R.id.tv_first_return, item.getVipFreeCoin() == 0);
        // The best-price block appears only when getFirstFlag equals EventKeys.CODE_W2.
        if (item.getFirstFlag() == EventKeys.CODE_W2) {
            holder.setGone(R.id.llBestPrice, false);
        }

        // These casts assume the layout declares clRoot as a ShapeConstraintLayout and tvGold as
        // an AppCompatTextView; any other view type there throws ClassCastException.
        ShapeConstraintLayout clRoot = (ShapeConstraintLayout) holder.getView(R.id.clRoot);
        AppCompatTextView tvGold = (AppCompatTextView) holder.getView(R.id.tvGold);
        // Auto-sizing lets a long coin text such as "60+6" shrink between dp_10 and dp_18 in
        // one-pixel steps. The sizes are pixel offsets, which is why COMPLEX_UNIT_PX is passed.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvGold, getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_18), 1, TypedValue.COMPLEX_UNIT_PX);
        if (activityEnabled) {
            // Only a positive activity bonus switches to the combined text; zero or a negative
            // value falls through to the base layout below.
            if (item.getActFreeCoin() > 0) {
                // 充值总的邓币
                tvGold.setSelected(false);
                // The coin text joins base and bonus with a plus, so coin 60 with bonus 6 gives
                // "60+6". The badge is shown with the bonus formatted through coin_all_str2.
                holder.setText(R.id.tvGold, item.getCoin()+"+"+ item.getActFreeCoin())
                        .setGone(R.id.iv_top_up_price, false)
                        .setText(R.id.iv_top_up_price, getContext().getString(R.string.coin_all_str2, String.valueOf(item.getActFreeCoin())));
                // Levels 1 and 2 tint the card and also restyle the badge and tv_first_return with
                // matching drawables and text colors. Any other level uses the white card with a
                // color_F5F5F5 stroke.
                if (item.getColorLevel() == 1) {
                    // 粉色
                    ShapeDrawableBuilder shapeDrawableBuilder = clRoot.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(getContext(), R.color.color_FFEBF4));
                    shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_FFEBF4));
                    shapeDrawableBuilder.o(ContextCompat.getColor(getContext(), R.color.color_FFEBF4));
                    shapeDrawableBuilder.q(ContextCompat.getColor(getContext(), R.color.color_FFEBF4));
                    shapeDrawableBuilder.r(ContextCompat.getColor(getContext(), R.color.color_theme));
                    // intoBackground applies the builder's settings to the card background.
                    shapeDrawableBuilder.intoBackground();
                    holder.getView(R.id.iv_top_up_price).setBackgroundResource(R.drawable.icon_top_up_price_bg_1);
                    holder.<TextView>getView(R.id.iv_top_up_price).setTextColor(ContextCompat.getColor(getContext(), R.color.color_theme));
                    holder.getView(R.id.tv_first_return).setBackgroundResource(R.drawable.shape_vip_1_bg);
                    holder.<TextView>getView(R.id.tv_first_return).setTextColor(ContextCompat.getColor(getContext(), R.color.vip_bold_color));
                } else if (item.getColorLevel() == 2) {
                    // ECA022 橙色
                    ShapeDrawableBuilder shapeDrawableBuilder = clRoot.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(getContext(), R.color.color_FFF7CF));
                    shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_FFF7CF));
                    shapeDrawableBuilder.o(ContextCompat.getColor(getContext(), R.color.color_FFF7CF));
                    shapeDrawableBuilder.q(ContextCompat.getColor(getContext(), R.color.color_FFF7CF));
                    shapeDrawableBuilder.r(ContextCompat.getColor(getContext(), R.color.color_F76705));
                    shapeDrawableBuilder.intoBackground();
                    holder.getView(R.id.iv_top_up_price).setBackgroundResource(R.drawable.icon_top_up_price_bg_2);
                    holder.<TextView>getView(R.id.iv_top_up_price).setTextColor(ContextCompat.getColor(getContext(), R.color.color_ECA022));
                    holder.getView(R.id.tv_first_return).setBackgroundResource(R.drawable.shape_vip_2_bg);
                    holder.<TextView>getView(R.id.tv_first_return).setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
                } else {
                    // 选中 theme主题色
                    ShapeDrawableBuilder shapeDrawableBuilder = clRoot.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
                    shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F5F5F5));
                    shapeDrawableBuilder.o(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
                    shapeDrawableBuilder.q(ContextCompat.getColor(getContext(), R.color.color_F5F5F5));
                    shapeDrawableBuilder.r(ContextCompat.getColor(getContext(), R.color.color_theme));
                    shapeDrawableBuilder.intoBackground();
                }
            } else {
                // 单价
                holder.setText(R.id.tvGold, String.valueOf(item.getCoin()))
                        .setGone(R.id.iv_top_up_price, true);
                // 选中 theme主题色
                ShapeDrawableBuilder shapeDrawableBuilder = clRoot.getShapeDrawableBuilder();
                shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
                shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F5F5F5));
                shapeDrawableBuilder.o(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
                shapeDrawableBuilder.q(ContextCompat.getColor(getContext(), R.color.color_F5F5F5));
                shapeDrawableBuilder.r(ContextCompat.getColor(getContext(), R.color.color_theme));
                shapeDrawableBuilder.intoBackground();
                // The tvMoney top margin is set to dp_13 in both base-layout paths, while the
                // combined-text path leaves it as it was.
                ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) holder.getView(R.id.tvMoney).getLayoutParams();
                layoutParams1.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_13);
                holder.getView(R.id.tvMoney).setLayoutParams(layoutParams1);
            }
        } else {
            // 单价
            holder.setText(R.id.tvGold, String.valueOf(item.getCoin()))
                    .setGone(R.id.iv_top_up_price, true);
            // 选中 theme主题色
            ShapeDrawableBuilder shapeDrawableBuilder = clRoot.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(getContext(), R.color.color_F5F5F5));
            shapeDrawableBuilder.o(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            shapeDrawableBuilder.q(ContextCompat.getColor(getContext(), R.color.color_F5F5F5));
            shapeDrawableBuilder.r(ContextCompat.getColor(getContext(), R.color.color_theme));
            shapeDrawableBuilder.intoBackground();
            // With the activity off, the coin text, the hidden bonus badge, the theme card colors and the tvMoney margin are bound.
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) holder.getView(R.id.tvMoney).getLayoutParams();
            layoutParams1.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_13);
            holder.getView(R.id.tvMoney).setLayoutParams(layoutParams1);
        }
        // Returning clRoot makes BaseSingleAdapter apply the selected state to the whole card
        // after this binding.
        return holder.getView(R.id.clRoot);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setActivityEnabled(boolean activityEnabled) {
        this.activityEnabled = activityEnabled;
        // Every row is rebound because the flag changes which branch each card takes.
        notifyDataSetChanged();
    }
}
