// Stand-in for the Umeng analytics SDK, which no registry serves: receives the device's OAID.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
