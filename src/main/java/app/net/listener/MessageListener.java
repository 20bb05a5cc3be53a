/*
 * Callback that receives each incoming message as a string.
 */
package app.net.listener;

public interface MessageListener {
    public void onMessage(String message);
}
