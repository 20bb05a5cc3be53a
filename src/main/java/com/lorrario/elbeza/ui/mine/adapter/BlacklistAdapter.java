/*
 * Shows blocked users as rows with an avatar, a name and a gender-and-age badge. tvCancel is
 * registered as a child-click view for per-row actions. Implementing LoadMoreModule lets the list
 * page in more entries.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.view.SexView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.bean.BlackListBean;

public class BlacklistAdapter extends BaseQuickAdapter<BlackListBean, BaseViewHolder> implements LoadMoreModule {
    public BlacklistAdapter() {
        super(R.layout.blacklist_item_view);
        addChildClickViewIds(R.id.tvCancel);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BlackListBean item) {

        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        // Loads the avatar url with a placeholder shown until the image arrives.
        ImageLoader.loadWithPlaceholder(getContext(), item.getAvatar(), ivAvatar );
        helper.setText(R.id.tv_voice_room_user_name, item.getName());
        SexView sexView = helper.getView(R.id.exView_voice_room_user);
        sexView.setSexAndAge(item.getGender(), item.getAge());

    }


}
