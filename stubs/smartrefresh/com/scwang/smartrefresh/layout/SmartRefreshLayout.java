// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// a ViewGroup holding a header (the child that is a RefreshHeader) and its content (the first other
// child). Dragging the content down past the header height, or autoRefresh(), refreshes; dragging it
// up at its end loads more; finishRefresh/finishLoadMore return to rest. Every state change goes to
// the header and the multi-purpose listener, and the refresh/load-more listeners are called.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    protected static DefaultRefreshHeaderCreator sHeaderCreator;

    /** Sets the creator of the header for layouts written without one. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    protected RefreshHeader mRefreshHeader;
    protected View mContent;
    protected RefreshState mState = RefreshState.None;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mEnableScrollContentWhenLoaded = true;
    protected boolean mNoMoreData = false;

    protected int mHeaderHeight;
    protected boolean mHeaderHeightSet;
    protected int mHeaderInsetStart;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mDragRate = 0.5f;
    protected int mSpinner;

    protected OnRefreshListener mRefreshListener;
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;
    protected OnMultiPurposeListener mOnMultiPurposeListener;

    private final int mTouchSlop;
    private float mTouchY;
    private boolean mDragging;
    private boolean mDraggingDown;
    private int mLoadDrag;

    protected final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState state) {
            notifyStateChanged(state);
            return this;
        }

        @Override
        public RefreshKernel startTwoLevel(boolean open) {
            if (open) {
                notifyStateChanged(RefreshState.TwoLevel);
                moveSpinner(Math.max(getMeasuredHeight(), mHeaderHeight), false);
            } else {
                moveSpinner(0, false);
                notifyStateChanged(RefreshState.None);
            }
            return this;
        }

        @Override
        public RefreshKernel finishTwoLevel() {
            if (mState == RefreshState.TwoLevel) {
                notifyStateChanged(RefreshState.TwoLevelFinish);
                moveSpinner(0, false);
                notifyStateChanged(RefreshState.None);
            }
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        if (attrs != null) {
            for (int index = 0; index < attrs.getAttributeCount(); index++) {
                String name = attrs.getAttributeName(index);
                if ("srlEnableRefresh".equals(name)) {
                    mEnableRefresh = attrs.getAttributeBooleanValue(index, mEnableRefresh);
                } else if ("srlEnableLoadMore".equals(name)) {
                    mEnableLoadMore = attrs.getAttributeBooleanValue(index, mEnableLoadMore);
                    mManualLoadMore = true;
                } else if ("srlEnableLoadMoreWhenContentNotFull".equals(name)) {
                    mEnableLoadMoreWhenContentNotFull = attrs.getAttributeBooleanValue(index, true);
                } else if ("srlHeaderMaxDragRate".equals(name)) {
                    mHeaderMaxDragRate = attrs.getAttributeFloatValue(index, mHeaderMaxDragRate);
                }
            }
        }
    }

    // ---------------------------------------------------------------- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
        if (mRefreshHeader == null && sHeaderCreator != null) {
            RefreshHeader header = sHeaderCreator.createRefreshHeader(getContext(), this);
            if (header != null && header.getView().getParent() == null) {
                addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findParts();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
        }
        if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
            mRefreshHeader = null;
        }
        findParts();
    }

    private void findParts() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof RefreshHeader) {
                if (mRefreshHeader == null) {
                    mRefreshHeader = (RefreshHeader) child;
                    mRefreshHeader.onInitialized(mKernel, mHeaderHeight, maxDragHeight());
                }
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** The layout's own child params: margins around the header and the content. */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        View header = mRefreshHeader == null ? null : mRefreshHeader.getView();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE || child == header) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int measuredWidth = resolveSize(width + paddingH, widthMeasureSpec);
        int measuredHeight = resolveSize(height + paddingV, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        if (header != null && header.getVisibility() != GONE) {
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            if (!mHeaderHeightSet && lp.height > 0) {
                mHeaderHeight = lp.height;
            }
            int headerHeight = lp.height == LayoutParams.MATCH_PARENT
                    ? Math.max(0, measuredHeight - paddingV) : mHeaderHeight;
            header.measure(MeasureSpec.makeMeasureSpec(Math.max(0, measuredWidth - paddingH), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View header = mRefreshHeader == null ? null : mRefreshHeader.getView();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == header) {
                int headerTop = top + mHeaderInsetStart;
                if (isTranslateHeader()) {
                    headerTop -= mHeaderHeight;
                }
                child.layout(left, headerTop, left + child.getMeasuredWidth(), headerTop + child.getMeasuredHeight());
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
    }

    private boolean isTranslateHeader() {
        return mRefreshHeader == null || mRefreshHeader.getSpinnerStyle() == null
                || mRefreshHeader.getSpinnerStyle().translate;
    }

    private int maxDragHeight() {
        return (int) (mHeaderHeight * mHeaderMaxDragRate);
    }

    // ---------------------------------------------------------------- moving

    protected void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            if (isTranslateHeader()) {
                header.setTranslationY(spinner);
            }
            float percent = mHeaderHeight == 0 ? 0 : spinner * 1f / mHeaderHeight;
            mRefreshHeader.onMoving(dragging, percent, spinner, mHeaderHeight, maxDragHeight());
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onHeaderMoving(mRefreshHeader, dragging, percent, spinner, mHeaderHeight, maxDragHeight());
            }
        }
    }

    protected void notifyStateChanged(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null && (state.isHeader() || oldState.isHeader() || state == RefreshState.None)) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onStateChanged(this, oldState, state);
        }
    }

    private void startRefresh() {
        moveSpinner(mHeaderHeight, false);
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, maxDragHeight());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        notifyStateChanged(RefreshState.LoadReleased);
        notifyStateChanged(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onLoadMore(this);
        }
    }

    private void updatePullState() {
        float percent = mHeaderHeight == 0 ? 0 : mSpinner * 1f / mHeaderHeight;
        if (mRefreshHeader instanceof TwoLevelHeader && ((TwoLevelHeader) mRefreshHeader).isEnableTwoLevel()
                && percent >= ((TwoLevelHeader) mRefreshHeader).getFloorRate()) {
            notifyStateChanged(RefreshState.ReleaseToTwoLevel);
        } else if (percent >= 1f) {
            notifyStateChanged(RefreshState.ReleaseToRefresh);
        } else {
            notifyStateChanged(RefreshState.PullDownToRefresh);
        }
    }

    private void releaseDown() {
        switch (mState) {
            case ReleaseToTwoLevel:
                notifyStateChanged(RefreshState.TwoLevelReleased);
                if (mState == RefreshState.TwoLevelReleased) {
                    mKernel.startTwoLevel(false);
                }
                break;
            case ReleaseToRefresh:
                if (mRefreshHeader != null) {
                    mRefreshHeader.onReleased(this, mHeaderHeight, maxDragHeight());
                }
                notifyStateChanged(RefreshState.RefreshReleased);
                startRefresh();
                break;
            default:
                notifyStateChanged(RefreshState.PullDownCanceled);
                moveSpinner(0, false);
                notifyStateChanged(RefreshState.None);
                break;
        }
    }

    // ---------------------------------------------------------------- touch

    private boolean contentCanScroll(int direction) {
        return mContent != null && mContent.canScrollVertically(direction);
    }

    private boolean contentFull() {
        return mContent != null && (mContent.canScrollVertically(-1) || mContent.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mState == RefreshState.None) {
                    float dy = ev.getY() - mTouchY;
                    if (dy > mTouchSlop && mEnableRefresh && !contentCanScroll(-1)) {
                        mDragging = true;
                        mDraggingDown = true;
                        mTouchY += mTouchSlop;
                    } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !contentCanScroll(1)
                            && (mEnableLoadMoreWhenContentNotFull || contentFull())) {
                        mDragging = true;
                        mDraggingDown = false;
                        mTouchY -= mTouchSlop;
                    }
                }
                return mDragging;
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    onInterceptTouchEvent(ev);
                }
                if (mDragging) {
                    float dy = ev.getY() - mTouchY;
                    if (mDraggingDown) {
                        int spinner = (int) Math.max(0, Math.min(dy * mDragRate, maxDragHeight()));
                        moveSpinner(spinner, true);
                        updatePullState();
                    } else {
                        mLoadDrag = (int) Math.max(0, -dy * mDragRate);
                        notifyStateChanged(RefreshState.PullUpToLoad);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mDraggingDown) {
                        releaseDown();
                    } else if (mLoadDrag > 0 && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        mLoadDrag = 0;
                        startLoadMore();
                    } else {
                        notifyStateChanged(RefreshState.PullUpCanceled);
                        notifyStateChanged(RefreshState.None);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading || mState == RefreshState.LoadReleased) {
            notifyStateChanged(RefreshState.LoadFinish);
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        mNoMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        mNoMoreData = false;
        if (mState == RefreshState.Refreshing || mState == RefreshState.RefreshReleased) {
            int delay = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, success);
            notifyStateChanged(RefreshState.RefreshFinish);
            Runnable reset = () -> {
                if (mState == RefreshState.RefreshFinish) {
                    moveSpinner(0, false);
                    notifyStateChanged(RefreshState.None);
                }
            };
            if (delay > 0) {
                postDelayed(reset, delay);
            } else {
                reset.run();
            }
        }
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        mEnableScrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        mHeaderHeightSet = true;
        if (mRefreshHeader != null) {
            mRefreshHeader.onInitialized(mKernel, mHeaderHeight, maxDragHeight());
        }
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setHeaderInsetStart(float dp) {
        mHeaderInsetStart = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mOnMultiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        notifyStateChanged(RefreshState.PullDownToRefresh);
        moveSpinner(mHeaderHeight, false);
        notifyStateChanged(RefreshState.ReleaseToRefresh);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, maxDragHeight());
        }
        notifyStateChanged(RefreshState.RefreshReleased);
        startRefresh();
        return true;
    }

    public boolean isNoMoreData() {
        return mNoMoreData;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }
}
