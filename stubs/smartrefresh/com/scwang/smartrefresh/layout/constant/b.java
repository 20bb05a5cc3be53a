// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// SpinnerStyle under its obfuscated name: how a header moves while the content is pulled.
package com.scwang.smartrefresh.layout.constant;

public class b {

    /** Translate: the header moves down with the content. */
    public static final b d = new b(0, true);
    /** FixedBehind: the header stays put behind the content. */
    public static final b h = new b(1, false);

    public final int ordinal;
    public final boolean translate;

    protected b(int ordinal, boolean translate) {
        this.ordinal = ordinal;
        this.translate = translate;
    }
}
