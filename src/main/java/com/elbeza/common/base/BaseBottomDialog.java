/*
 * Wraps the content view built by BaseDialogFragment in a bottom-sheet frame with an optional
 * close button, then sizes the window in onStart from an overridable height ratio, dim amount and
 * floating flag. Subclasses change the defaults by overriding the small getters; the two
 * background setters act on the outer frame, not on the content.
 */
package com.elbeza.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment;
import com.elbeza.common.base.dialogfragment.x.DialogStyle;
import com.elbeza.common.databinding.DialogBaseBottomBinding;

/**
 * 底部弹窗基类
 *
 * @param <T> ViewBinding类型
 * @param <E> ViewModel类型
 */
public abstract class BaseBottomDialog<T extends ViewBinding, E extends BaseViewModel> extends BaseDialogFragment<T, E> {
    /**
     * Assigned in onCreateView; the background setters dereference it, so they work only after the
     * view has been created.
     */
    protected DialogBaseBottomBinding dialogBinding;
    /** The same helper as dialogStyle, under the name bottom sheets use. */
    protected final DialogStyle dialogHelper = dialogStyle;

    public void setRootBackgroundRes(@DrawableRes int resId) {
        dialogBinding.getRoot().setBackgroundResource(resId);
    }

    public void setRootBackgroundColor(@ColorInt int color) {
        dialogBinding.getRoot().setBackgroundColor(color);
    }

    /**
     * The fragment's view becomes the outer frame: the parent's view is added into flContainer,
     * and the frame, inflated with no parent and not attached, is what gets returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 获取父类 BaseDialogFragment 的主内容 View
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // 加载底部弹窗外层布局
        dialogBinding = DialogBaseBottomBinding.inflate(LayoutInflater.from(requireContext()), null, false);
        // 添加内容视图
        dialogBinding.flContainer.addView(rootView);

        // 判断是否显示关闭按钮
        if (hasCloseButton()) {
            // 显示关闭按钮
            dialogBinding.ivClose.setVisibility(View.VISIBLE);
            dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        return dialogBinding.getRoot();
    }

    /**
     * Sizing is reapplied on every start after super.onStart; with the defaults it gives full
     * height (ratio 1), no dimming (0) and a non-floating window.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 应用窗口高度比例、背景透明度等设置
        applySizeTransparent(getHeightRatio(), getDimAmount(), isFloatingWindow());
    }

    /**
     * 获取窗口高度占屏幕的比例
     *
     * @return 返回窗口高度占屏幕的比例
     */
    protected float getHeightRatio() {
        return 1f;
    }

    /**
     * 获取背景透明度（0~1）
     *
     * @return 返回背景透明度（0~1）
     */
    protected float getDimAmount() {
        return 0;
    }

    /**
     * 是否悬浮窗
     *
     * @return 是否为悬浮窗
     */
    protected boolean isFloatingWindow() {
        return false;
    }

    /**
     * 是否显示关闭按钮
     */
    protected boolean hasCloseButton() {
        return false;
    }

    /**
     * Both overrides are read by BaseDialogFragment, and this class answers true to each so bottom
     * dialogs get window adjustment and the normal style.
     */
    @Override
    protected boolean shouldAdjustWindow() {
        return true;
    }

    @Override
    protected boolean useNormalStyle() {
        return true;
    }
}
