/*
 * Gives every screen a fixed startup sequence: onCreate applies the theme, inflates the
 * ViewBinding named by the subclass's first type argument, wraps it in a DataViewLayout with a
 * PageStateHelper, obtains the ViewModel, runs the subclass hooks in order and finally calls
 * viewModel.onRetry while mirroring loadingState into the page-state helper. The helper's retry
 * button and the ViewModel's state form a loop: retry calls onRetry, onRetry can change
 * loadingState, and each state reaches refreshManager.setState. The loading dialog is created
 * lazily, dropped on dismiss, and also reached by fragments through BaseFragment. finish and
 * onDestroy release the gift-animation registration, the floating plugin observer and the dialog.
 */
package com.elbeza.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.manager.DataViewLayout;
import com.elbeza.common.manager.GiftSVGAManger;
import com.elbeza.common.manager.PageStateHelper;
import com.elbeza.common.utils.BarUtils;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.LogUtils;
import com.elbeza.common.utils.ViewModelUtils;
import com.elbeza.common.view.LoadingDialog;
import com.elbeza.common.view.plugin.AppFloatingPlugin;
import com.elbeza.common.view.plugin.PanelPluginLayout;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基础Activity类
 *
 * @param <T> ViewBinding类型
 * @param <E> ViewModel类型
 */
public abstract class BaseActivity<T extends ViewBinding, E extends BaseViewModel> extends AppCompatActivity {

    // 该类打印Tag
    private String tag = "BaseActivityClass";
    /**
     * Created on first use by either show method and set back to null by dismissLoadingDialog, so
     * each show after a dismiss builds a new dialog.
     */
    private LoadingDialog loadingDialog;

    // 状态布局,包裹内容视图并处理状态栏
    protected DataViewLayout statusLayout;

    // 视图绑定对象,类型安全地访问视图
    public T binding;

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
     * 整页插件面板
     */
    private AppFloatingPlugin floatingPlugin;

    /**
     * onCreate预处理回调
     * 子类可重写此方法来添加onCreate前的预处理逻辑
     */
    public void onPreInit() {
        // 子类可重写此方法
    }

    /**
     * 抽象方法: 初始化视图
     * 子类必须实现此方法来初始化UI组件
     */
    protected abstract void initView();

    /**
     * 初始化视图后回调
     * 子类可重写此方法来处理视图初始化后的逻辑
     */
    public void afterInitView() {
        // 子类可重写此方法
    }

    /**
     * 注册监听（点击、数据观察等），在 afterInitView 之后、initData 之前调用
     */
    public void initListener() {
    }

    /**
     * 视图与数据初始化完成后的回调
     */
    public void onViewReady() {

    }

    /**
     * 抽象方法: 初始化数据
     * 子类必须实现此方法来加载和处理数据
     */
    protected abstract void initData();

    /**
     * Runs after the ViewModel is created and before the views are set up.
     */
    protected void onPrepare() {
    }

    /**
     * Runs after initData and initObservers; subclasses start their loading here.
     */
    protected void loadData() {
    }

    /**
     * Runs after initData; subclasses register their LiveData observers here.
     */
    public void initObservers() {
    }

    /**
     * 是否启用沉浸式状态栏
     * 默认不启用,子类可重写返回true来启用沉浸式效果
     */
    public boolean isImmersive() {
        return false;
    }

    /**
     * 当前类的生命周期是否需要绑定礼物动画
     * 默认为否
     */
    protected boolean needsGiftSvga() {
        return false;
    }

    /**
     * 是否自动适应系统窗口
     * 默认适应,子类可重写返回false来取消自动适应
     */
    protected boolean shouldFitSystemWindow() {
        return true;
    }

    /**
     * 是否显示状态栏
     * 默认显示,子类可重写返回false来隐藏状态栏
     */
    protected boolean isStatusBarVisible() {
        return true;
    }

    /**
     * Activity资源清理方法
     * 在Activity结束时调用,用于清理相关资源
     */
    protected void onFinishCleanup() {
    }

