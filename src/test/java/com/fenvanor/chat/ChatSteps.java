package com.fenvanor.chat;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.elbeza.common.bean.UserInfo;
import com.elbeza.common.manager.UserInfoManager;
import com.elbeza.common.utils.GsonUtils;
import com.elbeza.common.utils.UserSettingsUtil;
import com.fenvanor.nim.util.ContactUtilKt;
import com.lorrario.elbeza.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.SplashActivity;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.impl.NimUserInfoImpl;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import org.robolectric.Robolectric;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import standin.backend.BackendState;

/** Steps the chat tests share: a signed-in account whose NIM side the app starts, peers, screens. */
public final class ChatSteps {
    private ChatSteps() {
    }

    /**
     * Leaves the app as a finished login does (tokens stored, user info saved), then starts it as
     * Android does: the splash, the accepted policy (which starts the SDKs, NIM with the stored
     * account among them). Returns the account id.
     */
    public static String signInAndStart(String nickname) throws Exception {
        return signInAs(StandIns.backend().addUser(nickname, 1, "1995-03-01", "上海"));
    }

    /** As signInAndStart, for an account the backend holds already (a peer, to see the other side). */
    public static String signInAs(String id) throws Exception {
        StandIns.freshStart();
        NimCore.reset();
        ContactUtilKt.resetContacts();
        BackendState st = StandIns.backend().state();
        String token;
        String json;
        synchronized (st) {
            BackendState.UserRecord u = st.users.get(id);
            token = st.newToken(u);
            json = st.userInfoJson(u, u).toString();
        }
        UserSettingsUtil.putString("dm_token", token);
        UserSettingsUtil.putString("dm_im_token", "im-" + id);
        UserInfoManager.getInstance().saveUserInfo(GsonUtils.fromJsonToClass(json, UserInfo.class));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        DialogFragment policy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("showPolicy");
        if (policy != null) {
            policy.requireView().findViewById(R.id.btnFist).performClick();
        } else { // accepted before in this test: the SDKs run, and NIM logs in as the app's login does
            com.fenvanor.nim.util.NimUtilKt.loginNim(id, "im-" + id, (ok, account, code, e) -> kotlin.Unit.INSTANCE);
        }
        idle();
        return id;
    }

    /** Another account of the backend, with the NIM profile the SDK would hold for it. */
    public static String peer(String nickname) {
        String id = StandIns.backend().addUser(nickname, 2, "1998-07-01", "上海");
        NimCore.putUserInfo(new NimUserInfoImpl(id, nickname, "", GenderEnum.FEMALE, "", ""));
        return id;
    }

    /** A text from another account, delivered as the SDK delivers what arrives. */
    public static IMMessage receiveText(String from, String text) {
        IMMessage msg = NimCore.buildReceived(UUID.randomUUID().toString(), from, from, SessionTypeEnum.P2P,
                MsgTypeEnum.text, text, null, null, System.currentTimeMillis());
        NimCore.receiveMessage(msg);
        return msg;
    }

    public static <F extends Fragment> F host(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (network replies come on other threads). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 4000;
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

    /** Idles until the message has the status, moving the clock on (a voice check's result is asked for 3 s after it). */
    public static boolean awaitStatus(IMMessage msg, MsgStatusEnum status) throws InterruptedException {
        return await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return msg.getStatus() == status;
        });
    }

    /** The first visible TextView under root whose text is text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static View rowOf(androidx.recyclerview.widget.RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
