package com.elbeza.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elbeza.common.databinding.LayoutSwitchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A switch the code decides on: a tap does not flip it, it calls the switch listener, which sets
 * the new state with setCheck (for example after the server agrees).
 */
public class SwitchView extends FrameLayout {
    private final LayoutSwitchBinding binding;
    private Function0<Unit> onSwitchListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutSwitchBinding.inflate(LayoutInflater.from(context), this, true);
        binding.sc.setClickable(false);
        binding.view.setOnClickListener(v -> {
            if (onSwitchListener != null) {
                onSwitchListener.invoke();
            } else {
                performClick();
            }
        });
    }

    public void setCheck(boolean checked) {
        binding.sc.setChecked(checked);
    }

    public boolean isChecked() {
        return binding.sc.isChecked();
    }

    public void setOnSwitchListener(Function0<Unit> listener) {
        this.onSwitchListener = listener;
    }
}
