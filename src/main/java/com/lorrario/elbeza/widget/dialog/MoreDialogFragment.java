/*
 * Bottom action sheet with report, blacklist and cancel rows that forwards taps to an
 * OnMoreActionListener. newInstanceWithTitle relabels the report row with the title and hides the
 * blacklist row. newInstanceWithType keeps both rows and picks the blacklist label from its flag.
 * Each row dismisses the sheet, the two action rows after calling the listener.
 */
package com.lorrario.elbeza.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elbeza.common.base.EmptyViewModel;
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment;
import com.elbeza.common.utils.DebounceClickListener;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.DialogCommonReportBinding;

public class MoreDialogFragment extends BaseDialogFragment<DialogCommonReportBinding, EmptyViewModel> {
    private String title;
    private TextView reportView;
    private TextView pullBlackView;
    private TextView cancelView;
    private OnMoreActionListener actionListener;
    /**
     * Taken from the "type" argument: true shows the cancel-blacklist label and false the
     * add-to-blacklist label.
     */
    private boolean blackMode;

    /**
     * Sets only "title", so blackMode falls back to false.
     */
    public static MoreDialogFragment newInstanceWithTitle(String title) {
        MoreDialogFragment fragment = new MoreDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Sets only "type", so title stays null and the blacklist row stays visible.
     */
    public static MoreDialogFragment newInstanceWithType(boolean type) {
        MoreDialogFragment fragment = new MoreDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupData() {

        reportView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The listener is held only in a field, so it is null after recreation.
                if (actionListener != null) {
                    actionListener.onReport();
                }
                dismiss();
            }
        });

        pullBlackView.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (actionListener != null) {
                    actionListener.onPullBlack();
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

    /**
     * Arguments are read without a null check, so the sheet must be built through one of the two
     * factories. A non-empty title takes precedence over the type flag.
     */
    @Override
    protected void setupViews(View view) {
        blackMode = getArguments().getBoolean("type", false);
        title = getArguments().getString("title");
        reportView = binding.tvReport;
        pullBlackView = binding.tvPullBlack;
        cancelView = binding.tvCancel;

        if(TextUtils.isEmpty(title)){
            if(blackMode)
                pullBlackView.setText(getResources().getString(R.string.cancle_black));
            else
                pullBlackView.setText(getResources().getString(R.string.chat_to_black));
        }else{
            pullBlackView.setVisibility(View.GONE);
            reportView.setText(title);
        }
    }

    public void setOnMoreActionListener(OnMoreActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        applySize(1f, 0f);
    }

    @Override
    protected boolean useNormalStyle() {
        return true;
    }

    @Override
    protected boolean shouldAdjustWindow() {
        return true;
    }

    /**
     * Callbacks for the two action rows. The cancel row has no callback.
     */
    public interface OnMoreActionListener {
        void onReport();

        void onPullBlack();
    }
}
