package com.lorrario.elbeza;

import standin.backend.BackendServer;
import stub.ims.ImsServer;

/**
 * The backend and IM stand-ins for tests: started once per test JVM on free localhost ports, with
 * the app's URL settings pointed at them before the app first reads them.
 */
public final class StandIns {
    private static BackendServer backend;
    private static ImsServer ims;

    private StandIns() {
    }

    public static synchronized void start() throws Exception {
        if (backend != null) {
            return;
        }
        backend = new BackendServer(0);
        backend.start();
        ims = new ImsServer(0);
        ims.start();
        System.setProperty("elbeza.api.url", backend.baseUrl());
        System.setProperty("elbeza.ims.url", ims.getUrl());
    }

    public static BackendServer backend() {
        return backend;
    }

    public static ImsServer ims() {
        return ims;
    }
}
