/*
 * A RecyclerView that keeps its parent from taking the touch gesture while the finger moves mostly
 * vertically, and gives the gesture back once horizontal travel passes the slop and exceeds
 * vertical travel. The down position is recorded on ACTION_DOWN, and each move is measured against
 * it. Up or cancel restores normal parent interception.
 */
package com.elbeza.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerView extends RecyclerView {

    private int lastTouchX;
    private int lastTouchY;
    /**
     * Minimum horizontal travel in pixels before the parent may intercept; it starts as the edge
     * slop and is replaced only for the two slop constants handled in setScrollingTouchSlop.
     */
    private int touchSlop;
    private final Context context;

    public VerticalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Move events never update these, so each distance is measured from where the
                // finger first landed, not from the previous move.
                lastTouchX = (int) ev.getX();
                lastTouchY = (int) ev.getY();
                //通知父控件不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int touchX = (int) ev.getX();
                int touchY = (int) ev.getY();
                //默认纵向滚动，即滚动距离Y值小于X值时就不需要拦截
                int xMove = Math.abs(touchX - lastTouchX);
                int yMove = Math.abs(touchY - lastTouchY);
                // With a slop of 16, a down at (100,100) and a move to (130,110) give xMove 30 and
                // yMove 10, so the parent may intercept; equal or larger vertical travel keeps it
                // blocked.
                if (xMove > touchSlop && xMove > yMove) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return super.dispatchTouchEvent(ev);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing the block at gesture end means the next gesture starts with the parent
                // free to intercept as usual.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // The base call changes RecyclerView's own scrolling slop as well; any other constant
        // leaves touchSlop unchanged.
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(context);
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = vc.getScaledPagingTouchSlop();
                break;
            default:
                break;
        }
    }
}
