// Stand-in for the Alibaba real-person identity SDK, which no registry serves: verification callbacks.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public void onStart() {
    }

    public void onBiometricsStart() {
    }

    public void onBiometricsFinish(int errorCode) {
    }

    public abstract void onFinish(RPResult result, String code, String msg);
}
