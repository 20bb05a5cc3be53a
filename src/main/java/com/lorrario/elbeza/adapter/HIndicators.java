/*
 * Draws a horizontal page indicator: a rounded background, one rounded segment per page separated
 * by 10-pixel gaps, and a thumb one segment wide that slides over them as progress goes from 0 to
 * 1. attachToRecyclerView drives progress from a RecyclerView's horizontal scroll. set(pageCount)
 * sets the number of segments, and onSizeChanged supplies the width and height that onDraw reads.
 */
package com.lorrario.elbeza.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrario.elbeza.R;

public class HIndicators extends View {
    private Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF bgRect = new RectF();
    private RectF segmentRect = new RectF();
    /**
     * Becomes half the view height once the view is laid out, so every rectangle gets fully
     * rounded ends.
     */
    private Float cornerRadius = 0F;
    private int pageCount;
    private Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF thumbRect = new RectF();
    private int viewWidth = 0;

    private int segmentColor = Color.parseColor("#6fffffff");
    private int bgColor = Color.parseColor("#00000000");
    private int thumbColor = Color.parseColor("#ffffffff");
    /**
     * Width share of one segment, 1/pageCount after set; the default of 0.5 draws two segments.
     */
    Float segmentRatio = 0.5f;
    /**
     * Thumb position, from 0 at the first segment to 1 at the last.
     */
    Float progress = 0F;

    public HIndicators(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public HIndicators(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        setProgress(0f);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is divided by the scrollable distance: with range 1000, extent 400
                // and offset 300, progress is 300 / 600 = 0.5.
                progress =  recyclerView.computeHorizontalScrollOffset()  * 1.0f / ((float)recyclerView.computeHorizontalScrollRange() - (float)recyclerView.computeHorizontalScrollExtent());
                setProgress(progress);
            }
        });
    }

    public void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HIndicator);
        typedArray.recycle();
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        segmentPaint.setStyle(Paint.Style.FILL);
        segmentPaint.setColor(segmentColor);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint);
        int dp10 = 10; // gap between segments, in pixels
        // The gaps are taken out of the width before it is shared: with width 210 and two pages,
        // segmentWidth is 210 - 10 = 200, so each segment is 100 wide.
        int segmentWidth = viewWidth - ((int)(1f / segmentRatio) - 1) * dp10;
        for (int i = 0; i < 1f / segmentRatio; i++) {
            // Segment i starts after i segments and i gaps, so in the two-page example segment 1
            // spans 110 to 210.
            float left = bgRect.left  + segmentWidth * segmentRatio * i + dp10 * i;
            float right = left + segmentWidth * segmentRatio;
            segmentRect.set(left, bgRect.top, right, bgRect.bottom);
            canvas.drawRoundRect(segmentRect, cornerRadius, cornerRadius, segmentPaint);
        }

        float offset = segmentWidth * (1 - segmentRatio) * progress;
        // The thumb travels across the segment widths plus the gaps: at progress 1 with two pages,
        // left is 100 + 10 = 110, which matches the last segment. The gap term uses pageCount, so
        // set must be called for the thumb's travel to match the segments drawn.
        float left = bgRect.left + offset + dp10 * (pageCount - 1) * progress;
        float right = left + segmentWidth * segmentRatio;
        thumbRect.set(left, bgRect.top, right, bgRect.bottom);
        canvas.drawRoundRect(thumbRect, cornerRadius, cornerRadius, thumbPaint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        bgRect.set(0f, 0f, w * 1f, 1f * h);
        cornerRadius = h / 2f;
    }

    public void set(int pageCount) {
        this.pageCount = pageCount;
        // segmentRatio is derived as 1/pageCount, so pageCount has to be at least 1.
        segmentRatio = 1f / pageCount;
        invalidate();
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        thumbPaint.setColor(color);
        invalidate();
    }

    public void setProgress(Float progress) {
        this.progress = progress;
        invalidate();
    }
}
