/*
 * Binds call-history rows to the item layout, one row per CallRecordsBean: avatar, name, media
 * label, duration, start time and an online marker. The media label text is compared with
 * localized string resources both to pick the row's icon and to decide what the dial button does.
 * Tapping the dial button opens the call dialog for the record's peer or shows a toast, and
 * tapping the row opens that peer's profile. Implementing LoadMoreModule lets the list page in
 * more records.
 */
package com.fenvanor.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.ARouterUtilKt;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.fenvanor.chat.R;
import com.fenvanor.chat.bean.CallRecordsBean;
import com.fenvanor.nim.util.ChatUtil;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;

/**
 * 通话记录
 */
public class CallRecordsAdapter extends BaseQuickAdapter<CallRecordsBean, BaseViewHolder> implements LoadMoreModule {

    public CallRecordsAdapter() {
        super(R.layout.adapter_call_records);
    }

    /**
     * The BaseQuickAdapter library calls this to attach load-more paging; the module is bound to
     * the adapter passed in.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CallRecordsBean bean) {
        TextView callName = holder.findView(R.id.callName);
        TextView callTime = holder.findView(R.id.callTime);
        TextView callType = holder.findView(R.id.callType);
        ShapeRelativeLayout callBtDial = holder.findView(R.id.callBtDial);
        RoundedImageView callImg = holder.findView(R.id.callImg);
        ShapeImageView callState = holder.findView(R.id.callState);
        ImageView adapterCallImg = holder.findView(R.id.adapterCallImg);
        TextView adapterCallTime = holder.findView(R.id.adapterCallTime);
        // Both branches set the visibility because row views are recycled, so a marker left
        // visible by an earlier online record would otherwise stay on screen.
        if (bean.isOnline()) {
            callState.setVisibility(View.VISIBLE);
        } else {
            callState.setVisibility(View.GONE);
        }

        // The record carries a display label (getMediaType_) as well as a type value
        // (getMediaType). The icon is chosen by matching the label against two voice strings and
        // two video strings. For a label that matches none of the four, no icon is set in this
        // call.
        if (bean.getMediaType_().equals(getContext().getString(R.string.chat_voice_bt)) || bean.getMediaType_().equals(getContext().getString(R.string.chat_voice_bt2))) {
            adapterCallImg.setImageResource(R.drawable.btn_ico_voice);
        } else if (bean.getMediaType_().equals(getContext().getString(R.string.chat_voide_speed_bt)) || bean.getMediaType_().equals(getContext().getString(R.string.chat_voide_bt))) {
            adapterCallImg.setImageResource(R.drawable.btn_ico_video);
        }

        ImageLoader.loadImageCrossFade(callImg, bean.getAvatar());
        callName.setText(bean.getNickname());
        callType.setText(bean.getMediaType_());
        callTime.setText(bean.getDuration_());
        adapterCallTime.setText(bean.getBeginTime_());
        //呼叫按钮
        callBtDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first branch depends only on the current user's gender2 value: when it
                // equals FREE_CALL_GENDER the dialog opens whatever the label is. Otherwise only
                // the chat_voide_speed_bt and chat_voice_bt labels show the toast. The
                // chat_voice_bt2 and chat_voide_bt labels still open the dialog, even though the
                // icon check treats them as voice and video.
                if (UserInfoManager.getInstance().getGender2() == EventKeys.FREE_CALL_GENDER) {
                    // The dialog gets the type value, not the display label. The result callback
                    // ignores its argument.
                    ChatUtil.INSTANCE.showCallDialog("6", bean.getToUserId(), bean.getMediaType(), integer -> null);
                } else if (bean.getMediaType_().equals(getContext().getString(R.string.chat_voide_speed_bt)) || bean.getMediaType_().equals(getContext().getString(R.string.chat_voice_bt))) {
                    ToastUtils.show(R.string.chat_call_toast);
                } else {
                    ChatUtil.INSTANCE.showCallDialog("6", bean.getToUserId(), bean.getMediaType(), integer -> null);
                }
            }
        });
        //点击item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtilKt.gotoPersonInfoActivity(bean.getToUserId());
            }
        });
    }


}
