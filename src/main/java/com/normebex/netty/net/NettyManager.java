package com.normebex.netty.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.elbeza.common.BaseApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络状态监听：向系统注册默认网络回调，网络可用/不可用时通知所有 NettyListener。
 * The callback is registered when the first listener is added; a listener added while a network
 * is already up hears onNetworkAvailable() at once.
 */
public class NettyManager {

    public interface NettyListener {
        void onNetworkAvailable();

        void onNetworkUnavailable();
    }

    private final List<NettyListener> listeners = new CopyOnWriteArrayList<>();
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    private static final class Holder {
        private static final NettyManager INSTANCE = new NettyManager();
    }

    private NettyManager() {
    }

    public static NettyManager getInstance() {
        return Holder.INSTANCE;
    }

    public void addListener(NettyListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        registerCallback();
        if (isNetworkConnected()) {
            listener.onNetworkAvailable();
        }
    }

    public void removeListener(NettyListener listener) {
        listeners.remove(listener);
    }

    private synchronized void registerCallback() {
        if (networkCallback != null) {
            return;
        }
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return;
        }
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                for (NettyListener l : listeners) {
                    l.onNetworkAvailable();
                }
            }

            @Override
            public void onLost(Network network) {
                for (NettyListener l : listeners) {
                    l.onNetworkUnavailable();
                }
            }

        };
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } catch (RuntimeException e) {
            e.printStackTrace();
            networkCallback = null;
        }
    }

    private boolean isNetworkConnected() {
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
