package com.elbeza.common.callback;

/**
 * SVGA动画回调的空实现
 */
public class SvgaCallbackAdapter implements com.opensource.svgaplayer.SVGACallback {

    /** Each frame shown: its index and the share of the movie played, 0 to 1. */
    @Override
    public void onStep(int frame, double progress) {
    }

    /** The animation was stopped. */
    @Override
    public void onPause() {
    }

    /** The last loop ended. */
    @Override
    public void onFinished() {
    }
}
