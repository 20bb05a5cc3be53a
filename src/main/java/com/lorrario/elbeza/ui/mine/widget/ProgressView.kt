/*
 * Draws progress either as a horizontal rounded bar (attribute value 0, the default) or, for any
 * other value, as a ring. The mode is chosen once in init from the first ProgressView styleable
 * attribute. Both paints are set up there, but each draw pass reassigns the paint colour from
 * bgColor and progressColor. That is why setBgColor and setCurrentProgress only store a value and
 * invalidate. Ring mode swaps the default background to gray before any draw.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.netease.nim.uikit.R
import com.lorrario.elbeza.R.styleable

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * 填充模式
     */
    private val modeBarFull = 0
    private val fillPaint = Paint()
    private val strokePaint = Paint()

    /**
     * 横向柱状
     */
    private var mode = modeBarFull

    private fun isFillMode() = mode == modeBarFull

    /**
     * 默认Size
     */
    private val defaultSize = resources.getDimensionPixelSize(R.dimen.dp_100)

    /**
     * 总进度
     */
    var maxProgress = 100

    /**
     * 当前进度
     */
    private var progress = 0

    private val cornerRadius = resources.getDimension(R.dimen.dp_100)

    private var bgColor = ContextCompat.getColor(context, R.color.light_gray)
    private var progressColor = ContextCompat.getColor(context, R.color.color_theme)

    private var strokeWidth = resources.getDimension(R.dimen.dp_6)

    init {
        attrs?.run {
            mode = context.obtainStyledAttributes(this, styleable.ProgressView)
                .getInt(0, modeBarFull)
        }
        if (isFillMode()) {
            fillPaint.run {
                color = bgColor
                setAntiAlias(true)
                strokeWidth = this@ProgressView.strokeWidth
                style = Paint.Style.FILL
            }
        } else {
            bgColor = ContextCompat.getColor(context, R.color.gray)
            strokePaint.run {
                color = bgColor
                setAntiAlias(true)
                strokeWidth = this@ProgressView.strokeWidth
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
            }
        }
    }

    /**
     * The track circle and the progress arc share a radius of width/2 minus the stroke width, so
     * the arc lies on the track; the radius follows the width alone, whatever the height. The arc
     * starts at -90 degrees, the top, and sweeps clockwise by progress/maxProgress*360, e.g. 25 of
     * 100 gives 90 degrees.
     */
    private fun drawRing(canvas: Canvas?) {
        strokePaint.run {
            color = bgColor
            canvas?.drawCircle(
                measuredWidth / 2.0f,
                measuredHeight / 2.0f,
                measuredWidth / 2.0f - strokeWidth,
                this
            )
        }
        val sweepAngle = 1.0f * progress / maxProgress * 360
        strokePaint.run {
            color = progressColor
            canvas?.drawArc(
                strokeWidth,
                strokeWidth,
                measuredWidth - strokeWidth,
                measuredHeight - strokeWidth,
                -90f,
                sweepAngle,
                false,
                this
            )
        }
    }

    private fun drawBar(canvas: Canvas?) {
        fillPaint.run {
            color = bgColor
            canvas?.drawRoundRect(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                cornerRadius,
                cornerRadius,
                this
            )
        }
        // The filled part spans progress/maxProgress of the width, e.g. 40 of 100 on a 300 px view
        // gives 120 px; the value is not clamped, so progress above maxProgress draws past the
        // right edge.
        val progressRate = (1.0f * progress / maxProgress * measuredWidth)
        fillPaint.run {
            color = progressColor
            canvas?.drawRoundRect(
                0f,
                0f,
                progressRate,
                measuredHeight.toFloat(),
                cornerRadius,
                cornerRadius,
                this
            )
        }
    }

    /**
     * wrap_content (AT_MOST) and UNSPECIFIED both yield the fixed 100 dp default even if the
     * parent offers less; only EXACTLY uses the given size.
     */
    private fun measureSize(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        return when (mode) {
            MeasureSpec.AT_MOST,
            MeasureSpec.UNSPECIFIED -> defaultSize
            else -> size
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isFillMode()) {
            drawBar(canvas)
        } else {
            drawRing(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // super.onMeasure runs first, then its result is replaced by the sizes from measureSize.
        setMeasuredDimension(
            measureSize(widthMeasureSpec),
            measureSize(heightMeasureSpec)
        )
    }

    /**
     * 设置背景色
     */
    fun setBgColor(@ColorRes colorId: Int) {
        // In ring mode this also replaces the gray chosen in init.
        bgColor = ContextCompat.getColor(context, colorId)
        invalidate()
    }

    /**
     * 设置当前进度
     */
    fun setCurrentProgress(value: Int) {
        progress = value
        invalidate()
    }
}
