/*
 * Base class for dialog fragments built on the platform android.app.DialogFragment. It inflates
 * the subclass's ViewBinding by reflection and keeps its own ViewModelStore, which is cleared when
 * the dialog closes. Cancelling is handled here rather than by the Dialog: the Dialog is made
 * non-cancelable, and the back key and touches outside the content check this class's own flag
 * instead. The calls run in this order: onCreate reads the arguments and style, onCreateView
 * inflates the binding, onViewCreated runs setupViews then setupData then onViewReady,
 * onActivityCreated puts the view into the dialog and installs the listeners, and onStart
 * positions the window.
 */
package com.elbeza.common.base.dialogfragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.R;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.callback.DialogProvider;
import com.elbeza.common.utils.ViewModelUtils;
import com.elbeza.common.utils.GrayConfigUtils;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.view.LoadingDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Objects;

/**
 * T is read at runtime from the first type argument of the subclass's direct superclass, so a
 * subclass must name a concrete binding class there.
 */
public abstract class BaseDialogFragment<T extends ViewBinding, E extends BaseViewModel> extends DialogFragment implements View.OnTouchListener, ViewModelStoreOwner {

    /**
     * The store is cleared in onDismiss, so any view model held here lives only until the dialog
     * is dismissed.
     */
    private final ViewModelStore viewModelStore;
    protected CancelListener cancelListener;
    private DialogProvider loadingProvider;
    public T binding;
    private View rootView;
    @Nullable
    private io.reactivex.disposables.CompositeDisposable disposable;
    /**
     * Read by the back-key and outside-touch handling; setCancelable only writes this field, so
     * the Dialog's own cancelable setting stays false.
     */
    private boolean cancelable = true;
    private DismissListener dismissListener;


    public BaseDialogFragment() {
        this.viewModelStore = new ViewModelStore();
    }


    /**
     * If no provider has been set, installs one that builds a LoadingDialog for the host activity,
     * then marks the provider's dialog as non-cancelable.
     */
    private void initLoadingDialog() {
        if (loadingProvider == null) {
            loadingProvider = () -> new LoadingDialog(getActivity());
        }

        if (loadingProvider != null && loadingProvider.createDialog() != null) {
            loadingProvider.createDialog().setCancelable(false);
        }
    }

