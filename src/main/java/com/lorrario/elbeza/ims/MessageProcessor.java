package com.lorrario.elbeza.ims;

import com.elbeza.common.utils.LogUtils;
import com.lorrario.elbeza.utils.NettyMessageHandler;

/**
 * Description：消息入口
 */
public class MessageProcessor implements MessageHandler {


    private MessageProcessor() {
    }

    /**
     * Lazy holder singleton, created on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final MessageHandler INSTANCE = new MessageProcessor();
    }

    public static MessageHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void handleMessage(String message) {
        LogUtils.logDebug("MessageProcessorClass", "receive IM msg ======> " + message);
        NettyMessageHandler.handleNettyMessage(message);
    }
}
