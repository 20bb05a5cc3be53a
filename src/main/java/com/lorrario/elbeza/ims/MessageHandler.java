package com.lorrario.elbeza.ims;

/**
 * Description：消息处理
 */
public interface MessageHandler {


    /**
     * Handle message.
     *
     * @param message the message
     */
    void handleMessage(String message);
}
