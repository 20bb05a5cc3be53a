/*
 * Grid view that, when its layout height is wrap_content, measures against a nearly unbounded
 * AT_MOST height, so it grows to fit every row instead of showing a scrolling slice.
 */
package com.lorrario.elbeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class AutoHeightGridView extends GridView
{

    public AutoHeightGridView(Context context)
    {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Shifting by two keeps the size well inside the 30 bits a MeasureSpec leaves beside
            // its mode bits (2147483647 >> 2 = 536870911).
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AutoHeightGridView (Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AutoHeightGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
}
