/*
 * Shows a bottom dialog for editing how a user's name is displayed. The caller must call
 * setUserAndView before the dialog is set up, because setupData reads userInfo right away. The
 * edit field is prefilled with the alias, or the nickname when there is no alias, and is capped at
 * 10 characters with a live counter. Commit sends the trimmed text to updateNikeName. When the
 * result arrives, the caller's TextView gets the new text, or the nickname if the text is empty,
 * and the dialog closes with a success toast.
 */
package com.fenvanor.dialog;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.elbeza.common.base.BaseBottomDialog;
import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.databinding.ChatHalfDialogViewBinding;
import com.elbeza.common.view.ToastHelper.ToastUtils;
import com.fenvanor.chat.R;
import com.fenvanor.dialog.bean.UpDataNikeNameBean;
import com.fenvanor.dialog.viewmodel.UpDataNikeNameModel;

public class UpDataNikeNameDialog extends BaseBottomDialog<ChatHalfDialogViewBinding, UpDataNikeNameModel> {

    private UserInfo userInfo;

    private TextView nicknameView;

    @Override
    protected void setupData() {
        // The filter limits input to 10 characters, and the watcher shows the current length
        // against that cap, for example "7/10".
        binding.dialogEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.dialogEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int currentTextLength = s.length();
                binding.chatDialogLength.setText(currentTextLength + "/" + 10);
            }
        });
        // The watcher is added before this prefill, so the counter already matches the prefilled
        // text.
        if (!TextUtils.isEmpty(userInfo.getAlias())) {
            binding.dialogEdit.setText(userInfo.getAlias());
        } else {
            binding.dialogEdit.setText(userInfo.getNickname());
        }
        binding.dialogEditCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nikeName = binding.dialogEdit.getText().toString().trim();
                // Whitespace-only input trims to "" and is still sent, so the alias can be
                // cleared.
                if (!TextUtils.isEmpty(nikeName)) {
                    viewModel.updateNikeName(nikeName, userInfo);
                } else {
                    viewModel.updateNikeName("", userInfo);
                }
            }
        });

        binding.ivCloseBt.setOnClickListener(v -> dismiss());

        viewModel.nikeNameLiveData.observe(this, new Observer<UpDataNikeNameBean>() {
            @Override
            public void onChanged(UpDataNikeNameBean updataNikeNameBean) {
                String nikeName = binding.dialogEdit.getText().toString().trim();
                // An empty submission shows the plain nickname in the caller's view in place of an
                // alias.
                if (!TextUtils.isEmpty(nikeName)) {
                    nicknameView.setText(nikeName);
                } else {
                    nicknameView.setText(userInfo.getNickname());
                }
                dismiss();
                ToastUtils.show(getString(R.string.chat_updata_success));
            }
        });
    }

    /**
     * Lets the owner drop the TextView reference it handed over in setUserAndView.
     */
    public void clearNicknameView() {
        this.nicknameView = null;
    }

    @Override
    protected void setupViews(@Nullable View userLayoutView) {

    }

    /**
     * Must be called before the dialog is set up, since setupData reads userInfo right away and
     * the result observer writes into textView.
     */
    public void setUserAndView(UserInfo info,TextView textView) {
        this.userInfo = info;
        this.nicknameView = textView;
    }
}
