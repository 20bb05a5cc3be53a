/*
 * A bottom dialog for one saved phrase that can send the phrase into the hosting activity's
 * session, delete it through the view model, or just close. showDialog creates the dialog, shows
 * it on the current activity and attaches the content and id as arguments, which readArguments
 * copies into fields. A delete request goes to the view model. The dialog closes only once
 * submitResult emits, after it has posted the USEFUL_DELETE_EVENT bus event. Send dismisses the
 * dialog and finishes the hosting activity.
 */
package com.lorrario.elbeza.widget.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseBottomDialog;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.livedatabus.BusLiveDataRegistry;
import com.elbeza.common.utils.MessageBus;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.databinding.UseFulMessgeDialogBinding;
import com.lorrario.elbeza.ui.message.viewModel.UseFulViewModel;

public class UseFulMessageDialog extends BaseBottomDialog<UseFulMessgeDialogBinding, UseFulViewModel> implements View.OnClickListener {

    private String content;
    /**
     * Stays 0 until readArguments runs, so a dialog without arguments deletes id 0.
     */
    private int id = 0;

    public static void showDialog(String content, int id) {
        UseFulMessageDialog useFulMessageDialog = new UseFulMessageDialog();
        FragmentActivity currentActivity = BaseApplication.getInstance().getCurrentActivity();
        // With no current activity the dialog is built but never shown.
        if (currentActivity != null) {
            useFulMessageDialog.show(currentActivity.getSupportFragmentManager(), "UseFulMessageDialog");
        }
        // Arguments are attached after show() is called, so they must be in place before the
        // fragment reads them in its lifecycle.
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putInt("id", id);
        useFulMessageDialog.setArguments(bundle);
    }

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        this.content = arguments.getString("content");
        this.id = arguments.getInt("id");
    }

    @Override
    protected void setupData() {
        // The observer is tied to the dialog's lifecycle, and any emitted value, whatever its
        // text, triggers the bus event and the dismiss.
        viewModel.submitResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Posts an empty string, so observers learn only that a deletion finished, not
                // which id.
                BusLiveDataRegistry.getInstance().getLiveData(EventKeys.USEFUL_DELETE_EVENT).postValue("");
                UseFulMessageDialog.this.dismiss();
            }
        });
    }

    @Override
    protected void setupViews(View rootView) {
        binding.messageSend.setOnClickListener(this);
        binding.messageDelete.setOnClickListener(this);
        binding.messageCancel.setOnClickListener(this);
        binding.messageClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_send: //发送
                // The session id comes from the hosting activity's "session_id" intent extra, so
                // that activity must carry it.
                MessageBus.sendPhrase(content, getActivity().getIntent().getStringExtra("session_id"));
                dismiss();
                getActivity().finish();
                break;
            case R.id.message_close:
            case R.id.message_cancel:
                dismiss();
                break;
            case R.id.message_delete:
                // The dialog stays open here and is closed by the submitResult observer once the
                // view model reports back.
                viewModel.deleteExpression(id);
                break;
            default:
                break;
        }
    }
}
