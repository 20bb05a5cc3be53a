/*
 * Callbacks for connection state changes; implementers may ignore the connecting and unconnected
 * events, which default to doing nothing.
 */
package app.net.listener;

public interface ConnectionListener {
    public void onError();
    public void onTimeout();
    public void onDisconnected(int code, String reason);
    public void onConnected();
    default void onConnecting() {}
    default void onUnconnected() {}
}
