// Stand-in for lib.sdk.core.setup.SdkInitializer (library not identified, no registry serves it):
// called once the NIM SDK is set up; it only records that it was called.
package lib.sdk.core.setup;

import android.content.Context;

public class SdkInitializer {
    private static volatile boolean initialized;
    private static volatile boolean mainProcess;

    public static void init(Context context, boolean isMainProcess) {
        mainProcess = isMainProcess;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isMainProcess() {
        return mainProcess;
    }
}
