package com.fenvanor.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.nim.util.ContactUtilKt;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.SplashActivity;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.impl.NimUserInfoImpl;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendState;

/** Steps the dialog tests share: a signed-in account with NIM started, peers, the chat screen. */
final class DialogSteps {
    private DialogSteps() {
    }

    /** A finished login (tokens, user info), then the app started as Android starts it. Returns the id. */
    static String signInAndStart(String nickname, int gender) throws Exception {
        StandIns.freshStart();
        NimCore.reset();
        ContactUtilKt.resetContacts();
        BackendState st = StandIns.backend().state();
        String id = StandIns.backend().addUser(nickname, gender, "1995-03-01", "上海");
        String json;
        synchronized (st) {
            BackendState.UserRecord u = st.users.get(id);
            UserSettingsUtil.putString("dm_token", st.newToken(u));
            json = st.userInfoJson(u, u).toString();
        }
        UserSettingsUtil.putString("dm_im_token", "im-" + id);
        UserInfoManager.getInstance().saveUserInfo(GsonUtils.fromJsonToClass(json, UserInfo.class));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        DialogFragment policy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("showPolicy");
        policy.requireView().findViewById(R.id.btnFist).performClick();
        idle();
        return id;
    }

    /** Another account of the backend, with the NIM profile the SDK would hold for it. */
    static String peer(String nickname) {
        String id = StandIns.backend().addUser(nickname, 2, "1998-07-01", "上海");
        NimCore.putUserInfo(new NimUserInfoImpl(id, nickname, "", GenderEnum.FEMALE, "", ""));
        return id;
    }

    /** The chat screen with account, started as ChatUtil.openChatSession starts it. */
    static OnlyOneActivity openChat(String account) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlyOneActivity.class);
        intent.putExtra("session_id", account);
        intent.putExtra("session_type", 1);
        OnlyOneActivity chat = Robolectric.buildActivity(OnlyOneActivity.class, intent).setup().get();
        idle();
        return chat;
    }

    /** The chat page fragment of the chat screen (dialogs it opens itself sit in its child manager). */
    static Fragment chatPage(FragmentActivity chat) {
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.fenvanor.chat.session.fragment.OnlyOneFragment) {
                return f;
            }
        }
        throw new AssertionError("no chat page");
    }

    @SuppressWarnings("unchecked")
    static <D extends DialogFragment> D shown(FragmentManager fm, String tag) {
        D d = (D) fm.findFragmentByTag(tag);
        return d != null && d.isAdded() && d.getView() != null ? d : null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (network replies come on other threads). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        idle();
        return condition.getAsBoolean();
    }

    /** Calls fn on the backend state under its lock. */
    static <T> T state(java.util.function.Function<BackendState, T> fn) {
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            return fn.apply(st);
        }
    }

    /** The gift catalogue of the backend: a type "热门" with two gifts (the tacit types are the gift types). */
    static void seedGifts() {
        state(st -> {
            if (st.giftTypes.stream().noneMatch(t -> "gt-hot".equals(t.get("id").getAsString()))) {
                JsonObject type = new JsonObject();
                type.addProperty("id", "gt-hot");
                type.addProperty("name", "热门");
                st.giftTypes.add(0, type);
                st.gifts.put("gt-hot", new ArrayList<>(List.of(gift("g-rose", "玫瑰", "10"), gift("g-kiss", "飞吻", "99"))));
            }
            return null;
        });
    }

    private static JsonObject gift(String id, String name, String coin) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        g.addProperty("coin", coin);
        return g;
    }

    static long count(String request) {
        return StandIns.backend().requestLog().stream().filter(request::equals).count();
    }
}
