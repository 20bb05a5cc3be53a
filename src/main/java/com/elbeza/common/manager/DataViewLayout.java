/*
 * Wraps a caller's content view in an inflated layout that carries a title bar, and gives the
 * screen using it access to that title bar and to two container views. The constructor inflates
 * the binding without a parent, adds the given view to flData and, for an activity, reattaches
 * flContainer's top to the parent's top. The title bar setters return the same instance so they
 * can be chained. The two status bar methods either hide the title bar, or show it and hand it to
 * StatusBarUtils with the light-bar flag; only the activity variant also passes a keyboard flag.
 */
package com.elbeza.common.manager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.elbeza.common.R;
import com.elbeza.common.databinding.LayoutDataViewBinding;
import com.elbeza.common.titlebar.TitleBarView;
import com.elbeza.common.utils.StatusBarUtils;

/**
 * 带标题栏的通用布局：内容视图装入 flData 容器，并提供标题栏与状态栏的设置方法。
 */
public class DataViewLayout {

    /**
     * Created once in the constructor and never replaced, so every accessor returns views from the
     * same tree.
     */
    private LayoutDataViewBinding binding;

    public DataViewLayout(LayoutInflater inflater, View view, boolean isActivity) {
        // With a null parent and attachToParent false, the root gets no layout params from the
        // XML, so the caller has to add getRoot() to a parent itself.
        binding = LayoutDataViewBinding.inflate(inflater, null, false);
        // ViewGroup.addView throws IllegalStateException if the view already has a parent, so the
        // content view must be detached before it is passed in.
        binding.flData.addView(view);
        attachToTop(isActivity);
    }

    /**
     * 交给 StatusBarUtils 处理 Fragment 的状态栏，activity 参数未使用。
     */
    public void bindFragment(Activity activity, Fragment fragment) {
        StatusBarUtils.destroyBar(fragment);
    }

    /**
     * 返回 flView 容器
     */
    public ViewGroup getContainer() {
        return binding.flView;
    }

    public View getRoot() {
        return binding.getRoot();
    }

    public TitleBarView getToolbar() {
        return binding.layoutToolbar;
    }

    public int measureToolbarHeight() {
        // A measure spec of 0 means UNSPECIFIED with size 0, so the result is the toolbar's
        // natural height whatever its parent is, and the toolbar does not need to have been laid
        // out yet.
        binding.layoutToolbar.measure(0, 0);
        return binding.layoutToolbar.getMeasuredHeight();
    }

    public AppCompatTextView getRightTextView() {
        return binding.layoutToolbar.getRightTextView();
    }

    /**
     * flContainer must already have layout params, as it does once inflated inside its parent.
     * A wrapping height stays within the space below the toolbar, from its top.
     */
    public void setContainerHeight(int height) {
        ViewGroup.LayoutParams params = binding.flContainer.getLayoutParams();
        params.height = height;
        // Only WRAP_CONTENT inside a ConstraintLayout takes this branch, for example
        // setContainerHeight(WRAP_CONTENT). A fixed pixel height such as 600 just sets
        // params.height.
        if (params instanceof ConstraintLayout.LayoutParams && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) params;
            lp.constrainedHeight = true;
            lp.verticalBias = 0f;
            // validate() recomputes the params' resolved state from the fields changed above,
            // before the params are set back.
            lp.validate();
        }
        // Setting the params back is what requests a new layout; changing the fields alone does
        // not re-layout the view.
        binding.flContainer.setLayoutParams(params);
    }

    /**
     * 为 true 时将 flContainer 的顶部约束到父布局顶部
     */
    public void attachToTop(boolean isActivity) {
        if (isActivity) {
            ConstraintSet constraintSet = new ConstraintSet();
            // clone copies the constraints of every child of clRoot, and applyTo writes all of
            // them back, so the only thing that changes is flContainer's TOP connection.
            constraintSet.clone(binding.clRoot);
            constraintSet.connect(R.id.flContainer, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.applyTo(binding.clRoot);
        }
    }

    /**
     * This setter and the four below return this so that title bar calls can be chained.
     */
    public DataViewLayout setToolbarColor(int color) {
        binding.layoutToolbar.setBackgroundColor(color);
        return this;
    }

    public DataViewLayout setToolbarIcon(int drawable) {
        binding.layoutToolbar.setLeftIcon(drawable);
        return this;
    }

    public DataViewLayout setTitleRes(@StringRes int resId) {
        binding.layoutToolbar.setTitle(resId);
        return this;
    }

    public DataViewLayout setTitleText(String text) {
        binding.layoutToolbar.setTitle(text);
        return this;
    }

    public DataViewLayout setRightText(String text) {
        binding.layoutToolbar.setRightText(text);
        return this;
    }

    /**
     * 初始化状态栏样式。
     *
     * @param activity 目标 Activity
     * @param isShow   是否显示标题栏
     */
    public void setupStatusBar(Activity activity, boolean isShow, boolean isLight) {
        // Same as applyStatusBar with holdForKeyboard set to false.
        applyStatusBar(activity, isShow, isLight, false);
    }

    /**
     * 为 Activity 应用状态栏和标题栏适配。
     *
     * @param activity    目标 Activity
     * @param showToolbar 是否展示原生标题栏
     */
    public void applyStatusBar(Activity activity, boolean showToolbar, boolean lightStatusBar, boolean holdForKeyboard) {
        // Hiding only sets GONE and does not call StatusBarUtils, so the current status bar style
        // stays as it is.
        if (!showToolbar) {
            binding.layoutToolbar.setVisibility(View.GONE);
        } else {
            binding.layoutToolbar.setVisibility(View.VISIBLE);
            StatusBarUtils.initWithKeyboardAdjust(activity, binding.layoutToolbar, lightStatusBar, holdForKeyboard);
        }
    }

    /**
     * 为 Fragment 设置标题栏显示与状态栏
     */
    public void applyStatusBarFragment(Fragment fragment, boolean showToolbar, boolean lightStatusBar) {
        if (!showToolbar) {
            binding.layoutToolbar.setVisibility(View.GONE);
        } else {
            binding.layoutToolbar.setVisibility(View.VISIBLE);
            // Unlike the activity variant, no keyboard flag is passed here.
            StatusBarUtils.initStatusBar(fragment, binding.layoutToolbar, lightStatusBar);
        }
    }
}
