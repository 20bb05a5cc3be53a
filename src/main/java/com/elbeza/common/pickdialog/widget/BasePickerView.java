package com.elbeza.common.pickdialog.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.elbeza.common.pickdialog.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts: visibleItems rows, the middle row is the selection. Dragging scrolls,
 * releasing snaps to the nearest row and reports the new selection. A PickerDecoration draws the
 * frame of the middle row.
 */
public class BasePickerView extends View {

    /** Draws over the selected row's area (l, t, r, b). */
    public interface PickerDecoration {
        void draw(BasePickerView pickerView, Canvas canvas, int l, int t, int r, int b);
    }

    public interface OnSelectedListener {
        void onSelected(BasePickerView pickerView, int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<CharSequence> items = new ArrayList<>();
    private final int itemHeight;
    private int visibleItems = 5;
    private int selected;
    private float offset;
    private float lastY;
    private PickerDecoration decoration;
    private OnSelectedListener listener;

    public BasePickerView(Context context) {
        super(context);
        itemHeight = DensityUtils.dp2px(context, 40);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtils.dp2px(context, 16));
        decoration = new DefaultCenterDecoration(context).setColor(Color.LTGRAY);
    }

    public boolean isHorizontal() {
        return false;
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count | 1);
        requestLayout();
    }

    public void setDecoration(PickerDecoration decoration) {
        this.decoration = decoration;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<? extends CharSequence> texts) {
        items.clear();
        if (texts != null) items.addAll(texts);
        selected = Math.min(selected, Math.max(0, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        return selected;
    }

    public void setSelectedIndex(int index) {
        if (items.isEmpty()) return;
        selected = Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, itemHeight * visibleItems);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int half = visibleItems / 2;
        int centerTop = half * itemHeight;
        if (decoration != null) {
            decoration.draw(this, canvas, 0, centerTop, getWidth(), centerTop + itemHeight);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = (itemHeight - fm.bottom - fm.top) / 2f;
        for (int row = -half - 1; row <= half + 1; row++) {
            int index = selected + row;
            if (index < 0 || index >= items.size()) continue;
            float top = centerTop + row * itemHeight + offset;
            textPaint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(index).toString(), getWidth() / 2f, top + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemHeight / 2f && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2f && selected < items.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null) listener.onSelected(this, selected);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
