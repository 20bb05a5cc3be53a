/*
 * A login option row that inflates its own layout into itself and fills its icon and title from
 * XML attributes.
 */
package com.lorrario.elbeza.ui.other.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrario.elbeza.R;
import com.lorrario.elbeza.databinding.LayoutLoginModeBinding;

public class LoginModeView extends FrameLayout {

    private LayoutLoginModeBinding binding;

    public LoginModeView(@NonNull Context context) {
        this(context, null);
    }

    public LoginModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginModeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, the inflated views become children of this frame.
        binding = LayoutLoginModeBinding.inflate(LayoutInflater.from(context), this, true);
        // When the view is created from code without attributes, the icon and title keep whatever
        // the inflated layout defines.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoginModeView);
            // Indexes 0 and 1 are read by position, so they depend on the attribute order declared
            // in the LoginModeView styleable.
            Drawable icon = typedArray.getDrawable(0);
            binding.ivIcon.setImageDrawable(icon);
            String title = typedArray.getString(1);
            binding.tvTitle.setText(title);
            typedArray.recycle();
        }
    }
}
