// Stand-in for the app's IM WebSocket server (the backend that app.ims.client.ImsClient connects to),
// which cannot be had here: a Netty WebSocket server on 127.0.0.1 that answers the client's heartbeats
// and relays JSON text frames between accounts, with in-memory state only.
package stub.ims;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.extensions.compression.WebSocketServerCompressionHandler;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/**
 * The IM server the client reaches at {@code BaseApplication.getServerUrl()} (setting
 * {@code elbeza.ims.url}; default: the API URL over ws with {@code ims} appended, so path {@code /ims}).
 *
 * <p>Wire format, as the client writes and reads it: UTF-8 JSON in WebSocket text frames.
 * <ul>
 * <li>Heartbeat from the client: a HeartbeatMsgBean, {@code {"cmd":N,"phoneBrand":"..","appId":".."}}.
 * The answer is a NettyBean with the same cmd: {@code {"cmd":N,"code":200,"data":<server millis>,"pushId":""}}
 * (the client's reader-idle timer closes the connection when nothing arrives for 3 heartbeat intervals).</li>
 * <li>Messages to the client: a NettyBean, {@code {"cmd":N,"data":..,"code":..,"pushId":".."}}, dispatched
 * by cmd in NettyMessageHandler.</li>
 * <li>A frame from a client that names an account in {@code "to"}, {@code "toUid"} or {@code "toUserId"}
 * is relayed unchanged to that account; while the account is offline it waits in a queue and goes
 * out when the account connects.</li>
 * <li>The JSON string {@code "logout"} (EventKeys.SOCKET_LOGOUT as the client serializes it) unbinds
 * the connection from its account.</li>
 * </ul>
 *
 * <p>Accounts: the client names itself in the upgrade request, by the {@code Authorization} header
 * (its stored login token, as on REST calls) or a {@code token} query parameter, each mapped to an
 * account by the token resolver (by default the token is the account), or by a {@code uid} query
 * parameter. A connection that names none can still heartbeat but receives no relayed message.
 */
public class ImsServer implements AutoCloseable {

    /** Path of the WebSocket upgrade: the default server URL is the API URL plus "ims". */
    public static final String PATH = "/ims";

    private static final Gson GSON = new Gson();

    private final int requestedPort;
    private final Function<String, String> accountOfToken;

    private final Map<String, List<Channel>> sessions = new ConcurrentHashMap<>();
    private final Map<String, List<String>> offline = new ConcurrentHashMap<>();
    private final List<String[]> received = new CopyOnWriteArrayList<>();
    private final AtomicInteger heartbeats = new AtomicInteger();
    private final AtomicLong pushIds = new AtomicLong();

    private EventLoopGroup bossGroup;
    private EventLoopGroup workerGroup;
    private Channel serverChannel;
    private int port;

    /** @param port the port to listen on, 0 for any free port (see {@link #getPort()}) */
    public ImsServer(int port) {
        this(port, token -> token);
    }

    /**
     * @param port           the port to listen on, 0 for any free port
     * @param accountOfToken maps a login token to its account (null: the token names no account)
     */
    public ImsServer(int port, Function<String, String> accountOfToken) {
        this.requestedPort = port;
        this.accountOfToken = accountOfToken;
    }

