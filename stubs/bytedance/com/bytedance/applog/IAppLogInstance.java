// Stand-in for the ByteDance AppLog / BDConvert SDK, which no registry serves: one AppLog instance (what BDConvert attaches to).
package com.bytedance.applog;

public interface IAppLogInstance {
    boolean hasStarted();

    InitConfig getInitConfig();
}
