/*
 * Keeps two lazily created single-thread executors, one for general work and one for heartbeats,
 * so tasks on one never wait behind tasks on the other. Every method is synchronized on the
 * manager, so creating, replacing and shutting down either executor cannot interleave. Submitting
 * to a stopped executor recreates it first, while a shutdown interrupts running tasks, drops
 * queued ones and clears the field.
 */
package app.ims.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {

    private ExecutorService mainExecutor;
    private ExecutorService heartbeatExecutor;

    public synchronized void shutdownMain() {
        if (mainExecutor != null) {
            try {
                mainExecutor.shutdownNow();
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                // Cleared in finally so that even a failed shutdown lets the next execute build a
                // new executor.
                mainExecutor = null;
            }
        }
    }

    public synchronized void shutdownHeartbeat() {
        if (heartbeatExecutor != null) {
            try {
                heartbeatExecutor.shutdownNow();
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                heartbeatExecutor = null;
            }
        }
    }

    public synchronized void execute(Runnable runnable) {
        if (mainExecutor == null) {
            restartMain();
        }
        mainExecutor.execute(runnable);
    }

    public synchronized void executeHeartbeat(Runnable runnable) {
        if (heartbeatExecutor == null) {
            restartHeartbeat();
        }
        heartbeatExecutor.execute(runnable);
    }

    public synchronized void restartMain() {
        // The old executor is shut first so a restart never leaves it still accepting work beside
        // its replacement.
        shutdownMain();
        mainExecutor = Executors.newSingleThreadExecutor();
    }

    public synchronized void restartHeartbeat() {
        shutdownHeartbeat();
        heartbeatExecutor = Executors.newSingleThreadExecutor();
    }
}
