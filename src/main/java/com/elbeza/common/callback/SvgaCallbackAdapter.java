package com.elbeza.common.callback;

/**
 * SVGA动画回调的空实现
 */
public class SvgaCallbackAdapter implements com.opensource.svgaplayer.b {
    @Override
    public void a(int i, double v) {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }
}
