// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// SpinnerStyle: how a header moves while the content is pulled.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {

    /** Translate: the header moves down with the content. */
    public static final SpinnerStyle Translate = new SpinnerStyle(0, true);
    /** FixedBehind: the header stays put behind the content. */
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(1, false);

    public final int ordinal;
    public final boolean translate;

    protected SpinnerStyle(int ordinal, boolean translate) {
        this.ordinal = ordinal;
        this.translate = translate;
    }
}
