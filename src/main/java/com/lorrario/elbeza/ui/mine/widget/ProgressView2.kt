/*
 * Draws progress as a rounded bar or a ring in the same way as ProgressView and reads the same
 * ProgressView styleable attribute. It differs by a thinner 2 dp default stroke and by setters for
 * the progress colour and stroke width. The mode is fixed in init: 0, the default, draws a
 * horizontal bar, and any other value draws a ring on a gray track. Drawing reads bgColor,
 * progressBgColor, progressStrokeWidth and progress on each pass, so every setter just stores its
 * value and invalidates.
 */
package com.lorrario.elbeza.ui.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.netease.nim.uikit.R
import com.lorrario.elbeza.R.styleable

class ProgressView2 @JvmOverloads constructor(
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

    /**
     * 设置背景色
     */
    private var bgColor = ContextCompat.getColor(context, R.color.light_gray)

    /**
     * 设置进度条背景色
     */
    private var progressBgColor = ContextCompat.getColor(context, R.color.color_theme)

    /**
     * 进度条描边大小
     */
    private var progressStrokeWidth = resources.getDimension(R.dimen.dp_2)

    init {
        attrs?.run {
            mode = context.obtainStyledAttributes(this, styleable.ProgressView)
                .getInt(0, modeBarFull)
        }
        if (isFillMode()) {
            fillPaint.run {
                color = bgColor
                setAntiAlias(true)
                strokeWidth = this@ProgressView2.progressStrokeWidth
                style = Paint.Style.FILL
            }
        } else {
            // Ring mode replaces the light gray default before the paint takes it; setBgColor can
            // still override it later.
            bgColor = ContextCompat.getColor(context, R.color.gray)
            strokePaint.run {
                color = bgColor
                setAntiAlias(true)
                strokeWidth = this@ProgressView2.progressStrokeWidth
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
            }
        }
    }


    /**
     * Circle and arc both sit at a radius of width/2 minus progressStrokeWidth, centred on the
     * view, so the arc overlays the track. The arc begins at the top (-90 degrees) and sweeps
     * clockwise by progress/maxProgress*360, e.g. 3 of 4 gives 270 degrees.
     */
    private fun drawRing(canvas: Canvas?) {
        strokePaint.run {
            color = bgColor
            canvas?.drawCircle(
                measuredWidth / 2.0f,
                measuredHeight / 2.0f,
                measuredWidth / 2.0f - progressStrokeWidth,
                this
            )
        }
        val sweepAngle = 1.0f * progress / maxProgress * 360
        strokePaint.run {
            color = progressBgColor
            canvas?.drawArc(
                progressStrokeWidth,
                progressStrokeWidth,
                measuredWidth - progressStrokeWidth,
                measuredHeight - progressStrokeWidth,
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
        // The bar fill width is progress/maxProgress of the view width, e.g. 1 of 4 on 200 px
        // gives 50 px; progress outside 0..maxProgress is not clamped.
        val progressRate = (1.0f * progress / maxProgress * measuredWidth)
        fillPaint.run {
            color = progressBgColor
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
     * AT_MOST and UNSPECIFIED fall back to the 100 dp default size; EXACTLY keeps the parent's
     * size.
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
        setMeasuredDimension(
            measureSize(widthMeasureSpec),
            measureSize(heightMeasureSpec)
        )
    }

    /**
     * 设置背景色
     */
    fun setBgColor(@ColorRes colorId: Int) {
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

    /**
     * 设置进度条背景色
     */
    fun setProgressBgColor(@ColorRes colorId: Int) {
        // The colour set here paints the filled progress part of the bar or arc; the track uses
        // bgColor.
        progressBgColor = ContextCompat.getColor(context, colorId)
        invalidate()
    }

    /**
     * The paint's width is only set in init, so it has to be updated here as well as the field
     * used for the ring insets; without this the arc would keep its old thickness while its bounds
     * moved.
     */
    fun setProgressStrokeWidth(@DimenRes dimenId: Int) {
        progressStrokeWidth = resources.getDimension(dimenId)
        strokePaint.strokeWidth = progressStrokeWidth
        invalidate()
    }
}
