/*
 * Adds fixed pixel offsets around list items, with top padding only on the first item. It also
 * draws a full-width band above each item after adapter position 0, in the gap those offsets
 * leave. The constructor reads the band height and colour from resources, and both are fixed for
 * the life of the object.
 */
package com.lorrario.elbeza.business;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

public class homeSpacesItemDecoration extends RecyclerView.ItemDecoration {

  private int left;
  private int right;
  private int bottom;

  private int top;

  /**
   * The 10f here is replaced in the constructor, so onDraw always uses the dp_15 dimension.
   */
  private float dividerHeight = 10f;//分割线高度

  private final Paint paint;//这里是设置分隔线的画笔

  public homeSpacesItemDecoration(Context context,int left, int right, int bottom, int top) {
    this.left = left;
    this.right = right;
    this.bottom = bottom;
    this.top = top;
    //初始化这些值
    dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_15);
    paint = new Paint();
    paint.setAntiAlias(true);
    // The colour comes from a resource, so changing the band colour means changing that resource,
    // not this code.
    paint.setColor(context.getResources().getColor(R.color.transparent));
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.left = left;
    outRect.right = right;
    outRect.bottom = bottom;

    //第一个ITEM特殊处理
    if (parent.getChildPosition(view) == 0) {
      // Other items keep top 0, because RecyclerView resets outRect before asking each decoration.
      outRect.top = top;
    }
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.onDraw(c, parent, state);

    int childCount = parent.getChildCount();
    //循环设置列表项的分隔线
    for (int i = 0; i < childCount; i++) {
      View view = parent.getChildAt(i);
      if (parent.getChildAdapterPosition(view) != 0) {//表头不要画分割线
        //这里实现设置左右补丁为0，实现分割线顶格
        float dividerLeft = 0;
        // For a child whose top is at y 300 and a resolved height of 45 pixels, the band covers y
        // 255 to 300, just above that child.
        float dividerTop = view.getTop() - this.dividerHeight;
        // The band spans from x 0 to the parent's full width, regardless of the left and right
        // offsets.
        float dividerRight = parent.getWidth();
        float dividerBottom = view.getTop();
        c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, paint);
      }
    }
  }
}
