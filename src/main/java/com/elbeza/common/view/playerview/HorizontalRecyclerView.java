/*
 * RecyclerView that takes over a touch gesture once it turns mostly horizontal, and asks its
 * ancestors not to intercept the rest of it. This keeps a vertically scrolling parent from taking
 * horizontal swipes. The down position is stored, and each move is measured against it.
 */
package com.elbeza.common.view.playerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

//水平滑动的时候禁止父View拦截事件
public class HorizontalRecyclerView extends RecyclerView {
    /**
     * Half the platform slop: with a scaled slop of 16, the threshold is 8.
     */
    private final int touchSlop; //触发系统认为是滑动的系数，这里改成一半，加快触发
    private int lastTouchX = 0;
    private int lastTouchY = 0;

    public HorizontalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) e.getX();
                lastTouchY = (int) e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets run from the down point, not from the previous move, since lastTouchX/Y
                // are set only on ACTION_DOWN. For example, offX 10 and offY 4 with a threshold of
                // 8 intercepts the gesture.
                int offX = (int) (e.getX() - lastTouchX);
                int offY = (int) (e.getY() - lastTouchY);
                if (Math.abs(offX) > touchSlop && Math.abs(offX) > Math.abs(offY)) {//水平方向偏移值大于误差值且大于垂直方向偏移值
                    //禁止父View拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

}
