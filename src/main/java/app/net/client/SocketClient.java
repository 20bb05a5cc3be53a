/*
 * Contract of a socket client: it takes options plus connection and message listeners, opens and
 * closes the link, sends text messages, and toggles broadcasting and automatic reconnection.
 */
package app.net.client;

import com.normebex.netty.config.IMSOptions;
import app.net.listener.ConnectionListener;
import app.net.listener.MessageListener;

public interface SocketClient {
    boolean initialize(IMSOptions connectOptions, ConnectionListener ls, MessageListener ms);
    void sendMessage(String message);
    void setBroadcastEnabled(boolean enabled);
    void setAutoReconnect(boolean autoReconnect);
    void connect();
    void disconnect();
}
