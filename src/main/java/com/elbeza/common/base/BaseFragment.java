/*
 * Gives fragments a fixed lifecycle flow: onAttach keeps the host activity and reads arguments,
 * onCreate passes saved state or arguments to initBundle and adds subclass lifecycle observers,
 * onCreateView inflates the ViewBinding named by the first type argument inside a DataViewLayout
 * with a PageStateHelper, and onViewCreated builds the ViewModel, runs the init hooks and mirrors
 * loadingState into the helper. Data loading is deferred to the first onResume, guarded by
 * isFirstLoad. Loading dialogs are delegated to the host when it is a BaseActivity.
 */
package com.elbeza.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.manager.DataViewLayout;
import com.elbeza.common.manager.PageStateHelper;
import com.elbeza.common.utils.SvgaHelper;
import com.elbeza.common.utils.ViewModelUtils;

import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Fragment基类
 *
 * @param <T> ViewBinding类型
 * @param <E> ViewModel类型
 */
public abstract class BaseFragment<T extends ViewBinding, E extends BaseViewModel> extends Fragment {


    /**
     * 视图绑定对象
     * 支持类型安全的视图访问
     */
    public T binding;

    /**
     * 状态布局
     * 用于管理除内容外的其他布局视图
     */
    protected DataViewLayout statusLayout;

    /**
     * 页面管理器
     * 负责处理页面的各种状态（加载中、错误、空状态等）
     */
    protected PageStateHelper refreshManager;

    /**
     * 视图模型实例
     * 负责处理业务逻辑和数据管理
     */
    public E viewModel;

    /**
     * 当前绑定的Activity
     */
    public Activity hostActivity;

    /**
     * 是否是第一次加载数据
     * 用于Fragment可见时自动加载数据
     */
    protected boolean isFirstLoad = true;


    /**
     * 初始化视图
     * 子类必须实现此方法来初始化UI组件
     */
    protected void initView() {
    }

