package com.elbeza.common.pickdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.elbeza.common.databinding.DialogPickerviewCityBinding;
import com.elbeza.common.pickdialog.dialog.PickDialog;
import com.elbeza.common.pickdialog.picker.OptionsPicker;

/**
 * Pick dialog with the picker layout (wheels area, right icon, submit button) at the bottom of
 * the screen. The submit button hands the selection to the picker's listener, then confirms the
 * dialog.
 */
public abstract class BasePickViewDialog extends PickDialog {

    /** The dialog to confirm on submit (this dialog unless a subclass wraps another). */
    protected abstract PickDialog getPickDialog();

    /** The icon beside the title; hidden unless a subclass shows it. */
    public void initIconView(ImageView view) {
        view.setVisibility(View.GONE);
    }

    public OptionsPicker createPicker(Context context, int type, int visibleItems,
                                      OptionsPicker.OnOptionsSelectListener listener) {
        DialogPickerviewCityBinding binding = DialogPickerviewCityBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnCancelListener(d -> {
            if (onConfirmListener != null) onConfirmListener.onCancel();
        });
        initIconView(binding.ivRightIcon);
        final OptionsPicker picker = new OptionsPicker(context, this, binding.flPick, type, visibleItems, listener);
        binding.btnSubmit.setOnClickListener(v -> {
            picker.returnData();
            getPickDialog().confirm();
        });
        return picker;
    }
}
