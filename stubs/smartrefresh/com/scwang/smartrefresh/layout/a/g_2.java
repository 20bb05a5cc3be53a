// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// RefreshHeader under its obfuscated name.
package com.scwang.smartrefresh.layout.a;

public interface g_2 extends RefreshInternal {
}
