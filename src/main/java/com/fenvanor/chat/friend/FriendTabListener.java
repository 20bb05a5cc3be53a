/*
 * Forwards clicks from a colour-title tab adapter to the friend screen: a single click selects the
 * tab at that index through FriendActivity.selectTab, and a double click is handed to
 * ClickDispatch.onItemClick with this listener.
 */
package com.fenvanor.chat.friend;

import com.elbeza.common.view.magicindicator.helper.adapter.ClickDispatch;
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter;

public final class FriendTabListener implements ColorTitleAdapter.ItemClickListener {
    public final FriendActivity activity;

    public FriendTabListener(FriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDoubleClick(int index) {
        // 交给接口的默认实现
        ClickDispatch.onItemClick(this, index);
    }

    @Override
    public final void onItemClick(int index) {
        FriendActivity.selectTab(activity, index);
    }
}
