/*
 * Bottom dialog with two buttons. The first button closes the dialog and opens the VIP page,
 * passing a fixed label string; the second button only closes it. setupData does nothing, so all
 * of the behaviour lives in the click listeners.
 */
package com.lorrario.elbeza.ui.home.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elbeza.common.base.BaseBottomDialog;
import com.fenvanor.chat.databinding.DialogSupeRlightNoopenBinding;
import com.lorrario.elbeza.ui.home.viewModel.FirstViewModel;
import com.lorrario.elbeza.ui.mine.activity.VipActivity;

/**
 * 开启超级曝光提示
 */
public class SuperLightNoDialog extends BaseBottomDialog<DialogSupeRlightNoopenBinding, FirstViewModel> {


    /**
     * Creates a fresh dialog on each call and shows it under the tag "MsgFragment".
     */
    public static void showIn(FragmentManager manager){
        SuperLightNoDialog noDialog = new SuperLightNoDialog();
        noDialog.show(manager,"MsgFragment");
    }

    @Override
    protected void setupData() {

    }

    @Override
    protected void setupViews(View view) {

        binding.btLiberalVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog in the same click before the VIP page is started from the
                // hosting activity.
                dismiss();
                VipActivity.launchVipNewPage(getActivity(), "精准曝光");
            }
        });

        binding.btLiberalVipNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



}
