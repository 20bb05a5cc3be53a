/*
 * Binds PayMethodBean items into item_speed_vip_pay_method rows for a BaseSingleAdapter. Every
 * bind resets the row background to white with no stroke, ignoring the checked flag. It shows the
 * recommend badge only for method 1, and the card row only for method 10. The card row shows
 * either a saved card or an add-card prompt, and its taps are reported as item child clicks with
 * the row's position. The ivBox view is what createItemView returns.
 */
package com.fenvanor.dialog.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.adapter.BaseSingleAdapter;
import com.elbeza.common.bean.PayMethodBean;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.DebounceClickListener;
import com.fenvanor.chat.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class SpeedVipPayMethodAdapter extends BaseSingleAdapter<PayMethodBean> {
    public SpeedVipPayMethodAdapter() {
        super(R.layout.item_speed_vip_pay_method);
    }

    @Override
    public View createItemView(@NonNull BaseViewHolder baseViewHolder, PayMethodBean item, boolean checked) {
        ShapeConstraintLayout clRoot = baseViewHolder.getView(R.id.clRoot);
        ShapeDrawableBuilder shapeDrawableBuilder = clRoot.getShapeDrawableBuilder();

        // Recycled rows could carry an earlier colour, so the background is reset to white and
        // reapplied with intoBackground on every bind.
        shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(getContext(), R.color.white));
        shapeDrawableBuilder.intoBackground();

        baseViewHolder.setImageResource(R.id.ivBox, R.drawable.auto_pay_check_box);
        // setGone(true) hides a view, so the recommend badge is visible only when the method
        // equals 1.
        baseViewHolder.setGone(R.id.tvRecommend, !(item.getMethod() == 1));
        baseViewHolder.setGone(R.id.view, true);
        // The same builder gets a zero stroke width and is applied again, leaving no border
        // regardless of selection.
        ShapeDrawableBuilder shapeDrawableBuilder1 = clRoot.getShapeDrawableBuilder();
        shapeDrawableBuilder1.setStrokeWidth(0);
        shapeDrawableBuilder1.intoBackground();
        // Method 10 shows the bank card row
        if (item.getMethod() == 10) {
            baseViewHolder.setGone(R.id.addCardTopUpCon, false);
            PayMethodBean.CardInfoDTO cardInfoDTO = item.getCardInfo();
            // A saved card is shown only when card info exists and its number is non-empty;
            // otherwise the add-card prompt is used.
            if (cardInfoDTO != null && !TextUtils.isEmpty(cardInfoDTO.getCardNo())) {
                int cardNoLength = cardInfoDTO.getCardNo().length();
                // Only the last four digits are shown; for example, a number "12345678" of length
                // 8 gives substring(4) = "5678", so the text reads bank name + "(5678)". A number
                // shorter than 4 gives empty parentheses.
                String cardNoEnd = cardNoLength >= 4 ? (cardInfoDTO.getCardNo()).substring(cardInfoDTO.getCardNo().length() - 4) : "";
                baseViewHolder.setText(R.id.addCardTopUpText, cardInfoDTO.getBankName() + "(" + cardNoEnd + ")");
                ImageLoader.loadBackgroundUrl(baseViewHolder.getView(R.id.addCardTopUpIcon), cardInfoDTO.getBankIcon());
                baseViewHolder.setText(R.id.addCardTopUpTip, getContext().getResources().getString(R.string.change_str_card));
            } else {
                baseViewHolder.setText(R.id.addCardTopUpText, getContext().getResources().getString(R.string.add_card_pay_str));
                // In the prompt case, the icon background is a local drawable instead of the bank
                // icon URL.
                baseViewHolder.getView(R.id.addCardTopUpIcon).setBackgroundResource(R.drawable.top_up_add_card);
                baseViewHolder.setText(R.id.addCardTopUpTip, getContext().getResources().getString(R.string.card_list_tip_str));
            }
        } else {
            baseViewHolder.setGone(R.id.addCardTopUpCon, true);
        }
        // getIcon is used as a drawable resource id, not a URL.
        baseViewHolder.setImageResource(R.id.ivIcon, item.getIcon())
                .setText(R.id.tvMethod, item.getTitle());
        ConstraintLayout topUpCon = baseViewHolder.getView(R.id.addCardTopUpCon);
        // A new debounced listener is set on every bind. getAbsoluteAdapterPosition is read at
        // click time, so the reported position is the row's current one. Because the container is
        // gone except for method 10, only that row receives taps.
        topUpCon.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                SpeedVipPayMethodAdapter.this.setOnItemChildClick(topUpCon, baseViewHolder.getAbsoluteAdapterPosition());
            }
        });
        return baseViewHolder.getView(R.id.ivBox);
    }
}
