package com.lorrario.elbeza.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.dialogfragment.x.BaseDialogFragment;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.netease.nim.uikit.R;
import com.lorrario.elbeza.databinding.DialogUsefulBinding;
import com.lorrario.elbeza.ui.message.viewModel.UseFulViewModel;

/**
 * Dialog for adding a useful expression. The confirm button stays disabled until the input holds
 * non-blank text.
 */
public class DialogUsefulExpressionsDialog extends BaseDialogFragment<DialogUsefulBinding, UseFulViewModel> implements View.OnClickListener {

    @Override
    protected void setupData() {
        // A value on submitResult closes the dialog and posts an empty string on
        // USEFUL_DELETE_EVENT to notify observers of that key.
        viewModel.submitResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                dismiss();
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.USEFUL_DELETE_EVENT).postValue("");
            }
        });
    }

    @Override
    protected void setupViews(View view) {
        applySizeWithBackground(0.85f, 0, ContextCompat.getDrawable(getActivity(), R.drawable.bg_common_dialog));

        binding.usefulDialogClose.setOnClickListener(this);
        binding.usefulDialogSure.setOnClickListener(this);
        // Start in the empty-input state: color_f2f2f2 on the confirm button and the button
        // disabled.
        ShapeDrawableBuilder shapeDrawableBuilder = binding.usefulDialogSure.getShapeDrawableBuilder();
        shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(BaseApplication.getInstance(),
                R.color.color_f2f2f2));
        shapeDrawableBuilder.intoBackground();
        binding.usefulDialogSure.setEnabled(false);
        binding.dialogUsFulEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so it keeps the button disabled and uses
                // color_f2f2f2.
                if (!TextUtils.isEmpty(s) && !binding.dialogUsFulEd.getText().toString().trim().equals("")) {
                    binding.usefulDialogSure.setEnabled(true);
                    ShapeDrawableBuilder shapeDrawableBuilder = binding.usefulDialogSure.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(BaseApplication.getInstance(),
                            R.color.color_theme));
                    shapeDrawableBuilder.intoBackground();
                } else {
                    binding.usefulDialogSure.setEnabled(false);
                    ShapeDrawableBuilder shapeDrawableBuilder = binding.usefulDialogSure.getShapeDrawableBuilder();
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(BaseApplication.getInstance(),
                            R.color.color_f2f2f2));
                    shapeDrawableBuilder.intoBackground();
                }
                // The counter shows the raw length including spaces, for example "12/50" for
                // twelve characters.
                binding.dialogUsFulNum.setText(s.length() + "/50");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.lorrario.elbeza.R.id.usefulDialogClose:
                dismiss();
                break;
            case com.lorrario.elbeza.R.id.usefulDialogSure:
                // Sends the untrimmed text. The dialog closes only when submitResult emits.
                viewModel.addExpression(binding.dialogUsFulEd.getText().toString());
                break;
        }
    }
}
