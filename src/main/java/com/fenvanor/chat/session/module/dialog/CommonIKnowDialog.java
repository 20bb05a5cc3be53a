/*
 * Dialog with one acknowledge button: a click on btn_common_i_know notifies the optional
 * IKnowListener and then dismisses the dialog; clicks on other views are ignored.
 */
package com.fenvanor.chat.session.module.dialog;

import android.app.Dialog;
import android.view.View;

import com.fenvanor.chat.R;

/**
 * “知道了”弹窗
 */
public class CommonIKnowDialog extends Dialog implements View.OnClickListener {

    private IKnowListener listener;

    protected CommonIKnowDialog(){
        super(null);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_common_i_know) {
            if (listener != null) {
                listener.onIKnow();
            }
            dismiss();
        }
    }
}
