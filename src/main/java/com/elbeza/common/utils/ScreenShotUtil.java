/*
 * Shows a small floating overlay window at the right edge of the screen with a screenshot
 * thumbnail, hides it after five seconds, and opens a feedback screen with the screenshot path
 * when it is tapped. The first show builds the window manager, layout parameters and inflated view
 * and keeps them in fields. Later calls reuse them, swapping the image and restarting the timer.
 * hideRunnable, the tap handler and hide all remove the same view, and the shared bundle holds the
 * latest path for the tap to pass on.
 */
package com.elbeza.common.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.image.ImageLoader;
import com.elbeza.common.manager.ReportManager;
import com.elbeza.common.screenshot.ScreentShotInfo;
import com.elbeza.common.view.roundedimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

public class ScreenShotUtil {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private RelativeLayout screenShotLayout;
    private ShapeLinearLayout shapeLayout;
    private RoundedImageView screenImage;
    /**
     * Set by the first show and cleared only by hide or a failure. The delayed auto-hide leaves it
     * true, so the next show takes the reuse path.
     */
    private boolean isShowing = false;
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Removes the view only; isShowing and the fields are kept so a later show can add it
            // back.
            if (screenShotLayout != null && windowManager != null) {
                windowManager.removeView(screenShotLayout);
            }
        }
    };
    /**
     * Rewritten on every show, so a tap always forwards the most recent path under "screen_shot".
     */
    private Bundle bundle = new Bundle();

    public void show(ScreentShotInfo screentShotInfo) {
        try {
            bundle.putString("screen_shot", screentShotInfo.getPath());
            // Reuse path: only the timer is reset and the image replaced. The view is re-added if
            // the auto-hide or a tap took it off the window.
            if (isShowing) {
                ThreadUtils.getMainHandler().removeCallbacks(hideRunnable);
                ThreadUtils.getMainHandler().postDelayed(hideRunnable, 5000); // 5秒后消失
                screenImage.setImageURI(AppUtils.getUriFromPath(screentShotInfo.getPath()));
                if (screenShotLayout.getParent() == null) {
                    windowManager.addView(screenShotLayout, layoutParams);
                }
                return;
            }
            isShowing = true;
            windowManager = (WindowManager) BaseApplication.getInstance()
                    .getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();
            // API 26 and above need TYPE_APPLICATION_OVERLAY for app overlays; older releases use
            // TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= 26) {//8.0新特性
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }

            layoutParams.format = PixelFormat.RGBA_8888;
            // Not focusable, so key events and the keyboard keep going to the app window
            // underneath.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
            // With END gravity, x is an offset of 30 pixels inward from the end edge.
            layoutParams.x = 30;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            screenShotLayout = (RelativeLayout) LayoutInflater.from(BaseApplication.getInstance())
                    .inflate(R.layout.layout_screen_shot, null);
            screenImage = screenShotLayout.findViewById(R.id.screenImg);
            shapeLayout = screenShotLayout.findViewById(R.id.shapeScreen);
            // A tap opens feedback with the bundle, takes the view off the window and cancels the
            // pending auto-hide.
            shapeLayout.setOnClickListener(view -> {
                ARouterUtilKt.navigateWithBundle("/ui/mine/activity/FeedbackActivity", bundle);
                windowManager.removeView(screenShotLayout);
                ThreadUtils.getMainHandler().removeCallbacks(hideRunnable);
            });
            // Any pending hide is cleared before a new one is posted, so only one five-second
            // timer is active.
            ThreadUtils.getMainHandler().removeCallbacks(hideRunnable);
            ThreadUtils.getMainHandler().postDelayed(hideRunnable, 5000); // 5秒后消失
            ImageLoader.loadImageCrossFade(screenImage, screentShotInfo.getPath());
            // addView throws for a view that already has a parent, so it is detached first.
            if (screenShotLayout.getParent() != null) {
                windowManager.removeView(screenShotLayout);
            }
            windowManager.addView(screenShotLayout, layoutParams);
        } catch (Exception e) {
            // On any failure the view is taken down and the fields are cleared, so the next show
            // rebuilds everything. The exception is logged and reported.
            LogUtils.exceptionStackTrace("ScreeShotUtil", e);
            hide();
            isShowing = false;
            windowManager = null;
            layoutParams = null;
            screenShotLayout = null;
            ReportManager.getInstance().reportException(e);
        }
    }

    public void hide() {
        // Resets the flag so the next show rebuilds the window. The view is removed only if it is
        // attached, and the pending auto-hide is cancelled.
        isShowing = false;
        if (windowManager != null && screenShotLayout != null && screenShotLayout.getParent() != null) {
            windowManager.removeView(screenShotLayout);
        }
        ThreadUtils.getMainHandler().removeCallbacks(hideRunnable);
    }

}
