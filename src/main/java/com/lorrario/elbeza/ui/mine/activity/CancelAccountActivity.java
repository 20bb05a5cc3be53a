/*
 * Shows a screen where the user picks one account-cancellation reason from a string-array resource
 * and then confirms the cancellation in a two-button dialog. initData fills the reason list and
 * wires the clicks. Picking a row records the selection and enables the cancel button, and that
 * button's click opens the dialog. In the dialog, the left button opens the customer-service web
 * page and the right button passes the selected reason to the view model's addLabel.
 */
package com.lorrario.elbeza.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbeza.common.base.BaseActivity;
import com.elbeza.common.base.dialogfragment.x.CommonDialog;
import com.elbeza.common.base.web.WebActivity;
import com.elbeza.common.net.HttpsConfig;
import com.elbeza.common.utils.CommonUtils;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.ActivityCancelAccountBinding;
import com.lorrario.elbeza.databinding.LayoutCancelAccountDialogViewBinding;
import com.lorrario.elbeza.ui.mine.adapter.CancelReasonAdapter;
import com.lorrario.elbeza.ui.mine.viewModel.AccountSecurityViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销账号
 */
public class CancelAccountActivity extends BaseActivity<ActivityCancelAccountBinding, AccountSecurityViewModel> implements View.OnClickListener {

    /**
     * Holds the reason rows and the selected position, which the dialog's confirm button reads
     * back later.
     */
    private CancelReasonAdapter reasonAdapter;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, CancelAccountActivity.class));
    }

    @Override
    protected void initView() {
        statusLayout.setTitleRes(R.string.cancel_account);
    }

    @Override
    protected void initData() {
        reasonAdapter = new CancelReasonAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(reasonAdapter);
        // The resource array is copied into a List because the adapter's setList takes a List.
        String[] reasons = getResources().getStringArray(R.array.cancel_account_reasons);
        List<String> reasonList = new ArrayList<>();
        for (int i = 0; i < reasons.length; i++) {
            reasonList.add(reasons[i]);
        }
        reasonAdapter.setList(reasonList);

        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Stores the tapped position so getSelectedItem later returns that reason when the
                // dialog is confirmed.
                reasonAdapter.setSelectedPosition(position);
                binding.btnCancel.setEnabled(true);
            }
        });

        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that follow each other too quickly are dropped, so one burst of taps cannot stack
        // several dialogs.
        if (CommonUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.btn_cancel) {
            showCancelDialog();
        }
    }


    @Override
    protected void onPageShown() {

    }

    @Override
    protected void onFinishCleanup() {
        
    }

    private void showCancelDialog() {
        // The view is inflated with no parent and without attaching, because CommonDialog hosts it
        // as its custom view.
        LayoutCancelAccountDialogViewBinding cancelDialogBinding =
                LayoutCancelAccountDialogViewBinding.inflate(LayoutInflater.from(this), null, false);
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setCustomView(cancelDialogBinding.getRoot());
        builder.setShowClose(true);
        builder.setLeftText(getString(R.string.contact_customer_service));
        builder.setRightText(getString(R.string.sign_out_anyway));
        CommonDialog dialog = builder.build();
        dialog.setClickListener(new CommonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick(View v) {
                // The dialog is dismissed before the web page opens; the empty string is the title
                // argument passed to WebActivity.
                dialog.dismiss();
                WebActivity.startWebActivity(CancelAccountActivity.this, HttpsConfig.customerServiceUrl, "");
            }

            @Override
            public void onRightClick(View v) {
                // The selected reason goes to the view model; the dialog closes right after,
                // whatever the outcome of that call.
                viewModel.addLabel(reasonAdapter.getSelectedItem());
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "showCancelAccountDialog");
    }

    /**
     * Both loading-dialog overrides are empty, so base-class loading calls show nothing on this
     * screen.
     */
    @Override
    protected void showLoadingDialog() {

    }

    @Override
    protected void dismissLoadingDialog() {

    }
}
