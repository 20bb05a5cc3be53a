/*
 * Base class for dialog fragments built on the androidx DialogFragment. It inflates the subclass's
 * ViewBinding by reflection, wraps its root in a DataViewLayout, and puts a PageStateHelper over
 * the layout's container so the view model's loadingState string drives which page state is shown.
 * Retry from that helper and the first load both go through viewModel.onRetry. The calls run in
 * this order: onCreate reads the arguments, onCreateView adjusts density and builds the layout,
 * onViewCreated creates the view model and runs the setup hooks before starting the load, and
 * onActivityCreated puts the view into the dialog and installs the back-key and outside-touch
 * handling. Cancelling depends on this class's cancelable field, while the Dialog itself is set
 * non-cancelable.
 */
package com.elbeza.common.base.dialogfragment.x;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.manager.PageStateHelper;
import com.elbeza.common.manager.DataViewLayout;
import com.elbeza.common.utils.ViewModelUtils;
import com.elbeza.common.utils.GrayConfigUtils;
import com.elbeza.common.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * T is read at runtime from the first type argument of the subclass's direct superclass, and E is
 * the view model type, which is resolved through ViewModelUtils.
 */
public abstract class BaseDialogFragment<T extends ViewBinding, E extends BaseViewModel> extends DialogFragment implements View.OnTouchListener {
    protected DataViewLayout layoutAdapter;
    /**
     * Built over layoutAdapter's container in onCreateView and set to null in onDestroy.
     */
    protected PageStateHelper messageHelper;
    /** Look of the dialog's content: corners, background, height. */
    protected final DialogStyle dialogStyle = new DialogStyle(this);
    /** Coloured strip along the bottom of the dialog's view, behind the content. */
    protected final BottomBar bottomBar = new BottomBar(this);
    public T binding;
    /**
     * Assigned in onViewCreated, so it is null during onCreate and onCreateView.
     */
    public E viewModel;
    /**
     * Set before super.onDestroy runs, so code running during teardown can check it.
     */
    protected boolean destroyed;
    protected CancelListener cancelListener;
    private LoadingDialog loadingDialog;
    private View rootView;
    @Nullable
    private CompositeDisposable disposable;
    private boolean cancelable = true;
    private DismissListener dismissListener;


