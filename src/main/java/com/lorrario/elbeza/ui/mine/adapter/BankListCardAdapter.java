/*
 * Binds card beans into rows showing a bank icon, the bank name with the card number's last four
 * digits, and a checkbox. selectedPosition marks the one checked row, with -1 meaning none.
 * updateSelectedPosition redraws every row, while setSelectedPosition only stores the value for
 * later binds. Taps on view_bottom and tvAdd are reported through the adapter's child-click
 * listener.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.image.ImageLoader;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.bean.CardListBean;

public class BankListCardAdapter extends BaseQuickAdapter<CardListBean, BaseViewHolder> {
    private int selectedPosition = -1;

    public BankListCardAdapter() {
        super(R.layout.bank_card_item_layout);
        addChildClickViewIds(R.id.view_bottom);
        addChildClickViewIds(R.id.tvAdd);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CardListBean item) {
        helper.setImageResource(R.id.ivCheckBox, R.drawable.auto_pay_check_box);
        ImageView imageView = helper.getView(R.id.ivIcon);
        ImageLoader.loadUrlWithFade(imageView, item.getBankIcon());
        if (!TextUtils.isEmpty(item.getCardNo())) {
            int length = item.getCardNo().length();
            // For a card number "6222021234" (length 10), the title becomes "Name(1234)". A number
            // shorter than four characters gives "Name()". An empty number leaves the title unset.
            String card = length >= 4 ? item.getCardNo().substring(length - 4) : "";
            helper.setText(R.id.tvTitle, item.getBankName() + "(" + card + ")");
        }
        // setGone hides the view when its flag is true, so view_bottom is visible only on the last
        // row.
        helper.setGone(R.id.view_bottom, helper.getAbsoluteAdapterPosition() != getData().size() - 1);
        helper.setGone(R.id.tvAdd, item.isShowAddCard());
        // Selection is matched by adapter position, so it moves with the row index, not with the
        // card.
        helper.getView(R.id.ivCheckBox).setSelected(selectedPosition == helper.getAbsoluteAdapterPosition());
    }

    /**
     * No redraw happens here; rows already on screen keep their old checkbox until they are bound
     * again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    //按钮改变状态
    @SuppressLint("NotifyDataSetChanged")
    public void updateSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


}
