/*
 * Drives the client side of a WebSocket connection inside a Netty pipeline. channelActive starts
 * the handshake, the first inbound message finishes it, completes handshakePromise and attaches
 * the heartbeat handlers, and later text frames go to the client's local broadcast and then to its
 * dispatcher. A closed channel or an exception reports ConnectFailed and asks the client for a
 * delayed reconnect. handshakePromise is created in handlerAdded, so the handler must be in a
 * pipeline before reads or exceptions reach it.
 */
package app.ims.client;

import com.normebex.netty.config.IMSConnectStatus;
import com.elbeza.common.utils.LogUtils;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;
import io.netty.util.CharsetUtil;

@ChannelHandler.Sharable
public class WebSocketReadHandler extends SimpleChannelInboundHandler<Object> {

    private ImsClient client;
    private final WebSocketClientHandshaker handshaker;
    /**
     * Replaced each time this handler is added to a pipeline, and exposed as a ChannelFuture
     * through getHandshakePromise().
     */
    private ChannelPromise handshakePromise;

    WebSocketReadHandler(ImsClient client, WebSocketClientHandshaker handshaker) {
        this.client = client;
        this.handshaker = handshaker;
    }

    /**
     * reconnect(false) counts as a retry, so autoReconnect and the reconnect interval apply and
     * this thread sleeps for that delay. When both channelInactive and exceptionCaught get here,
     * notifyStatus() drops the second ConnectFailed and the client's reconnecting flag blocks a
     * second task.
     */
    private void closeAndReconnect(ChannelHandlerContext ctx) {
        LogUtils.logDebug("NettyWebSocketReadHandlerClass", "准备关闭channel并重连");
        Channel ch = ctx.channel();
        if (ch != null) {
            ch.close();
        }
        client.notifyStatus(IMSConnectStatus.ConnectFailed);
        client.reconnect(false); // 延迟重连
    }

    public ChannelFuture getHandshakePromise() {
        return handshakePromise;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        LogUtils.logDebug("NettyWebSocketReadHandlerClass", "channelActive() ctx = " + ctx.channel().toString());
        // Sends the upgrade request as soon as the TCP (or TLS) channel is active.
        handshaker.handshake(ctx.channel());
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);

        LogUtils.logDebug("NettyWebSocketReadHandlerClass", "channelInactive() ctx = " + ctx);
        closeAndReconnect(ctx);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
        Channel ch = ctx.channel();
        // Until the handshake is complete, the message is treated as the upgrade response. On
        // success, the heartbeat handlers are added. On a handshake error, only the promise fails
        // and the channel is left open.
        if (!handshaker.isHandshakeComplete()) {
            try {
                handshaker.finishHandshake(ch, (FullHttpResponse) msg);
                handshakePromise.setSuccess();
                client.addHeartbeatHandler(ch);
            } catch (WebSocketHandshakeException e) {

                LogUtils.logDebug("NettyWebSocketReadHandlerClass", "WebSocket Client failed to connect");
                handshakePromise.setFailure(e);
            }
            return;
        }

        if (msg instanceof FullHttpResponse) {
            FullHttpResponse response = (FullHttpResponse) msg;
            // This exception is passed by Netty to exceptionCaught, which closes the channel and
            // starts a delayed reconnect.
            throw new IllegalStateException(
                    "Unexpected FullHttpResponse (getStatus=" + response.status() +
                            ", content=" + response.content().toString(CharsetUtil.UTF_8) + ')');
        }

        WebSocketFrame frame = (WebSocketFrame) msg;
        if (frame instanceof TextWebSocketFrame) {
            TextWebSocketFrame textFrame = (TextWebSocketFrame) frame;
            LogUtils.logDebug("NettyWebSocketReadHandlerClass", "WebSocket Client received message: " + textFrame.text());
            String text = textFrame.text();
            // Marked as incoming (false) and broadcast before it is dispatched.
            client.broadcastMessage(text, false);

            client.getDispatcher().send(text);
        } else if (frame instanceof PongWebSocketFrame) {
            // pong帧不做处理
        } else if (frame instanceof CloseWebSocketFrame) {
            // Closing here leads to channelInactive, which reports ConnectFailed and then calls
            // reconnect.
            ch.close();
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {

        cause.printStackTrace();

        // Failed only while not yet done, because setting a failure on a completed promise throws
        // IllegalStateException.
        if (!handshakePromise.isDone()) {
            handshakePromise.setFailure(cause);
        }
        LogUtils.logDebug("NettyWebSocketReadHandlerClass", "ims exceptionCaught ======> " + ctx + "\tcause = " + cause);
        closeAndReconnect(ctx);
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
        handshakePromise = ctx.newPromise();
    }
}
