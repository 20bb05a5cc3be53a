/*
 * Asks the user to confirm deleting a picture. setupViews stores the confirm and cancel views from
 * the binding, and setupData attaches debounced click handlers to them, so setupViews must run
 * first. Confirm notifies the OnDeleteListener and then dismisses; cancel only dismisses. The
 * listener is cleared in onDestroy so the dialog stops referring to it.
 */
package com.lorrario.elbeza.widget.dialog;

import android.view.View;
import android.widget.TextView;

import com.elbeza.common.base.EmptyViewModel;
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment;
import com.elbeza.common.utils.DebounceClickListener;
import com.lorrario.elbeza.databinding.DialogDelPicLayoutBinding;

public class DelPicBottomDialogFragment extends BaseDialogFragment<DialogDelPicLayoutBinding, EmptyViewModel> {

    private TextView confirmView;
    private TextView cancelView;

    private OnDeleteListener listener;


    @Override
    protected void setupViews(View view) {
        confirmView = binding.dialogDelt;
        cancelView = binding.dialogCancle;
    }

    /**
     * Returns a fresh instance with no listener; setListener must be called for confirm to have
     * any effect beyond dismissing.
     */
    public static DelPicBottomDialogFragment newInstance() {
        return new DelPicBottomDialogFragment();
    }

    @Override
    protected void setupData() {
        confirmView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The listener runs before dismiss, so it acts while the dialog is still showing.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });

        cancelView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }


    public interface OnDeleteListener {
        void onConfirm();
    }

    @Override
    protected boolean useNormalStyle() {
        return true;
    }

    @Override
    public void onStart() {
        // The size is applied each time the dialog starts, after the superclass's onStart.
        super.onStart();
        applySize(1f, 0f);
    }

    @Override
    protected boolean shouldAdjustWindow() {
        return true;
    }

}
