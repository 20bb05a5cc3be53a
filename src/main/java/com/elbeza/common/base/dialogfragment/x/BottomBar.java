package com.elbeza.common.base.dialogfragment.x;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * A coloured strip along the bottom of a dialog fragment's view, drawn behind the content. The
 * height is in pixels and the colour is a colour resource. The strip is added on the first setter
 * call made once the fragment's view exists (setupViews or later); before that the values are only
 * kept, and the next call adds it.
 */
public class BottomBar {
    private final Fragment fragment;
    private View bar;
    private int heightPx;
    @ColorRes
    private int colorRes;

    public BottomBar(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setBarHeight(int heightPx) {
        this.heightPx = heightPx;
        apply();
    }

    public void setBarColor(@ColorRes int colorRes) {
        this.colorRes = colorRes;
        apply();
    }

    private void apply() {
        View root = fragment.getView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        if (bar == null) {
            bar = new View(root.getContext());
            // Index 0 puts the strip behind every child the layout already has.
            group.addView(bar, 0, newLayoutParams(group));
        }
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        params.height = heightPx;
        bar.setLayoutParams(params);
        if (colorRes != 0) {
            bar.setBackgroundColor(ContextCompat.getColor(root.getContext(), colorRes));
        }
    }

    private static ViewGroup.LayoutParams newLayoutParams(ViewGroup group) {
        if (group instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            return params;
        }
        if (group instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM);
        }
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
    }
}
