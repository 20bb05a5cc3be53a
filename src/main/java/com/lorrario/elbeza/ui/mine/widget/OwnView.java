/*
 * A rounded-shape frame that shows an icon, a title and a number, all configurable from XML
 * attributes. When an attribute is absent, it keeps the layout's own size, colour or icon. After
 * construction, callers update the number with setNum or setNumText and the unread badge with
 * setUnreadCount.
 */
package com.lorrario.elbeza.ui.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.lorrario.elbeza.databinding.LayoutOwnBinding;

public class OwnView extends ShapeFrameLayout {

    private LayoutOwnBinding binding;

    public OwnView(@NonNull Context context) {
        this(context, null);
    }

    public OwnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OwnView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = LayoutOwnBinding.inflate(LayoutInflater.from(context), this, true);

        // Without attributes the inflated layout keeps its defaults, and the styleable reading
        // below is skipped.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lorrario.elbeza.R.styleable.OwnView);

        // The indices are raw positions in the OwnView styleable array and depend on its ordering.
        String title = typedArray.getString(4);
        binding.tvTitle.setText(title);

        Drawable icon = typedArray.getDrawable(2);
        // A null icon leaves the layout's own drawable in place instead of clearing it.
        if (icon != null) {
            binding.ivIcon.setImageDrawable(icon);
        }

        // The current size is the default and is already in pixels. getDimension also returns
        // pixels, hence COMPLEX_UNIT_PX.
        float titleSize = typedArray.getDimension(5, binding.tvTitle.getTextSize());
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        // This colour applies to the number view, not the title.
        int textColor = typedArray.getColor(1, binding.tvNum.getCurrentTextColor());
        binding.tvNum.setTextColor(textColor);

        // Visibility defaults to visible when the attribute is not set.
        boolean showNum = typedArray.getBoolean(3, true);
        binding.linel.setVisibility(showNum ? View.VISIBLE : View.GONE);

        String num = typedArray.getString(0);
        binding.tvNum.setText(num);

        typedArray.recycle();

    }

    public void setNum(int num) {
        binding.tvNum.setText(String.valueOf(num));
    }

    /**
     * Unlike setNum, this takes free text and also puts the number view into its selected state.
     */
    public void setNumText(String val) {
        binding.tvNum.setSelected(true);
        binding.tvNum.setText(val);
    }

    public void setUnreadCount(int unreadCount) {
        // Zero or a negative count hides the badge. 150 shows "99+", and 42 shows "42".
        if(unreadCount > 0) {
            binding.tvUnread.setVisibility(VISIBLE);
            if(unreadCount > 99) {
                binding.tvUnread.setText("99+");
            }else {
                binding.tvUnread.setText(String.valueOf(unreadCount));
            }
        }else {
            binding.tvUnread.setVisibility(GONE);
        }
    }
}
