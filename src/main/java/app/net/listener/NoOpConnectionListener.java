/*
 * Connection listener that ignores every event, for places where a listener is required but none
 * is wanted.
 */
package app.net.listener;

public class NoOpConnectionListener implements ConnectionListener {
    @Override
    public void onError() {
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void onDisconnected(int code, String reason) {
    }

    @Override
    public void onConnected() {
    }
}
