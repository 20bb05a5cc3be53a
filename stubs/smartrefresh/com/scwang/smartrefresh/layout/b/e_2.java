// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// OnRefreshLoadMoreListener under its obfuscated name.
package com.scwang.smartrefresh.layout.b;

public interface e_2 extends d_2, b {
}
