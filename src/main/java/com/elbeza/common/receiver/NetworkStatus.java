/*
 * Tracks whether the device has a network and tells registered listeners when that changes.
 * register picks a ConnectivityManager network callback on API 24 and up, or a connectivity
 * broadcast receiver on older versions. Both paths update networkType and call notifyListeners.
 * isConnected only reads networkType, so it reports false until register has run and a network
 * event has set a type. One shared instance comes from getInstance, and listener changes and
 * notifications share the instance lock.
 */
package com.elbeza.common.receiver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elbeza.common.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>@description 网络状态监控
 */
@SuppressLint("MissingPermission")
public class NetworkStatus {

    /**
     * Application context saved by register. The callbacks return early, and the permission check
     * reports false, while it is null.
     */
    private Context appContext;

    private NetworkBroadcastReceiver broadcastReceiver;
    private List<ConnectionListener> listeners;
    private ConnectivityCallback networkCallback;
    /**
     * -1 means no usable network; any other value is a ConnectivityManager type constant.
     */
    private int networkType = -1;

    public static NetworkStatus getInstance() {
        return SingletonHolder.instance;
    }

    private boolean hasNetworkPermission() {
        // Without this permission the callbacks get no NetworkInfo, so onReceive and onLost fall
        // back to their no-network branches.
        if (appContext == null) return false;
        return ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public void register(final Context context) {
        // Repeated calls refresh the context but register nothing new, because each path checks
        // its field first.
        appContext = context.getApplicationContext();
        if (appContext == null) return;
        if (Build.VERSION.SDK_INT >= 24) {
            if (networkCallback == null) {
                ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                networkCallback = new ConnectivityCallback();
                if (cm != null) {
                    cm.registerNetworkCallback(builder.build(), networkCallback);
                }
            }
        } else if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkBroadcastReceiver();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            broadcastReceiver.register(appContext, filter);
        }
    }

    public class NetworkBroadcastReceiver extends SafeBroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = null;
                if (cm != null) {
                    if (hasNetworkPermission()) {
                        info = cm.getActiveNetworkInfo();
                    }
                    // For an available network, the type is recorded and listeners are told it is
                    // connected. Otherwise a disconnect is reported only when the broadcast flags
                    // no connectivity, and any other case leaves the previous state.
                    if (info != null && info.isAvailable()) {
                        networkType = info.getType();
                        notifyListeners(true);
                    } else {
                        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                            networkType = -1;
                            notifyListeners(false);
                        }
                    }
                }
            }
        }
    }

    @TargetApi(21)
    private final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(@NonNull Network network) {
            if (appContext == null) return;
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = null;
            if (cm != null) {
                if (hasNetworkPermission()) {
                    info = cm.getNetworkInfo(network);
                }
            }
            // The type is only updated when the info is readable, but listeners are told connected
            // either way, through ThreadUtils.
            if (info != null) {
                networkType = info.getType();
            }
            ThreadUtils.execute(() -> notifyListeners(true));
        }

        @Override
        public void onLost(@NonNull Network network) {
            if (appContext == null) return;
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // Losing one network does not mean none is left. If another available mobile or
                // Wi-Fi network is found, its type is kept and no listener is notified. Without
                // permission, the loss is always reported.
                if (hasNetworkPermission()) {
                    Network[] networks = cm.getAllNetworks();
                    NetworkInfo networkInfo;
                    for (Network net : networks) {
                        networkInfo = cm.getNetworkInfo(net);
                        if (networkInfo == null) {
                            continue;
                        }
                        if (networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting()) {
                            int type = networkInfo.getType();
                            if (ConnectivityManager.TYPE_MOBILE == type
                                    || ConnectivityManager.TYPE_WIFI == type) {
                                networkType = type;
                                return;
                            }
                        }
                    }
                }
            }
            networkType = -1;
            ThreadUtils.execute(() -> notifyListeners(false));
        }
    }

    /**
     * Synchronized with add and remove, so the list cannot be changed by those methods on another
     * thread during the loop. Broadcast events call this on the receiver's thread, and callback
     * events call it through ThreadUtils.
     */
    private synchronized void notifyListeners(boolean connected) {
        if (listeners != null && listeners.size() > 0) {
            for (ConnectionListener listener : listeners) {
                if (connected) {
                    listener.onConnected();
                } else {
                    listener.onDisconnected();
                }
            }
        }
    }

    /**
     * 添加网络连接监听器
     */
    public synchronized void addListener(final ConnectionListener listener) {
        // The list is created on the first add, and a listener equal to one already present is not
        // added again.
        if (listeners == null) {
            listeners = new ArrayList<>(5);
        }
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public synchronized void removeListener(final ConnectionListener listener) {
        if (listeners != null && listeners.size() > 0) {
            listeners.remove(listener);
        }
    }

    /**
     * 判断当前网络是否可用
     *
     * @return true为可用，其他都为不可用
     */
    public boolean isConnected() {
        // Dummy and Bluetooth types count as not connected, along with -1.
        return networkType != -1 && networkType != ConnectivityManager.TYPE_DUMMY && networkType != ConnectivityManager.TYPE_BLUETOOTH;
    }

    /**
     * 内部类
     */
    private static final class SingletonHolder {
        /**
         * Created once, when getInstance first loads the holder class.
         */
        @SuppressLint("StaticFieldLeak")
        static final NetworkStatus instance = new NetworkStatus();
    }


    private NetworkStatus() {
    }

    /**
     * 网络连接状态监听器
     */
    public interface ConnectionListener {
        /**
         * 连接
         */
        void onConnected();

        /**
         * 未连接
         */
        void onDisconnected();
    }

}
