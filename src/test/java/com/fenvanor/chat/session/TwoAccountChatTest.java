package com.fenvanor.chat.session;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.ChatSteps.rowOf;
import static com.fenvanor.chat.session.ChatSendsTest.messages;
import static com.fenvanor.chat.session.ChatSendsTest.shows;
import static com.fenvanor.chat.session.ChatSendsTest.showsPicture;
import static com.lorrario.elbeza.ui.dynamic.SignedInUser.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.manager.UserInfoManager;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.SplashActivity;
import com.lorrario.elbeza.ui.dynamic.SignedInUser;
import com.lorrario.elbeza.ui.mine.activity.SettingActivity;
import com.lorrario.elbeza.ui.other.login.LoginSteps;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.impl.NimUserInfoImpl;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.backend.BackendState;

/**
 * Two accounts signing in one after the other on one device through the screens: what one sends
 * reaches the other when it signs in, and each account sees only its own chats.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoAccountChatTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** A backend account with a complete profile and the NIM profile the SDK holds for it: {id, phone}. */
    static String[] account(String nickname) {
        String phone = LoginSteps.freshPhone();
        BackendState.UserRecord u;
        synchronized (StandIns.backend().state()) {
            u = StandIns.backend().state().newUser(phone);
            u.nickname = nickname;
            u.gender = 1;
            u.birthday = "1994-05-05";
        }
        NimCore.putUserInfo(new NimUserInfoImpl(u.id, nickname, "", GenderEnum.MALE, "", ""));
        return new String[]{u.id, phone};
    }

    /** Logs the phone in through the screens; the message tab's list of the main screen. */
    private static RecyclerView signIn(String[] account) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginSteps.logIn(account[1])).setup().get();
        main.findViewById(R.id.layoutTabMsg).performClick();
        LoginSteps.idle();
        assertTrue("the message tab shows", main.findViewById(R.id.chatListView).isShown());
        return main.findViewById(R.id.chatListView);
    }

    static void signOut() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.binding.btnLogout);
        DialogFragment ask = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("LogoutDialog");
        tap(ask.requireView().findViewById(R.id.btnRight));
        SignedInUser.waitFor(() -> !UserInfoManager.getInstance().hasToken());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the login choice, which LoginSteps opens
    }

    static OnlyOneActivity type(String peer, String... texts) throws Exception {
        OnlyOneActivity chat = ChatSendsTest.openChat(peer);
        for (String text : texts) {
            ((EditText) chat.findViewById(R.id.chatFragMsgInputEdt)).setText(text);
            chat.findViewById(R.id.chat_frag_input_send_iv).performClick();
        }
        return chat;
    }

    private static View row(OnlyOneActivity chat, int i) {
        return messages(chat).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void whatOneAccountSendsReachesTheOtherWhoSeesOnlyItsOwnChats() throws Exception {
        String[] a = account("阿明"), b = account("阿兰"), c = account("阿青"), d = account("阿东");
        StandIns.freshStart(); // the app's first start: the policy accepted, the SDKs start
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginSteps.idle();
        ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("showPolicy")).requireView()
                .findViewById(R.id.btnFist).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // on to the login choice, which LoginSteps opens
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        signIn(a);
        type(c[0], "给阿青的话");
        OnlyOneActivity chat = type(b[0], "你好", "在吗");
        ChatSendsTest.pickPicture(chat, ChatSendsTest.png());
        ChatSendsTest.pickPicture(chat, ChatSendsTest.png());
        ChatSendsTest.record(ChatSendsTest.holdToTalk(chat), 4, 10f);
        assertTrue("the voice message goes last, after its check", await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            IMMessage last = ChatSendsTest.lastStored(b[0]);
            return last != null && last.getMsgType() == MsgTypeEnum.audio && last.getStatus() == MsgStatusEnum.success;
        }));
        signOut();

        RecyclerView list = signIn(b);
        assertTrue("A's chat is listed", await(() -> rowOf(list, "阿明") != null));
        View fromA = rowOf(list, "阿明");
        assertEquals("the last message", list.getContext().getString(R.string.chat_message_voice),
                ((TextView) fromA.findViewById(R.id.contactContent)).getText().toString());
        assertEquals("5", ((TextView) fromA.findViewById(R.id.contactUnRead)).getText().toString());
        assertNull("not A's chat with a third user", rowOf(list, "阿青"));
        fromA.performClick();
        OnlyOneActivity theirs = Robolectric.buildActivity(OnlyOneActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> messages(theirs).getAdapter().getItemCount() == 5));
        assertEquals("你好", ((TextView) row(theirs, 0).findViewById(R.id.msgChatAdapterTvOtherTxtContent)).getText().toString());
        assertEquals("在吗", ((TextView) row(theirs, 1).findViewById(R.id.msgChatAdapterTvOtherTxtContent)).getText().toString());
        assertTrue("the pictures show as themselves", await(() -> showsPicture(row(theirs, 2), R.id.msgChatAdapterIvOtherImg)
                && showsPicture(row(theirs, 3), R.id.msgChatAdapterIvOtherImg)));
        assertTrue(shows(row(theirs, 4), R.id.msgChatAdapterRlOtherAudio));
        type(a[0], "收到了");
        type(d[0], "给阿东的话");
        signOut();

        RecyclerView mine = signIn(a);
        assertTrue("B's answer and A's own chat come back", await(() -> rowOf(mine, "收到了") != null
                && rowOf(mine, "给阿青的话") != null));
        assertNull("not B's chat with a third user", rowOf(mine, "给阿东的话"));
        OnlyOneActivity again = ChatSendsTest.openChat(b[0]);
        assertTrue(await(() -> messages(again).getAdapter().getItemCount() == 6));
        assertTrue("B's answer on B's side", shows(row(again, 5), R.id.msgChatAdapterLayoutOtherMsg));
    }
}
