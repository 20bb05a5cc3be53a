/*
 * FrameLayout that detects an upward vertical drag and reports it to a SlideListener.
 * onInterceptTouchEvent watches gestures on their way to child views and takes one over when it is
 * mostly vertical, upward and beyond touchSlop. onTouchEvent handles gestures that reach the
 * layout itself. It reports onSlide on each move while sliding, onSlideEnd on UP or CANCEL, and
 * onTap on an UP when nothing was slid. The two methods share startX, startY, sliding,
 * ignoreGesture and moved, and resetState clears the first two flags between gestures.
 */
package com.fenvanor.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.common.utils.LogUtils;

public class SlideLayout extends FrameLayout {
    /**
     * Slide listener
     *
     * @see SlideListener
     */
    private SlideListener slideListener;
    /**
     * The Is sliding.
     */
    private boolean sliding;
    /**
     * The Touch slop.
     */
    private final int touchSlop;
    /**
     * The Start x.
     */
    private int startX;
    /**
     * The Start y.
     */
    private int startY;

    /**
     * Set when a move seen during interception fails the upward test. The rest of the gesture then
     * passes to children untested, until UP, CANCEL or a new DOWN clears it.
     */
    private boolean ignoreGesture;

    private String tag = "SlideLayoutClass";

    /**
     * 判断是否移动了
     */
    private boolean moved = false;

