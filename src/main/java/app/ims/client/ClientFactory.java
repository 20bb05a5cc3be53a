/*
 * Hands callers the shared ImsClient instance, typed as the SocketClient interface.
 */
package app.ims.client;

import app.net.client.SocketClient;

public class ClientFactory {
    public static SocketClient create() {
        return ImsClient.getInstance();
    }
}
