/*
 * Lets a floating view be dragged around the screen after a long press and keeps it docked to the
 * left or right edge. onInterceptTouchEvent starts a long-press timer on each down. Once the timer
 * fires, it takes over the move events so onTouchEvent can move the view with the finger, and on
 * up or cancel settleToEdge animates it to the nearer side. computePosition clamps each position
 * and writes dragged positions to user settings under home or chat keys. Outside a drag, as from
 * onSizeChanged, it reads them back. The flags longPressed, pressPending and animating are shared
 * by both touch methods and the timer runnable.
 */
package com.elbeza.common.plugin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbeza.common.R;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.utils.BarUtils;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.UserSettingsUtil;

public class TouchMoveLayout extends FrameLayout {
    /**
     * Offset of the current drag, raw screen position minus the local down point. It is reset to
     * zero after each up or cancel, so settleToEdge only reacts to the gesture that just ended.
     */
    private float dx = 0;
    private float dy;
    /**
     * Down point in the view's own coordinates, written by both touch methods. It is used for the
     * tap-box check and as the grab offset while dragging.
     */
    private float downX;
    private float downY;
    private final int statusBarHeight;
    /**
     * screenWidth ends as the display metrics width. screenHeight can be replaced through
     * setScreenHeight.
     */
    private int screenWidth, screenHeight;
    private final int navBarHeight;
    /**
     * Half the system touch slop. Only settleToEdge uses it, as the distance a drag must exceed
     * before the view snaps.
     */
    private final int touchSlop;
    private boolean disabledTouch;
    /**
     * True while the edge animation runs; it blocks both interception and dragging.
     */
    private boolean animating;
    /**
     * Gap kept between the view and the left or right screen edge, and used as the left bound of a
     * drag.
     */
    private final int edgeMargin;
    /**
     * Measured size from onSizeChanged. It stays zero until the first layout, so clamps before
     * then treat the view as having no size.
     */
    private int layoutWidth;
    private int layoutHeight;
    /**
     * bottomMargin limits how low a drag may go, while initBottomMargin only sets the start Y when
     * no Y is stored.
     */
    private int bottomMargin = 0;
    private int initBottomMargin = 0;
    /**
     * Chooses which pair of user-settings keys holds the position.
     */
    private boolean isHomePage = false;


    public TouchMoveLayout(@NonNull Context context) {
        this(context, null);
    }

    public TouchMoveLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchMoveLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusBarHeight = BarUtils.getStatusBarHeight(context);
        screenWidth = CommonUtils.getScreenWidth(context);
        navBarHeight = BarUtils.getNavBarHeight(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenHeight = CommonUtils.getScreenHeight(context);
        screenWidth = dm.widthPixels;
        // Halved, so a shorter drag still counts as a move in settleToEdge.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
        edgeMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        context.getResources().getDimensionPixelSize(R.dimen.dp_30);
    }

    /**
     * Uses a fixed 10 pixel box on each axis, not touchSlop. For example, a down at (50, 50) and a
     * point at (58, 61) fails because Y moved 11.
     */
    private boolean isWithinTapSlop(float upX, float upY) {
        float diffX = Math.abs(upX - downX);
        float diffY = Math.abs(upY - downY);
        return diffX <= 10.0F && diffY <= 10.0F;
    }

