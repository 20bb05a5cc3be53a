/*
 * Shows a configurable bottom dialog with a title, text or link-bearing content, an optional
 * custom view, an optional length-limited input field and confirm/cancel buttons. A nested Builder
 * collects the options, and build() passes it to the constructor. In setupData the builder's
 * values are copied into the dialog's fields, and each bind step then pushes them into the
 * generated binding. Confirm and cancel taps only notify the OnDialogClickListener and do not
 * dismiss the dialog; only the close icon dismisses it.
 */
package com.lorrario.elbeza.widget.dialog;

import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.elbeza.common.base.BaseBottomDialog;
import com.elbeza.common.base.BaseViewModel;
import com.just.agentweb.R;
import com.lorrario.elbeza.databinding.DialogBottomCommonBinding;

import java.io.Serializable;

public class CommonBottomDialog extends BaseBottomDialog<DialogBottomCommonBinding, BaseViewModel> implements View.OnClickListener {
    private String title;
    private String content;
    private boolean showClose;
    private int gravity;
    private boolean showEditText;
    private String hint;
    private int editHeight;
    private int maxLength;
    private SpannableStringBuilder spannableContent;
    private String confirmText;
    private String cancelText;
    private boolean showCancel;
    private String defaultContent;
    private boolean cancelable3;
    private Builder builder;
    private View customView;

    /**
     * The cancel text view is hidden unless showCancel is set, and showCancel defaults to false in
     * Builder, so by default only the confirm button is shown.
     */
    private void bindButtons() {
        binding.btnFist.setText(confirmText);
        binding.tvDown.setText(cancelText);
        binding.tvDown.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    /**
     * Plain content is set first; a spannable, if present, replaces it. LinkMovementMethod is what
     * lets clickable spans react to taps, and the highlight color sets the background drawn behind
     * a tapped link.
     */
    private void bindContent() {
        binding.tvContent.setText(content);
        binding.tvContent.setGravity(gravity);
        if (spannableContent != null) {
            binding.tvContent.setHighlightColor(ContextCompat.getColor(requireContext(), R.color.white));
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvContent.setText(spannableContent);
        }
    }

    /**
     * The view is added each time this runs, so it must not already have a parent.
     */
    private void addCustomView() {
        if (customView != null) {
            binding.flCustomView.addView(customView);
        }
    }

    /**
     * Returns early unless showEditText is set, so the field stays in its layout state and nothing
     * below runs.
     */
    private void bindEditText() {
        if (!showEditText) return;
        binding.etContent.setVisibility(View.VISIBLE);
        // A positive maxLength both caps input through a LengthFilter and shows the counter; for
        // example, maxLength 20 starts the counter at "0/20".
        if (maxLength > 0) {
            binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            binding.tvLength.setVisibility(View.VISIBLE);
            binding.tvLength.setText("0/" + maxLength);
        }
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing 3 characters with maxLength 20 shows "3/20"; the confirm button is
                // enabled only while the field is non-empty.
                binding.tvLength.setText(editable.length() + "/" + maxLength);
                binding.btnFist.setEnabled(!TextUtils.isEmpty(binding.etContent.getText().toString()));
            }
        });
        if (!TextUtils.isEmpty(hint)) {
            binding.etContent.setHint(hint);
        }
        // A non-zero editHeight overrides the layout height. Zero keeps the layout's height and
        // centres the text vertically instead.
        if (editHeight != 0) {
            ViewGroup.LayoutParams layoutParams = binding.etContent.getLayoutParams();
            layoutParams.height = editHeight;
            binding.etContent.setLayoutParams(layoutParams);
        } else {
            binding.etContent.setGravity(Gravity.CENTER_VERTICAL);
        }

        // The default text is set after the watcher is attached, so the counter and the button
        // state are updated for it. With no default text the watcher does not fire here, and the
        // button keeps its layout state until the user types.
        if (!TextUtils.isEmpty(defaultContent)) {
            binding.etContent.setText(defaultContent);
        }
    }

    private void bindTitle() {
        binding.tvTitle.setText(title);
        binding.ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the builder only; its values are applied later in setupData, once the binding is
     * used.
     */
    public CommonBottomDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * With this constructor builder stays null, so applyBuilder returns early and every option
     * keeps its Java default: gravity 0, cancelable3 false, all strings null.
     */
    public CommonBottomDialog() {
    }

    private void applyBuilder(Builder builder) {
        if (builder == null) return;
        this.title = builder.title;
        this.content = builder.content;
        this.customView = builder.customView;
        this.showClose = builder.showClose;
        this.gravity = builder.gravity;
        this.showEditText = builder.showEditText;
        this.hint = builder.hint;
        this.editHeight = builder.editHeight;
        this.maxLength = builder.maxLength;
        this.spannableContent = builder.spannableContent;
        this.confirmText = builder.confirmText;
        this.cancelText = builder.cancelText;
        this.showCancel = builder.showCancel;
        this.defaultContent = builder.defaultContent;
        this.cancelable3 = builder.cancelable;
    }

    @Override
    protected void setupViews(View view) {

    }

    @Override
    protected void setupData() {
        applyBuilder(builder);
        bindTitle();
        bindContent();
        addCustomView();
        bindEditText();
        bindButtons();
        binding.ivClose.setOnClickListener(this);
        binding.btnFist.setOnClickListener(this);
        binding.tvDown.setOnClickListener(this);
    }

    /**
     * Reads the field's current text at call time, for example from inside onConfirm.
     */
    public String getInputText() {
        return binding.etContent.getText().toString();
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    private CommonBottomDialog.OnDialogClickListener clickListener;

    public void setClickListener(CommonBottomDialog.OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Confirm and cancel leave the dialog open; the listener decides whether to dismiss it.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.lorrario.elbeza.R.id.btnFist) {
            if (clickListener != null) {
                clickListener.onConfirm();
            }
        } else if (id == com.netease.nim.uikit.R.id.ivClose) {
            dismiss();
        } else if (id == com.netease.nim.uikit.R.id.tvDown) {
            if (clickListener != null) {
                clickListener.onCancel();
            }
        }
    }

    /**
     * Follows Builder.cancelable, which defaults to true, unless the no-argument constructor was
     * used.
     */
    @Override
    public Boolean defaultCancelable() {
        return cancelable3;
    }

    /**
     * Every setter returns this so calls can be chained; only showClose, gravity and cancelable
     * have non-default initial values.
     */
    public static class Builder implements Serializable {
        String title;
        String content;
        View customView;
        boolean showClose = true;
        int gravity = Gravity.CENTER;
        boolean showEditText;
        String hint;
        int editHeight;
        int maxLength;
        boolean showCancel;
        SpannableStringBuilder spannableContent;
        String confirmText;
        String cancelText;
        String defaultContent;
        boolean cancelable = true;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setSpannableContent(SpannableStringBuilder spannableContent) {
            this.spannableContent = spannableContent;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setDefaultContent(String defaultContent) {
            this.defaultContent = defaultContent;
            return this;
        }

        public Builder setEditHeight(int editHeight) {
            this.editHeight = editHeight;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder setShowEditText(boolean showEditText) {
            this.showEditText = showEditText;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommonBottomDialog build() {
            return new CommonBottomDialog(this);
        }
    }
}
