package com.lorrario.elbeza.ims;

import app.net.listener.MessageListener;

/**
 * Forwards every raw incoming message string unchanged to the shared MessageProcessor.
 */
public class ImsMessageListener implements MessageListener {

    @Override
    public void onMessage(String message) {
        MessageProcessor.getInstance().handleMessage(message);
    }
}
