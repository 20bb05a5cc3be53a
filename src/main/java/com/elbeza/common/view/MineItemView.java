/*
 * Renders a settings-style row with an icon, a title, an optional second title, right-hand text, a
 * red dot and an arrow, configured from XML attributes. The three-argument constructor inflates
 * the binding and applies the styled attributes once, and the other constructors delegate to it.
 * The right title read from XML is kept as a fallback, which setRightTitle shows when it is given
 * empty text.
 */
package com.elbeza.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elbeza.common.R;
import com.elbeza.common.databinding.LayoutMineItemBinding;

public class MineItemView extends FrameLayout {
    private LayoutMineItemBinding binding;
    /**
     * Holds the miv_right_title attribute value; it stays null when the view is built without
     * attributes.
     */
    private String rightTitle;

    public MineItemView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Reads the text currently shown, which may be the XML fallback rather than the last value
     * passed to setRightTitle.
     */
    public String getRightTitle() {
        return binding.tvRightTitle.getText().toString();
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and applies it directly
     * to the red-dot image.
     */
    public void setRedPoint(int visible) {
        binding.imgPoint.setVisibility(visible);
    }

    public void setRightTitle(String rightTitle) {
        // Null or empty input restores the XML value; with miv_right_title "Edit",
        // setRightTitle("") shows "Edit" again.
        binding.tvRightTitle.setText(TextUtils.isEmpty(rightTitle) ? this.rightTitle : rightTitle);
    }

    public MineItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutMineItemBinding.inflate(LayoutInflater.from(context), this, true);
        // Without attributes, every child keeps its layout defaults and rightTitle stays null.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);
            Drawable icon = typedArray.getDrawable(R.styleable.MineItemView_miv_icon);
            binding.ivIcon.setImageDrawable(icon);
            String secondTitle = typedArray.getString(R.styleable.MineItemView_miv_second_title);
            // The second title is hidden when its attribute is absent or empty.
            binding.tvtSecondTitle.setVisibility(TextUtils.isEmpty(secondTitle) ? GONE : VISIBLE);
            if (!TextUtils.isEmpty(secondTitle))
                binding.tvtSecondTitle.setText(secondTitle);
            String title = typedArray.getString(R.styleable.MineItemView_miv_title);
            binding.tvTitle.setText(title);
            // Title boldness and arrow visibility both default to true when their attributes are
            // missing.
            boolean fontBold = typedArray.getBoolean(R.styleable.MineItemView_miv_title_font_bold, true);
            binding.tvTitle.setBold(fontBold);
            rightTitle = typedArray.getString(R.styleable.MineItemView_miv_right_title);
            binding.tvRightTitle.setText(rightTitle);
            boolean showArrow = typedArray.getBoolean(R.styleable.MineItemView_miv_show_arrow, true);
            binding.ivArrow.setVisibility(showArrow ? VISIBLE : GONE);
            // The right title color falls back to the black_20 color resource.
            int rightTitleColor = typedArray.getColor(R.styleable.MineItemView_miv_right_title_color, ContextCompat.getColor(context, R.color.black_20));
            binding.tvRightTitle.setTextColor(rightTitleColor);
            // The TypedArray must be recycled once all attribute reads are done.
            typedArray.recycle();
        }
    }
}