    private void setupKeyListener() {
        Dialog dialog = getDialog();
        if (dialog == null) return;

        // onCancel runs before dismiss because dismiss clears cancelListener; in the opposite
        // order the listener would never be called. Only ACTION_DOWN is handled, so one press acts
        // once.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (cancelable) {
                    onCancel(dialog1);
                }
                return dismissIfCancelable();
            }
            return false;
        });
    }

    /**
     * The cast is unchecked; the model is scoped to this fragment's ViewModelStore.
     */
    private void initViewModel() {
        viewModel = (E) new ViewModelProvider(this).get((Class) ViewModelUtils.getViewModel(this));
    }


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

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * A ratio of 0 means WRAP_CONTENT; otherwise the ratio is multiplied by the screen size and
     * truncated, for example 0.5 × 2000 px = 1000 px high. This does nothing until the dialog's
     * window exists.
     */
    protected void applySize(float widthRatio, float heightRatio) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int screenWidth = window.getContext().getResources().getDisplayMetrics().widthPixels;
                int screenHeight = window.getContext().getResources().getDisplayMetrics().heightPixels;
                int width = widthRatio == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (screenWidth * widthRatio);
                int height = heightRatio == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (screenHeight * heightRatio);
                window.setLayout(width, height);
            }
        }
    }

    /**
     * Works like applySize, but also sets the window background before the layout.
     */
    protected void applySizeWithBackground(float widthRatio, float heightRatio, Drawable drawable) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int screenWidth = window.getContext().getResources().getDisplayMetrics().widthPixels;
                int screenHeight = window.getContext().getResources().getDisplayMetrics().heightPixels;
                int width = widthRatio == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (screenWidth * widthRatio);
                int height = heightRatio == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (screenHeight * heightRatio);
                window.setBackgroundDrawable(drawable);
                window.setLayout(width, height);
            }
        }
    }

    /**
     * When transparent is false, the window keeps its existing background.
     */
    protected void applySizeTransparent(float widthRatio, float heightRatio, boolean transparent) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int screenWidth = window.getContext().getResources().getDisplayMetrics().widthPixels;
                int screenHeight = window.getContext().getResources().getDisplayMetrics().heightPixels;
                int width = widthRatio == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (screenWidth * widthRatio);
                int height = heightRatio == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (screenHeight * heightRatio);
                if (transparent) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                window.setLayout(width, height);
            }
        }
    }

    /**
     * The width is always the full screen width; only the height comes from the caller, in pixels.
     */
    protected void setDialogHeight(int heightPx) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int width = window.getContext().getResources().getDisplayMetrics().widthPixels;
                window.setLayout(width, heightPx);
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
        FragmentActivity activity = getActivity();
        if (activity != null) {
            getDialog().setOwnerActivity(activity);
        }

        // The Dialog is made non-cancelable so that back and outside touches go only through this
        // class's handlers, which check the cancelable field.
        getDialog().setCancelable(false);
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setOnTouchListener(this);

        setupKeyListener();
        if (savedInstanceState != null) {
            // Restores the dialog's saved state by hand from the platform's key, because super
            // skipped its dialog setup.
            Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogState != null) {
                getDialog().onRestoreInstanceState(dialogState);
            }
        }
    }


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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The global density is adjusted before inflation, so the layout is measured with the
        // converted metrics.
        AutoSizeCompat.autoConvertDensityOfGlobal(BaseApplication.getInstance().getResources());

        Class<?> vbClass;  // 获取 ViewBinding 子类型
        vbClass = (Class<?>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // inflate is called with attach set to false; the resulting view is put into the
            // dialog later, in onActivityCreated.
            binding = (T) method.invoke(null, inflater, container, false);
            if (binding == null) {
                dismiss();
                return null;
            }
            layoutAdapter = new DataViewLayout(inflater, binding.getRoot(), useTopPadding());
            layoutAdapter.applyStatusBarFragment(this, useBottomPadding(), useFitInsets());
            // rootView is the wrapper's root rather than the binding's root, and onTouch uses its
            // bounds as the area counted as inside the dialog.
            rootView = layoutAdapter.getRoot();

            if (getDialog() != null && getDialog().getWindow() != null) {
                WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
                // Passes the window's height attribute, which may be WRAP_CONTENT or MATCH_PARENT
                // rather than pixels, to the container.
                layoutAdapter.setContainerHeight(attributes.height);
            }

            messageHelper = new PageStateHelper(inflater, layoutAdapter.getContainer());
            messageHelper.setRetryListener(new PageStateHelper.RetryListener() {
                @Override
                public void onRetry() {
                    viewModel.onRetry();
                }
            });
            return rootView;
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
        return null;
    }

    protected boolean useTopPadding() {
        return false;
    }


    @Override
    public void onDestroy() {
        // hideLoading dismisses any loading dialog still open; the layout helpers are then
        // dropped.
        destroyed = true;
        super.onDestroy();
        hideLoading();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        layoutAdapter = null;
        messageHelper = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        GrayConfigUtils.applyGrayDialog(getDialog());
    }

    /**
     * Runs after the dialog is shown, so the window exists for bottom positioning.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (shouldAdjustWindow()) {
            adjustWindowPosition();
        }
    }


    /**
     * Acts only on UP or CANCEL; other actions return false. A touch point outside rootView's
     * visible rect on a cancelable, showing dialog cancels and dismisses it; any other such touch
     * goes to onDialogTouch.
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        setupViews(view);
        onViewsBound();
        setupData();
        onDataBound();
        // Starts the first load once the hooks have run. Each later loadingState value is passed
        // to messageHelper.
        viewModel.onRetry();
        viewModel.loadingState.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String state) {
                messageHelper.setState(state);
            }
        });
        // Runs last, so a setCancelable call made in setupViews or setupData is overwritten;
        // override defaultCancelable to change the default instead.
        setCancelable(defaultCancelable());
    }

    protected abstract void setupViews(View view);

    /**
     * Called after setupViews and before setupData.
     */
    public void onViewsBound() {

    }

    /**
     * Called after setupData, before the first load is started.
     */
    public void onDataBound() {
    }


    public Boolean defaultCancelable() {
        return true;
    }


    protected boolean useBottomPadding() {
        return false;
    }

    protected boolean useFitInsets() {
        return true;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    protected boolean shouldAdjustWindow() {
        return false;
    }

    /**
     * Does nothing when the fragment is already added. Otherwise it adds the fragment with a
     * commit that allows state loss; exceptions are ignored.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            if (isAdded()) {
                return;
            } else {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }


    public void showLoading() {
        // Each call creates a new dialog and replaces the reference, dismissing the previous
        // one first.
        hideLoading();
        loadingDialog = new LoadingDialog(requireContext());
        loadingDialog.show();
    }

    /**
     * Dismisses the current loading dialog but keeps the reference.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The cancel listener is cleared first, so a cancel arriving afterwards calls nothing. The
     * dismiss listener fires once and is then cleared. dismissAllowingStateLoss is used when the
     * fragment is not resumed, because state may already be saved.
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
            e.printStackTrace();
        }
    }

    /**
     * Turns off outside-touch cancel, sets the pop animation and puts the window at the bottom of
     * the screen.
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
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }
}