    /**
     * Called on up and cancel. It hands interception back to the parent, then snaps only if dx or
     * dy exceeds touchSlop. Example: screen width 1080, view width 200 and edge margin 30 give a
     * midpoint of 440, so dx 300 animates to 30 and dx 500 to 850.
     */
    private void settleToEdge() {
        getParent().requestDisallowInterceptTouchEvent(false);
        if (dy > touchSlop || dx > touchSlop) {
            int targetX;
            int midX = (screenWidth - layoutWidth) / 2;
            if (dx < midX) {
                targetX = edgeMargin;
            } else {
                targetX = (screenWidth - layoutWidth) - edgeMargin;
            }
            animateToX(targetX);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // x and y are view-local and only feed the tap-box check; the move itself uses raw screen
        // coordinates.
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.logDebug("ACTION_DOWN====>");
                // A down reaching this method clears the long-press state and cancels any check
                // that onInterceptTouchEvent posted for the same down, because interception runs
                // first.
                downX = event.getX();
                downY = event.getY();
                longPressed = false;
                pressPending = false;
                cancelLongPressCheck();
                break;
            case MotionEvent.ACTION_MOVE:
                // Leaving the tap box before a long press ends the pending press. Otherwise, while
                // inside the box or once long-pressed, the view follows the finger.
                if (!isWithinTapSlop(x, y) && !longPressed) {
                    pressPending = false;
                    longPressed = false;
                    cancelLongPressCheck();
                } else if (!animating) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    // Subtracting the local down point keeps the finger at the same spot in the
                    // view. For example, raw 400 minus down 40 puts the view at 360.
                    dx = rawX - downX;
                    dy = rawY - downY;
                    moveTo(dx, dy, true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                LogUtils.logDebug("ACTION_CANCEL====>");
                pressPending = false;
                cancelLongPressCheck();
                longPressed = false;
                // The snap must run before dx and dy are zeroed, because settleToEdge reads them.
                settleToEdge();
                dx = 0;
                dy = 0;
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.logDebug("ACTION_UP====>");
                pressPending = false;
                cancelLongPressCheck();
                longPressed = false;
                settleToEdge();
                dx = 0;
                dy = 0;
                break;
            default:
        }
        return super.onTouchEvent(event);
    }

    /**
     * Set by the timer runnable once a press has lasted the long-press timeout. While it is true,
     * moves are intercepted and dragged.
     */
    private boolean longPressed;

    private Runnable longPressRunnable;

    /**
     * True from an intercepted down until the press leaves the tap box or ends. The runnable only
     * acts while it is still set.
     */
    private boolean pressPending;

    private void postLongPressCheck() {
        // The runnable is made once and reused, so cancelLongPressCheck can remove the same
        // instance.
        if (longPressRunnable == null) {
            longPressRunnable = new Runnable() {
                @Override
                public void run() {
                    if (pressPending) {
                        LogUtils.logDebug("checkForLongClickEvent press=========>");
                        pressPending = false;
                        longPressed = true;
                        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    }
                }
            };
        }
        postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While touch is disabled or the view is animating, nothing is tracked and children get
        // events as usual.
        if (disabledTouch || animating) return super.onInterceptTouchEvent(ev);
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                pressPending = true;
                LogUtils.logDebug("ACTION_DOWN====>");
                downX = ev.getX();
                downY = ev.getY();
                // Keeps the parent from taking the gesture so a long press can turn into a drag;
                // settleToEdge releases this.
                getParent().requestDisallowInterceptTouchEvent(true);
                postLongPressCheck();
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true once long-pressed takes the rest of the gesture from the child,
                // so later moves reach onTouchEvent and drag the view.
                if (!isWithinTapSlop(x, y) && !longPressed) {
                    pressPending = false;
                    longPressed = false;
                    cancelLongPressCheck();
                } else if (longPressed) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                LogUtils.logDebug("ACTION_CANCEL====>");
                pressPending = false;
                longPressed = false;
                cancelLongPressCheck();
                break;
            // Up falls through into the empty default, which gives the same result as a break.
            case MotionEvent.ACTION_UP:
                LogUtils.logDebug("ACTION_UP====>");
                pressPending = false;
                longPressed = false;
                cancelLongPressCheck();
            default:
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void cancelLongPressCheck() {
        if (longPressRunnable != null) {
            removeCallbacks(longPressRunnable);
        }
    }

    /**
     * Public entry point. It computes the position, then sets translation only on an axis whose
     * value changed.
     */
    public void moveTo(float dx, float dy, boolean fromDrag) {
        PointF point = computePosition(dx, dy, fromDrag);
        float tx = getTranslationX();
        float ty = getTranslationY();
        if (tx != point.x) {
            setTranslationX(point.x);
        }
        if (ty != point.y) {
            setTranslationY(point.y);
        }
    }

    // Clamps the position to the screen; while dragging it is saved, otherwise the saved one is restored and snapped to the nearest edge.
    private PointF computePosition(float dx, float dy, boolean fromDrag) {
        PointF point = new PointF();
        // Rightmost allowed left edge for a drag: with screen 1080, view 200 and margin 30 it is
        // 850.
        int maxX = screenWidth - layoutWidth - edgeMargin;
        if (fromDrag) {
            if (dx < edgeMargin) {
                dx = edgeMargin;
            } else if (dx > maxX) {
                dx = maxX;
            }
        }
        // Lowest allowed top for a drag. With screen height 2000, bottom margin 100 and view
        // height 150, maxY is 1750, less the nav bar height when AppConfig.SUBTRACT_NAV_BAR is
        // set.
        float maxY = screenHeight - bottomMargin - layoutHeight;
        if (AppConfig.SUBTRACT_NAV_BAR) {
            maxY -= navBarHeight;
        }
        // Outside a drag the stored values are always read, whatever dy is passed. Drag input is
        // clamped to the allowed range.
        if (!fromDrag) {
            float storedX;
            if (isHomePage) {
                // Home and chat pages keep separate stored positions.
                dy = UserSettingsUtil.getFloat("floatHomeType");
                storedX = UserSettingsUtil.getFloat("floatHomeTypeX");
            } else {
                dy = UserSettingsUtil.getFloat("floatChatType");
                storedX = UserSettingsUtil.getFloat("floatChatTypeX");
            }
            // A stored Y of zero counts as none, so the start Y becomes initBottomMargin above the
            // bottom: 2000 minus 300 minus 150 gives 1550. A restored Y is not clamped.
            if (dy == 0) {
                dy = screenHeight - initBottomMargin - layoutHeight;
            }

            // Zero also means no stored X, which leaves the passed dx for the edge snap below.
            if (storedX != 0) {
                dx = storedX;
            }

        } else if (dy < statusBarHeight) {
            dy = statusBarHeight;
        } else if (dy > maxY) {
            dy = maxY;
        }
        // Each drag move writes the clamped X and Y, so the last values written before release are
        // what a later restore reads.
        if (fromDrag) {
            if (isHomePage) {
                UserSettingsUtil.putFloat("floatHomeType", dy);
                UserSettingsUtil.putFloat("floatHomeTypeX", dx);
            } else {
                UserSettingsUtil.putFloat("floatChatType", dy);
                UserSettingsUtil.putFloat("floatChatTypeX", dx);
            }

        } else {
            // A restore always snaps: an X past the midpoint goes to the right edge, and anything
            // else goes to the left margin.
            int midScreenX = (screenWidth - layoutWidth) / 2;
            if (dx > midScreenX) {
                dx = (screenWidth - layoutWidth) - edgeMargin;
            } else {
                dx = edgeMargin;
            }
        }
        point.x = dx;
        point.y = dy;
        return point;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setInitBottomMargin(int initBottomMargin) {
        this.initBottomMargin = initBottomMargin;
    }

    /**
     * Animates only X, over 300 ms. animating is cleared on both cancel and end, so touches are
     * accepted again afterwards. If the view is already at the target, no animation runs.
     */
    private void animateToX(float tx) {
        if (getTranslationX() != tx) {
            animating = true;
            animate()
                    .translationX(tx)
                    .setDuration(300L)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            animating = false;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            animating = false;
                        }
                    }).start();
        } else {
            animating = false;
        }
    }

    /**
     * Every size change reapplies the start position. Passing the full screen width places the
     * view past the midpoint, so it goes to the right edge unless an X is stored. With no stored
     * Y, the start Y sits initBottomMargin above the bottom.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The sizes are stored before moveTo because computePosition clamps and snaps with them.
        layoutWidth = w;
        layoutHeight = h;
        int offset = screenHeight - getResources().getDimensionPixelSize(R.dimen.dp_175);
        if (AppConfig.SUBTRACT_NAV_BAR) {
            offset -= navBarHeight;
        }
        moveTo(CommonUtils.getScreenWidth(getContext()), offset, false);
    }

    /**
     * Only affects onInterceptTouchEvent; onTouchEvent still handles any events it receives.
     */
    public void setDisabledTouch(boolean disabledTouch) {
        this.disabledTouch = disabledTouch;
    }

    /**
     * Should be set before the first size change, because onSizeChanged reads the keys this flag
     * picks.
     */
    public void setIsHomePage(boolean isHomePage) {
        this.isHomePage = isHomePage;
    }

    /**
     * Changes the limits and start Y used by later moveTo calls; the view is not moved here.
     */
    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }
}
