package com.elbeza.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.manager.UserInfoManager;
import com.google.gson.Gson;
import com.lorrario.elbeza.StandIns;

import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/**
 * A returning user for the common jobs' tests: an account of the backend stand-in whose token and
 * profile (as user/user/info answers it) the app holds, as it does after a login.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /** Signs a new account in; returns its id. */
    public static String user(String nickname) throws Exception {
        StandIns.start();
        StandIns.freshStart();
        BackendServer backend = StandIns.backend();
        String id = backend.addUser(nickname, 1, "1995-06-01", "杭州市");
        String token;
        synchronized (backend.state()) {
            token = backend.state().newToken(backend.state().requireUser(id));
        }
        UserInfoManager.getInstance().saveDmToken(token);
        UserInfoManager.getInstance().saveUserInfo(new Gson().fromJson(backend.userInfo(id), UserInfo.class));
        return id;
    }

    /** Idles the main looper until the condition holds, at most 5 s (replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
