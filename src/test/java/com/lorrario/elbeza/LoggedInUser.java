package com.lorrario.elbeza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.UserSettingsUtil;

import java.util.function.BooleanSupplier;

import standin.backend.BackendState;

/**
 * An account of the backend stand-in, signed in on the app the way a finished login leaves it
 * (LoginViewModel.onLoginInfoReceived: token stored under "dm_token", user info saved).
 */
public final class LoggedInUser {
    public final String id;
    public final String token;

    private LoggedInUser(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public static LoggedInUser signIn(String nickname, int gender) {
        StandIns.freshStart();
        BackendState st = StandIns.backend().state();
        String id = StandIns.backend().addUser(nickname, gender, "1996-05-20", "杭州");
        String token;
        String json;
        synchronized (st) {
            BackendState.UserRecord u = st.users.get(id);
            token = st.newToken(u);
            json = st.userInfoJson(u, u).toString();
        }
        UserSettingsUtil.putString("dm_token", token);
        UserInfoManager.getInstance().saveUserInfo(GsonUtils.fromJsonToClass(json, UserInfo.class));
        return new LoggedInUser(id, token);
    }

    /** Idles the main looper until the condition holds; false after timeoutMs. */
    public static boolean await(long timeoutMs, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
