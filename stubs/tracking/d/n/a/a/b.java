// Stand-in for the tracking SDK the app calls as d.n.a.a (obfuscated library, not identified, no
// registry serves it): s = init, C = debug log switch, F = login, H = register. Values are kept in
// memory; nothing is sent.
package d.n.a.a;

import android.content.Context;

public class b {
    private static volatile a config;
    private static volatile boolean debug;
    private static volatile String loginAccount;
    private static volatile String registeredAccount;

    public static void s(Context context, a initConfig) {
        config = initConfig;
    }

    public static void C(boolean enabled) {
        debug = enabled;
    }

    public static void F(String accountId) {
        loginAccount = accountId;
    }

    public static void H(String accountId) {
        registeredAccount = accountId;
    }

    public static a getConfig() {
        return config;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static String getLoginAccount() {
        return loginAccount;
    }

    public static String getRegisteredAccount() {
        return registeredAccount;
    }
}
