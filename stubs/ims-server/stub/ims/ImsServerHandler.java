// Stand-in for the app's IM WebSocket server, which cannot be had here: one connection's handler,
// which completes the WebSocket upgrade on ImsServer.PATH, names the connection's account and
// passes its text frames to ImsServer.
package stub.ims;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory;
import io.netty.util.CharsetUtil;

import java.util.List;

class ImsServerHandler extends SimpleChannelInboundHandler<Object> {

    private final ImsServer server;
    private WebSocketServerHandshaker handshaker;
    private String account;

    ImsServerHandler(ImsServer server) {
        this.server = server;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) {
        if (msg instanceof FullHttpRequest) {
            handleUpgrade(ctx, (FullHttpRequest) msg);
        } else if (msg instanceof WebSocketFrame) {
            handleFrame(ctx, (WebSocketFrame) msg);
        }
    }

    private void handleUpgrade(ChannelHandlerContext ctx, FullHttpRequest req) {
        QueryStringDecoder query = new QueryStringDecoder(req.uri());
        if (!ImsServer.PATH.equals(query.path())) {
            sendHttpError(ctx, req, HttpResponseStatus.NOT_FOUND);
            return;
        }
        String host = req.headers().get(HttpHeaderNames.HOST, "127.0.0.1");
        WebSocketServerHandshakerFactory factory =
                new WebSocketServerHandshakerFactory("ws://" + host + ImsServer.PATH, null, true);
        handshaker = factory.newHandshaker(req);
        if (handshaker == null) {
            WebSocketServerHandshakerFactory.sendUnsupportedVersionResponse(ctx.channel());
            return;
        }
        String token = req.headers().get(HttpHeaderNames.AUTHORIZATION);
        if (token == null) {
            token = param(query, "token");
        }
        final String named = server.resolveAccount(param(query, "uid"), token);
        handshaker.handshake(ctx.channel(), req).addListener((ChannelFutureListener) future -> {
            if (future.isSuccess() && named != null) {
                account = named;
                server.bind(named, future.channel());
            }
        });
    }

    private void handleFrame(ChannelHandlerContext ctx, WebSocketFrame frame) {
        if (frame instanceof CloseWebSocketFrame) {
            handshaker.close(ctx.channel(), (CloseWebSocketFrame) frame.retain());
        } else if (frame instanceof PingWebSocketFrame) {
            ctx.writeAndFlush(new PongWebSocketFrame(frame.content().retain()));
        } else if (frame instanceof TextWebSocketFrame) {
            String text = ((TextWebSocketFrame) frame).text();
            if (ImsServer.isLogout(text)) {
                server.unbind(account, ctx.channel());
                account = null;
                return;
            }
            String answer = server.onText(account, text);
            if (answer != null) {
                ctx.writeAndFlush(new TextWebSocketFrame(answer));
            }
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        server.unbind(account, ctx.channel());
        account = null;
        super.channelInactive(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        ctx.close();
    }

    private static String param(QueryStringDecoder query, String name) {
        List<String> values = query.parameters().get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static void sendHttpError(ChannelHandlerContext ctx, FullHttpRequest req, HttpResponseStatus status) {
        FullHttpResponse res = new DefaultFullHttpResponse(req.protocolVersion(), status,
                Unpooled.copiedBuffer(status.toString(), CharsetUtil.UTF_8));
        HttpUtil.setContentLength(res, res.content().readableBytes());
        ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
    }
}
