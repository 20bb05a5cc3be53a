/*
 * Spacing-only decoration. Each item gets the left, right and bottom values passed to the
 * constructor as pixel offsets, only the item at position 0 also gets the top value, and nothing
 * is drawn.
 */
package com.lorrario.elbeza.business;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

  private int left;
  private int right;
  private int bottom;

  private int top;

  public SpacesItemDecoration(int left, int right, int bottom, int top) {
    this.left = left;
    this.right = right;
    this.bottom = bottom;
    this.top=top;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.left = left;
    outRect.right = right;
    outRect.bottom = bottom;

    //第一个ITEM特殊处理
    if (parent.getChildPosition(view) == 0) {
      // Other items keep top 0, since RecyclerView resets outRect before each call.
      outRect.top = top;
    }
  }

}
