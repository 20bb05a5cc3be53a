/*
 * Click handler for the visitor screen's tab titles. A single click switches VisitorActivity to
 * the tapped page, and a double click is passed to ClickDispatch.onItemClick together with this
 * listener and the position.
 */
package com.lorrario.elbeza.ui.mine.activity;

import com.elbeza.common.view.magicindicator.helper.adapter.ClickDispatch;
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter;

public final class VisitorPageSelectListener implements ColorTitleAdapter.ItemClickListener {

    public final VisitorActivity visitorActivity;


    public VisitorPageSelectListener(VisitorActivity visitorActivity) {
        this.visitorActivity = visitorActivity;
    }

    @Override
    public void onItemDoubleClick(int position) {
        ClickDispatch.onItemClick(this, position);
    }

    @Override
    public final void onItemClick(int position) {
        // 切换到点击的页面
        VisitorActivity.selectPage(this.visitorActivity, position);
    }


}
