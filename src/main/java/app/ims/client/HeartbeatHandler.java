/*
 * Reacts to idle-state events on the client's channel: a read timeout makes the client reconnect,
 * and a write timeout queues a heartbeat on the client's heartbeat executor. The heartbeat task is
 * built once, from the context of the first write-idle event, and then reused. It sends only while
 * that channel is active. Each heartbeat goes both to the client's broadcast path and to its
 * heartbeat send path.
 */
package app.ims.client;

import com.elbeza.common.BaseApplication;
import com.elbeza.common.config.CodeConstants;
import com.elbeza.common.utils.LogUtils;

import app.net.ims.message.HeartMessageBuilder;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * 心跳检测处理器
 */
public class HeartbeatHandler extends ChannelInboundHandlerAdapter {
    private ImsClient client;
    private HeartbeatTask heartbeatTask;
    private String tag = "HeartbeatHandlerClass";

    public HeartbeatHandler(ImsClient client) {
        this.client = client;
        client.getConnectOptions();
    }


    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Passed on first so later handlers in the pipeline still see every user event.
        super.userEventTriggered(ctx, evt);

        if (evt instanceof IdleStateEvent) {
            IdleState state = ((IdleStateEvent) evt).state();

            switch (state) {
                case READER_IDLE:
                    // No data read within the idle window is taken as a dead link.
                    client.reconnect(false);
                    break;
                case WRITER_IDLE:
                    // Built on the first write-idle event and kept, so later runs reuse the
                    // context captured then.
                    if (heartbeatTask == null) {
                        heartbeatTask = new HeartbeatTask(ctx);
                    }
                    client.getTaskManager().executeHeartbeat(heartbeatTask);
                    break;
                default:
                    break;
            }
        }
    }

    private class HeartbeatTask implements Runnable {
        private ChannelHandlerContext ctx;

        public HeartbeatTask(ChannelHandlerContext ctx) {
            this.ctx = ctx;
        }

        @Override
        public void run() {
            // Skips the send when the channel closed between the idle event and this run on the
            // executor thread.
            if (ctx.channel().isActive()) {
                String heartMsg = HeartMessageBuilder.build(CodeConstants.HEARTBEAT_TYPE);
                LogUtils.logDebug(tag, "heartMsg:" + heartMsg, "hasToken:" + (BaseApplication.getInstance().getToken() != null));
                LogUtils.logDebug("nettySend", "heartMsg:" + heartMsg, "hasToken:" + (BaseApplication.getInstance().getToken() != null));
                HeartbeatHandler.this.client.broadcastMessage(heartMsg, true);
                HeartbeatHandler.this.client.sendHeartbeat(heartMsg, false);
            }
        }
    }
}
