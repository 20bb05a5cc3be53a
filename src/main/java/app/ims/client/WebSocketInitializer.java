/*
 * Builds the pipeline of each new client channel: optional TLS first, then the HTTP codec, message
 * aggregation and WebSocket compression, and the supplied read handler last. The same read handler
 * instance is added to every channel this initializer sets up.
 */
package app.ims.client;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.extensions.compression.WebSocketClientCompressionHandler;
import io.netty.handler.ssl.SslContext;

import java.net.URI;

public class WebSocketInitializer extends ChannelInitializer<SocketChannel> {
    private SslContext sslContext;
    private String host;
    private int port;
    private WebSocketReadHandler handler;

    WebSocketInitializer(ImsClient client, URI uri, SslContext sslContext, String host, int port, WebSocketReadHandler handler) {
        this.sslContext = sslContext;
        this.host = host;
        this.port = port;
        this.handler = handler;
    }

    @Override
    protected void initChannel(SocketChannel channel) throws Exception {
        ChannelPipeline pipeline = channel.pipeline();

        if (this.sslContext != null) {
            // Added ahead of the HTTP codec so everything the codec writes is encrypted and
            // everything it reads is already decrypted.
            pipeline.addLast(this.sslContext.newHandler(channel.alloc(), this.host, this.port));
        }

        // The aggregator joins the HTTP parts of the handshake response into one message, with at
        // most 8192 bytes of content.
        pipeline.addLast(
                new HttpClientCodec(),
                new HttpObjectAggregator(8192),
                WebSocketClientCompressionHandler.INSTANCE
        );
        pipeline.addLast(WebSocketReadHandler.class.getSimpleName(), handler);
    }
}
