/*
 * Base class for panels inflated into an activity's content view. attachToActivity inflates
 * getLayoutId into android.R.id.content, calls the subclass's initView and marks the panel
 * initialized; further attaches do nothing until setInitialized(false). findView searches only
 * contentView, so it works only between inflation and detachView.
 */
package com.elbeza.common.view.plugin;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;

import com.elbeza.common.view.BaseLifecycleImpl;

public abstract class PanelPluginLayout extends BaseLifecycleImpl {
    protected View contentView;
    private boolean initialized = false;
    protected ViewGroup parentView;

    @LayoutRes
    protected abstract int getLayoutId();

    private void attach(Context context, ViewGroup parentView) {
        if (initialized) {
            return;
        }

        this.parentView = parentView;

        // Removes any earlier contentView from the parent before a new one is inflated.
        detachView();

        // Inflated with attachToRoot false so that the parent supplies the layout params, then
        // added explicitly.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        parentView.addView(contentView);
        initView();
        // Set only after initView, so isInitialized() is still false inside initView.
        initialized = true;
    }

    /**
     * 初始化视图与数据
     */
    protected abstract void initView();

    protected <T extends View> T findView(int resId) {
        return super.findChildView(contentView, resId);
    }

    protected boolean isInitialized() {
        return initialized;
    }

    protected void detachView() {
        // Removal errors are ignored; contentView is cleared only when both the parent and the
        // content are present.
        try {
            if (parentView != null && contentView != null) {
                parentView.removeView(contentView);
                contentView = null;
            }
        } catch (Exception e) {
        }
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void attachToActivity(Activity activity) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        attach(activity, parent);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Disposes the subscriptions held by the base lifecycle class.
        compositeDisposable.dispose();
    }

    @CallSuper
    @Override
    public void onPause() {
    }

    @CallSuper
    @Override
    public void onResume() {
    }

    @CallSuper
    @Override
    public void onStop() {
    }
}
