/*
 * Shows a sex-and-age badge made of a shaped background colored by sex, a white-tinted sex icon
 * and an age number. The constructors inflate the layout binding. setSexAndAge then fills the
 * badge on each call, and setPadding is redirected to the inner badge container.
 */
package com.elbeza.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elbeza.common.R;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.databinding.LayoutSexViewBinding;
import com.elbeza.common.image.ImageLoader;
import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * 性别年龄控件
 */
public class SexView extends FrameLayout {
    private LayoutSexViewBinding binding;
    private final Context mContext;

    public SexView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Any code other than EventKeys.SEX_MALE gets the pink background and the female icon. An age
     * of zero or below leaves the age text empty.
     */
    public void setSexAndAge(int code, int age) {
        ShapeDrawableBuilder shapeDrawableBuilder = binding.llSex.getShapeDrawableBuilder();
        shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(getContext(), code == EventKeys.SEX_MALE ? R.color.blue : R.color.pink));
        // The builder's color change takes effect only once intoBackground writes it back to the
        // view.
        shapeDrawableBuilder.intoBackground();
        binding.tvAge.setText(age > 0 ? String.valueOf(age) : "");
        // The plain icon is set first, then ImageLoader is asked to load a white-tinted version of
        // the same drawable into the same ImageView.
        binding.ivSex.setImageResource(code == EventKeys.SEX_MALE ? R.drawable.icon_register_male_press : R.drawable.icon_register_female_press);
        ImageLoader.loadTintedDrawable(mContext, code == EventKeys.SEX_MALE
                ? R.drawable.icon_register_male_press : R.drawable.icon_register_female_press, R.color.white, binding.ivSex);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Padding goes to the inner badge container; super is not called, so this FrameLayout's
        // own padding is left unchanged.
        binding.llSex.setPadding(left, top, right, bottom);
    }

    public SexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        binding = LayoutSexViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
