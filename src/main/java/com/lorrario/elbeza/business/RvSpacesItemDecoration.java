/*
 * RecyclerView decoration that pads every item by fixed left, right and bottom amounts and adds
 * top padding only above the first item. It also paints a full-width band of dividerHeight just
 * above every item except adapter position 0, using paint.
 */
package com.lorrario.elbeza.business;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距
 */
public class RvSpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel offsets copied straight into outRect for each item.
     */
    private int left;
    private int right;
    private int bottom;
    private int top;

    private float dividerHeight;//分隔线高度
    private Paint paint = new Paint();//这里是设置分隔线的画笔

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;

        //第一个ITEM特殊处理
        if (parent.getChildPosition(view) == 0) {
            // Other items keep top at 0, because RecyclerView clears outRect before asking each
            // decoration, so only the first item gets the extra top gap.
            outRect.top = top;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            //表头不要画分割线
            if (parent.getChildAdapterPosition(view) != 0) {

                // The band runs from x 0 to the parent's full width, ignoring the left and right
                // offsets.
                float dividerLeft = 0;
                // The band ends at the child's top and reaches dividerHeight above it, inside the
                // previous item's bottom offset; for example, top 200 and dividerHeight 15 give y
                // 185 to 200. With bottom equal to dividerHeight, the band fills that gap exactly.
                float dividerTop = view.getTop() - this.dividerHeight;
                float dividerRight = parent.getWidth();
                float dividerBottom = view.getTop();
                c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, paint);
            }
        }

    }

}
