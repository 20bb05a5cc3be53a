/*
 * Lays out every adapter item left to right in rows, starting a new row when the next item's
 * margin-inclusive width would run past the RecyclerView's width. onLayoutChildren visits
 * positions in order and keeps three running values: the width used so far in the row, the top of
 * the row, and the tallest item seen in the row. When a row wraps, the tallest height becomes the
 * offset for the next row. Auto-measure is enabled, so the RecyclerView measures itself from this
 * layout pass.
 */
package com.elbeza.common.view

import androidx.recyclerview.widget.RecyclerView

class FlowLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // 根据布局参数定义 width, height
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isAutoMeasureEnabled() = true
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // 在布局之前，将所有的子 view detach掉，放入到 scrap 缓存，用来回收复用
        detachAndScrapAttachedViews(recycler)
        var currentLineHeight = 0 //当前行的最大height
        var lineStartTop = 0 //记录开始top
        var widthUsed = 0 //记录当前行已用的宽度
        // itemCount is the adapter's item count, not the number of attached children, so every
        // item is fetched and laid out in each pass.
        val childCount = itemCount
        for (i in 0 until childCount) {
            val view = recycler.getViewForPosition(i)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            addView(view)
            measureChildWithMargins(view, 0, 0)  //measure来计算width height
            val childWidth = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin //获取child宽度 包含margin
            val childHeight = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin //获取child高度 包含margin
            widthUsed += childWidth
            //如果已用宽度小于等于布局宽度 则在当前行 否者换行
            if (widthUsed <= width || widthUsed == childWidth) {
                // The left edge is the width used before this item, so items pack against each
                // other with only their own margins between them.
                layoutDecorated(
                    view,
                    widthUsed - childWidth + lp.leftMargin,
                    lineStartTop + lp.topMargin,
                    widthUsed - lp.rightMargin,
                    lineStartTop + childHeight - lp.bottomMargin
                )
                //取的行中最高的一个
                currentLineHeight = currentLineHeight.coerceAtLeast(childHeight)
            } else {
                // The wrapped item starts the new row, so the used width resets to its width
                // alone. In the example above it becomes 120, and the item is placed at the left
                // edge.
                widthUsed = childWidth
                // If the line above has no height yet, the wrapped item's own height is used to
                // move down.
                if (currentLineHeight == 0) {
                    currentLineHeight = childHeight
                }
                //开始换行
                lineStartTop += currentLineHeight //本行的top = 上一行的最大bottom
                currentLineHeight = childHeight //换行后重新赋值

                layoutDecorated(view, lp.leftMargin, lineStartTop + lp.topMargin,
                    childWidth - lp.rightMargin, lineStartTop + childHeight - lp.bottomMargin)
            }
        }
    }

}
