/*
 * Shows a non-cancelable loading indicator with a looping Lottie animation. The class extends
 * Dialog, but its constructor builds a second Dialog that holds the inflated layout. Its show,
 * dismiss and setCanceledOnTouchOutside overrides forward to that inner dialog rather than to
 * itself. show restarts the animation before each display and dismiss resets it, so the animation
 * runs while the inner dialog is up.
 */
package com.elbeza.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.elbeza.common.R;
import com.elbeza.common.manager.LottieManagerKt;
import com.elbeza.common.utils.LogUtils;

/**
 * 加载中等待框
 */
public class LoadingDialog extends Dialog {
    private TextView textView;
    private ImageView imageView;
    private LottieAnimationView lottieView;
    /**
     * Inner dialog that is actually displayed; the superclass instance itself gets no content
     * view.
     */
    private Dialog dialog;
    private Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.base_dialog);
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        imageView = root.findViewById(R.id.iv_loading);
        lottieView = root.findViewById(R.id.ivLoading);
        textView = root.findViewById(R.id.tv_loading);
        dialog = new Dialog(context, R.style.base_dialog);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        LottieManagerKt.playAnimationLoop(lottieView, "loading.json", true);
    }

    @Override
    public void dismiss() {
        // The reset happens before the try block, so it takes effect even if the dismiss call
        // throws; any such exception is logged and swallowed.
        LottieManagerKt.resetAnimation(lottieView);
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            LogUtils.exceptionStackTrace("LoadingDialog", e);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean status) {
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(status);
    }

    @Override
    public void show() {
        // A dialog already on screen is dismissed first, so repeated show calls redisplay it
        // rather than stacking.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Displaying the dialog is skipped when the Activity context is finishing or destroyed.
        if (context == null || context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        LottieManagerKt.playAnimationLoop(lottieView, "loading.json", true);
        dialog.show();
    }
}