    /**
     * Instantiates a new Slide layout.
     *
     * @param context the context
     */
    public SlideLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new Slide layout.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public SlideLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new Slide layout.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public SlideLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // An upward move counts as a slide only once its vertical distance exceeds this value,
        // half the scaled edge slop.
        touchSlop = configuration.getScaledEdgeSlop() / 2;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View#onDetachedFromWindow()
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the listener means a detached layout makes no further callbacks.
        slideListener = null;
    }

    /*
     * (non-Javadoc)
     * @see android.view.ViewGroup#onInterceptTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        try {
            LogUtils.logDebug(tag,"onInterceptTouchEvent0");
            int action = ev.getAction();
            // Masking removes the pointer-index bits, so the switch compares only the action code.
            int act = action & MotionEvent.ACTION_MASK;
            switch (act) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    LogUtils.logDebug(tag,"onInterceptTouchEvent1");
                    // UP and CANCEL end the gesture here: the flags are cleared and children keep
                    // the event.
                    resetState();
                    return false;
            }
            if (ignoreGesture) {
                LogUtils.logDebug(tag,"onInterceptTouchEvent2");
                return false;
            }
            // Only single-pointer events are tested; multi-finger events fall through to the
            // superclass.
            if (ev.getPointerCount() == 1) {
                LogUtils.logDebug(tag,"onInterceptTouchEvent3");
                int x = (int) ev.getRawX();
                int y = (int) ev.getRawY();
                switch (ev.getAction()) {

                    case MotionEvent.ACTION_MOVE: {
                        int diffx = startX - x;
                        int diffy = startY - y;
                        LogUtils.logDebug(tag,"intercept diffX="+diffx+": diffY="+diffy);
                        // A move with no change on one axis returns without setting ignoreGesture,
                        // so the next move is tested again.
                        if (diffx == 0 || diffy == 0) {
                            LogUtils.logDebug(tag, "onInterceptTouchEvent4");
                            return false;
                        }
                        // 横向位移小于纵向位移一半时拦截为上下滑动
                        if (Math.abs(diffx) < Math.abs(diffy) * 0.5f && Math.abs(diffy) > touchSlop && y < startY) {
                            LogUtils.logDebug(tag,"onInterceptTouchEvent5");
                            LogUtils.logDebug(tag,"intercept==============>");
                            // Example: start (100,800), now (120,700). Then diffx is -20 and diffy
                            // is 100; 20 < 50 and 700 < 800. If 100 exceeds touchSlop, the gesture
                            // is taken, later events go to onTouchEvent, and onSlide receives 100.
                            sliding = true;
                            // Ancestors are asked not to intercept, so they cannot take the drag
                            // away once it is claimed.
                            setParentInterceptDisallowed(true);
                            if (slideListener != null) {
                                LogUtils.logDebug(tag,"onInterceptTouchEvent6");
                                moved = true;
                                slideListener.onSlide(diffy);
                            }
                            return true;
                        } else {
                            LogUtils.logDebug(tag,"onInterceptTouchEvent7");
                            // A gesture that is not clearly upward is left to the children from
                            // now on.
                            ignoreGesture = true;
                        }
                        break;
                    }
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are stored. Every difference in both methods is
                        // start minus current, so an upward drag gives a positive diffy.
                        startX = (int) ev.getRawX();
                        startY = (int) ev.getRawY();
                        ignoreGesture = false;
                        break;

                    default:
                        break;
                }
            }
        } catch (Exception e) {

        }
        // Undecided events take the superclass result.
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Edge area, system intercept
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
            return false;
        }

        int pointerCount = ev.getPointerCount();
        int action = ev.getAction();
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        int act = action & MotionEvent.ACTION_MASK;

        try {
            switch (act) {
                case MotionEvent.ACTION_DOWN:
                    LogUtils.logDebug(tag,"onTouchEvent7");
                    startX = (int) ev.getRawX();
                    startY = (int) ev.getRawY();
                    // moved is cleared only by a DOWN that reaches onTouchEvent; a DOWN seen
                    // during interception leaves it as it was.
                    moved = false;
                    break;

                case MotionEvent.ACTION_MOVE:

                    LogUtils.logDebug(tag,"onTouchEvent0");
                    // 多指不滑动
                    if (pointerCount > 1) {
                        LogUtils.logDebug(tag,"onTouchEvent1");
                        // A second finger ends the slide without calling onSlideEnd.
                        resetState();
                        break;
                    }

                    int diffx = startX - x;
                    int diffy = startY - y;

                    // The test here is looser than during interception: horizontal movement only
                    // has to be smaller than vertical, not under half, and diffx must be non-zero.
                    // The test runs only until sliding is set.
                    if (!sliding && Math.abs(diffx) < Math.abs(diffy) && Math.abs(diffy) > touchSlop && y < startY && diffx != 0) {
                        LogUtils.logDebug(tag,"onTouchEvent2");
                        sliding = true;
                        setParentInterceptDisallowed(true);
                    }

                    if (sliding && slideListener != null) {
                        LogUtils.logDebug(tag,"onTouchEvent3");
                        moved = true;
                        // Each move reports the total distance from the start point, not the
                        // change since the last event. The value turns negative if the finger goes
                        // back below startY.
                        slideListener.onSlide(diffy);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // onSlideEnd fires only for gestures that actually became a slide.
                    if (sliding && slideListener != null) {
                        LogUtils.logDebug(tag,"onTouchEvent4");
                        slideListener.onSlideEnd();
                    }
                    LogUtils.logDebug(tag,"onTouchEvent5");
                    // resetState leaves moved untouched, so the tap check below still sees whether
                    // a slide was reported.
                    resetState();
                    // onTap fires only on UP, and only if no onSlide was reported since the last DOWN.
                    if (!moved && act == MotionEvent.ACTION_UP) {
                        LogUtils.logDebug(tag,"onTouchEvent8");
                        if (slideListener != null) {
                            LogUtils.logDebug(tag,"onTouchEvent6");
                            slideListener.onTap();
                        }
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {

        }
        // Returning true claims the gesture from its DOWN, so MOVE and UP keep arriving here. The
        // one exception is a DOWN with edge flags, which returns false above.
        return true;
    }

    private void resetState() {
        sliding = false;
        ignoreGesture = false;
    }

    /**
     * Sets on slide event.
     *
     * @param slideListener the slide listener
     */
    public void setOnSlideEvent(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    /**
     * Asks the direct parent to pass the request up, and does nothing when the view has no parent.
     */
    private void setParentInterceptDisallowed(boolean disallowed) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowed);
        }
    }

    /**
     * Slide listener
     */
    public interface SlideListener {

        /**
         * 内部的控件都无法消费事件 而slide没有滑动事件
         */
        public void onTap();

        /**
         * Slide listener.
         *
         * @param absY vertical distance from the touch start point
         */
        public void onSlide(int absY);

        /**
         * On slide end
         */

        public void onSlideEnd();
    }
}
