/*
 * A frame that inflates a title-and-number layout, takes its title from one XML attribute, and
 * lets callers set the number with setNum.
 */
package com.lorrario.elbeza.ui.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrario.elbeza.databinding.LayoutUserRelationshipBinding;

public class UserRelationshipView extends FrameLayout {

    private LayoutUserRelationshipBinding binding;

    public UserRelationshipView(@NonNull Context context) {
        this(context, null);
    }

    public UserRelationshipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserRelationshipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = LayoutUserRelationshipBinding.inflate(LayoutInflater.from(context), this, true);

        // With no attributes the title keeps the layout's default text.
        if (attrs == null) {
            return;
        }

        // Only index 0 of the UserRelationshipView styleable is read. The array is recycled right
        // after.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lorrario.elbeza.R.styleable.UserRelationshipView);

        String title = typedArray.getString(0);
        binding.tvTitle.setText(title);

        typedArray.recycle();

    }

    /**
     * The int is shown as plain decimal text, so negatives appear with a minus sign.
     */
    public void setNum(int num) {
        binding.tvNum.setText(String.valueOf(num));
    }
}
