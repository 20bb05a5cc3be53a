/*
 * Binds one task row of the relationship home panel: icon, name, description, and either a
 * completed label or the reward text. A click finishes the activity that BaseApplication reports
 * as current. For task ids "2", "3" and "4" it then waits 500 ms and posts a ChatEventBusBean
 * through MessageBus.postMsgP2P, with type showCallDialog, showGiftDialog or showMoreView. Any
 * other id only closes the activity.
 */
package com.fenvanor.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.ThreadUtils;
import com.elbeza.common.utils.MessageBus;
import com.fenvanor.chat.bean.ChatEventBusBean;
import com.fenvanor.chat.bean.HeartStartPagerBean;

public class HeartThrobHomeBottomAdapter extends BaseQuickAdapter<HeartStartPagerBean.TaskListDTO, BaseViewHolder> {
    public HeartThrobHomeBottomAdapter() {
        super(R.layout.chat_adapter_heart_home_bottom);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HeartStartPagerBean.TaskListDTO model) {
        ImageView imageView = baseViewHolder.findView(R.id.adapterImg);
        TextView text1 = baseViewHolder.findView(R.id.adapterText1);
        TextView text2 = baseViewHolder.findView(R.id.adapterText2);
        TextView text3 = baseViewHolder.findView(R.id.adapterText3);
        ImageLoader.loadImageCrossFade(imageView, model.getIcon());
        text1.setText(model.getName());
        text2.setText(model.getDesc());
        // Finished tasks show the completed string in black_30; open tasks show their reward text
        // in red.
        if (model.isFinish()) {
            text3.setText(getContext().getResources().getString(R.string.makingFriendCompleted));
            text3.setTextColor(getContext().getResources().getColor(R.color.black_30));
        } else {
            text3.setText(model.getRewardDesc());
            text3.setTextColor(getContext().getResources().getColor(R.color.red_FFFF406D));
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.getInstance().getCurrentActivity().finish();
                // getId() must be non-null, because equals is called on it; only these three ids
                // post an event.
                if (model.getId().equals("2") || model.getId().equals("3") || model.getId().equals("4")) {
                    // The post goes through the main handler 500 ms after the finish call, and the
                    // type is picked inside the delayed block from the same id.
                    ThreadUtils.getMainHandler().postDelayed(() -> {
                        ChatEventBusBean bean = new ChatEventBusBean();
                        if (model.getId().equals("2")) {
                            bean.setType("showCallDialog");
                        } else if (model.getId().equals("3")) {
                            bean.setType("showGiftDialog");
                        } else if (model.getId().equals("4")) {
                            bean.setType("showMoreView");
                        }
                        MessageBus.postMsgP2P(bean);
                    }, 500);
                }
            }
        });

    }


}
