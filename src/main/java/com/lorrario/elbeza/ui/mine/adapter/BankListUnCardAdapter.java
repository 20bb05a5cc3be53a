/*
 * Binds card beans into plain rows with the bank icon and a title made of the bank name and the
 * last four digits of the card number. Taps on the whole-row layout view are reported as child
 * clicks. There is no selection state.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.image.ImageLoader;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.bean.CardListBean;

public class BankListUnCardAdapter extends BaseQuickAdapter<CardListBean, BaseViewHolder> {

    public BankListUnCardAdapter() {
        super(R.layout.uncard_list_item_layout);
        addChildClickViewIds(R.id.layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CardListBean item) {
        ImageView imageView = helper.getView(R.id.ivIcon);
        ImageLoader.loadUrlWithFade(imageView, item.getBankIcon());
        if (!TextUtils.isEmpty(item.getCardNo())) {
            int length = item.getCardNo().length();
            // "6222021234" gives "(1234)". A number shorter than four characters gives empty
            // parentheses. An empty number skips setting the title entirely.
            String card = length >= 4 ? item.getCardNo().substring(length - 4) : "";
            helper.setText(R.id.tvTitle, item.getBankName() + "(" + card + ")");
        }
    }
}