    /** Binds 127.0.0.1 and returns once the server listens. */
    public synchronized ImsServer start() throws InterruptedException {
        if (serverChannel != null) {
            return this;
        }
        bossGroup = new NioEventLoopGroup(1);
        workerGroup = new NioEventLoopGroup(2);
        ServerBootstrap bootstrap = new ServerBootstrap()
                .group(bossGroup, workerGroup)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ChannelPipeline p = ch.pipeline();
                        p.addLast(new HttpServerCodec());
                        p.addLast(new HttpObjectAggregator(65536));
                        // The client offers permessage-deflate (WebSocketClientCompressionHandler).
                        p.addLast(new WebSocketServerCompressionHandler(0));
                        p.addLast(new ImsServerHandler(ImsServer.this));
                    }
                });
        try {
            serverChannel = bootstrap.bind(new InetSocketAddress("127.0.0.1", requestedPort)).sync().channel();
        } catch (InterruptedException | RuntimeException e) {
            shutdownGroups();
            throw e;
        }
        port = ((InetSocketAddress) serverChannel.localAddress()).getPort();
        return this;
    }

    public int getPort() {
        return port;
    }

    /** The URL to give the client, e.g. as System property {@code elbeza.ims.url}. */
    public String getUrl() {
        return "ws://127.0.0.1:" + port + PATH;
    }

    /** Closes every connection and the listener. */
    @Override
    public synchronized void close() {
        if (serverChannel != null) {
            serverChannel.close().syncUninterruptibly();
            serverChannel = null;
        }
        shutdownGroups();
        sessions.clear();
    }

    private void shutdownGroups() {
        if (workerGroup != null) {
            workerGroup.shutdownGracefully(0, 2, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
            workerGroup = null;
        }
        if (bossGroup != null) {
            bossGroup.shutdownGracefully(0, 2, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
            bossGroup = null;
        }
    }

    // ------------------------------------------------------------------ for tests

    /**
     * Sends a text frame to every connection of the account; while it has none, the text waits and
     * goes out when the account connects.
     *
     * @return the number of connections it went to now (0: queued)
     */
    public int push(String account, String text) {
        List<Channel> channels = sessions.get(account);
        int sent = 0;
        if (channels != null) {
            for (Channel ch : channels) {
                if (ch.isActive()) {
                    ch.writeAndFlush(new TextWebSocketFrame(text));
                    sent++;
                }
            }
        }
        if (sent == 0) {
            offline.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>()).add(text);
        }
        return sent;
    }

    /**
     * Pushes a NettyBean, the shape the client dispatches on:
     * {@code {"cmd":cmd,"data":data,"code":200,"pushId":"<n>"}}.
     */
    public int push(String account, int cmd, Object data) {
        JsonObject bean = new JsonObject();
        bean.addProperty("cmd", cmd);
        bean.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
        bean.addProperty("code", 200);
        bean.addProperty("pushId", String.valueOf(pushIds.incrementAndGet()));
        return push(account, GSON.toJson(bean));
    }

    /**
     * Closes every connection of the account from the server side, as a server restart or a lost
     * link would; the account's client sees its channel go inactive.
     *
     * @return the number of connections closed
     */
    public int drop(String account) {
        List<Channel> channels = sessions.remove(account);
        int closed = 0;
        if (channels != null) {
            for (Channel ch : channels) {
                if (ch.isActive()) {
                    ch.close().syncUninterruptibly();
                    closed++;
                }
            }
        }
        return closed;
    }

    public boolean isOnline(String account) {
        List<Channel> channels = sessions.get(account);
        if (channels == null) {
            return false;
        }
        for (Channel ch : channels) {
            if (ch.isActive()) {
                return true;
            }
        }
        return false;
    }

    public Set<String> onlineAccounts() {
        Set<String> out = new TreeSet<>();
        for (String account : sessions.keySet()) {
            if (isOnline(account)) {
                out.add(account);
            }
        }
        return out;
    }

    /** Every text frame received from the account's connections (heartbeats included), oldest first. */
    public List<String> receivedFrom(String account) {
        List<String> out = new ArrayList<>();
        for (String[] r : received) {
            if (account.equals(r[0])) {
                out.add(r[1]);
            }
        }
        return Collections.unmodifiableList(out);
    }

    /** Heartbeats answered since start, from every connection. */
    public int getHeartbeatCount() {
        return heartbeats.get();
    }

    // ------------------------------------------------------------------ called by ImsServerHandler

    /** The account an upgrade request names: uid query parameter, else the token's account. */
    String resolveAccount(String uid, String token) {
        if (uid != null && !uid.isEmpty()) {
            return uid;
        }
        if (token != null && !token.isEmpty() && accountOfToken != null) {
            String account = accountOfToken.apply(token);
            if (account != null && !account.isEmpty()) {
                return account;
            }
        }
        return null;
    }

    void bind(String account, Channel channel) {
        sessions.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>()).add(channel);
        List<String> waiting = offline.remove(account);
        if (waiting != null) {
            for (String text : waiting) {
                channel.write(new TextWebSocketFrame(text));
            }
            channel.flush();
        }
    }

    void unbind(String account, Channel channel) {
        if (account == null) {
            return;
        }
        List<Channel> channels = sessions.get(account);
        if (channels != null) {
            channels.remove(channel);
            if (channels.isEmpty()) {
                sessions.remove(account, channels);
            }
        }
    }

    /** Handles one text frame; returns the answer to send back on the same connection, or null. */
    String onText(String account, String text) {
        received.add(new String[]{account == null ? "" : account, text});
        JsonElement json;
        try {
            json = GSON.fromJson(text, JsonElement.class);
        } catch (RuntimeException e) {
            return null;
        }
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject obj = json.getAsJsonObject();
        String to = firstString(obj, "to", "toUid", "toUserId");
        if (to != null) {
            push(to, text);
            return null;
        }
        if (isHeartbeat(obj)) {
            heartbeats.incrementAndGet();
            JsonObject answer = new JsonObject();
            answer.add("cmd", obj.get("cmd"));
            answer.addProperty("code", 200);
            answer.addProperty("data", System.currentTimeMillis());
            answer.addProperty("pushId", "");
            return GSON.toJson(answer);
        }
        return null;
    }

    /** The JSON string "logout" (the client's SOCKET_LOGOUT, Gson-serialized). */
    static boolean isLogout(String text) {
        try {
            JsonElement json = GSON.fromJson(text, JsonElement.class);
            return json != null && json.isJsonPrimitive() && "logout".equals(json.getAsString());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** HeartbeatMsgBean: a numeric cmd with phoneBrand and/or appId (Gson drops null fields). */
    private static boolean isHeartbeat(JsonObject obj) {
        JsonElement cmd = obj.get("cmd");
        return cmd != null && cmd.isJsonPrimitive() && cmd.getAsJsonPrimitive().isNumber()
                && (obj.has("phoneBrand") || obj.has("appId"));
    }

    private static String firstString(JsonObject obj, String... keys) {
        for (String key : keys) {
            JsonElement v = obj.get(key);
            if (v != null && v.isJsonPrimitive()) {
                String s = v.getAsString();
                if (!s.isEmpty()) {
                    return s;
                }
            }
        }
        return null;
    }
}
