package com.elbeza.common.base.dialogfragment.x;

import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.fragment.app.DialogFragment;

/**
 * Styles the content of a dialog fragment: which view carries the dialog's look, its rounded
 * corners, background and height. Without wrapContent the fragment's own view is styled.
 */
public class DialogStyle {
    private final DialogFragment fragment;
    private View content;

    public DialogStyle(DialogFragment fragment) {
        this.fragment = fragment;
    }

    private View target() {
        return content != null ? content : fragment.getView();
    }

    /**
     * Makes content the styled view and lets its height follow its children.
     */
    public void wrapContent(LayoutInflater inflater, View content) {
        this.content = content;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            content.setLayoutParams(params);
        }
    }

    /** Clips the styled view to a rounded rectangle of radius px. */
    public void setCornerRadius(final int radius) {
        View view = target();
        if (view == null) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    public void setBackgroundResource(int resId) {
        View view = target();
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * Gives the styled view the screen height less topGap pixels, so the dialog leaves that much
     * of the screen free above it.
     */
    public void setDialogHeightRatio(int topGap) {
        View view = target();
        if (view == null) {
            return;
        }
        int height = view.getResources().getDisplayMetrics().heightPixels - topGap;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        } else {
            view.setMinimumHeight(height);
        }
    }
}
