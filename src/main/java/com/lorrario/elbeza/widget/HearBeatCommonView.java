/*
 * Chat button for another user's card. setData stores the target user and an ImsListener, then
 * redraws the button. A tap either sends an accost through the view's own HomeViewModel or opens a
 * private chat, depending on isFollowed. Status changes and three chat-button bus events are
 * forwarded to that listener; their observers are registered in the constructor, removed on detach
 * and registered again on a later attach.
 */
package com.lorrario.elbeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.utils.SvgaHelper;
import com.elbeza.common.utils.TextViewUtils;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorrario.elbeza.ims.ImsListener;
import com.lorrario.elbeza.ui.dynamic.util.DycCommonUtils;
import com.lorrario.elbeza.ui.home.viewModel.HomeViewModel;

/**
 * 作用：私聊/搭讪button
 */

public class HearBeatCommonView extends FrameLayout implements View.OnClickListener {

    /**
     * Cast to LifecycleOwner for every observe and removal, so inflating this view with a context
     * that is not a LifecycleOwner fails with ClassCastException.
     */
    private Context context;
    /**
     * Each button owns its own instance, not one obtained through a ViewModelProvider.
     */
    private HomeViewModel viewModel = new HomeViewModel();
    private boolean isFollowed;
    private String userId;
    private int userSex;
    private RelativeLayout actionLayout;
    private TextView actionText;
    private SVGAImageView animationView;
    private ImsListener callback;
    /**
     * Stays empty, and accost receives the empty string, unless setReferrer is called.
     */
    private String referrer = "";
    /**
     * Non-null exactly while the four observers are registered; the attach and detach hooks test
     * it to avoid registering twice or removing twice.
     */
    private Observer<Integer> statusObserver;
    private Observer<Object> dycChatObserver;
    private Observer<Object> homeChatObserver;
    private Observer<Object> chatObserver;

    public HearBeatCommonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, null);
        // Registering here means the observers are already live on the first attach, where
        // onAttachedToWindow finds statusObserver set and does nothing.
        observeData();
    }

    private void observeData() {
        // Every observer here is bound to the context's lifecycle, so LiveData removes them when
        // that owner is destroyed; onDetachedFromWindow removes them earlier.
        viewModel.statusLiveData.observe((LifecycleOwner) context, statusObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                if (callback instanceof ImsListener) {
                    callback.onConnectionChanged(state, true);
                }
            }
        });
        // The three chat-button bus events below all forward their payload as a String with false.
        // The payload must be a String; events arriving before setData sets callback are skipped.
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DYC_CHAT_BUTTON_EVENT).observe((LifecycleOwner) context, dycChatObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String o1 = (String) o;
                if (callback != null) callback.onStateChanged(o1, false);
            }
        });
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.HOME_CHAT_BUTTON_EVENT).observe((LifecycleOwner) context, homeChatObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String o1 = (String) o;
                if (callback != null) callback.onStateChanged(o1, false);
            }
        });
        BusLiveDataRegistry.getInstance().getLiveData(EventKeys.CHAT_BUTTON_EVENT).observe((LifecycleOwner) context, chatObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String o1 = (String) o;
                if (callback != null) callback.onStateChanged(o1, false);
            }
        });
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookups below search inside it.
        View layout = FrameLayout.inflate(context, R.layout.hear_item_layout, this);
        actionLayout = layout.findViewById(R.id.action_layout);
        actionText = layout.findViewById(R.id.tv_action);
        actionLayout.setOnClickListener(this);
    }

    /**
     * A followed user gets the accost style picked by the logged-in user's gender, not userSex:
     * GENDER_MALE gets the chat-first look, any other value the poke look, both in color_theme.
     * Otherwise it gets the private-chat style in black_50.
     */
    private void refreshButton() {
        if (isFollowed) {
            if (UserInfoManager.getInstance().getGender2() == EventKeys.GENDER_MALE) {
                ImageLoader.loadBackground(actionLayout, R.drawable.icon_chat_first);
                TextViewUtils.setTextRes(actionText, R.string.info_chat);
            } else {
                ImageLoader.loadBackground(actionLayout, R.drawable.give_poke_home_icon);
                TextViewUtils.setTextRes(actionText, R.string.home_accost_man);
            }
            actionText.setTextColor(context.getResources().getColor(R.color.color_theme));
        } else {
            actionLayout.setBackgroundResource(R.drawable.icon_chat_msg);
            actionText.setText(context.getResources().getString(R.string.chat_private));
            actionText.setTextColor(context.getResources().getColor(R.color.black_50));
        }
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    /**
     * Call before the first tap, since onClick reads userId and isFollowed set here. A later call
     * replaces all four values and redraws.
     */
    public void setData(boolean isFollowed, int userSex, ImsListener callback, String userId) {
        this.isFollowed = isFollowed;
        this.userId = userId;
        this.userSex = userSex;
        this.callback = callback;
        refreshButton();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_layout) {
            if (isFollowed) {
                if (animationView != null) {
                    SvgaHelper.hide(animationView);
                }
                viewModel.accost(context, userId, userSex, referrer);
            } else {
                // The second argument is a fixed source label, so referrer and userSex play no
                // part in the private-chat path.
                DycCommonUtils.goChatPrivate(userId, "首页");
            }
        }

    }

    /**
     * The given view must be non-null. It is hidden at once and kept so onClick can hide it again
     * before each accost.
     */
    public void setLottieAnimationView(SVGAImageView animationView) {
        animationView.setVisibility(GONE);
        this.animationView = animationView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // True only after a detach has cleared statusObserver, so a re-attached view gets fresh
        // observers while the first attach keeps those from the constructor.
        if (statusObserver == null) {
            observeData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (statusObserver != null) {
            // SingleLiveData registers a wrapper of statusObserver; this view's own view model has
            // no other observer, so removing the owner's observers removes it.
            viewModel.statusLiveData.removeObservers((LifecycleOwner) context);
            BusLiveDataRegistry.getInstance().getLiveData(EventKeys.DYC_CHAT_BUTTON_EVENT).removeObserver(dycChatObserver);
            BusLiveDataRegistry.getInstance().getLiveData(EventKeys.HOME_CHAT_BUTTON_EVENT).removeObserver(homeChatObserver);
            BusLiveDataRegistry.getInstance().getLiveData(EventKeys.CHAT_BUTTON_EVENT).removeObserver(chatObserver);
            // Clearing the marker lets the next attach register again and turns a second detach
            // into a no-op.
            statusObserver = null;
        }
    }
}
