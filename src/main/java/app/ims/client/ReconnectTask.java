package app.ims.client;

import android.text.TextUtils;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.LogUtils;
import com.normebex.netty.config.IMSConnectStatus;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;

import java.net.URI;

/**
 * One connection attempt, run on the client's main executor after reconnect() has set the
 * reconnecting flag: opens the WebSocket to the application's server URL, waits for the
 * handshake and installs the channel. A failed attempt clears the flag and schedules the next
 * one through reconnect(false), which waits reconnectInterval first.
 */
class ReconnectTask implements Runnable {

    private final ImsClient client;

    ReconnectTask(ImsClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // A reconnect that waited out its interval after a disconnect (logout) does not connect.
        if (client.isClosed() || !client.isNetworkAvailable() || !client.isConnectRequested()) {
            client.setReconnecting(false);
            return;
        }
        client.notifyStatus(IMSConnectStatus.Connecting);

        String serverUrl = BaseApplication.getInstance().getServerUrl();
        if (TextUtils.isEmpty(serverUrl)) {
            client.setReconnecting(false);
            client.notifyStatus(IMSConnectStatus.ConnectFailed_ServerEmpty);
            return;
        }
        URI uri;
        try {
            uri = new URI(serverUrl);
        } catch (Exception e) {
            uri = null;
        }
        String scheme = uri == null ? null : uri.getScheme();
        if (uri == null || uri.getHost() == null
                || !("ws".equalsIgnoreCase(scheme) || "wss".equalsIgnoreCase(scheme))) {
            client.setReconnecting(false);
            client.notifyStatus(IMSConnectStatus.ConnectFailed_ServerIllegitimate);
            return;
        }
        boolean ssl = "wss".equalsIgnoreCase(scheme);
        String host = uri.getHost();
        int port = uri.getPort() != -1 ? uri.getPort() : (ssl ? 443 : 80);

        Channel channel = null;
        try {
            SslContext sslContext = ssl ? SslContextBuilder.forClient().build() : null;
            // The account is named the way the REST client names it: the stored login token in
            // the Authorization header of the upgrade request (none before sign-in).
            HttpHeaders headers = new DefaultHttpHeaders();
            String token = UserInfoManager.getInstance().getStoredToken();
            if (!TextUtils.isEmpty(token)) {
                headers.set(HttpHeaderNames.AUTHORIZATION, token);
            }
            WebSocketClientHandshaker handshaker = WebSocketClientHandshakerFactory.newHandshaker(
                    uri, WebSocketVersion.V13, null, true, headers);
            WebSocketReadHandler handler = new WebSocketReadHandler(client, handshaker);
            client.createBootstrap(uri, sslContext, host, port, handler);
            Bootstrap bootstrap = client.getBootstrap();
            if (bootstrap == null) {
                throw new IllegalStateException("bootstrap is null");
            }
            bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, client.getConnectOptions().getConnectTimeout());
            channel = bootstrap.connect(host, port).sync().channel();
            handler.getHandshakePromise().sync();
            // Under the client's lock, as disconnect() runs: a connection that a disconnect (logout)
            // overtook, under the token of then, is closed rather than kept as the live one.
            synchronized (client) {
                if (client.isClosed() || !client.isConnectRequested() || Thread.currentThread().isInterrupted()) {
                    channel.close();
                    client.setReconnecting(false);
                    return;
                }
                client.setChannel(channel);
                client.setReconnecting(false);
                client.notifyStatus(IMSConnectStatus.Connected);
            }
        } catch (Throwable t) {
            LogUtils.logDebug("NettyWebSocketReconnectTask", "connect fail ======> " + t);
            if (channel != null) {
                channel.close();
            }
            client.setReconnecting(false);
            client.notifyStatus(IMSConnectStatus.ConnectFailed);
            if (!(t instanceof InterruptedException)) {
                client.reconnect(false);
            }
        }
    }
}
