/*
 * Supplies a pager navigator with one text tab per title resource and a line indicator under them.
 * getIndicator builds a picture line or a solid line depending on pictureResId. getTitleView
 * inflates a label for each position, or gets one from a TitleItemCallback. It then attaches a
 * listener that restyles the label as the navigator reports select, deselect, enter and leave
 * progress. Colors, sizes and the scale flag are read when those listeners fire. One click
 * timestamp shared by every tab drives double-tap detection.
 */
package com.elbeza.common.view.magicindicator.helper.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.elbeza.common.R;
import com.elbeza.common.config.AppConfig;
import com.elbeza.common.utils.DateFormatUtils;
import com.elbeza.common.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.elbeza.common.view.magicindicator.buildins.commonnavigator.indicators.LinePictureIndicator;
import com.elbeza.common.view.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.elbeza.common.view.magicindicator.helper.DisplayUtils;
import com.elbeza.common.view.magicindicator.navigator.adapter.NavigatorAdapter;
import com.elbeza.common.view.magicindicator.navigator.adapter.PagerIndicator;
import com.elbeza.common.view.magicindicator.navigator.adapter.PagerTitleView;

import java.util.ArrayList;

/**
 * Indicator文字统一配置
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public class ColorTitleAdapter extends NavigatorAdapter {
    // These are string resource IDs, which go to TextView.setText(int). A null array gives zero
    // tabs.
    private final int[] titles;
    private Context context;

    // A value of -1 means unset: onSelected then falls back to white_alpha_80.
    @ColorInt
    private int normalColor;

    @ColorInt
    private int selectedColor;

    // These are pixel sizes applied with COMPLEX_UNIT_PX. Both start from dp_20, and setTextSize
    // only changes them together, so they are always equal.
    private int selectedSize;
    private int normalSize;

    private ItemClickListener clickListener = null;
    private boolean scaleEnabled = false;
    // A value of 0 selects the solid LinePagerIndicator. Any other value is used as the drawable
    // ID for LinePictureIndicator.
    private int pictureResId = 0;
    // This field is shared by every position, so quick taps on two different tabs also count as a
    // double tap.
    private long lastClickTime = 0;
    private ArrayList<Integer> colors = new ArrayList<>();

    // Leaves pictureResId at 0, so this adapter draws the solid line indicator.
    public ColorTitleAdapter(Context context, int[] mTitles) {
        this.context = context;
        this.titles = mTitles;
        normalColor = context.getResources().getColor(R.color.black_30);
        selectedColor = context.getResources().getColor(R.color.black_80);
        selectedSize = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        normalSize = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        pictureResId = 0;
    }

    public ColorTitleAdapter(Context context, int[] mTitles, int pictureResId) {
        this.context = context;
        this.titles = mTitles;
        normalColor = context.getResources().getColor(R.color.black_30);
        selectedColor = context.getResources().getColor(R.color.black_80);
        selectedSize = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        normalSize = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        this.pictureResId = pictureResId;
    }

    @Override
    public int getCount() {
        return titles != null ? titles.length : 0;
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        // The picture indicator is 10 dp wide and 4 dp tall, with a 1 dp corner radius. The solid
        // line below uses the same size with a 2 dp radius.
        if (pictureResId != 0) {
            LinePictureIndicator indicator = new LinePictureIndicator(context, DisplayUtils.dpToPx(context, 10), DisplayUtils.dpToPx(context, 4), pictureResId);
            indicator.setMode(2);
            indicator.setRoundRadius(DisplayUtils.dpToPx(context, 1));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            return indicator;
        } else {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(2);
            indicator.setLineHeight(DisplayUtils.dpToPx(context, 4));
            indicator.setLineWidth(DisplayUtils.dpToPx(context, 10));
            indicator.setRoundRadius(DisplayUtils.dpToPx(context, 2));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            // The colors list is filled with black_80 only when it is empty. It is kept in the
            // field, so repeated getIndicator calls add no duplicates.
            if (colors.size() <= 0) {
                colors.add(this.context.getResources().getColor(R.color.black_80));
            }
            indicator.setColors(colors);
            return indicator;
        }
    }

    @Override
    public PagerTitleView getTitleView(Context context, int position) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // getItemCallback returns null here, so the inflated default label is used unless a
        // subclass overrides it.
        TitleItemCallback callback = getItemCallback();

        View contentView;
        TextView label;
        if (callback == null) {
            // The layout root is cast straight to TextView, so item_comm_indicator_text must have
            // a TextView as its root.
            contentView = LayoutInflater.from(context).inflate(R.layout.item_comm_indicator_text, titleView, false);
            label = (TextView) contentView;
        } else {
            contentView = callback.createContentView(titleView, position);
            label = callback.findTitleTextView(contentView, position);
        }

        label.setText(titles[position]);
        // Starts at the selected size, which always equals normalSize, so later state changes do
        // not resize the label.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);

        titleView.setContentView(contentView);


        // These final copies let the anonymous listener capture whichever view and label were
        // chosen above.
        final View itemView = contentView;
        final TextView finalLabel = label;
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The fallback color is read from the context passed to getTitleView.
                if (selectedColor != -1) {
                    finalLabel.setTextColor(selectedColor);
                } else {
                    finalLabel.setTextColor(context.getResources().getColor(R.color.white_alpha_80));
                }
                // Selected text resets the stroke width to 0, while deselected text uses
                // AppConfig.SCALE_RATIO. Each state sets both style and width so no leftover value
                // carries over.
                finalLabel.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                finalLabel.getPaint().setStrokeWidth(0f);
                finalLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
                if (callback != null) {
                    callback.onItemSelected(itemView, index, totalCount);
                }
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                // The scale grows from 0.75 to 1.0: an enterPercent of 0.4 gives 0.4 * 0.25 + 0.75
                // = 0.85.
                float scale = enterPercent * 0.25f + 0.75f;
                // When moving leftToRight the pivot is the right edge, otherwise the left edge,
                // centered vertically. The callback below still gets the scale when scaling is
                // off.
                if (scaleEnabled) {
                    finalLabel.setPivotX(leftToRight ? finalLabel.getMeasuredWidth() : 0);
                    finalLabel.setPivotY(finalLabel.getMeasuredHeight() * 0.5f);
                    finalLabel.setScaleX(scale);
                    finalLabel.setScaleY(scale);
                }
                if (callback != null) {
                    callback.onItemEnter(itemView, leftToRight, scale);
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                if (normalColor != -1) {
                    finalLabel.setTextColor(normalColor);
                } else {
                    finalLabel.setTextColor(context.getResources().getColor(R.color.white));
                }
                finalLabel.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                finalLabel.getPaint().setStrokeWidth(AppConfig.SCALE_RATIO);
                finalLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                if (callback != null) {
                    callback.onItemDeselected(itemView, index, totalCount);
                }
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                // The scale shrinks from 1.0 to 0.75: a leavePercent of 0.6 gives 1 - 0.15 = 0.85.
                // The pivot sides mirror onEnter.
                float scale = 1 + (-leavePercent) * 0.25f;
                if (scaleEnabled) {
                    finalLabel.setPivotX(leftToRight ? 0 : finalLabel.getMeasuredWidth());
                    finalLabel.setPivotY(finalLabel.getMeasuredHeight() * 0.5f);
                    finalLabel.setScaleX(scale);
                    finalLabel.setScaleY(scale);
                }
                if (callback != null) {
                    callback.onItemLeave(itemView, leftToRight, scale);
                }
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, no timestamp is recorded.
                if (clickListener != null) {
                    // onItemClick always fires first. Taps at 1000 and 1300 ms differ by 300,
                    // which is under 500, so onItemDoubleClick fires as well. A third tap at 1700
                    // ms also counts, because the time updates on every tap.
                    clickListener.onItemClick(position);
                    long currentTime = DateFormatUtils.currentTimeMillis();
                    if (currentTime - lastClickTime < 500) {
                        clickListener.onItemDoubleClick(position);
                    }
                    lastClickTime = currentTime;
                }
            }
        });
        return titleView;
    }

    // Returning null picks the default inflated label. Override this to supply custom content
    // views and state hooks.
    public TitleItemCallback getItemCallback() {
        return null;
    }

    // Takes a size in pixels and sets the selected and normal sizes together.
    public ColorTitleAdapter setTextSize(int textSize) {
        this.selectedSize = textSize;
        this.normalSize = textSize;
        return this;
    }

    // Passing -1 makes selected tabs use the white_alpha_80 fallback.
    public ColorTitleAdapter setSelectedColor(@ColorInt int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // This flag only controls the label's own scaling in onEnter and onLeave. The callback hooks
    // always receive the computed scale.
    public ColorTitleAdapter setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
        return this;
    }

    // Lets a subclass supply each tab's content and the TextView inside it to style. Each hook
    // runs after the adapter has applied its own styling for that state.
    public interface TitleItemCallback {
        @NonNull
        View createContentView(CommonPagerTitleView titleView, int position);

        @NonNull
        TextView findTitleTextView(View indicatorView, int position);

        void onItemSelected(View itemView, int index, int totalCount);

        void onItemEnter(View itemView, boolean leftToRight, float scale);

        void onItemDeselected(View itemView, int index, int totalCount);

        void onItemLeave(View itemView, boolean leftToRight, float scale);
    }

    // Only onItemClick must be implemented. By default, onItemDoubleClick forwards to
    // ClickDispatch.
    public interface ItemClickListener {
        default void onItemDoubleClick(int currentIndex) {
            ClickDispatch.onItemClick(this, currentIndex);
        }

        void onItemClick(int currentIndex);
    }
}
