/*
 * Keeps one process-wide WebSocket client over Netty and drives its connect, reconnect and
 * teardown. initialize() stores the options, the listener and a dispatcher, and registers for
 * network callbacks; connect() and onNetworkAvailable() then go through reconnect(), which hands a
 * ReconnectTask to the executor. The flags closed, reconnecting, connectRequested and
 * networkAvailable are shared across threads and are checked together in reconnect() to allow or
 * skip an attempt. notifyStatus() records each status change, forwards it to the
 * ConnectionListener and sends a heartbeat on Connected. Outgoing text is written as a
 * TextWebSocketFrame on the current channel.
 */
package app.ims.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.normebex.netty.config.IMSConnectStatus;
import com.normebex.netty.config.IMSOptions;
import com.normebex.netty.net.NettyManager;
import com.elbeza.common.BaseApplication;
import com.elbeza.common.config.CodeConstants;
import com.elbeza.common.manager.ReportManager;
import com.elbeza.common.utils.LogUtils;

import app.net.client.SocketClient;
import app.net.dispatch.MessageDispatcher;
import app.net.listener.ConnectionListener;
import app.net.listener.EventTag;
import app.net.listener.MessageListener;
import app.ims.core.message.HeartMessageBuilder;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.timeout.IdleStateHandler;

import java.net.URI;
import java.util.concurrent.TimeUnit;

public class ImsClient implements SocketClient, NettyManager.NettyListener {
    /**
     * 是否启动广播
     */
    private boolean broadcastEnabled;
    /**
     * Checked only by reconnect() when isFirstConnect is false, so it stops the delayed retries
     * but not connect() or onNetworkAvailable(), which both pass true.
     */
    private volatile boolean autoReconnect = true;

    /**
     * Last status passed to notifyStatus(); it stays null until initialize() sets Unconnected, and
     * reconnect() reads it to skip an attempt while already Connected.
     */
    private volatile IMSConnectStatus connectStatus; // 连接状态
    private Channel mChannel; // 通道
    /**
     * Replaced by createBootstrap() and set to null by shutdownBootstrap(); both are synchronized
     * on this client.
     */
    private volatile Bootstrap bootstrap;
    private ExecutorManager taskManager; // 执行线程
    private IMSOptions connectOptions;
    private MessageDispatcher dispatcher;
    private ConnectionListener listener;

    /**
     * 连接是否已关闭
     */
    private volatile boolean closed = true;
    /**
     * 是否正在执行重连操作
     */
    private volatile boolean reconnecting = false;

    /**
     * 标识IM是否初始化成功
     */
    private boolean initialized = false;

    /**
     * Set true by connect() and false by disconnect(); while false, reconnect() returns at its
     * first check and network callbacks do not start a connection.
     */
    private boolean connectRequested;
    /**
     * Starts false, so a connect() that runs before the first onNetworkAvailable() returns inside
     * reconnect(); the connection then starts when onNetworkAvailable() arrives with
     * connectRequested already true.
     */
    private volatile boolean networkAvailable;
    /**
     * 心跳间隔
     */
    private int heartbeatInterval = 20 * 1000;

    private ConnectivityManager connectivityManager;

    /**
     * The nested holder class is loaded on the first getInstance() call, so the single instance is
     * created lazily and the JVM's class initialization guards it across threads.
     */
    private static final class Holder {
        @SuppressLint("StaticFieldLeak")
        private static final ImsClient INSTANCE = new ImsClient();
    }

    private ImsClient() {
    }

