/*
 * Draws the view's drawable clipped to a circle or a rounded rectangle by filling a shape with a
 * BitmapShader instead of drawing the image directly. Attributes are read once in init. onMeasure
 * forces a square for the circle shape (setting squareSize and halfSize) or an integer aspect
 * ratio otherwise. onSizeChanged builds the rectangles the rounded shape needs, and onDraw
 * rebuilds the shader, fills the shape and then strokes an optional circular border. Because
 * measuring depends on the shape, setType requests a new layout, and shape, radius, corner mode
 * and border are kept across recreation through a saved-state bundle.
 */
package com.elbeza.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.elbeza.common.R
import kotlin.math.min

/**
 * 圆角控件
 */
class AppRoundImage(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * Single fill paint; updateShader puts a new shader on it before every draw, so the shapes in
     * onDraw always paint the current drawable.
     */
    private val paint = Paint()
    /**
     * Reused matrix applied as the shader's local matrix; it only scales, so the image is anchored
     * at the view's top-left corner and any overflow is cut off at the right or bottom.
     */
    private val matrix = Matrix()
    /**
     * Factor from bitmap pixels to view pixels, recomputed by updateShader on every draw.
     */
    private var scale = 1f
    private var shader: BitmapShader? = null

    private val defaultColor = Color.WHITE
    private val defaultBorderWidth = 0

    /**
     * Shape codes compared with shapeType; setType turns any other value into typeCircle.
     */
    private val typeRound = 1
    private val typeCircle = 0

    /**
     * 0 matches neither corner-squaring branch in onDraw, so all four corners stay rounded by
     * default.
     */
    private val defaultRoundType = 0

    private val defaultRadiusDp = 5

    /**
     * 1 squares the bottom corners, 2 squares the top corners, and any other value leaves all four
     * rounded.
     */
    private var roundType = 0
    private var shapeType = 0
    /**
     * Corner radius in pixels; the attribute default is 5dp converted with the display density.
     */
    private var borderRadius = 10
    private var borderWidth = 0
    private var borderColor = 0

    //原始width:height
    private var borderWidthRatio = 0

    //原始height:width
    private var borderHeightRatio = 0

    /**
     * Built only in onSizeChanged and only for the rounded shape; onDraw skips the fill while
     * roundRect is null.
     */
    private var roundRect: RectF? = null
    private var bottomRect: RectF? = null
    private var topRect: RectF? = null

    /**
     * Set only in onMeasure for the circle shape: the smaller measured side, and half of it, which
     * onDraw uses as both the circle's centre coordinate and its radius.
     */
    private var squareSize = 0
    private var halfSize = 0

    /**
     * Created anew in onDraw only when a border width is set; drawBorder draws nothing while
     * either is null.
     */
    private var strokePaint: Paint? = null
    private var path: Path? = null

    init {
        paint.isAntiAlias = true
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppRoundedImageView)
        borderRadius = typedArray.getDimensionPixelSize(
            R.styleable.AppRoundedImageView_borderRadius,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                defaultRadiusDp.toFloat(),
                resources.displayMetrics
            ).toInt()
        )
        roundType =
            typedArray.getInt(R.styleable.AppRoundedImageView_round_type, defaultRoundType)
        shapeType =
            typedArray.getInt(R.styleable.AppRoundedImageView_borderRadius_type, typeCircle)
        borderWidth = typedArray.getDimensionPixelSize(
            R.styleable.AppRoundedImageView_border_width, defaultBorderWidth
        )
        borderColor = typedArray.getColor(R.styleable.AppRoundedImageView_border_color, defaultColor)
        // Integer ratios: a positive width ratio makes onMeasure set the width to ratio times the
        // height, otherwise a positive height ratio sets the height to ratio times the width; both
        // are ignored for the circle shape.
        borderWidthRatio =
            typedArray.getInt(R.styleable.AppRoundedImageView_border_width_ratio, 0)
        borderHeightRatio =
            typedArray.getInt(R.styleable.AppRoundedImageView_border_height_ratio, 0)
        typedArray.recycle()
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero, e.g. 5dp at
     * density 2.75 gives 13.75, returned as 13.
     */
    private fun dpToPx(dp: Int): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        )
        return px.toInt()
    }

    /**
     * Strokes a circle centred on the view. The same circle is added to the path three times, at
     * the centre and shifted half a pixel up-left and down-right, and all three are stroked in one
     * drawPath call.
     */
    private fun drawBorder(canvas: Canvas, size: Int, color: Int, radius: Float) {
        setupBorderPaint(size, color)
        path?.apply {
            addCircle(width / 2.0f, height / 2.0f, radius, Path.Direction.CCW)
            addCircle(width / 2.0f + 0.5f, height / 2.0f + 0.5f, radius, Path.Direction.CCW)
            addCircle(width / 2.0f - 0.5f, height / 2.0f - 0.5f, radius, Path.Direction.CCW)
            strokePaint?.apply {
                canvas.drawPath(path!!, strokePaint!!)
            }
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is; any other drawable is rendered into a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmapDrawable = drawable
            return bitmapDrawable.bitmap
        }
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        val bitmap: Bitmap = Bitmap.createBitmap(
            intrinsicWidth,
            intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Clears the shared path before drawBorder adds new circles, then sets up the stroke paint; it
     * relies on onDraw having created path and strokePaint first.
     */
    private fun setupBorderPaint(size: Int, color: Int) {
        if (path != null) {
            path!!.reset()
        }
        strokePaint?.apply {
            strokeWidth = size.toFloat()
            this.color = color
            style = Paint.Style.STROKE
            isAntiAlias = true
            isFilterBitmap = true
        }
    }

    /**
     * Every draw rebuilds the shader from the current drawable, so a new image appears on the next
     * invalidate with no extra setup.
     */
    override fun onDraw(canvas: Canvas) {
        if (drawable == null) {
            return
        }
        updateShader()
        // The rounded rectangle is filled first; a plain rectangle then covers the band along one
        // edge so those two corners come out square.
        if (shapeType == typeRound) {
            roundRect?.apply {
                canvas.drawRoundRect(this, borderRadius.toFloat(), borderRadius.toFloat(), paint)
                // 1：底部直角，2：顶部直角
                when (roundType) {
                    1 -> {
                        bottomRect?.apply {
                            canvas.drawRect(this, paint)
                        }
                    }
                    2 -> {
                        topRect?.apply {
                            canvas.drawRect(this, paint)
                        }
                    }
                    else -> {}
                }
            }
        } else {
            // The circle is centred at (halfSize, halfSize), the middle of the square that
            // onMeasure produced.
            canvas.drawCircle(
                halfSize.toFloat(),
                halfSize.toFloat(),
                halfSize.toFloat(),
                paint
            )
        }
        if (borderWidth != 0) {
            path = Path()
            strokePaint = Paint()
            // The radius keeps the stroke inside the square, e.g. a 100px square with a 4px border
            // gives halfSize 50 and radius 48, so the stroke spans 46 to 50 from the centre.
            drawBorder(canvas, borderWidth, borderColor, halfSize - borderWidth / 2.0f)
        }
    }

    private fun updateShader() {
        val drawable = drawable ?: return
        val bitmap = drawableToBitmap(drawable)
        shader = BitmapShader(
            bitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        var scale = 1.0f
        this.scale = 1.0f
        // Circle: the shorter bitmap side is mapped onto the square, e.g. a 400x300 bitmap in a
        // 150px square gives 150/300 = 0.5, so the image becomes 200x150 and its right 50px fall
        // outside the circle.
        if (shapeType == typeCircle) {
            val size = Math.min(bitmap.width, bitmap.height)
            this.scale = squareSize * 1.0f / size
        } else if (shapeType == typeRound) {
            // Rounded: the larger axis ratio makes the image cover the whole view, e.g. a 600x600
            // bitmap in a 300x200 view gives max(0.5, 0.333) = 0.5, a 300x300 image whose bottom
            // 100px are cut off; an exact size match keeps scale 1.
            if (bitmap.width != width || bitmap.height != height) {
                scale = width * 1.0f / bitmap.width
                val scale2 = height * 1.0f / bitmap.height
                scale = Math.max(scale, scale2)
            }
            this.scale = scale
        }
        matrix.setScale(this.scale, this.scale)
        if (null != shader) {
            shader?.setLocalMatrix(matrix)
            paint.shader = shader
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (shapeType == typeCircle) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The superclass measures first so the specs are honoured, then the smaller side is
            // applied to both dimensions.
            squareSize = min(measuredWidth, measuredHeight)
            halfSize = squareSize/2
            setMeasuredDimension(squareSize, squareSize)
        } else if (borderWidthRatio > 0) {
            // e.g. a width ratio of 2 with a 100px height spec gives an exact 200px width; the
            // incoming width spec is not used.
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    borderWidthRatio * heightSize,
                    MeasureSpec.EXACTLY
                ), MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)
            )
        } else if (borderHeightRatio > 0) {
            // e.g. a height ratio of 3 with a 120px width spec gives an exact 360px height; the
            // incoming height spec is not used.
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(
                    borderHeightRatio * widthSize,
                    MeasureSpec.EXACTLY
                )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Keys of the bundle written by onSaveInstanceState; the superclass state is nested under
     * stateInstanceKey.
     */
    private val stateInstanceKey = "state_instance"
    private val stateTypeKey = "state_type"
    private val stateBorderRadiusKey = "state_border_radius"
    private val stateRoundTypeKey = "state_round_type"
    private val stateBorderWidthKey = "state_border_width"
    private val stateBorderColorKey = "state_border_color"

    /**
     * Only a Bundle carries these fields; any other Parcelable goes straight to the superclass.
     * The width and height ratios are not in the bundle and keep their attribute values.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(stateInstanceKey))
            shapeType = state.getInt(stateTypeKey)
            borderRadius = state.getInt(stateBorderRadiusKey)
            roundType = state.getInt(stateRoundTypeKey)
            borderWidth = state.getInt(stateBorderWidthKey)
            borderColor = state.getInt(stateBorderColorKey)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(stateInstanceKey, super.onSaveInstanceState())
        bundle.putInt(stateTypeKey, shapeType)
        bundle.putInt(stateBorderRadiusKey, borderRadius)
        bundle.putInt(stateRoundTypeKey, roundType)
        bundle.putInt(stateBorderWidthKey, borderWidth)
        bundle.putInt(stateBorderColorKey, borderColor)
        return bundle
    }

    /**
     * Example with h 100 and radius 10: bottomRect spans y 90..100 and squares the bottom corners,
     * while topRect spans y 0..90 and squares the top corners.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (shapeType == typeRound) {
            roundRect = RectF(0.0f, 0.0f, w.toFloat(), h.toFloat())
            when (roundType) {
                1 -> {
                    bottomRect =
                        RectF(0.0f, h.toFloat() - borderRadius, w.toFloat(), h.toFloat())
                }
                2 -> {
                    topRect =
                        RectF(0.0f, 0.0f, w.toFloat(), h.toFloat() - borderRadius)
                }
                else -> {}
            }
        }
    }

    /**
     * Takes dp rather than pixels and only redraws, so bottomRect and topRect keep the radius that
     * was current at the last onSizeChanged.
     */
    fun setBorderRadius(borderRadius: Int) {
        val pxVal = dpToPx(borderRadius)
        if (this.borderRadius != pxVal) {
            this.borderRadius = pxVal
            invalidate()
        }
    }

    /**
     * Unknown codes become typeCircle; a layout is requested because onMeasure sizes the two
     * shapes differently.
     */
    fun setType(type: Int) {
        if (shapeType != type) {
            shapeType = type
            if (shapeType != typeRound && shapeType != typeCircle) {
                shapeType = typeCircle
            }
            requestLayout()
        }
    }
}
