/*
 * Binds the chat_gifts_content layout: a ConstraintLayout root with a ViewPager2 and a
 * MagicIndicator. Inflation goes through the three-argument inflate, which hands the root to bind.
 * bind resolves both children in declaration order and returns a holder whose fields never change
 * afterwards.
 */
package com.fenvanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elbeza.common.view.magicindicator.MagicIndicator;
import com.fenvanor.chat.R;
import com.fenvanor.chat.R;

/**
 * 礼物面板内容
 */
public final class ChatGiftsContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 chatGiftPanelVp;

    @NonNull
    public final MagicIndicator chatGiftsPanelIndicator;

    private ChatGiftsContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 chatGiftPanelVp, @NonNull MagicIndicator chatGiftsPanelIndicator) {
        this.rootView = rootView;
        this.chatGiftPanelVp = chatGiftPanelVp;
        this.chatGiftsPanelIndicator = chatGiftsPanelIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatGiftsContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGiftsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_gifts_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGiftsContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its id into id before searching, so when a break leaves the block, id
        // holds the view that was missing. For example, if the pager is found but the indicator is
        // not, id equals chat_gifts_panel_indicator and the exception message names that resource.
        missingId: {
            id = R.id.chat_gift_panel_vp;
            ViewPager2 chatGiftPanelVp = rootView.findViewById(id);
            if (chatGiftPanelVp == null) {
                break missingId;
            }

            id = R.id.chat_gifts_panel_indicator;
            MagicIndicator chatGiftsPanelIndicator = rootView.findViewById(id);
            if (chatGiftsPanelIndicator == null) {
                break missingId;
            }

            return new ChatGiftsContentBinding((ConstraintLayout) rootView, chatGiftPanelVp,
                    chatGiftsPanelIndicator);
        }
        // Only reached after a break; turns the numeric id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
