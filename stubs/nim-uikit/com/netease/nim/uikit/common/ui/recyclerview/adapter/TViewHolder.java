// Stand-in for the NetEase NIM UI kit, which no registry serves: the holder of one row of a plain list adapter.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class TViewHolder {
    protected Context context;
    protected View view;
    protected int position;

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);

    /** Inflates the row from getResId() and lets the holder find its views. */
    public View getView(LayoutInflater inflater) {
        context = inflater.getContext();
        view = inflater.inflate(getResId(), null);
        inflate();
        return view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Shows item in the row. */
    public void bind(Object item) {
        refresh(item);
    }
}
