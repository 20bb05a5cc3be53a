/*
 * Forwards each received text message to one replaceable listener and drops messages while no
 * listener is set.
 */
package app.net.dispatch;

import app.net.listener.MessageListener;

public class MessageDispatcher {
    private MessageListener listener;

    public void send(String msg) {
        if (this.listener == null) {
            return;
        }
        this.listener.onMessage(msg);
    }

    public void setListener(MessageListener ls) {
        this.listener = ls;
    }
}