    public static ImsClient getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns false before initialize() has fetched the ConnectivityManager.
     */
    private boolean isNetworkConnected() {
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    @Override
    public void sendMessage(String message) {
        // Sent with no event tag and marked as outgoing for the local broadcast.
        sendFrame(message, null, true);
    }

    /**
     * 是否通过本地广播转发收发的消息
     */
    @Override
    public void setBroadcastEnabled(boolean enabled) {
        broadcastEnabled = enabled;
    }

    /** Off: a lost connection is not retried; a connect() still connects. */
    @Override
    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    @Override
    public void onNetworkAvailable() {
        LogUtils.logDebug("NettyWebSocketIMSClass", "onNetworkAvailable ========>");
        // Set even when no connection is wanted, so a later connect() can go straight through
        // reconnect().
        networkAvailable = true;
        // closed is cleared here because onNetworkUnavailable() sets it; nothing starts while an
        // attempt is already marked as reconnecting.
        if (connectRequested && !reconnecting) {
            LogUtils.logDebug("NettyWebSocketIMSClass", "网络可用，启动ims");
            closed = false;
            reconnect(true);
        }
    }

    @Override
    public void connect() {
        if (!initialized) {
            LogUtils.logDebug("NettyWebSocketIMSClass", "IMS初始化失败，请查看日志");
            return;
        }
        // Returns before setting connectRequested, so calling connect() while connected leaves
        // that flag unchanged.
        if (connectStatus == IMSConnectStatus.Connected) {
            LogUtils.logDebug("NettyWebSocketIMSClass", "IMS已连接成功=========>");
            return;
        }
        connectRequested = true;
        // onNetworkUnavailable() may have set closed with no later onNetworkAvailable() clearing it.
        closed = false;
        reconnect(true);
    }

    @Override
    public void onNetworkUnavailable() {
        // 网络仍可连接时不做处理，真正断开时关闭当前长连接，等待网络恢复
        boolean networkConnect = isNetworkConnected();
        LogUtils.logDebug("NettyWebSocketIMSClass", "onNetworkUnavailable networkConnect========>" + networkConnect);
        if (networkConnect) {
            LogUtils.logDebug("NettyWebSocketIMSClass", "onNetworkUnavailable 网络还处于可连接========>");
            return;
        }

        // Cleared before the connectRequested check, so a later connect() also waits for
        // onNetworkAvailable().
        networkAvailable = false;
        if (!connectRequested) {
            return;
        }

        LogUtils.logDebug("NettyWebSocketIMSClass", "网络不可用，关闭ims");
        // With closed set, any reconnect() already sleeping through its delay returns at its
        // isClosed() check instead of starting a task.
        closed = true;
        reconnecting = false;
        synchronized (this) {
            if (this.taskManager != null) {
                this.taskManager.shutdownMain();
            }
        }
        // The failure status is reported before the channel and the event loop group are torn
        // down.
        notifyStatus(IMSConnectStatus.ConnectFailed_NetworkUnavailable);
        closeChannel();
        shutdownBootstrap();
    }

    /**
     * 断开ims连接
     */
    @Override
    public synchronized void disconnect() {
        LogUtils.logDebug("NettyWebSocketIMSClass", "disconnect===========>");
        if (!initialized) {
            LogUtils.logDebug("NettyWebSocketIMSClass", "IMS初始化失败，请查看日志");
            return;
        }

        // closed is left unchanged here; clearing connectRequested is what makes a later
        // reconnect() return early.
        connectRequested = false;
        closeChannel();
        shutdownBootstrap();
        if (this.taskManager != null) {
            taskManager.shutdownMain();
            taskManager.shutdownHeartbeat();
        }
        setReconnecting(false);
        notifyStatus(IMSConnectStatus.Unconnected);
    }

    /**
     * 初始化ims
     */
    @Override
    public boolean initialize(IMSOptions connectOptions, ConnectionListener listener, MessageListener messageListener) {
        if (connectOptions == null) {
            LogUtils.logDebug("NettyWebSocketIMSClass", "初始化失败：IMSOptions is null.");
            initialized = false;
            return false;
        }

        // A repeated call only replaces the options; the listener and message listener from that
        // call are not used.
        if (initialized) {
            this.connectOptions = connectOptions;
            LogUtils.logDebug("NettyWebSocketIMSClass", "已初始化===>");
            return true;
        }

        connectivityManager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        this.connectOptions = connectOptions;
        this.listener = listener;
        // 初始化消息的分发
        dispatcher = new MessageDispatcher();
        dispatcher.setListener(messageListener);
        // The executor is created and started before the client registers for network callbacks,
        // so a callback that reaches reconnect() finds an executor.
        taskManager = new ExecutorManager(); // 先创建执行器
        taskManager.restartMain();
        // 注册网络监听
        NettyManager.getInstance().addListener(this);

        initialized = true;
        // Clears the initial closed = true so reconnect() can proceed once the other conditions
        // hold.
        closed = false;
        notifyStatus(IMSConnectStatus.Unconnected);
        return true;
    }

    void notifyStatus(IMSConnectStatus status) {
        LogUtils.logDebug("NettyWebSocketIMSClass", "回调ims连接状态：" + status);
        LogUtils.logDebug("NettyWebSocketIMSClass", "callback ims connect state ======> " + status);
        // Repeated statuses are dropped: if channelInactive and exceptionCaught both report
        // ConnectFailed, the listener is told once until the status changes.
        if (connectStatus == status) {
            LogUtils.logDebug("NettyWebSocketIMSClass", "连接状态与上一次相同，无需执行任何操作");
            return;
        }
        connectStatus = status;
        switch (status) {
            case Connecting:
                LogUtils.logDebug("NettyWebSocketIMSClass", "IMS连接中");
                if (listener != null) {
                    listener.onConnecting();
                }
                break;
            case Connected:
                ReportManager.getInstance().reportError("长连接->连接成功,serverUrl：" + BaseApplication.getInstance().getServerUrl());
                LogUtils.logDebug("NettyWebSocketIMSClass", "IMS连接成功");
                if (listener != null) {
                    LogUtils.logDebug("NettyWebSocketIMSClass", "IMS连接成功1");
                    listener.onConnected();
                } else {
                    LogUtils.logDebug("NettyWebSocketIMSClass", "IMS连接成功2");
                }
                // A heartbeat goes out on each change into Connected, not only on the first one.
                sendHeartbeat(HeartMessageBuilder.build(CodeConstants.HEARTBEAT_CODE), false);
                break;
            case Unconnected:
                LogUtils.logDebug("NettyWebSocketIMSClass", "IMS未连接");
                ReportManager.getInstance().reportError("长连接->IMS未连接,serverUrl：" + BaseApplication.getInstance().getServerUrl());
                if (listener != null) {
                    listener.onUnconnected();
                }
                break;
            // Every failure status follows the same path: its own error code and message are
            // reported and passed to onDisconnected().
            case ConnectFailed_IMSClosed:
            case ConnectFailed_NetworkUnavailable:
            case ConnectFailed_ServerEmpty:
            case ConnectFailed_ServerListEmpty:
            case ConnectFailed_ServerIllegitimate:
            case ConnectFailed:
                int errCode = status.getErrCode();
                String errMsg = status.getErrMsg();
                LogUtils.logDebug("NettyWebSocketIMSClass", "errCode = " + errCode, "errMsg = " + errMsg);

                ReportManager.getInstance().reportError("长连接->errCode:" + errCode + ",errMsg:" + errMsg + ",serverUrl：" + BaseApplication.getInstance().getServerUrl());
                if (listener != null) {
                    listener.onDisconnected(errCode, errMsg);
                }
                break;
        }
    }

    /**
     * 关闭bootstrap线程组
     */
    synchronized void shutdownBootstrap() {
        try {
            if (bootstrap != null) {
                // Stops the event loops of the group the bootstrap was built with; the field is
                // set to null in finally even when the shutdown throws.
                bootstrap.config().group().shutdownGracefully();
            }
        } catch (Exception ex) {
            LogUtils.exceptionStackTrace("NettyWebSocketIMSClass", ex);
            ex.printStackTrace();
        } finally {
            bootstrap = null;
        }

    }

    /**
     * With heartbeatInterval at 20000 ms, the IdleStateHandler gets a 60000 ms reader idle time, a
     * 20000 ms writer idle time and no all-idle timeout. Any earlier instance is removed first, so
     * repeated calls do not stack handlers. HeartbeatHandler is put just before
     * WebSocketReadHandler, and only when that handler is in the pipeline. The simple class names
     * used as handler names are the same ones closeChannel() removes.
     */
    public void addHeartbeatHandler(Channel channel) {
        if (channel == null || !channel.isActive() || channel.pipeline() == null) {
            return;
        }
        try {
            if (channel.pipeline().get(IdleStateHandler.class.getSimpleName()) != null) {
                channel.pipeline().remove(IdleStateHandler.class.getSimpleName());
            }

            channel.pipeline().addFirst(IdleStateHandler.class.getSimpleName(),
                    new IdleStateHandler(heartbeatInterval * 3, heartbeatInterval, 0, TimeUnit.MILLISECONDS));

            if (channel.pipeline().get(HeartbeatHandler.class.getSimpleName()) != null) {
                channel.pipeline().remove(HeartbeatHandler.class.getSimpleName());
            }
            if (channel.pipeline().get(WebSocketReadHandler.class.getSimpleName()) != null) {
                channel.pipeline().addBefore(WebSocketReadHandler.class.getSimpleName(),
                        HeartbeatHandler.class.getSimpleName(), new HeartbeatHandler(this));
            }
        } catch (Exception ex) {
            LogUtils.exceptionStackTrace("NettyWebSocketIMSClass", ex);
            LogUtils.logDebug("NettyWebSocketIMSClass", "添加心跳消息管理handler失败，reason：" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * 获取Bootstrap
     */
    synchronized Bootstrap getBootstrap() {
        return bootstrap;
    }

    synchronized ExecutorManager getTaskManager() {
        return taskManager;
    }

    IMSOptions getConnectOptions() {
        return connectOptions;
    }

    public MessageDispatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * Shuts down the previous bootstrap first, so at most one event loop group (here with 4
     * threads) is held. The URI, TLS context, scheme, port and read handler go to
     * WebSocketInitializer; no connection is opened here.
     */
    synchronized void createBootstrap(URI uri, SslContext sslContext, String scheme, int port,
                                      WebSocketReadHandler handler) {
        shutdownBootstrap();

        NioEventLoopGroup group = new NioEventLoopGroup(4);
        bootstrap = new Bootstrap();
        bootstrap.group(group)
                .channel(NioSocketChannel.class)
                .handler(new WebSocketInitializer(this, uri, sslContext, scheme, port, handler));
    }

    /**
     * 尝试关闭连接
     */
    private synchronized void closeChannel() {
        try {
            if (mChannel != null) {
                removeHandler(HeartbeatHandler.class.getSimpleName());
                removeHandler(WebSocketReadHandler.class.getSimpleName());
                removeHandler(IdleStateHandler.class.getSimpleName());
                try {
                    mChannel.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mChannel.eventLoop().shutdownGracefully();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            mChannel = null;
        }
    }

    boolean isClosed() {
        return closed;
    }

    boolean isNetworkAvailable() {
        return networkAvailable;
    }

    /** False after disconnect() until the next connect(). */
    boolean isConnectRequested() {
        return connectRequested;
    }

    /**
     * Checks run in order: initialized, network seen as available, connect requested, then
     * autoReconnect for retries only. A retry sleeps connectOptions.getReconnectInterval() ms on
     * the calling thread, and an interrupt only logs and goes on. The unlocked check of closed and
     * reconnecting is repeated inside the lock, so two callers cannot both submit a task.
     * reconnecting is set before the old channel is closed and stays true until
     * setReconnecting(false) clears it, as disconnect() and onNetworkUnavailable() do.
     */
    public void reconnect(boolean isFirstConnect) {
        LogUtils.logDebug("NettyWebSocketIMSClass", "isFirstConnect:" + isFirstConnect);
        if (!initialized || !isNetworkAvailable() || !connectRequested) {
            LogUtils.logDebug("NettyWebSocketIMSClass", "reconnect 未初始化 或网络未连接 isExecConnect=" + connectRequested + ": initialized=" + initialized);
            return;
        }
        if (!isFirstConnect && !autoReconnect) {
            return;
        }
        if (!isFirstConnect) {
            try {
                LogUtils.logDebug("NettyWebSocketIMSClass", String.format("非首次连接，延时%1$dms再次尝试重连", connectOptions.getReconnectInterval()));
                Thread.sleep(connectOptions.getReconnectInterval());
            } catch (InterruptedException e) {
                LogUtils.logDebug("NettyWebSocketIMSClass", LogUtils.exceptionStackTrace(e));
                e.printStackTrace();
            }
        }
        if (isClosed() || reconnecting) {
            return;
        }
        synchronized (this) {
            if (closed || reconnecting || connectStatus == IMSConnectStatus.Connected) {
                return;
            }
            LogUtils.logDebug("NettyWebSocketIMSClass",
                    "NettyWebSocketReconnectTask sk reconnect isReconnecting ===" + reconnecting,
                    " isClosed=" + closed,
                    "isReconnecting=" + (reconnecting),
                    "imsConnectStatus=" + connectStatus.getErrMsg(),
                    "Thread=" + Thread.currentThread().getName());
            setReconnecting(true);
            closeChannel();
            if (taskManager != null) {
                taskManager.execute(new ReconnectTask(this));
            }
        }
    }

    /**
     * Does nothing unless broadcasting was enabled. The local broadcast has action intent_im_msg
     * and carries the text, the direction flag and the current time in ms.
     */
    public void broadcastMessage(String message, boolean sender) {
        if (!broadcastEnabled) {
            return;
        }
        Intent intent = new Intent("intent_im_msg");
        intent.putExtra("send", sender);
        intent.putExtra("im_msg", message);
        intent.putExtra("time", System.currentTimeMillis());
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * Only exceptions thrown while writeAndFlush is called are caught here and broadcast as a send
     * failure; the write itself finishes on the channel's event loop.
     */
    public void sendFrame(String text, EventTag eventTag, boolean sender) {
        if (!initialized) {
            LogUtils.logDebug("NettyWebSocketIMSClass", "IMS初始化失败，请查看日志");
            return;
        }
        if (mChannel == null) {
            LogUtils.logDebug("NettyWebSocketIMSClass", "发送消息失败，channel为空", "message=" + text);
        }
        TextWebSocketFrame frame = new TextWebSocketFrame(text);
        try {
            LogUtils.logDebug("NettyWebSocketIMSClass", "nettyMsg1", "im send msg ======>" + text);
            mChannel.writeAndFlush(frame);
        } catch (Exception ex) {
            broadcastMessage("im send msg fail=" + ex.getMessage(), true);
            LogUtils.logDebug("NettyWebSocketIMSClass", "im send msg fail , reason ======>" + ex.getMessage() + "\tmessage=" + text);
        }

    }

    public void sendHeartbeat(String heartbeat, boolean sender) {
        LogUtils.logDebug("nettySend", "heartMsg:" + heartbeat, "serverUrl:" + BaseApplication.getInstance().getServerUrl());
        sendFrame(heartbeat, null, sender);
    }

    /**
     * Gives the current channel to sendFrame() and closeChannel().
     */
    void setChannel(Channel channel) {
        this.mChannel = channel;
    }

    /**
     * Relies on mChannel being non-null, which closeChannel() checks before it calls this method;
     * a failure is logged and the other removals go on.
     */
    private void removeHandler(String namehandler) {
        try {
            ChannelPipeline pipeline = mChannel.pipeline();
            if (pipeline.get(namehandler) != null) {
                pipeline.remove(namehandler);
            }
        } catch (Exception ex) {
            LogUtils.exceptionStackTrace("NettyWebSocketIMSClass", ex);
            LogUtils.logDebug("NettyWebSocketIMSClass", "移除handler失败：" + namehandler);
            ex.printStackTrace();
        }

    }

    void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }


}
