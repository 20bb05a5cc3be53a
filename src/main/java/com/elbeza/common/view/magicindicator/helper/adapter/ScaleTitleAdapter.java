/*
 * Supplies a pager navigator with text tabs that always scale with scroll progress, plus a picture
 * line indicator drawn from icon_home_header_bg. getTitleView inflates one label per title
 * resource. It attaches a listener that switches color on select and deselect, and scales the
 * label between 0.8 and 1.0 while pages scroll. Unlike ColorTitleAdapter, it has no content
 * callback and no scale switch, and labels stay bold in both states. One click timestamp shared by
 * every tab drives double-tap detection.
 */
package com.elbeza.common.view.magicindicator.helper.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.elbeza.common.R;
import com.elbeza.common.utils.DateFormatUtils;
import com.elbeza.common.view.magicindicator.buildins.commonnavigator.indicators.LinePictureIndicator;
import com.elbeza.common.view.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.elbeza.common.view.magicindicator.helper.DisplayUtils;
import com.elbeza.common.view.magicindicator.navigator.adapter.NavigatorAdapter;
import com.elbeza.common.view.magicindicator.navigator.adapter.PagerIndicator;
import com.elbeza.common.view.magicindicator.navigator.adapter.PagerTitleView;

/**
 * Indicator文字统一配置 ， 支持缩放
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public class ScaleTitleAdapter extends NavigatorAdapter {
    private final int[] titles;
    @ColorInt
    private int normalColor;

    @ColorInt
    private int selectedColor;

    private int selectedSize;
    private int normalSize;

    // These are fixed in the constructor. The indicator is always the picture line, and its float
    // sizes are cut to int when it is built.
    private int pictureResId;
    private float lineWidth;
    private float lineHeight;

    private long lastClickTime = 0;
    private ScaleItemClickListener clickListener = null;

    public ScaleTitleAdapter(Context context, int[] mTitles) {
        this.titles = mTitles;
        // No setter changes these colors, so normal text is always black_80 and selected text
        // color_666666.
        normalColor = context.getResources().getColor(R.color.black_80);
        selectedColor = context.getResources().getColor(R.color.color_666666);
        selectedSize = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        normalSize = context.getResources().getDimensionPixelSize(R.dimen.dp_20);

        lineWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_40);
        lineHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        pictureResId = R.drawable.icon_home_header_bg;
    }

    @Override
    public int getCount() {
        return titles != null ? titles.length : 0;
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        LinePictureIndicator indicator = new LinePictureIndicator(context, (int) lineWidth, (int) lineHeight, pictureResId);
        indicator.setMode(2);
        indicator.setRoundRadius(DisplayUtils.dpToPx(context, 1));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }

    @Override
    public PagerTitleView getTitleView(Context context, int position) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);

        View contentView;
        TextView label;
        contentView = LayoutInflater.from(context).inflate(R.layout.item_comm_indicator_text, titleView, false);
        // The root of item_comm_indicator_text must be a TextView for this cast to work.
        label = (TextView) contentView;

        label.setText(titles[position]);
        // Both sizes come from dp_20 and have no setter, so selection changes the color but never
        // the size.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);

        titleView.setContentView(contentView);


        final View itemView = contentView;
        final TextView finalLabel = label;
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                if (selectedColor != -1) {
                    finalLabel.setTextColor(selectedColor);
                } else {
                    finalLabel.setTextColor(context.getResources().getColor(R.color.white_alpha_80));
                }
                finalLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
                // Bold is set in both states, so font weight never marks the selected tab.
                finalLabel.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                // With 0.19999999f plus 0.8f, the scale runs from 0.8 to about 1.0: an
                // enterPercent of 0.5 gives 0.9.
                float scale = enterPercent * 0.19999999f + 0.8f;
                // The pivot sits at the edge facing the direction of travel, centered vertically,
                // the same as ColorTitleAdapter.
                finalLabel.setPivotX(leftToRight ? finalLabel.getMeasuredWidth() : 0);
                finalLabel.setPivotY(finalLabel.getMeasuredHeight() * 0.5f);
                finalLabel.setScaleX(scale);
                finalLabel.setScaleY(scale);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                if (normalColor != -1) {
                    finalLabel.setTextColor(normalColor);
                } else {
                    finalLabel.setTextColor(context.getResources().getColor(R.color.white));
                }
                finalLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                finalLabel.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                // This mirrors onEnter: a leavePercent of 0.5 gives 1 - 0.1 = 0.9, reaching about
                // 0.8 when the tab has fully left.
                float scale = 1 + (-leavePercent) * 0.19999999f;
                finalLabel.setPivotX(leftToRight ? 0 : finalLabel.getMeasuredWidth());
                finalLabel.setPivotY(finalLabel.getMeasuredHeight() * 0.5f);
                finalLabel.setScaleX(scale);
                finalLabel.setScaleY(scale);
            }
        });
        // onItemClick fires first. onItemDoubleClick follows if the previous tap on any tab came
        // less than 500 ms earlier. Nothing is tracked without a listener.
        titleView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(position);
                long currentTime = DateFormatUtils.currentTimeMillis();
                if (currentTime - lastClickTime < 500) {
                    clickListener.onItemDoubleClick(position);
                }
                lastClickTime = currentTime;
            }
        });
        return titleView;
    }

    public void setClickListener(ScaleItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // Both methods must be implemented, because there is no default double-tap handling here.
    public interface ScaleItemClickListener {
        void onItemDoubleClick(int currentIndex);

        void onItemClick(int currentIndex);
    }
}
