/*
 * Gender badge over the shared home-sex layout. updateSex shows only a tinted gender icon and
 * hides the age; updateAge shows the icon together with the age. Both paint the llSex background
 * by gender, and any gender2 other than GENDER_MALE takes the pink styles.
 */
package com.lorrario.elbeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elbeza.common.config.EventKeys;
import com.elbeza.common.image.ImageLoader;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.LayoutHomeSexViewBinding;

/**
 * 性别展示
 */
public class HomeSexView extends FrameLayout {

    private final Context context;
    private LayoutHomeSexViewBinding binding;

    public HomeSexView(@NonNull Context context) {
        this(context, null);
    }

    public HomeSexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        binding = LayoutHomeSexViewBinding.inflate(LayoutInflater.from(context),this,true);
    }

    public void updateSex(int gender2) {
        // The shape builder holds the background spec; intoBackground must run after setSolidColor
        // for the new color to reach the view.
        ShapeDrawableBuilder drawable = binding.llSex.getShapeDrawableBuilder();
        drawable.setSolidColor(ContextCompat.getColor(getContext(), gender2 == EventKeys.GENDER_MALE ? R.color.blue_less : R.color.pink_less));
        drawable.intoBackground();
        binding.tvAge.setVisibility(View.GONE);
        if (gender2 == EventKeys.GENDER_MALE) {
            ImageLoader.loadTintedDrawable(context, R.drawable.icon_register_male_press, R.color.blue, binding.ivSex);
        } else {
            ImageLoader.loadTintedDrawable(context, R.drawable.icon_register_female_press, R.color.pink, binding.ivSex);
        }
    }

    /**
     * Age text color and icon tint follow the same gender test. This method does not change the
     * age view's visibility, so after updateSex the age stays hidden.
     */
    public void updateAge(int gender2, int age) {
        ShapeDrawableBuilder drawable = binding.llSex.getShapeDrawableBuilder();
        drawable.setSolidColor(ContextCompat.getColor(getContext(), gender2 == EventKeys.GENDER_MALE ? R.color.blue_less : R.color.pink_less));
        drawable.intoBackground();
        // An age of 25 shows "25"; an age of 0 or below shows empty text.
        binding.tvAge.setText(age > 0 ? String.valueOf(age) : "");
        if (gender2 == EventKeys.GENDER_MALE) {
            ImageLoader.loadTintedDrawable(context, R.drawable.icon_register_male_press, R.color.blue, binding.ivSex);
            binding.tvAge.setTextColor(getResources().getColor(R.color.blue));
        } else {
            binding.tvAge.setTextColor(getResources().getColor(R.color.pink));
            ImageLoader.loadTintedDrawable(context, R.drawable.icon_register_female_press, R.color.pink, binding.ivSex);
        }
    }

    /**
     * Padding goes to the inner llSex layout instead of this frame, so a caller's padding sizes
     * the badge's own background while this frame gets none from the call.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        binding.llSex.setPadding(left, top, right, bottom);
    }
}
