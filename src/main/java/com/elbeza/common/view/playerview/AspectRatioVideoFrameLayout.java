/*
 * Frame layout that reshapes itself to a set width-to-height ratio. It measures normally first.
 * When the measured shape is off from the ratio by more than 1%, it recomputes one side according
 * to the resize mode and measures again with exact sizes. setAspectRatio triggers a new layout
 * pass, and a ratio of 0 or less leaves the normal measurement in place.
 */
package com.elbeza.common.view.playerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Desc: 可调节视频播放宽高比的FrameLayout
 */
public class AspectRatioVideoFrameLayout extends FrameLayout {

    private float aspectRatio;// 视频宽高比
    private int resizeMode = 0;// 调整视频画面的方式

    public AspectRatioVideoFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioVideoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getResizeMode() {
        return resizeMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio <= 0) {//视频的宽高比未设置
            return;
        }

        int width = getMeasuredWidth();//控件测量的宽高
        int height = getMeasuredHeight();

        float viewAspectRatio = (float) width / height;
        // Example: a 1080x1920 view has ratio 0.5625, and a 16:9 video (1.778) gives 1.778 /
        // 0.5625 - 1 ≈ 2.16, so the video is relatively wider.
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;//负数视频宽高比小，正数视频宽高比大
        if (Math.abs(aspectDeformation) <= 0.01f) {//viewAspectRatio相对于aspectRatio的偏差在1%以内，直接使用当前的测量尺寸
            return;
        }

        //按照指定的缩放模式设置视图的真实大小来承载视频的播放
        switch (resizeMode) {
            case 0:// 最佳拟合
                if (aspectDeformation > 0) {//视频宽高比大：视频宽度与控件宽度匹配，高度缩放
                    // With the example above, the height becomes 1080 / 1.778 ≈ 607 and the width
                    // stays 1080, so the layout shrinks to 1080x607.
                    height = (int) (width / aspectRatio);
                } else {//视频宽高比小：视频高度与控件高度匹配，宽度缩放
                    width = (int) (height * aspectRatio);
                }
                break;
            case 1:// 固定宽度
                height = (int) (width / aspectRatio);
                break;
            case 2:// 固定高度
                width = (int) (height * aspectRatio);
                break;
            case 4:// 填充
                if (aspectDeformation > 0) {//视频宽高比大：视频高度匹配控件高度，宽度放大
                    // Fill enlarges instead: the same example gives a width of 1920 * 1.778 ≈
                    // 3413, well past the measured 1080.
                    width = (int) (height * aspectRatio);
                } else {//视频宽度匹配控件宽度，高度放大
                    height = (int) (width / aspectRatio);
                }
                break;
            // Any other mode, such as 3, keeps the first measured size, which is still applied
            // again below as exact specs.
            default:
                break;
        }

        // Measuring again with EXACTLY specs makes the children and the final measured size follow
        // the adjusted width and height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Set the aspect ratio that this {@link AspectRatioVideoFrameLayout} should satisfy.
     *
     * @param widthHeightRatio The width to height ratio.
     */
    public void setAspectRatio(float widthHeightRatio) {
        // Only a changed ratio calls requestLayout, so setting the same value again costs no
        // layout pass.
        if (aspectRatio != widthHeightRatio) {
            aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    /**
     * Sets the resize mode: 0 (best fit), 1 (fixed width), 2 (fixed height) or 4 (fill).
     *
     * @param resizeMode The resize mode.
     */
    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
        }
    }
}
