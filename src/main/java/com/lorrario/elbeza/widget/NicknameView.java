package com.lorrario.elbeza.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 作用：用来控制用户昵称展示
 */

public class NicknameView extends AppCompatTextView {
    public NicknameView(@NonNull Context context) {
        this(context, null);
    }

    public NicknameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Chaining with android.R.attr.textViewStyle passes the default style attribute, so the
     * theme's textViewStyle is applied to nicknames.
     */
    public NicknameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
