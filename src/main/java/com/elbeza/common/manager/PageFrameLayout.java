package com.elbeza.common.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbeza.common.R;

/**
 * The page frame's root (layout_data_view): the title bar on top and the content area
 * (flContainer) in the space below it.
 *
 * Given a fixed height (a window), the content area fills exactly the space below the title bar,
 * so a scrolling page scrolls inside it and nothing slides under the title bar or past the bottom.
 * Measured without a fixed height (a page inside a pager, a dialog that wraps), the content area
 * wraps its content instead, still no taller than the space below the title bar when there is a
 * limit. A height that a caller set on the content area itself (DataViewLayout.setContainerHeight)
 * is left as it is.
 */
public class PageFrameLayout extends ConstraintLayout {
    /** True while this frame has switched the content area from filling to wrapping. */
    private boolean wrapping;

    public PageFrameLayout(Context context) {
        super(context);
    }

    public PageFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = findViewById(R.id.flContainer);
        if (content != null && content.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            boolean fixed = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
            if (!fixed && !wrapping && lp.height == LayoutParams.MATCH_CONSTRAINT) {
                lp.height = LayoutParams.WRAP_CONTENT;
                lp.constrainedHeight = true;
                lp.verticalBias = 0f;
                wrapping = true;
                lp.validate();
                content.setLayoutParams(lp);
            } else if (fixed && wrapping) {
                if (lp.height == LayoutParams.WRAP_CONTENT) {
                    lp.height = LayoutParams.MATCH_CONSTRAINT;
                    lp.constrainedHeight = false;
                    lp.matchConstraintDefaultHeight = LayoutParams.MATCH_CONSTRAINT_SPREAD;
                    lp.validate();
                    content.setLayoutParams(lp);
                }
                wrapping = false;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
