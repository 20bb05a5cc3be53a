/*
 * One option for the pick dialog, exposing its value, label, optional right-side bitmap and child
 * options through PickOption, so options can nest into a tree.
 */
package com.elbeza.common.bean;

import android.graphics.Bitmap;

import com.elbeza.common.pickdialog.bean.PickOption;

import java.util.List;

public class CommPickViewData implements PickOption {
    public String value;
    public String text;
    public Bitmap rightBitmap;
    public List<CommPickViewData> mSubList;

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public CharSequence getCharSequence() {
        return text;
    }

    @Override
    public Bitmap getRightBitmap() {
        return rightBitmap;
    }

    /**
     * Returns mSubList as it is, so the result is null when no children were assigned.
     */
    @Override
    public List<? extends PickOption> getSubs() {
        return mSubList;
    }
}
