/*
 * Dialog shown over whatever activity is current. One button closes it, refreshes application data
 * and finishes every activity on the stack. The OK button, when confirmation is required, stores
 * the current time under the youth-mode settings key and calls the listener before closing. The
 * flag and the listener are set through setters before show, so the click handlers read them after
 * the views exist.
 */
package com.lorrario.elbeza.ui.home.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment;
import com.elbeza.common.manager.ActivityStack;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.DateFormatUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.fenvanor.call.viewmodel.ChatViewModel;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.MainApplication;
import com.lorrario.elbeza.databinding.DialogTeenagerModeBinding;

public class YouthModeDialog extends BaseDialogFragment<DialogTeenagerModeBinding, ChatViewModel> {
    /**
     * Defaults to false, which makes the OK button only close the dialog.
     */
    private boolean confirmRequired = false;
    private OnConfirmListener callback;

    /**
     * Nothing is shown, and the listener is never called, when there is no current activity.
     */
    public static void open(boolean confirmRequired, OnConfirmListener callback) {
        FragmentActivity activity = BaseApplication.getInstance().getCurrentActivity();
        if (activity != null) {
            YouthModeDialog dialog = new YouthModeDialog();
            dialog.setCallback(callback);
            dialog.setConfirmRequired(confirmRequired);
            dialog.show(activity.getSupportFragmentManager(), "YouthModeDialog");
        }
    }

    @Override
    protected void setupData() {

    }

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
    }

    @Override
    protected void setupViews(View rootView) {
        binding.dialogTeenagerMode.setOnClickListener(v -> {
            dismiss();
            // Data is refreshed before all activities are finished, so the refresh starts while
            // the application is still running.
            MainApplication.getMainApplication().onDataRefresh();
            ActivityStack.getInstance().finishAllActivities();
        });
        binding.dialogTeenagerOk.setOnClickListener(v -> {
            // With confirmation off, no timestamp is saved and the listener is not notified.
            if (confirmRequired){
                UserSettingsUtil.putLong(CommonUtilsKt.getYouthModeKey(),
                        DateFormatUtils.currentTimeMillis());
                // The listener is optional; a null one is skipped.
                if (callback != null) {
                    callback.onConfirm();
                }
            }
            dismiss();
        });
    }

    @Override
    protected boolean shouldAdjustWindow() {
        return false;
    }

    public void setConfirmRequired(boolean confirmRequired) {
        this.confirmRequired = confirmRequired;
    }

    public void setCallback(OnConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is applied in onStart, after the base class has started the dialog, with the
        // shared dialog background drawable.
        applySizeWithBackground(0.85f, 0.0f, ContextCompat.getDrawable(requireContext(), R.drawable.bg_common_dialog));
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
