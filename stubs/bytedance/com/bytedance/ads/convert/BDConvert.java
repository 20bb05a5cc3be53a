// Stand-in for the ByteDance AppLog / BDConvert SDK, which no registry serves: the ad-conversion helper. init keeps what it is given.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.IAppLogInstance;

public class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();

    private volatile IAppLogInstance appLog;

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IAppLogInstance appLogInstance) {
        this.appLog = appLogInstance;
    }

    public boolean isInitialized() {
        return appLog != null;
    }
}
