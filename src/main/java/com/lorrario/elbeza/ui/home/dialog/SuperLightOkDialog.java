/*
 * Bottom dialog whose two buttons both only close it. It loads no data and starts nothing else, so
 * showing it is purely a notice to the user.
 */
package com.lorrario.elbeza.ui.home.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elbeza.common.base.BaseBottomDialog;
import com.fenvanor.chat.databinding.DialogSupeRlightOpenBinding;
import com.lorrario.elbeza.ui.home.viewModel.FirstViewModel;

/**
 * 开启超级曝光提示
 */
public class SuperLightOkDialog extends BaseBottomDialog<DialogSupeRlightOpenBinding, FirstViewModel> {


    /**
     * Builds a new instance on each call and shows it under the tag "MsgFragment", the same tag
     * that SuperLightNoDialog uses.
     */
    public static void showIn(FragmentManager manager){
        SuperLightOkDialog noDialog = new SuperLightOkDialog();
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
                dismiss();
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
