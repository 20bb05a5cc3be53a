/*
 * A configurable dialog with a title, a message, an optional custom view and either two buttons
 * (left and right) or a single-button mode (right button plus the tvDown text). Builder collects
 * the settings, and build() hands the builder to a private constructor. setupViews then copies the
 * settings into fields through applyBuilder and renders them with the update methods. Clicks go to
 * DualButtonListener, SingleButtonListener or OnButtonClickListener depending on the mode, and
 * only the close icon dismisses the dialog by itself.
 */
package com.lorrario.elbeza.widget.dialog.fragment.app;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.base.dialogfragment.app.BaseDialogFragment;
import com.elbeza.common.databinding.DialogCommonBinding;
import com.netease.nim.uikit.R;

import java.io.Serializable;

public class CommonDialog extends BaseDialogFragment<DialogCommonBinding, BaseViewModel> implements View.OnClickListener {

    private String title;
    private String content;
    private boolean titleVisible;
    private boolean dualButton;
    private View customView;
    private String leftText;
    private String rightText;
    private String singleRightText;
    private String downText;
    private boolean closeVisible;
    private boolean hideLeft = false;
    private CommonDialog.DualButtonListener listener;
    private SingleButtonListener downListener;
    private OnButtonClickListener buttonClickListener;

    /**
     * Set only by the private constructor and read once in setupViews.
     */
    private Builder builder;

    public CommonDialog() {
    }

    /**
     * The builder lives in a field, not in arguments, so an instance the framework recreates
     * through the public no-arg constructor has no builder.
     */
    @SuppressLint("ValidFragment")
    private CommonDialog(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void setupData() {
        // tvDown is wired in both modes, and onClick ignores it in dual mode.
        binding.ivClose.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.tvDown.setOnClickListener(this);
    }

    /**
     * In dual mode tvDown's visibility is left as the layout sets it. In single mode the right
     * button shows singleRightText, not rightText.
     */
    private void updateButtons() {
        if (dualButton) {
            binding.btnLeft.setVisibility(hideLeft ? View.GONE : View.VISIBLE);
            binding.btnLeft.setText(leftText);
            binding.btnRight.setText(rightText);
        } else {
            binding.btnLeft.setVisibility(View.GONE);
            binding.tvDown.setVisibility(View.VISIBLE);
            binding.btnRight.setText(singleRightText);
            binding.tvDown.setText(downText);
        }
    }

    private void updateContent() {
        binding.tvContent.setText(content);
    }

    private void updateCustomView() {
        if (null != customView) {
            // addView appends each time it is called, so this relies on setupViews calling it
            // once.
            binding.flCustomView.addView(customView);
        }
    }

    private void updateTitle() {
        // The content style depends on the title: with a title, content uses dp_15 and black_50;
        // without one, dp_16 and black_80.
        if (titleVisible) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_15));
            binding.tvContent.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.black_50));
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
            binding.tvContent.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.black_80));
        }
        binding.ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
    }

    private void applyBuilder(Builder builder) {
        // Without a builder every field keeps its Java default, so dualButton is false and the
        // dialog renders in single mode with null texts and no title.
        if (builder == null) {
            return;
        }
        this.title = builder.title;
        this.content = builder.content;
        // A title is shown only if it is both requested and non-null. For example, a builder with
        // just setContent leaves title null, so the title is hidden even though titleVisible
        // defaults to true.
        this.titleVisible = builder.titleVisible && builder.title != null;
        this.hideLeft = builder.hideLeft;
        this.dualButton = builder.dualButton;
        this.customView = builder.customView;
        this.leftText = builder.leftText;
        this.rightText = builder.rightText;
        this.singleRightText = builder.singleRightText;
        this.downText = builder.downText;
        this.closeVisible = builder.closeVisible;
        // Controls whether back or an outside touch may dismiss the dialog.
        this.setCancelable(builder.cancelable);
    }

    @Override
    protected void setupViews(View rootView) {
        setStyle(STYLE_NO_FRAME, R.style.CommonDialogStyle);
        // Must run before the update methods, which only read the fields it fills.
        applyBuilder(builder);
        updateTitle();
        updateContent();
        updateButtons();
        updateCustomView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDown:
                if (!dualButton && downListener != null) {
                    downListener.onDownClick(v);
                }
                break;
            // In dual mode the left button notifies both listeners. onCancelClick fires in every
            // mode, but the button is gone in single mode.
            case R.id.btnLeft:
                if (dualButton && listener != null) {
                    listener.onLeftClick(v);
                }
                if (buttonClickListener != null) {
                    buttonClickListener.onCancelClick(v);
                }
                break;
            case R.id.btnRight:
                // The right button goes to the dual listener or the single listener by mode, and
                // then always to onConfirmClick. None of these branches dismiss, so listeners must
                // close the dialog themselves.
                if (dualButton) {
                    if (listener != null) {
                        listener.onRightClick(v);
                    }
                } else {
                    if (null != downListener) {
                        downListener.onRightClick(v);
                    }
                }
                if (buttonClickListener != null) {
                    buttonClickListener.onConfirmClick(v);
                }
                break;
            case R.id.ivClose:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        applySize(0.85f, 0, ContextCompat.getDrawable(getActivity(), R.drawable.bg_common_dialog));
    }

    /**
     * Called only while dualButton is true, on the left and right buttons.
     */
    public void setDualButtonListener(CommonDialog.DualButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Cancel is the left button, confirm the right one, in either mode.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    /**
     * A mode-independent listener: the left button maps to cancel and the right button to confirm.
     */
    public interface OnButtonClickListener {
        void onCancelClick(View v);

        void onConfirmClick(View v);
    }

    public interface DualButtonListener {
        void onLeftClick(View v);

        void onRightClick(View v);
    }

    /**
     * Used only in single mode, for the tvDown text and the right button.
     */
    public interface SingleButtonListener {
        void onDownClick(View v);

        void onRightClick(View v);
    }

    /**
     * Defaults are dual mode, title requested and cancelable, with the close icon hidden.
     */
    public static class Builder implements Serializable {
        String title;
        String content;
        boolean titleVisible = true;
        boolean hideLeft;
        boolean dualButton = true;
        View customView;
        String leftText;
        String rightText;
        String singleRightText;
        String downText;
        boolean closeVisible;
        boolean cancelable = true;

        public Builder() {
        }

        public CommonDialog build() {
            return new CommonDialog(this);
        }

        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setTitleVisible(boolean b) {
            this.titleVisible = b;
            return this;
        }

        /**
         * This shares one flag with setShowCancelButton (inverted there), so the later call wins.
         */
        public Builder setHideLeft(boolean hidLeft) {
            this.hideLeft = hidLeft;
            return this;
        }

        public Builder setShowCancelButton(boolean show) {
            this.hideLeft = !show;
            return this;
        }

        /**
         * Single mode shows the confirm text on the right button and no cancel button.
         */
        public Builder setSingleButton(boolean single) {
            this.dualButton = !single;
            return this;
        }

        /**
         * Writes the same field as setLeftText.
         */
        public Builder setCancelText(String cancelText) {
            this.leftText = cancelText;
            return this;
        }

        /**
         * Fills both right-button texts so the label applies in either mode, whereas setRightText
         * affects only dual mode.
         */
        public Builder setConfirmText(String confirmText) {
            this.rightText = confirmText;
            this.singleRightText = confirmText;
            return this;
        }
    }
}
