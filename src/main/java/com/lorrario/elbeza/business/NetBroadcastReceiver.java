/*
 * Receives connectivity broadcasts and reduces each one to a single boolean for a registered
 * listener: true when either the mobile or the Wi-Fi network reports connected, false otherwise.
 */
package com.lorrario.elbeza.business;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * Must be set before the first broadcast arrives, because onReceive calls it without a null
     * check.
     */
    public NetworkStateListener listener;

    public void setListener(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // A null NetworkInfo, as on a device without that network type, counts as not connected
        // rather than throwing.
        if ((mobNetInfo != null && mobNetInfo.isConnected()) || (wifiNetInfo != null && wifiNetInfo.isConnected())) {
            listener.onNetworkStateChanged(true);
        } else {
            listener.onNetworkStateChanged(false);
        }
    }
    /**
     * Called once per received broadcast, so the same true or false value can arrive several times
     * in a row with no change in between.
     */
    public interface NetworkStateListener {
        public void onNetworkStateChanged(boolean result);
    }
}