    /**
     * 展示加载对话框
     */
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (loadingDialog.isShowing()) {
            // 已显示时先关闭再重新显示
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    /**
     * Unlike showLoadingDialog, this returns early when the dialog is already showing; the
     * touch-outside setting is applied only when this method creates the dialog, so a dialog first
     * created by showLoadingDialog keeps its default.
     */
    protected void showNonCancelableLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return; // 避免重复显示
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog exists, which lets onDestroy and BaseFragment call it without
     * checking first.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 当前Activity销毁
     */
    @Override
    public void finish() {
        // The base finish runs first and the fields are nulled afterwards, which is why the
        // loadingState observer in onCreate checks refreshManager for null before use;
        // unregistering runs even when needsGiftSvga returned false.
        super.finish();
        // 释放资源
        refreshManager = null;
        statusLayout = null;
        GiftSVGAManger.getInstance().unregisterActivity(this);
        onFinishCleanup();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so it acts on savedInstanceState before the framework reads
        // that bundle.
        CommonUtilsKt.fixBundleClassLoader(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Any exception from the steps below is printed and swallowed: later steps are skipped and
        // the activity stays open with whatever was set up so far.
        try {
            // 1. 状态栏和主题预处理
            initializeTheme();

            this.onPreInit();

            // 2. 初始化ViewBinding及布局
            if (!initializeBinding()) {
                // A null binding ends the screen; returning right after finish keeps the later
                // steps from running against the fields finish has just nulled.
                finish();
                return;
            }

            // 3. 初始化ViewModel
            initializeViewModel();
            // onPrepare sees the ViewModel but no initialized views yet; initView and the rest of
            // initializeViews follow it.
            onPrepare();

            // 4. 初始化视图
            initializeViews();

            // 5. 初始化动画
            setupGiftSvga();

            // 6. 视图就绪回调
            onViewReady();

            // 7. 初始化整页插件
            initFloatingPlugin();

            // 8. 加载数据并监听加载状态
            viewModel.onRetry();
            // Registered only after initializeViews has run loadData and after the onRetry call
            // above; being owned by this activity, the observer is removed when the activity is
            // destroyed.
            viewModel.loadingState.observe(this, state -> {
                if (refreshManager != null) {
                    refreshManager.setState(state);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.logDebug(tag, "onDestroy:" + getSimpleClassName());

        // The plugin was added as a lifecycle observer in initFloatingPlugin; it is removed and
        // dropped here, and the dialog is dismissed so it does not remain attached after the
        // activity is gone.
        removePluginObserver(floatingPlugin);
        floatingPlugin = null;
        dismissLoadingDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.logDebug(tag, "pause:" + getSimpleClassName());
        // onPageHidden and onPageShown fire on every pause and resume, not only the first, so
        // subclasses can pause and restart work each time.
        onPageHidden();
    }

    /**
     * 页面隐藏
     */
    protected void onPageHidden() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logDebug(tag, "resume:" + getSimpleClassName());
        onPageShown();
    }

    /**
     * 页面显示
     */
    protected void onPageShown() {
    }

    /**
     * 是否应用主题
     */
    public boolean shouldApplyTheme() {
        return true;
    }

    /**
     * 初始化主题
     */
    private void initializeTheme() {
        BarUtils.applyTheme(this, shouldApplyTheme());
    }

    /**
     * 初始化ViewBinding并设置布局
     * 父类不是参数化类型时跳过
     *
     * @return false表示ViewBinding为空
     */
    private boolean initializeBinding() throws Exception {
        // Reads the first type argument of the direct superclass, so only a class declared as
        // BaseActivity<SomeBinding, ...> gets its binding inflated here.
        Type genericSuperclass = getClass().getGenericSuperclass();
        // A non-parameterized superclass, such as a subclass of a concrete screen, reports success
        // without creating binding, statusLayout or refreshManager, so all three stay null.
        if (!(genericSuperclass instanceof ParameterizedType)) {
            return true;
        }

        Class<?> clazz = (Class<?>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
        // Calls the static inflate(LayoutInflater) that each generated ViewBinding class has; the
        // null receiver works because the method is static.
        Method method = clazz.getMethod("inflate", LayoutInflater.class);
        binding = (T) method.invoke(null, getLayoutInflater());

        if (binding == null) {
            return false;
        }

        // 设置窗口软输入模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // 初始化完整布局结构
        statusLayout = new DataViewLayout(getLayoutInflater(), binding.getRoot(), isImmersive());
        // The window's content is the status layout's root, which wraps binding.getRoot(), so the
        // binding root is not the direct content view.
        setContentView(statusLayout.getRoot());

        // 设置状态栏
        statusLayout.setupStatusBar(this, shouldFitSystemWindow(), isStatusBarVisible());

        // The helper sits in the status layout's container; its retry listener reads viewModel
        // only when clicked, which is why it can be set before initializeViewModel assigns it.
        refreshManager = new PageStateHelper(getLayoutInflater(), statusLayout.getContainer());
        refreshManager.setRetryListener(new PageStateHelper.RetryListener() {
            @Override
            public void onRetry() {
                viewModel.onRetry();
            }
        });
        return true;
    }

    /**
     * 初始化ViewModel
     */
    private void initializeViewModel() {
        // ViewModelUtils.getViewModel supplies the class; a provider scoped to this activity
        // returns the existing instance after a configuration change instead of building a new
        // one.
        viewModel = (E) new ViewModelProvider(this).get((Class) ViewModelUtils.getViewModel(this));
    }

    /**
     * 初始化视图
     */
    private void initializeViews() {
        // The order is part of the contract: initData runs after views and listeners exist,
        // initObservers after initData, and loadData last; onCreate's own onRetry call still comes
        // after all of these.
        this.initView();
        this.afterInitView();
        this.initListener();
        this.initData();
        this.initObservers();
        this.loadData();
    }

    /**
     * 初始化设置整页动画
     */
    private void setupGiftSvga() {
        // Registration is opt-in, while finish unregisters every activity regardless of this flag.
        if (needsGiftSvga()) {
            GiftSVGAManger.getInstance().registerActivity(this);
        }
    }

    /**
     * 初始化整页插件
     */
    private void initFloatingPlugin() {
        // A new plugin is made on each onCreate and observes this activity's lifecycle until
        // onDestroy removes it.
        floatingPlugin = new AppFloatingPlugin(this);
        getLifecycle().addObserver(floatingPlugin);
    }

    /**
     * 移除整页插件的观察者
     */
    private void removePluginObserver(PanelPluginLayout pluginLayout) {
        if (pluginLayout != null) {
            getLifecycle().removeObserver(pluginLayout);
        }
    }

    private String getSimpleClassName() {
        return this.getClass().getSimpleName();
    }
}
