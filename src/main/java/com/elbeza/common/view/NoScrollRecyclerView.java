/*
 * A RecyclerView whose touch handling can be switched off. While scrollEnabled is false it neither
 * intercepts nor consumes touch events, so the user cannot scroll it and events go to child views
 * and parents. The flag starts false in every constructor, so scrolling stays off until
 * setScrollEnabled(true) is called.
 */
package com.elbeza.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 不能滑动的
 */
public class NoScrollRecyclerView extends RecyclerView {
    private boolean scrollEnabled;

    public NoScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false lets the children receive the gesture instead of the list taking it
        // over.
        if (!scrollEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Not consuming the event lets it pass up to the parent.
        if (!scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(e);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public NoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
