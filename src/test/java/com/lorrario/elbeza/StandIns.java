package com.lorrario.elbeza;

import com.elbeza.common.utils.ClickUtil;
import com.elbeza.common.utils.CommonUtils;
import com.elbeza.common.utils.ThreadUtils;
import com.fenvanor.chat.ContactsFragment;
import com.fenvanor.util.DoubleClickGuard;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import standin.backend.BackendServer;
import standin.backend.BackendState;
import stub.ims.ImsServer;

/**
 * The backend and IM stand-ins for tests: started once per Robolectric sandbox (each has its own
 * statics; a test of another graphics mode runs in another) on free localhost ports, with the
 * app's URL settings, which the JVM shares, pointed at them before each test class runs.
 */
public final class StandIns {
    private static BackendServer backend;
    private static ImsServer ims;

    private StandIns() {
    }

    public static synchronized void start() throws Exception {
        if (backend == null) {
            backend = new BackendServer(0);
            backend.start();
            BackendState st = backend.state();
            ims = new ImsServer(0, token -> { // the client names itself by its login token: the account it belongs to
                synchronized (st) {
                    BackendState.UserRecord u = st.userByToken(token);
                    return u == null ? null : u.id;
                }
            });
            ims.start();
            backend.useIms(ims);
        }
        System.setProperty("elbeza.api.url", backend.baseUrl());
        System.setProperty("elbeza.ims.url", ims.getUrl());
    }

    public static BackendServer backend() {
        return backend;
    }

    /** Posts a form to the backend stand-in as the given user, as that user's own app would. */
    public static void postAs(String userId, String path, String form) throws Exception {
        String token;
        synchronized (backend().state()) {
            token = backend().state().newToken(backend().state().requireUser(userId));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) throw new AssertionError(path + " answered " + c.getResponseCode());
    }

    public static ImsServer ims() {
        return ims;
    }

    /**
     * The tests share one JVM, and each signs a new account in: the account before it is logged out
     * the app's own way (MainApplication.onLogout: IM client stopped, config, call and contacts
     * cleared), and the tap guards and the messages tab's chosen tab start as in a new process, so no
     * test sees another's state.
     */
    public static void freshStart() {
        try {
            if (RuntimeEnvironment.getApplication() instanceof MainApplication) {
                ((MainApplication) RuntimeEnvironment.getApplication()).onLogout();
                ThreadUtils.getMessageExecutor().submit(() -> { }).get(); // its logout notice is sent
            }
            forget(CommonUtils.class, "lastClickTime");
            forget(ClickUtil.class, "lastClick");
            forget(DoubleClickGuard.class, "lastAcceptedAt");
            ContactsFragment.Companion.setCurrentTab(0); // a view an earlier test left open keeps its tab
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void forget(Class<?> owner, String lastTap) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(lastTap);
        f.setAccessible(true);
        f.setLong(null, Long.MIN_VALUE / 2);
    }
}
