/*
 * Renders one row of a custom dialog list from the chat_custom_dialog_list_item layout: inflate
 * caches the row's text view, and refresh fills it from a Pair of text and colour resource id.
 */
package com.fenvanor.chat.session.module.dialog.item;

import android.util.Pair;
import android.widget.TextView;

import com.fenvanor.chat.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.TViewHolder;

/**
 * 自定义弹窗列表项holder
 */
public class CustomDialogItemHolder extends TViewHolder {

    private TextView textView;


    @Override
    protected int getResId() {
        return R.layout.chat_custom_dialog_list_item;
    }

    @Override
    protected void inflate() {
        textView = view.findViewById(R.id.custom_dialog_text_view);
    }

    @Override
    protected void refresh(Object item) {
        // Non-Pair items leave the row unchanged. The cast is unchecked: second must be a colour
        // resource id, not a colour value, and refresh relies on inflate having set textView.
        if (item instanceof Pair) {
            Pair<CharSequence, Integer> pair = (Pair<CharSequence, Integer>) item;
            textView.setText(pair.first);
            textView.setTextColor(context.getResources().getColor(pair.second));
        }
    }

}