    /**
     * 在 onCreate 中调用：重建时传入保存的状态，首次创建时传入 arguments（可能为 null）
     */
    protected void initBundle(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 初始化视图后回调
     * 子类可重写此方法来处理视图初始化后的逻辑
     */
    public void afterInitView() {
        // 子类可重写此方法
    }

    /**
     * ViewModel创建后、初始化数据前的预处理
     * 子类可重写此方法来添加预处理逻辑
     */
    protected void onPrepare() {
        // 子类可重写此方法
    }

    /**
     * 初始化数据
     * 子类应重写此方法来加载和处理数据
     */
    public void onInitData() {
        // 子类应重写此方法
    }

    /**
     * 是否启用沉浸式状态栏
     * 默认不启用,子类可重写返回true来启用沉浸式效果
     */
    protected boolean isImmersive() {
        return false;
    }

    /**
     * 是否自动适应系统窗口
     * 默认不适应,子类可重写返回true来启用自动适应
     */
    protected boolean isFitSystemWindow() {
        // Defaults to false here, the opposite of BaseActivity.shouldFitSystemWindow.
        return false;
    }

    /**
     * 是否显示状态栏
     * 默认显示,子类可重写返回false来隐藏状态栏
     */
    protected boolean isStatusBarVisible() {
        return true;
    }

    /**
     * Fragment第一次可见回调
     * 子类可重写此方法来处理首次加载逻辑
     */
    protected void onFirstVisible() {
        // 子类可重写此方法
    }

    /**
     * Fragment onResume 时的回调
     */
    protected void onFragmentResume() {
        // 子类可重写此方法
    }

    /**
     * Fragment解绑时调用,用于清理操作
     * 子类可重写此方法来添加自定义清理逻辑
     */
    protected void onBeforeDetach() {
        // 子类可重写此方法
    }

    /**
     * 获取生命周期观察者列表
     */
    protected @Nullable List<LifecycleObserver> getLifecycleObservers() {
        // Null or an empty list adds nothing; onCreate adds and onDestroy removes whatever this
        // returns, so it should hand back the same observer instances on each call.
        return null;
    }

    /**
     * 解析传递过来的参数
     *
     * @param bundle 参数
     */
    protected void onReadArguments(Bundle bundle) {

    }

    /**
     * 尝试加载数据
     * 仅在第一次处于STARTED状态时触发
     */
    private void tryLoadOnStart() {
        // Called from onResume; the STARTED check holds there because a fragment's lifecycle moves
        // to RESUMED only after onResume returns. isFirstLoad makes this fire once per instance:
        // the first resume runs onFirstVisible and onRetry, later ones skip both.
        if (getLifecycle().getCurrentState() == Lifecycle.State.STARTED && isFirstLoad) {
            onFirstVisible();
            // viewModel is still null when onCreateView returned no view, because onViewCreated,
            // which assigns it, is then not called.
            if (viewModel != null) {
                viewModel.onRetry();
            }
            isFirstLoad = false;
        }
    }

    /**
     * 更新生命周期观察者列表
     */
    private void updateLifecycleObservers(boolean shouldObserve) {
        List<LifecycleObserver> lifecycleObservers = getLifecycleObservers();
        if (lifecycleObservers != null && lifecycleObservers.size() > 0) {
            for (LifecycleObserver lifecycleObserver : lifecycleObservers) {
                if (shouldObserve) {
                    getLifecycle().addObserver(lifecycleObserver);
                } else {
                    getLifecycle().removeObserver(lifecycleObserver);
                }
            }
        }
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        // Scoped to this fragment rather than the host, so each fragment gets its own instance
        // that survives configuration changes.
        this.viewModel = (E) new ViewModelProvider(this).get((Class) ViewModelUtils.getViewModel(this));
    }

    /**
     * 显示加载对话框
     */
    protected void showLoadingDialog() {
        // Does nothing when the host is not a BaseActivity; the dialog belongs to the host, so
        // fragments on one screen share it.
        if (hostActivity instanceof BaseActivity<?, ?>) {
            ((BaseActivity<?, ?>) hostActivity).showLoadingDialog();
        }
    }

    protected void dismissLoadingDialog() {
        if (hostActivity instanceof BaseActivity<?, ?>) {
            ((BaseActivity<?, ?>) hostActivity).dismissLoadingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments are read on every attach, before onCreate; initBundle in onCreate gets them
        // again when there is no saved state.
        this.hostActivity = requireActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            onReadArguments(arguments);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(savedInstanceState != null ? savedInstanceState : getArguments());
        // 根据需要增加其他观察者
        updateLifecycleObservers(true);
    }

    /**
     * The cast below to ParameterizedType runs outside the try block and requires a subclass that
     * directly declares BaseFragment<SomeBinding, ...>.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 获取ViewBinding的Class
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            // 调用inflate方法初始化ViewBinding
            binding = (T) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);

            // A null binding finishes whatever activity BaseApplication reports as current and
            // returns no view, so onViewCreated is skipped.
            if (binding == null) {
                BaseApplication.getInstance().getCurrentActivity().finish();
                return null;
            }
            // 初始化状态与布局
            statusLayout = new DataViewLayout(inflater, binding.getRoot(), isImmersive());
            // 应用状态栏（Fragment 专用）
            statusLayout.applyStatusBarFragment(this, isFitSystemWindow(), isStatusBarVisible());
            // 获取根视图
            View root = statusLayout.getRoot();
            // viewModel is read only when retry is clicked, so the listener can be set before
            // onViewCreated assigns it.
            refreshManager = new PageStateHelper(inflater, statusLayout.getContainer());
            refreshManager.setRetryListener(new PageStateHelper.RetryListener() {
                @Override
                public void onRetry() {
                    viewModel.onRetry();
                }
            });
            return root;
        } catch (Exception e) {
            // Reflection failures also return no view, which skips onViewCreated and leaves
            // viewModel null.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observers added in onCreate by calling getLifecycleObservers a second time.
        updateLifecycleObservers(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The subclass hook runs first; bindFragment is called only when onCreateView got as far
        // as building the status layout.
        this.onBeforeDetach();
        if (statusLayout != null) {
            statusLayout.bindFragment(hostActivity, this);
        }
    }

    @Override
    public void onPause() {
        // Called on each pause, with no argument tying it to this fragment instance.
        super.onPause();
        // 清空Svga动画
        SvgaHelper.clearAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first-load check runs before the per-resume hook, so on the first resume
        // onFirstVisible precedes onFragmentResume.
        tryLoadOnStart();
        onFragmentResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel exists before onPrepare and onInitData, and data init runs before initView
        // here, the reverse of BaseActivity where initData follows initView.
        initViewModel();
        onPrepare();
        onInitData();
        // 初始化视图
        initView();
        afterInitView();
        // Observed with the view lifecycle owner, so the observer is dropped with the view and a
        // new one is added for each recreated view; refreshManager is always set by onCreateView
        // whenever this runs.
        viewModel.loadingState.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String state) {
                refreshManager.setState(state);
            }
        });
    }
}