    private void setupKeyListener() {
        Dialog dialog = getDialog();
        if (dialog == null) return;

        // Only ACTION_DOWN is handled, so one back press acts once. The return value of
        // dismissIfCancelable is passed back: true consumes the key, and false lets it reach the
        // Dialog, which is non-cancelable.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                return dismissIfCancelable();
            }
            return false;
        });
    }

    /**
     * Gets or creates the view model of the class returned by ViewModelUtils.getViewModel; because
     * this fragment is its own ViewModelStoreOwner, the model lands in viewModelStore.
     */
    private void initViewModel() {
        BaseViewModel viewModel = (BaseViewModel) new ViewModelProvider(this).get((Class) ViewModelUtils.getViewModel(this));
    }


    /**
     * The cancel listener is cleared first, so an onCancel arriving during or after dismissal
     * calls nothing. The dismiss listener is called once and then cleared, so repeated calls
     * notify only once. When the fragment is not resumed, state may already be saved, so
     * dismissAllowingStateLoss is used; any exception is ignored.
     */
    @Override
    public void dismiss() {
        cancelListener = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismissListener = null;
        try {
            if (isResumed()) {
                super.dismiss();
            } else {
                super.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }


    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }


    /**
     * The result tells the key listener whether the event was consumed.
     */
    protected boolean dismissIfCancelable() {
        if (cancelable) {
            dismiss();
            return true;
        }
        return false;
    }


    public interface CancelListener {
        void onCancel();
    }


    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }


    /**
     * A ratio of 0 means WRAP_CONTENT; otherwise the ratio is multiplied by the screen size and
     * truncated, for example 0.8 × 1080 px = 864 px. This does nothing until the dialog and its
     * window exist, so call it from onStart or later.
     */
    protected void applySize(float widthRatio, float heightRatio, Drawable drawable) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int screenWidth = window.getContext().getResources().getDisplayMetrics().widthPixels;
                int screenHeight = window.getContext().getResources().getDisplayMetrics().heightPixels;
                int width = widthRatio == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (screenWidth * widthRatio);
                int height = heightRatio == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (screenHeight * heightRatio);
                window.setBackgroundDrawable(drawable);
                window.setLayout(width, height);
            }
        }
    }


    /**
     * Called from onCreate only when useNormalStyle returns true, which is before the dialog is
     * built, as setStyle requires.
     */
    protected void applyStyle() {
        setStyle(STYLE_NO_FRAME, R.style.NormalDialogStyle);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        boolean showsDialog = getShowsDialog();
        // let super skip its own dialog setup; it is done below
        setShowsDialog(false);
        super.onActivityCreated(savedInstanceState);
        setShowsDialog(showsDialog);

        View view = getView();

        if (getDialog() == null) {
            return;
        }
        if (view != null) {
            getDialog().setContentView(view);
        }
        Activity activity = getActivity();
        if (activity != null) {
            getDialog().setOwnerActivity(activity);
        }

        // The Dialog is made non-cancelable so that back and outside touches go only through the
        // handlers below, which respect the cancelable field.
        getDialog().setCancelable(false);
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setOnTouchListener(this);

        setupKeyListener();
        if (savedInstanceState != null) {
            // Restores the dialog's saved state by hand from the key under which the platform
            // stores it, because super skipped its dialog setup.
            Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogState != null) {
                getDialog().onRestoreInstanceState(dialogState);
            }
        }
    }


    /**
     * Runs both for platform cancels and for the direct call from onTouch.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    /**
     * Arguments are read before the style is chosen, so readArguments can affect what
     * useNormalStyle returns.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            readArguments(args);
        }

        if (useNormalStyle()) {
            applyStyle();
        }
    }

    protected void readArguments(Bundle arguments) {

    }

    protected abstract void setupData();

    protected boolean useNormalStyle() {
        return false;
    }

    /**
     * Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with attach set to
     * false, because the view is put into the dialog later, in onActivityCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<?> vbClass;  // 获取 ViewBinding 子类型
        vbClass = (Class<?>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T) method.invoke(null, LayoutInflater.from(getActivity()), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        rootView = binding.getRoot();
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        viewModelStore.clear();
    }

    /**
     * Applies the gray setting to the dialog each time it resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        GrayConfigUtils.applyGrayDialog(getDialog());
    }

    /**
     * Runs after the dialog is shown, so the window exists for positioning.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (shouldAdjustWindow()) {
            adjustWindowPosition();
        }
        initLoadingDialog();
        initLoadingDialog();
    }


    /**
     * Acts only on UP or CANCEL; other actions return false and carry on. If the touch point lies
     * outside rootView's visible rect, for example (50,200) against a content rect of
     * (100,400)-(980,1400), and the dialog is cancelable and showing, it cancels and dismisses.
     * Otherwise the subclass gets onDialogTouch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {

            if (rootView == null || getDialog() == null) {
                return false;
            }

            Rect rect = new Rect();
            rootView.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY()) && cancelable && getDialog().isShowing()) {
                onCancel(getDialog());
                dismiss();
                return true;
            }
            return onDialogTouch(event);
        }
        return false;
    }


    /**
     * Hook for touches that end inside the content or on a non-cancelable dialog; return true to
     * consume them.
     */
    protected boolean onDialogTouch(MotionEvent event) {
        return false;
    }

    /**
     * The view model is created before setupViews and setupData, so both can use it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        setupViews(view);
        setupData();
        onViewReady();
    }

    protected abstract void setupViews(View view);

    public void onViewReady() {

    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    protected boolean shouldAdjustWindow() {
        return false;
    }

    /**
     * When the fragment is not yet added, it is added with a commit that allows state loss, so
     * showing after state saving does not throw. When it is already added, the call removes it
     * instead. Exceptions are ignored.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            if (isAdded()) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Turns off outside-touch cancel and sets the pop animation. It then moves the window to x 0
     * and y equal to CommonUtils.getScreenHeight, applying the change through
     * onWindowAttributesChanged.
     */
    protected void adjustWindowPosition() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 设置对话框不可触摸外部取消
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置对话框显示动画
                window.setWindowAnimations(R.style.Pop_window_anim_style);

                // 获取对话框的布局参数
                WindowManager.LayoutParams params = window.getAttributes();

                // 设置对话框的水平位置为0，即距离屏幕左侧0像素
                params.x = 0;

                // 设置对话框的垂直位置
                params.y = CommonUtils.getScreenHeight(getActivity());

                // 应用修改后的布局参数
                dialog.onWindowAttributesChanged(params);
            }
        }
    }
}
