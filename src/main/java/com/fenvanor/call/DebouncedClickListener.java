/*
 * Forwards a click to handleClick unless DoubleClickGuard.isRepeatedCall() reports it as a repeat,
 * in which case it is dropped.
 */
package com.fenvanor.call;

import android.view.View;

import com.fenvanor.util.DoubleClickGuard;

/**
 * 防止重复点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (DoubleClickGuard.isRepeatedCall()) {
            return;
        }
        handleClick(v);
    }

    protected abstract void handleClick(View v);
}
