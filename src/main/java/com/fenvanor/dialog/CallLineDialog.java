/*
 * Shows a bottom dialog that sends a preset line to the session target. The line is chosen from a
 * list the ChatViewModel returns. Each onResume requests the list again. Its observer does three
 * things: it parses the result's extra JSON into a CallOnLineBean (VIP flag and remaining count),
 * restyles the send button, and drops a random line into the edit field. The send button sends
 * only when the user is VIP, the remaining count is above zero and the target's online state text
 * is "0". A send result closes the dialog. The chat intimacy and the target uid come from the
 * arguments.
 */
package com.fenvanor.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseBottomDialog;
import com.elbeza.common.config.EventKeys;
import com.elbeza.common.utils.CommonUtilsKt;
import com.elbeza.common.utils.TextViewUtils;
import com.elbeza.common.utils.CalculateUtil;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.fenvanor.call.bean.CallOnLineBean;
import com.fenvanor.call.bean.ChatIntimacy;
import com.fenvanor.call.viewmodel.ChatViewModel;
import com.fenvanor.chat.R;
import com.fenvanor.chat.databinding.CallLineDialogBinding;
import com.fenvanor.nim.util.NimUtilKt;

import java.util.ArrayList;
import java.util.Random;

public class CallLineDialog extends BaseBottomDialog<CallLineDialogBinding, ChatViewModel> {
    /**
     * Starts as an empty bean so that refreshSendButton and the send click can call isVip before
     * the first result arrives. It is replaced only when a result carries non-empty extra JSON.
     */
    private CallOnLineBean callOnLineInfo = new CallOnLineBean();
    private ChatIntimacy chatIntimacy;
    /**
     * Created in setupViews. It keeps a copy of the last received list so the restart button can
     * draw another random line without a new request.
     */
    private ArrayList<String> callLines;
    private String targetUid;

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        chatIntimacy = (ChatIntimacy) arguments.getSerializable(EventKeys.CHAT_INTIMACY_KEY);
        targetUid = arguments.getString(EventKeys.SESSION_ID_KEY);
    }

    @Override
    protected void setupData() {
        // The button is restyled even when the result is null; in that case it uses the info from
        // the previous result.
        viewModel.getStringListResult().observe(this, result -> {
            if (result != null && !TextUtils.isEmpty(result.extra)) {
                callOnLineInfo = CommonUtilsKt.fromJson(result.extra, CallOnLineBean.class);
            }
            refreshSendButton();
            if (result != null && result.data != null) {
                // Clearing before addAll makes the cached list mirror the latest result instead of
                // growing on each resume.
                callLines.clear();
                callLines.addAll(result.data);
                fillRandomLine(result.data);
            }
        });
        viewModel.getMessageSendResult().observe(this, r -> dismiss());
    }

    @Override
    public void onDataBound() {
        super.onDataBound();
        binding.callLineDialogDismiss.setOnClickListener(v -> dismiss());
        binding.callLineSend.setOnClickListener(v -> {
            if (callOnLineInfo.isVip()) {
                // A surplus of zero or less does nothing on click; refreshSendButton has already
                // shown the disabled background for that case.
                Integer surplus = Integer.valueOf(CalculateUtil.toIntString(callOnLineInfo.getSurplus()));
                if (surplus > 0) {
                    // Any online state text other than "0" blocks the send and shows the
                    // intimacy-supplied toast, if one is set.
                    if ("0".equals(NimUtilKt.getOnlineStateText(targetUid))) {
                        String text = binding.callLineEdText.getText().toString().trim();
                        // The checkbox state is passed through as the recall flag of the message.
                        boolean isRecall =binding.callSelectImg.isChecked();
                        viewModel.sendMessage(targetUid, text, isRecall);
                    } else {
                        if (!TextUtils.isEmpty(chatIntimacy.getCallOnlineInLineToast())) {
                            ToastUtils.showToast(chatIntimacy.getCallOnlineInLineToast());
                        }
                    }
                }
            } else {
                // Non-VIP users get the VIP purchase dialog, which matches the open-VIP label set
                // in refreshSendButton.
                BaseApplication.getInstance().showVipOpenDialog();
            }
        });
        binding.callLineReStart.setOnClickListener(v -> fillRandomLine(callLines));
    }

    @Override
    protected void setupViews(@Nullable View userLayoutView) {
        this.callLines = new ArrayList<>();
    }

    private void fillRandomLine(ArrayList<String> list) {
        // A null or empty list leaves the current text untouched.
        if (list == null || list.size() <= 0) return;
        int position = new Random().nextInt(list.size());
        binding.callLineEdText.setText(list.get(position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here refetches both the lines and the quota every time the dialog comes back
        // to the foreground.
        viewModel.requestStringList();
    }

    /**
     * Picks one of three looks. Non-VIP shows the open-VIP label and hides the count. VIP with
     * surplus above zero shows the active background, and a surplus of 3 shows "3" wrapped between
     * two string resources. VIP with no surplus shows the disabled background and the
     * maximum-number text.
     */
    private void refreshSendButton() {
        if (callOnLineInfo.isVip()) {
            TextViewUtils.setTextColorRes(binding.callLineBtnTxt, R.color.white);
            TextViewUtils.setTextRes(binding.callLineBtnTxt, R.string.recall_immediately);
            TextViewUtils.setVisible(binding.callLineSendNum);
            int surplus = Integer.valueOf(CalculateUtil.toIntString(callOnLineInfo.getSurplus()));
            if (surplus > 0) {
                binding.callLineBack.setBackgroundResource(R.drawable.shape_ff54a6_r50);
                TextViewUtils.setTextWithWrapRes(binding.callLineSendNum, String.valueOf(surplus), R.string.call_line_send_num, R.string.call_line_send_num2);
            } else {
                binding.callLineBack.setBackgroundResource(R.drawable.shape_disable_color);
                TextViewUtils.setTextRes(binding.callLineSendNum, R.string.maximum_number);
            }
        } else {
            TextViewUtils.setGone(binding.callLineSendNum);
            TextViewUtils.setTextRes(binding.callLineBtnTxt, R.string.open_vip_zh);
            TextViewUtils.setTextColorRes(binding.callLineBtnTxt, R.color.color_66340F);
            binding.callLineBack.setBackgroundResource(R.drawable.shape_vip_btn);
        }
    }
}
