/*
 * Binds a paged list of profile-visit records in one of two modes, chosen by the constructor's
 * type, and serves as the chat-state listener for the heart-beat button in each row. In visitor
 * mode, edit mode swaps the message text for that button. Chat changes reported back clear the
 * bean's first-chat flag and rebind only the button through the "notify_chat_button" payload; a
 * sent message also posts the user ID on the chat-button event bus. Row taps and message taps go
 * out through LookItemListener.
 */
package com.lorrario.elbeza.ui.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.utils.StringUtils;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.bean.LookListBean;
import com.lorrario.elbeza.ims.ImsListener;
import com.lorrario.elbeza.widget.HearBeatCommonView;

import java.util.List;

public class LookOfAdapter extends BaseQuickAdapter<LookListBean, BaseViewHolder> implements LoadMoreModule, ImsListener {

    /**
     * Read only during binding; setEditMode does not refresh rows, so it shows only on rows bound
     * afterwards.
     */
    private boolean editMode;
    private int type;// 0--谁看过我   1--我看过谁

    public LookItemListener listener;

    public LookOfAdapter(int type) {
        super(R.layout.item_look_of_all);
        this.type = type;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void onConnectionChanged(int positon, boolean hasSendMessage) {
        // Takes the row's binding position, which must lie inside the list or get throws
        // IndexOutOfBoundsException. It clears the first-chat flag, rebinds just the button, and
        // posts the user ID only when a message was sent.
        getData().get(positon).setFirstChat(false);
        notifyItemChanged(positon, "notify_chat_button");
        if (hasSendMessage) {
            BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DYC_CHAT_BUTTON_EVENT).postValue(getData().get(positon).getUserId());
        }
    }

    @Override
    public void onStateChanged(String imAccId, boolean hasSendMessage) {
        // Matches rows by user ID against the IM account ID, so shifted positions do not matter.
        // Every matching row is updated and posts its own event when a message was sent; an empty
        // list or empty ID does nothing.
        List<LookListBean> listTemp = getData();
        if (listTemp != null && listTemp.size() > 0) {

            if(StringUtils.isEmpty(imAccId)){
                return;
            }

            for (int i = 0; i < listTemp.size(); i++) {
                LookListBean listBean = listTemp.get(i);
                if (imAccId.equals(listBean.getUserId())) {
                    listBean.setFirstChat(false);
                    if (hasSendMessage) {
                        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DYC_CHAT_BUTTON_EVENT).postValue(listBean.getUserId());
                    }
                    notifyItemChanged(i, "notify_chat_button");
                }
            }
        }
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, LookListBean item) {
        RoundedImageView view = holder.findView(R.id.riv_logo);
        if (item != null) {
            //设置单个view的操作
            holder.setText(R.id.tv_name, item.getNickname());
            holder.setText(R.id.tv_message, item.getButton());
            // The visit time is prefixed with a fixed "最近访问：" label.
            String time = "最近访问：" + item.getUpdateTime_();
            holder.setText(R.id.tv_time, time);
            holder.setText(R.id.tv_num, String.valueOf(item.getCount()));
            ImageLoader.loadImageCrossFade(view, item.getAvatar());
            if (type == 0) {
                //如果是谁看过我 隐藏其他选项
                holder.findView(R.id.tv_message).setVisibility(editMode ? View.GONE : View.VISIBLE);
                holder.setGone(R.id.iv_right, !editMode);
                holder.findView(R.id.iv_follow_out).setVisibility(View.GONE);
                holder.setText(R.id.tv_visit_sum, " · 共" + item.getCount() + "次");
                if(editMode){
                    HearBeatCommonView beatCommonView = ((HearBeatCommonView)holder.getView(R.id.iv_right));
                    beatCommonView.setReferrer("访客");
                    // The button receives this adapter as its ImsListener along with the binding
                    // position and user ID, the two keys the callbacks above look rows up by.
                    beatCommonView.setData(item.isFirstChat(), holder.getBindingAdapterPosition(), this, item.getUserId());
                }
            } else {
                //我看过谁 隐藏消息按钮
                holder.findView(R.id.tv_message).setVisibility(View.GONE);
                holder.findView(R.id.iv_follow_out).setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });

            holder.findView(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onButtonClick(item);
                }
            });
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LookListBean item, @NonNull List<?> payloads) {
        // For the chat-button payload, only the heart-beat view is re-fed. Other payloads go to
        // the base class, and an empty list does nothing here.
        if (payloads.size() > 0) {
            String payloadString = (String) payloads.get(0);
            switch (payloadString) {
                case "notify_chat_button":
                    ((HearBeatCommonView)holder.getView(R.id.iv_right)).setData(item.isFirstChat(), holder.getBindingAdapterPosition(), this, item.getUserId());
                    break;
                default:
                    super.convert(holder, item, payloads);
                    break;
            }
        }
    }

    public void setListener(LookItemListener listener) {
        this.listener = listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public interface LookItemListener {
        void onButtonClick(LookListBean object);
        void onItemClick(LookListBean object);
    }
}
