/*
 * Arranges child views left to right and wraps them onto a new row when the next one would not
 * fit, optionally capping the number of rows. Children come from a FlowAdapter: setUIFlowAdapter
 * registers this layout as the adapter's listener and builds the views, and notifyDataChanged
 * rebuilds them and requests a new layout. onMeasure splits the children into rows and records
 * each row's height in shared lists. onLayout then reads those lists to place the rows top to
 * bottom with the chosen alignment and spacing.
 */
package com.lorrario.elbeza.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.lorrario.elbeza.R

class UIFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes),
    DataChangeListener {

    /**
     * onMeasure fills both lists, and onLayout reads them. Index i of rowHeights is the tallest
     * margin-inclusive child in rows[i].
     */
    private val rows: MutableList<MutableList<View>> = ArrayList<MutableList<View>>()
    private val rowHeights: MutableList<Int> = ArrayList<Int>()
    /**
     * 0 means no limit on the number of rows.
     */
    private var maxRows = 0
    /**
     * 0 means each child keeps its measured width. A positive value replaces that width during
     * both measure and layout.
     */
    private var itemWidth = 0
    /**
     * 0 means start, 1 means centre, and any other value places the row against the end edge.
     */
    private var alignment = 0
    private var adapter: FlowAdapter? = null

    private var verticalSpacing: Int = dpToPx(10f)
    private var horizontalSpacing: Int = dpToPx(10f)

    private fun dpToPx(dp: Float): Int {
        // Adding 0.5 rounds to the nearest pixel. For example, 10dp at density 2.75 is 27.5, plus
        // 0.5 gives 28.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.UIFlowLayout)
            // Each attribute is applied only when present, so the 10dp defaults and the 0 row
            // limit stay otherwise.
            if (typedArray.hasValue(R.styleable.UIFlowLayout_fl_vertical_spacing)) {
                verticalSpacing = typedArray.getDimensionPixelOffset(
                    R.styleable.UIFlowLayout_fl_vertical_spacing, verticalSpacing
                )
            }
            if (typedArray.hasValue(R.styleable.UIFlowLayout_fl_hor_spacing)) {
                horizontalSpacing = typedArray.getDimensionPixelOffset(
                    R.styleable.UIFlowLayout_fl_hor_spacing, horizontalSpacing
                )
            }
            if (typedArray.hasValue(R.styleable.UIFlowLayout_fl_max_rows)) {
                maxRows = typedArray.getInt(R.styleable.UIFlowLayout_fl_max_rows, maxRows)
            }
            typedArray.recycle()
        }
    }

    private fun populateViews() {
        // Every call throws away all children and builds them again from the adapter, so the views
        // are never reused.
        removeAllViews()
        val adapter = adapter
        if (adapter != null && adapter.getCount() > 0) {
            val count = adapter.getCount()
            for (i in 0 until count) {
                val itemView = adapter.createView(context, i)
                // The click handler captures the loop index, so it reports the position the view
                // was created for.
                itemView.setOnClickListener { view ->
                    adapter.onItemClick(view, i)
                }
                addView(itemView)
            }
        }
    }

    override fun onDataChanged() {
        populateViews()
        requestLayout()
    }

    /**
     * 设置水平间距
     */
    fun setHorizontalSpacing(horizontalSpacing: Int): UIFlowLayout {
        //不能为负
        this.horizontalSpacing = if (horizontalSpacing < 0) 0 else horizontalSpacing
        return this
    }

    /**
     * MarginLayoutParams is required, because onMeasure, onLayout and rowStart all cast each
     * child's params to it.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Places each row's items: 0 from the start edge, 1 centred, 2 against the end edge.
     */
    fun setAlignment(alignment: Int): UIFlowLayout {
        this.alignment = alignment
        requestLayout()
        return this
    }

    /**
     * Example: width 300 with no padding, two items of 100 and spacing 10 give a row width of 210
     * and 90 px of free space. The row then starts at 45 when centred and at 90 when aligned to
     * the end. Free space never drops below 0.
     */
    private fun rowStart(mViews: List<View>): Int {
        if (alignment == 0) return paddingLeft
        var rowWidth = 0
        for (v in mViews) {
            val lp = v.layoutParams as MarginLayoutParams
            rowWidth += lp.leftMargin + (if (itemWidth > 0) itemWidth else v.measuredWidth) + lp.rightMargin
        }
        if (mViews.size > 1) rowWidth += (mViews.size - 1) * horizontalSpacing
        val free = (width - paddingLeft - paddingRight - rowWidth).coerceAtLeast(0)
        return paddingLeft + if (alignment == 1) free / 2 else free
    }

    fun setItemWidth(itemWidth: Int): UIFlowLayout {
        this.itemWidth = itemWidth
        return this
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Nothing is placed until onMeasure has split the children into rows.
        if (rows.size == 0) return
        var x = paddingLeft
        var y = paddingTop
        // The row cap is applied again here, although onMeasure has already removed the children
        // of the extra rows.
        val maxRowTemp = if (maxRows > 0) maxRows else rows.size
        val row = rows.size.coerceAtMost(maxRowTemp)
        for (i in 0 until row) {
            val mViews = rows[i]
            x = rowStart(mViews)
            for (v in mViews) {
                val lp = v.layoutParams as MarginLayoutParams
                val childLeft = x + lp.leftMargin
                val childTop = y + lp.topMargin
                // With itemWidth set, the child is stretched or clipped to that width, whatever it
                // measured.
                val width = if (itemWidth > 0) itemWidth else v.measuredWidth
                val childRight = childLeft + width
                val childBottom = childTop + v.measuredHeight
                v.layout(childLeft, childTop, childRight, childBottom)
                x = childRight + lp.rightMargin + horizontalSpacing
            }
            x = paddingLeft
            // The next row starts below the tallest item of this row plus the vertical spacing.
            y += rowHeights[i] + verticalSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no children the default ViewGroup measurement is used, and the rows lists keep
        // their old contents.
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        //循环的尺寸
        //最大的行宽
        var measureWidth = 0
        //累计的高
        var measureHeight = 0
        //每行的最大高度
        var rowMaxHeight = 0
        //当前行的宽
        var rowWidth = 0
        //根据剩余的宽度，表示加入的组件数量
        var rowViewCount = 0
        //每行的view
        var rowViews: MutableList<View> = mutableListOf()
        rows.clear()
        rowHeights.clear()
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            val params = child.layoutParams as MarginLayoutParams
            // Children are measured against the parent's full spec with no space used up, so each
            // can be as wide as the parent allows.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val childWidth = (if (itemWidth > 0) itemWidth else child.measuredWidth) + params.leftMargin + params.rightMargin
            val childHeight = child.measuredHeight + params.topMargin + params.bottomMargin
            val availableWidth = widthSize - paddingLeft - paddingRight
            // The isNotEmpty check gives an item wider than the whole row a row of its own,
            // instead of leaving an empty row before it. Example: available 300, spacing 10, items
            // of 140. The second item fits, since 280 is not above 290, and the row width becomes
            // 290. The third wraps, since 430 is above 280.
            if (rowViews.isNotEmpty() && rowWidth + childWidth > availableWidth - rowViewCount * horizontalSpacing) {
                //更新最大的行宽
                measureWidth = measureWidth.coerceAtLeast(rowWidth)
                //保存当前行的view
                rows.add(rowViews)
                //保存当前行的最大高度
                rowHeights.add(rowMaxHeight)
                //每行的view
                rowViews = mutableListOf()



                //每行的宽度
                rowWidth = childWidth
                //每行的高度
                rowMaxHeight = childHeight
                rowViewCount = 1
            } else {
                rowWidth += childWidth + horizontalSpacing * rowViewCount
                //当前行的最大高度
                rowMaxHeight = rowMaxHeight.coerceAtLeast(childHeight)
                rowViewCount++
            }
            rowViews.add(child)

            // Rows are only saved when a wrap happens, so the last row in progress has to be saved
            // here.
            if (i == count - 1) {
                //保存当前行的view
                rows.add(rowViews)
                //保存当前行的最大高度
                rowHeights.add(rowMaxHeight)

                measureWidth = measureWidth.coerceAtLeast(rowWidth)
            }
        }
        //计算总高度
        val maxRowTemp = if (maxRows > 0) maxRows else rowHeights.size
        //计算高 (最大宽高之和)
        val row = maxRowTemp.coerceAtMost(rowHeights.size)
        for (i in 0 until row) {
            measureHeight += rowHeights[i]
        }
        // Spacing is added only between the rows that are shown, not after the last one.
        if (row > 0) {
            measureHeight += (row - 1) * verticalSpacing
        }
        //如果设置了要显示的行数，移除后面行的view
        if (row < rows.size) {
            for (r in row until rows.size) {
                val subRowsViews = rows[r]
                for (v in subRowsViews) {
                    removeView(v)
                }
            }
        }
        //最后的最大宽高
        measureWidth = if (widthMode == MeasureSpec.EXACTLY) widthSize else measureWidth
        measureHeight = if (heightMode == MeasureSpec.EXACTLY) heightSize else measureHeight

        setMeasuredDimension(measureWidth, measureHeight)
    }


    fun setUIFlowAdapter(adapter: FlowAdapter) {
        this.adapter = adapter
        // Registering the layout as the listener makes a later notifyDataChanged rebuild these
        // views.
        adapter.setListener(this)
        populateViews()
    }

    /**
     * Holds a single listener, and each call to setListener replaces the one before.
     */
    abstract class FlowAdapter() {
        private var listener: DataChangeListener? = null
        fun setListener(dataChangeListener: DataChangeListener) {
            this@FlowAdapter.listener = dataChangeListener
        }

        abstract fun createView(context: Context, pos: Int): View

        abstract fun getCount(): Int

        abstract fun onItemClick(view: View, pos: Int)

        /**
         * This does nothing until an adapter has been handed to setUIFlowAdapter.
         */
        open fun notifyDataChanged() {
            if (listener != null) {
                this@FlowAdapter.listener!!.onDataChanged()
            }
        }
    }
}
