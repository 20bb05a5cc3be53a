/*
 * A configurable confirmation dialog fragment. Callers set text, flags and resource IDs on a
 * Builder and call build(). The fragment keeps that Builder until setupViews copies its values
 * into its own fields and renders the title, content, button row and optional custom view. Buttons
 * work in one of two modes: two-button mode, with left and right buttons reported to
 * TwoButtonListener, or single mode, with a right button plus a tvDown text reported to
 * SingleButtonListener. Listeners are attached to the fragment after build() rather than to the
 * Builder, and onClick checks the mode before calling either one.
 */
package com.elbeza.common.base.dialogfragment.x;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.R;
import com.elbeza.common.base.BaseViewModel;
import com.elbeza.common.config.FontStyle;
import com.elbeza.common.databinding.DialogCommonBinding;
import com.elbeza.common.utils.LogUtils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

import java.io.Serializable;

/**
 * One onClick method handles all four clickable views that setupData registers, and tells them
 * apart by view id.
 */
public class CommonDialog extends BaseDialogFragment<DialogCommonBinding, BaseViewModel>
        implements View.OnClickListener {
    private String title;
    private String content;
    private boolean showTitle;
    private boolean hideLeft;
    private boolean showButtons = true;
    private boolean twoButtons;
    private View customView;
    private String leftText;
    private String rightText;
    private String singleButtonText;
    private String downText;
    private boolean showClose;
    private boolean showPic;
    private boolean titleCenter = true;
    private boolean contentCenter = true;
    private FontStyle fontStyle;
    /**
     * Returned by defaultCancelable and copied from Builder.cancelable. Like the Builder default,
     * it is true unless setCancelable(false) was called.
     */
    private boolean cancelable2 = true;

    /**
     * Holds a color resource ID, not a color value, and is resolved with ContextCompat.getColor
     * only when the single-button row is drawn.
     */
    private int downTextColor;
    // 右侧按钮背景
    private int rightBgDrawable;
    // 左侧按钮背景
    private int leftBgDrawable;
    // 右侧按钮背景
    private int rightBgColor;
    // 右侧按钮文字
    private int rightTextColor;
    // 左侧按钮文字
    private int leftTextColor;

    //圆角值
    private int cornerRadius;
    //顶部距离
    private int topMargin;

    /**
     * Set only by create(). It stays null when the fragment is instantiated any other way, and
     * setupViews then dismisses at once.
     */
    protected Builder builder;
    private TwoButtonListener twoButtonListener;
    private SingleButtonListener singleButtonListener;


    /**
     * Styles the bottom row from the copied fields. With showButtons false the whole row is hidden
     * and the method returns early, so no texts, colors, margins or backgrounds are applied.
     * Otherwise it takes either the two-button or the single-button branch, and then applies any
     * drawable overrides in both modes.
     */
    private void updateButtons() {
        if (!showButtons) {
            binding.llHorizontal.setVisibility(View.GONE);
            return;
        }
        if (twoButtons) {
            binding.btnLeft.setVisibility(hideLeft ? View.GONE : View.VISIBLE);
            binding.btnLeft.setText(leftText);
            binding.btnRight.setText(rightText);

            // rightBgColor, rightTextColor and leftTextColor are resource IDs. getColor throws if
            // one does not resolve, and the catch lets the dialog still appear. Steps after the
            // failing one are skipped, so a bad rightBgColor also leaves both text colors and the
            // left radius unset.
            try {
                ShapeDrawableBuilder builder1 = binding.btnRight.getShapeDrawableBuilder();
                builder1.setRadius(cornerRadius);
                builder1.setSolidColor(ContextCompat.getColor(BaseApplication.getInstance(), rightBgColor));
                // The builder's setters only record values; the radius and solid color reach the
                // button when intoBackground is called.
                builder1.intoBackground();

                TextColorBuilder builder2 = binding.btnRight.getTextColorBuilder();
                builder2.setTextColor(ContextCompat.getColor(getContext(), rightTextColor));
                builder2.intoTextColor();

                TextColorBuilder builder3 = binding.btnLeft.getTextColorBuilder();
                builder3.setTextColor(ContextCompat.getColor(getContext(), leftTextColor));
                builder3.intoTextColor();

                ShapeDrawableBuilder builder4 = binding.btnLeft.getShapeDrawableBuilder();
                builder4.setRadius(cornerRadius);
                // The left button gets the shared corner radius but no solid color, so its fill
                // stays whatever the layout defines.
                builder4.intoBackground();
            } catch (Exception e) {
                e.printStackTrace();

                LogUtils.logDebug(CommonDialog.class.getSimpleName(), "mRightTextBgColor资源未找到");
            }


            // -1 is the Builder default and means keep the layout's own top margin. A value such
            // as 24 replaces it as 24 pixels. The cast requires llHorizontal to sit directly
            // inside a ConstraintLayout, and the margin is only applied in two-button mode.
            if (topMargin != -1) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llHorizontal.getLayoutParams();
                params.topMargin = topMargin;
                binding.llHorizontal.setLayoutParams(params);
            }
        } else {
            // In single mode the left button is always hidden, whatever hideLeft says. The right
            // button shows singleButtonText and tvDown shows downText below it.
            binding.btnLeft.setVisibility(View.GONE);
            binding.tvDown.setVisibility(View.VISIBLE);
            // Bold only when the style code is exactly 1. A null fontStyle, or any other code,
            // makes the down text regular.
            if (fontStyle != null && 1 == fontStyle.getStyleCode()) {
                binding.tvDown.setBold(true);
            } else {
                binding.tvDown.setBold(false);
            }
            binding.btnRight.setText(singleButtonText);
            binding.tvDown.setText(downText);

            try {
                // downTextColor is resolved here. An ID that does not exist throws, and the catch
                // logs the exception and leaves the layout's color.
                binding.tvDown.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), downTextColor));
                LogUtils.logDebug(CommonDialog.class.getSimpleName(), "mDownTextColor资源未找到");
            } catch (Exception e) {
                LogUtils.exceptionStackTrace(e);
            }
        }

        // A value of 0 means no drawable was set. Because this runs after the shape builder step,
        // a drawable given here replaces the rounded background configured above, in either mode.
        if (rightBgDrawable != 0) {
            try {
                binding.btnRight.setBackgroundDrawable(ContextCompat.getDrawable(BaseApplication.getInstance(), rightBgDrawable));
                LogUtils.logDebug(CommonDialog.class.getSimpleName(), "mRightBgDrawable资源未找到");
            } catch (Exception e) {
                LogUtils.exceptionStackTrace(e);
            }
        }

        // Works the same way for the left button. In single mode the drawable is still applied
        // even though the button is hidden.
        if (leftBgDrawable != 0) {
            try {
                binding.btnLeft.setBackgroundDrawable(ContextCompat.getDrawable(BaseApplication.getInstance(), leftBgDrawable));
                LogUtils.logDebug(CommonDialog.class.getSimpleName(), "mRightBgDrawable资源未找到");
            } catch (Exception e) {
                LogUtils.exceptionStackTrace(e);
            }
        }
    }

    /**
     * Sets the message text and its alignment (LEFT when contentCenter is false), and toggles the
     * picture area. Text size and color are left to updateTitle.
     */
    private void updateContent() {
        binding.tvContent.setText(content);
        if (!contentCenter) {
            binding.tvContent.setGravity(Gravity.LEFT);
        } else {
            binding.tvContent.setGravity(Gravity.CENTER);
        }

        if (showPic) {
            binding.rlPic.setVisibility(View.VISIBLE);
        } else {
            binding.rlPic.setVisibility(View.GONE);
        }
    }

    /**
     * The Builder's View instance is added as it is. Android throws IllegalStateException if that
     * view already has a parent, so one custom view cannot back two dialogs shown at the same
     * time.
     */
    private void addCustomView() {
        if (customView != null) {
            binding.flCustomView.addView(customView);
        }
    }

    /**
     * Besides the title, this sets the content text's size and color: 15dp with black_50 under a
     * visible title, 16dp with black_80 without one. The close icon's visibility is independent of
     * the title.
     */
    private void updateTitle() {
        if (showTitle) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            if (!titleCenter) {
                binding.tvTitle.setGravity(Gravity.LEFT);
            } else {
                binding.tvTitle.setGravity(Gravity.CENTER);
            }
            // getDimensionPixelSize already returns pixels, so the size is given in
            // COMPLEX_UNIT_PX to avoid a second dp/sp scaling.
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_15));
            binding.tvContent.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.black_50));
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
            binding.tvContent.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.black_80));
        }
        binding.ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
    }

    /**
     * The only route to an instance that has a builder. The fragment's fields keep their defaults
     * until setupViews copies the builder in.
     */
    private static CommonDialog create(Builder builder) {
        CommonDialog dialog = new CommonDialog();
        dialog.builder = builder;
        return dialog;
    }

    /**
     * Values are read when setupViews runs, not at build(). Builder setters called after build()
     * but before the views are set up still take effect; later calls do not.
     */
    private void applyBuilder(Builder builder) {
        if (builder == null) {
            return;
        }
        title = builder.title;
        content = builder.content;
        showTitle = builder.showTitle;
        hideLeft = builder.hideLeft;
        showButtons = builder.showButtons;
        twoButtons = builder.twoButtons;
        customView = builder.customView;
        leftText = builder.leftText;
        rightText = builder.rightText;
        singleButtonText = builder.singleButtonText;
        downText = builder.downText;
        showClose = builder.showClose;
        titleCenter = builder.titleCenter;
        contentCenter = builder.contentCenter;
        cancelable2 = builder.cancelable;
        downTextColor = builder.downTextColor;
        rightBgDrawable = builder.rightBgDrawable;
        leftBgDrawable = builder.leftBgDrawable;
        rightBgColor = builder.rightBgColor;
        rightTextColor = builder.rightTextColor;
        leftTextColor = builder.leftTextColor;
        showPic = builder.showPic;
        fontStyle = builder.fontStyle;
        cornerRadius = builder.cornerRadius;
        topMargin = builder.topMargin;
    }

    @Override
    protected void setupData() {
        // Every listener points at this fragment; onClick works out which view was tapped from its
        // id.
        binding.ivClose.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.tvDown.setOnClickListener(this);
    }

    @Override
    protected void setupViews(View view) {
        setStyle(STYLE_NO_FRAME, R.style.CommonDialogStyle);

        // Recreated by the framework, the dialog has lost its builder, listeners and custom view.
        if (builder == null) {
            dismiss();
            return;
        }
        // Must run before the update methods, which read only the fragment's copied fields, never
        // the Builder itself.
        applyBuilder(builder);

        updateTitle();
        updateContent();
        updateButtons();
        addCustomView();
    }

    /**
     * Only used in two-button mode; onClick ignores it when twoButtons is false.
     */
    public void setClickListener(TwoButtonListener listener) {
        twoButtonListener = listener;
    }

    /**
     * Only used in single mode; onClick ignores it when twoButtons is true.
     */
    public void setDownListener(SingleButtonListener listener) {
        singleButtonListener = listener;
    }

    // 双按钮回调
    public interface TwoButtonListener {
        /**
         * Neither callback dismisses the dialog, so the listener must call dismiss() itself if the
         * dialog should close.
         */
        void onLeftClick(View v);

        void onRightClick(View v);
    }

    // 单按钮回调
    public interface SingleButtonListener {
        /**
         * In single mode, onRightClick reports the right button and onDownClick reports the tvDown
         * text under it.
         */
        void onRightClick(View v);

        void onDownClick(View v);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon dismisses here. Every other view just forwards to the listener that
        // matches the current mode.
        int id = view.getId();
        if (id == R.id.ivClose) {
            dismiss();
        } else if (id == R.id.btnLeft) {
            if (twoButtons && twoButtonListener != null) {
                twoButtonListener.onLeftClick(view);
            }
        } else if (id == R.id.btnRight) {
            // For example, with twoButtons true and only setDownListener called, tapping the right
            // button does nothing, because the single-button listener is not consulted in this
            // mode.
            if (twoButtons) {
                if (twoButtonListener != null) {
                    twoButtonListener.onRightClick(view);
                }
            } else if (singleButtonListener != null) {
                singleButtonListener.onRightClick(view);
            }
        } else if (id == R.id.tvDown) {
            if (!twoButtons && singleButtonListener != null) {
                singleButtonListener.onDownClick(view);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because a DialogFragment's dialog and window exist by then. The size and
        // background are applied again on every start.
        applySizeWithBackground(0.85f, 0, ContextCompat.getDrawable(getActivity(), R.drawable.bg_common_dialog));
    }

    @Override
    public Boolean defaultCancelable() {
        return cancelable2;
    }

    /**
     * Default configuration: a titled, cancelable two-button dialog with cancel and sure labels, a
     * theme-colored right button and no close icon. The default strings and the radius are read
     * from BaseApplication when the Builder is created, so the application instance must already
     * exist. Color fields hold resource IDs that are resolved later.
     */
    public static class Builder implements Serializable {
        String title = BaseApplication.getInstance().getString(R.string.deposit_tips);
        String content;
        boolean showTitle = true;
        boolean hideLeft;
        boolean showButtons = true;
        boolean twoButtons = true;
        boolean showClose;
        boolean showPic = false;

        View customView;
        String leftText = BaseApplication.getInstance().getString(R.string.cancel);
        String rightText = BaseApplication.getInstance().getString(R.string.sure);

        String singleButtonText = BaseApplication.getInstance().getString(R.string.sure);
        String downText = BaseApplication.getInstance().getString(R.string.cancel);
        FontStyle fontStyle = FontStyle.BOLD;
        boolean titleCenter = true;
        boolean contentCenter = true;
        boolean cancelable = true;

        int downTextColor = R.color.black_20;

        // 右侧按钮背景
        @DrawableRes
        int rightBgDrawable;
        // 左侧按钮背景
        int leftBgDrawable;
        // 右侧按钮背景
        int rightBgColor = R.color.color_theme;
        // 右侧按钮文字
        int rightTextColor = R.color.white;
        // 左侧按钮文字
        int leftTextColor = R.color.black_20;
        // 顶部距离
        int topMargin = -1;
        /**
         * Resolved to pixels once, when the Builder is constructed. setCornerRadius and
         * setCornerRadiusPx both store the raw value, which the dialog then uses as pixels.
         */
        int cornerRadius = BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_16);


        public Builder setSingleButtonText(String singleButtonText) {
            this.singleButtonText = singleButtonText;
            return this;
        }

        /**
         * The string is resolved right away, so the stored text does not follow later resource
         * changes. The *Res setters below behave the same way.
         */
        public Builder setDownTextRes(@StringRes int resid) {
            this.downText = BaseApplication.getInstance().getString(resid);
            return this;
        }

        public Builder setDownText(String downText) {
            this.downText = downText;
            return this;
        }

        public Builder setFontStyle(FontStyle style) {
            this.fontStyle = style;
            return this;
        }

        public Builder setDownTextColor(@ColorRes int color) {
            this.downTextColor = color;
            return this;
        }

        public Builder setShowButtons(boolean showButtons) {
            this.showButtons = showButtons;
            return this;
        }

        public Builder setHideLeft(boolean hideLeft) {
            this.hideLeft = hideLeft;
            return this;
        }

        /**
         * The returned fragment keeps a reference to this Builder, not a copy.
         */
        public CommonDialog build() {
            return CommonDialog.create(this);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        public Builder setContentRes(@StringRes int resid) {
            this.content = BaseApplication.getInstance().getString(resid);
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setContentCenter(boolean center) {
            this.contentCenter = center;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setCornerRadius(int radius) {
            this.cornerRadius = radius;
            return this;
        }

        /**
         * The value is in pixels and is applied only in two-button mode. Passing -1 keeps the
         * layout's own margin.
         */
        public Builder setTopMargin(int margin) {
            this.topMargin = margin;
            return this;
        }

        public Builder setTwoButtons(boolean twoButtons) {
            this.twoButtons = twoButtons;
            return this;
        }

        public Builder setLeftBgDrawable(@DrawableRes int drawable) {
            this.leftBgDrawable = drawable;
            return this;
        }

        public Builder setLeftTextRes(@StringRes int resid) {
            this.leftText = BaseApplication.getInstance().getString(resid);
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setLeftTextColor(@ColorRes int color) {
            this.leftTextColor = color;
            return this;
        }

        public Builder setCornerRadiusPx(int px) {
            this.cornerRadius = px;
            return this;
        }

        public Builder setRightBgColor(@ColorRes int color) {
            this.rightBgColor = color;
            return this;
        }

        public Builder setRightBgDrawable(@DrawableRes int drawable) {
            this.rightBgDrawable = drawable;
            return this;
        }


        public Builder setRightTextRes(@StringRes int resid) {
            this.rightText = BaseApplication.getInstance().getString(resid);
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setRightTextColor(@ColorRes int color) {
            this.rightTextColor = color;
            return this;
        }

        public Builder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder setShowPic(boolean showPic) {
            this.showPic = showPic;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setTitleRes(@StringRes int resid) {
            this.title = BaseApplication.getInstance().getString(resid);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleCenter(boolean center) {
            this.titleCenter = center;
            return this;
        }

        public Builder setSingleButtonTextRes(@StringRes int resid) {
            this.singleButtonText = BaseApplication.getInstance().getString(resid);
            return this;
        }

    }
}
