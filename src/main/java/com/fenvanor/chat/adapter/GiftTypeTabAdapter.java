/*
 * Supplies the tab titles and the underline indicator for a magic-indicator navigator, with one
 * tab per GiftType. The gift list is copied once in the constructor. Text colors and sizes are
 * held in fields that the title callbacks read whenever a tab becomes selected or deselected. A
 * selected tab switches to the selected color, bold type and the selected size, and a deselected
 * tab switches back. Tab taps are passed on by position to an optional ItemClickListener.
 */
package com.fenvanor.chat.adapter;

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
import com.elbeza.common.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.elbeza.common.view.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.elbeza.common.view.magicindicator.helper.DisplayUtils;
import com.elbeza.common.view.magicindicator.helper.adapter.ColorTitleAdapter;
import com.elbeza.common.view.magicindicator.navigator.adapter.NavigatorAdapter;
import com.elbeza.common.view.magicindicator.navigator.adapter.PagerIndicator;
import com.elbeza.common.view.magicindicator.navigator.adapter.PagerTitleView;
import com.fenvanor.call.bean.GiftType;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物类型选择
 */
public class GiftTypeTabAdapter extends NavigatorAdapter {

    /**
     * The adapter's own copy of the types. Changes to the caller's list after construction do not
     * reach the tabs.
     */
    private final ArrayList<GiftType> giftTypes = new ArrayList<>();
    private ColorTitleAdapter.ItemClickListener tabClickListener = null;
    private Context context;
    @ColorInt
    private int selectedColor;
    @ColorInt
    private int unselectedColor;
    private int unselectedTextSize;
    private int selectedTextSize;
    /**
     * Indicator colors. The list is filled lazily on the first getIndicator call and then reused
     * by every indicator this adapter creates.
     */
    private ArrayList<Integer> colors = new ArrayList<>();

    /**
     * Both text sizes start at the same dp_20 dimension, so selecting a tab changes only its color
     * and weight until setTextSizes gives them different values.
     */
    public GiftTypeTabAdapter(Context context, List<GiftType> giftTypes) {
        this.context = context;
        this.giftTypes.clear();
        this.giftTypes.addAll(giftTypes);
        selectedColor = context.getResources().getColor(R.color.black_80);
        unselectedColor = context.getResources().getColor(R.color.black_30);
        unselectedTextSize = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        selectedTextSize = context.getResources().getDimensionPixelSize(R.dimen.dp_20);

    }

    @Override
    public int getCount() {
        return giftTypes.size();
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(DisplayUtils.dpToPx(context, 4.0));
        indicator.setLineWidth(DisplayUtils.dpToPx(context, 10.0));
        indicator.setRoundRadius(DisplayUtils.dpToPx(context, 2.0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // The default color is added only when the list is empty, so repeated calls do not keep
        // adding the same entry.
        if (colors.size() <= 0) {
            colors.add(this.context.getResources().getColor(R.color.black_80));
        }
        indicator.setColors(colors);
        return indicator;
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int i) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_comm_indicator_text, titleView, false);
        final TextView textView = (TextView) view;

        textView.setText(giftTypes.get(i).getName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);

        titleView.setContentView(view);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int index, int totalCount) {
                // A stored color of exactly -1 makes the callback use a resource color instead.
                // The same check is used for the selected color below.
                if (unselectedColor != -1) {
                    textView.setTextColor(unselectedColor);
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.white_alpha_80));
                }
                textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                // The sizes are read from the fields when the callback runs, not when the view is
                // built. A later setTextSizes call therefore reaches existing tabs on their next
                // selection change.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                if (selectedColor != -1) {
                    textView.setTextColor(selectedColor);
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                }
                textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabClickListener != null) {
                    tabClickListener.onItemClick(i);
                }
            }
        });
        return titleView;
    }

    /**
     * The arguments are dimension resource ids, resolved to pixels straight away. The first sets
     * the selected size and the second the unselected size. Any further ids are ignored, and an
     * empty call changes nothing.
     */
    public void setTextSizes(Integer... textSizeRes) {
        if (textSizeRes.length > 0) {
            selectedTextSize = context.getResources().getDimensionPixelSize(textSizeRes[0]);
        }

        if (textSizeRes.length > 1) {
            unselectedTextSize = context.getResources().getDimensionPixelSize(textSizeRes[1]);
        }

    }

    public void setTabClickListener(ColorTitleAdapter.ItemClickListener clickListener) {
        tabClickListener = clickListener;

    }


}
