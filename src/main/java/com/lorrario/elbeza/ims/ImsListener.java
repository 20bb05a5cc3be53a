package com.lorrario.elbeza.ims;

/**
 * Receives connection-state changes and named state changes from the IM client.
 */
public interface ImsListener {
    void onConnectionChanged(int connectionState, boolean flag);

    void onStateChanged(String state, boolean connected);
}
