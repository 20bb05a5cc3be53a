/*
 * Sex badge for the mine page that reuses the home-sex layout so it matches HomeSexView. It only
 * inflates that layout and forwards padding to it.
 */
package com.lorrario.elbeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrario.elbeza.databinding.LayoutHomeSexViewBinding;

/**
 * 我的页面性别展示(与心动性别风格统一)
 */
public class MineSexView extends FrameLayout {

    private LayoutHomeSexViewBinding binding;
    public MineSexView(@NonNull Context context) {
        this(context, null);
    }

    public MineSexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineSexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutHomeSexViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Padding is applied to the inner llSex layout rather than this frame, as in HomeSexView.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        binding.llSex.setPadding(left, top, right, bottom);
    }

}
