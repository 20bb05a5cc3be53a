package com.lorrario.elbeza.ims;

import app.net.client.SocketClient;
import app.ims.client.ClientFactory;
import app.net.listener.NoOpConnectionListener;
import com.normebex.netty.config.IMSOptions;
import com.elbeza.common.manager.ReportManager;
import com.elbeza.common.utils.LogUtils;

/**
 * Singleton wrapper around the socket client. init must succeed before start; otherwise start only
 * logs and reports an error.
 */
public class ImsKit {

    private SocketClient ims;

    public static ImsKit getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void start() {
        if (ims == null) {
            LogUtils.logDebug("IMSKit start fail ======>IMSKit is null");
            ReportManager.getInstance().reportError("IMSKit启动失败");
            return;
        }
        ims.connect();
    }

    /**
     * Does nothing if init never created a client.
     */
    public void stop() {
        if (ims == null) {
            return;
        }
        ims.disconnect();
    }

    /**
     * Returns false on null options, a null client or a failed initialize. ims keeps the created
     * client even when initialize fails.
     */
    public boolean init(IMSOptions options) {
        LogUtils.logDebug("NETTY_IMSKit", "IMSKit初始化开始");
        if (options == null) {
            ReportManager.getInstance().reportError("IMSKit初始化失败：IMSOptions 为 null");
            LogUtils.logDebug("IMSKit init fail ======> IMSOptions is null");
            return false;
        }
        ims = ClientFactory.create();
        if (ims == null) {
            LogUtils.logDebug("IMSKit init fail ======> ims is null");
            ReportManager.getInstance().reportError("IMSKit初始化失败:IMSFactory.getIMS为null");
            return false;
        }
        // Connection events go to a no-op listener, so only incoming messages are acted on.
        boolean result = ims.initialize(options, new NoOpConnectionListener(), new ImsMessageListener());
        if (result) {
            LogUtils.logDebug("IMSKit init compete ======>\n" + "ims = " + ims.getClass().getSimpleName() + "\noptions = " + options);
            return true;
        }
        LogUtils.logDebug("IMSKit init fail ======> please look" + ims.getClass().getSimpleName() + "===>related log");
        ReportManager.getInstance().reportError("IMSKit初始化失败");
        return false;
    }

    /**
     * Only toggles auto-reconnect. It neither connects nor disconnects.
     */
    public void setOnlineMode(boolean isOnline) {
        if (ims != null) {
            ims.setAutoReconnect(isOnline);
        }
    }

    public void sendMessage(String message) {
        if (ims == null) {
            return;
        }
        ims.sendMessage(message);
    }

    private ImsKit() {
    }

    /**
     * The holder class defers creation until the first getInstance call and relies on class
     * loading for thread safety.
     */
    private static final class SingletonHolder {
        private static final ImsKit INSTANCE = new ImsKit();
    }
}
