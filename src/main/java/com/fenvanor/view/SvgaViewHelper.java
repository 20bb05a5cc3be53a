/*
 * Starts or tears down an SVGA view: show does nothing until a parsed item exists, while clear
 * stops playback, drops the item and hides the view.
 */
package com.fenvanor.view;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaViewHelper {
    // 展示Svga动画
    public static void show(SVGAImageView svgaImage, SVGAVideoEntity videoItem) {
        if (videoItem == null) return;
        svgaImage.setVisibility(View.VISIBLE);
        svgaImage.setVideoItem(videoItem);
        svgaImage.startAnimation();
    }

    // 清除Svga动画
    public static void clear(SVGAImageView svgaImage) {
        svgaImage.stopAnimation();
        svgaImage.setVideoItem(null);
        svgaImage.clearAnimation();
        svgaImage.setVisibility(View.GONE);
    }
}
