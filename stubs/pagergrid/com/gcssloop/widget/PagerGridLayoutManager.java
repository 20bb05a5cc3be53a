// Stand-in for PagerGridLayoutManager (com.gcssloop.widget), which no registry serves: lays items
// out in pages of rows x columns, pages side by side (HORIZONTAL) or one under the other
// (VERTICAL), scrolls by pixels and tells its page listener the page count and the page shown.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private final int onePageSize;
    private final int orientation;
    private int offsetX;
    private int offsetY;
    private int itemWidth;
    private int itemHeight;
    private int pageCount = -1;
    private int currentPage = -1;
    private boolean changeSelectInScrolling = true;
    private boolean allowContinuousScroll = true;
    private PageListener pageListener;
    private RecyclerView recyclerView;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.onePageSize = this.rows * this.columns;
        this.orientation = orientation;
    }

    /** Whether the page listener hears of a page while still scrolling. */
    public void setChangeSelectInScrolling(boolean changeSelectInScrolling) {
        this.changeSelectInScrolling = changeSelectInScrolling;
    }

    public void setAllowContinuousScroll(boolean allow) {
        this.allowContinuousScroll = allow;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
        if (listener != null && pageCount >= 0) {
            listener.onPageSizeChanged(pageCount);
            if (currentPage >= 0) {
                listener.onPageSelect(currentPage);
            }
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public int getOnePageSize() {
        return onePageSize;
    }

    public int getTotalPageCount() {
        return Math.max(0, pageCount);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            setPageCount(0);
            setCurrentPage(0, false);
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        itemWidth = pageWidth() / columns;
        itemHeight = pageHeight() / rows;
        setPageCount((getItemCount() + onePageSize - 1) / onePageSize);
        offsetX = Math.max(0, Math.min(offsetX, maxScrollX()));
        offsetY = Math.max(0, Math.min(offsetY, maxScrollY()));
        fill(recycler);
        setCurrentPage(pageByOffset(), false);
    }

    private int maxScrollX() {
        return orientation == HORIZONTAL ? Math.max(0, (pageCount - 1) * pageWidth()) : 0;
    }

    private int maxScrollY() {
        return orientation == VERTICAL ? Math.max(0, (pageCount - 1) * pageHeight()) : 0;
    }

    /** Left and top of an item, in the coordinates of the unscrolled whole. */
    private int[] itemPosition(int position) {
        int page = position / onePageSize;
        int inPage = position % onePageSize;
        int row = inPage / columns;
        int column = inPage % columns;
        if (orientation == HORIZONTAL) {
            return new int[]{page * pageWidth() + column * itemWidth, row * itemHeight};
        }
        return new int[]{column * itemWidth, page * pageHeight() + row * itemHeight};
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int left = offsetX;
        int top = offsetY;
        int right = left + pageWidth();
        int bottom = top + pageHeight();
        for (int position = 0; position < getItemCount(); position++) {
            int[] xy = itemPosition(position);
            if (xy[0] + itemWidth <= left || xy[0] >= right || xy[1] + itemHeight <= top || xy[1] >= bottom) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int widthUsed = getPaddingLeft() + getPaddingRight() + pageWidth() - itemWidth;
            int heightUsed = getPaddingTop() + getPaddingBottom() + pageHeight() - itemHeight;
            measureChildWithMargins(child, widthUsed, heightUsed);
            int childLeft = getPaddingLeft() + xy[0] - offsetX + lp.leftMargin;
            int childTop = getPaddingTop() + xy[1] - offsetY + lp.topMargin;
            layoutDecorated(child, childLeft, childTop,
                    childLeft + getDecoratedMeasuredWidth(child), childTop + getDecoratedMeasuredHeight(child));
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetX + dx, maxScrollX()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        if (changeSelectInScrolling) {
            setCurrentPage(pageByOffset(), true);
        }
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetY + dy, maxScrollY()));
        int consumed = target - offsetY;
        offsetY = target;
        fill(recycler);
        if (changeSelectInScrolling) {
            setCurrentPage(pageByOffset(), true);
        }
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        scrollState = state;
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            setCurrentPage(pageByOffset(), false);
        }
    }

    int pageByOffset() {
        if (orientation == HORIZONTAL) {
            int width = pageWidth();
            return width <= 0 ? 0 : (offsetX + width / 2) / width;
        }
        int height = pageHeight();
        return height <= 0 ? 0 : (offsetY + height / 2) / height;
    }

    private void setPageCount(int count) {
        if (count != pageCount) {
            pageCount = count;
            if (pageListener != null) {
                pageListener.onPageSizeChanged(count);
            }
        }
    }

    private void setCurrentPage(int page, boolean scrolling) {
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        if (pageListener != null && (!scrolling || changeSelectInScrolling)) {
            pageListener.onPageSelect(page);
        }
    }

    /** Distance {dx, dy} from the current scroll to the start of the page holding position. */
    public int[] getSnapOffset(int position) {
        int page = Math.max(0, position) / onePageSize;
        if (orientation == HORIZONTAL) {
            return new int[]{page * pageWidth() - offsetX, 0};
        }
        return new int[]{0, page * pageHeight() - offsetY};
    }

    /** The first view of the page nearest the current scroll. */
    public View findSnapView() {
        int first = pageByOffset() * onePageSize;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child != null && getPosition(child) == first) {
                return child;
            }
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** First position of the page to settle on after a fling in the given direction. */
    public int findTargetPosition(boolean forward) {
        int page = pageByOffset();
        if (forward && allowContinuousScroll) {
            page = Math.min(page + 1, Math.max(0, pageCount - 1));
        } else if (!forward) {
            int exact = orientation == HORIZONTAL
                    ? (pageWidth() <= 0 ? 0 : offsetX / pageWidth())
                    : (pageHeight() <= 0 ? 0 : offsetY / pageHeight());
            page = Math.min(page, exact);
        }
        return page * onePageSize;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] offset = getSnapOffset(targetPosition);
        return new PointF(Math.signum(offset[0]), Math.signum(offset[1]));
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        int page = position / onePageSize;
        if (orientation == HORIZONTAL) {
            offsetX = page * pageWidth();
        } else {
            offsetY = page * pageHeight();
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] offset = getSnapOffset(getPosition(targetView));
                int distance = Math.max(Math.abs(offset[0]), Math.abs(offset[1]));
                int time = calculateTimeForDeceleration(distance);
                if (time > 0) {
                    action.update(offset[0], offset[1], time, mDecelerateInterpolator);
                }
            }
        };
        scroller.setTargetPosition(Math.max(0, position / onePageSize * onePageSize));
        startSmoothScroll(scroller);
    }

    public void smoothPrePage() {
        smoothScrollToPage(pageByOffset() - 1);
    }

    public void smoothNextPage() {
        smoothScrollToPage(pageByOffset() + 1);
    }

    public void smoothScrollToPage(int page) {
        if (recyclerView == null || page < 0 || page >= pageCount) {
            return;
        }
        recyclerView.smoothScrollToPosition(page * onePageSize);
    }
}
