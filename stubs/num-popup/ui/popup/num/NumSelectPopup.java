// Stand-in for ui.popup.num.NumSelectPopup (a popup library the app used; not identified, no registry
// serves it): a PopupWindow above the anchor listing gift quantities; the current one is marked,
// tapping one reports it and closes the popup, and every close reports onDismiss.
package ui.popup.num;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class NumSelectPopup {
    /** The quantities offered. */
    public static final int[] NUMBERS = {1, 3, 10, 30, 66, 99, 188, 520, 1314};

    public interface OnNumSelectListener {
        void onNumSelect(int num);

        void onDismiss();
    }

    private final Context context;
    private final int currentNum;
    private OnNumSelectListener listener;
    private PopupWindow popup;

    public NumSelectPopup(Context context, int currentNum) {
        this.context = context;
        this.currentNum = currentNum;
    }

    public void setOnNumSelectListener(OnNumSelectListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public void show(View anchor) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xF0FFFFFF);
        int pad = dp(8);
        list.setPadding(pad, pad / 2, pad, pad / 2);
        for (final int num : NUMBERS) {
            TextView item = new TextView(context);
            item.setText(String.valueOf(num));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(15);
            item.setTextColor(num == currentNum ? Color.parseColor("#FF5A7F") : Color.DKGRAY);
            if (num == currentNum) {
                item.setTypeface(Typeface.DEFAULT_BOLD);
            }
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNumSelect(num);
                }
                dismiss();
            });
            list.addView(item, new LinearLayout.LayoutParams(dp(72), dp(36)));
        }
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popup.showAsDropDown(anchor, 0, -(anchor.getHeight() + list.getMeasuredHeight()));
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
