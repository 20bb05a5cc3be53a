package com.elbeza.common.callback;

/**
 * SVGA动画回调的空实现
 */
public class SvgaCallbackAdapter implements com.opensource.svgaplayer.b {
    @Override
    public void a(int i, double v) {
        onStep(i, v);
    }

    @Override
    public void b() {
        onPause();
    }

    @Override
    public void c() {
        onFinished();
    }

    /** Each frame shown (a): its index and the share of the movie played, 0 to 1. */
    public void onStep(int frame, double progress) {
    }

    /** The animation was stopped (b). */
    public void onPause() {
    }

    /** The last loop ended (c). */
    public void onFinished() {
    }
}
