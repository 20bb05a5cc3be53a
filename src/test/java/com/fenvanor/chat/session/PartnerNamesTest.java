package com.fenvanor.chat.session;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.ChatSteps.rowOf;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.chat.ChatSteps;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.R;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;
import com.lorrario.elbeza.ui.other.login.LoginSteps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message list names partners whom NIM holds no profile of, from what it loads from the server. */
@RunWith(RobolectricTestRunner.class)
public class PartnerNamesTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    /** A backend account with a nickname and no NIM profile; its id. */
    private static String user(String nickname) {
        synchronized (StandIns.backend().state()) {
            standin.backend.BackendState.UserRecord u = StandIns.backend().state().newUser(LoginSteps.freshPhone());
            u.nickname = nickname;
            u.gender = 1;
            u.birthday = "1994-05-05";
            return u.id;
        }
    }

    private static long infosAsked() {
        return StandIns.backend().requestLog().stream().filter("GET user/user/infos"::equals).count();
    }

    @Test
    public void theListNamesPartnersFromTheServer() throws Exception {
        String a = user("阿明"), c = user("阿青");
        String[] b = TwoAccountChatTest.account("阿兰");
        ChatSteps.signInAs(a);
        TwoAccountChatTest.type(b[0], "你好", "在吗");
        TwoAccountChatTest.signOut();
        ChatSteps.signInAs(c);
        TwoAccountChatTest.type(b[0], "认识一下");
        TwoAccountChatTest.signOut();

        long asked = infosAsked();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginSteps.logIn(b[1])).setup().get();
        main.findViewById(R.id.layoutTabMsg).performClick();
        RecyclerView list = main.findViewById(R.id.chatListView);
        assertTrue("both rows named", await(() -> rowOf(list, "阿明") != null && rowOf(list, "阿青") != null));
        assertTrue("from the server's user infos", infosAsked() > asked);

        rowOf(list, "阿明").performClick();
        OnlyOneActivity chat = Robolectric.buildActivity(OnlyOneActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue("the chat's title", await(() -> "阿明".contentEquals(((TextView) chat.findViewById(R.id.tvCenter)).getText())));
        ((EditText) chat.findViewById(R.id.chatFragMsgInputEdt)).setText("收到");
        chat.findViewById(R.id.chat_frag_input_send_iv).performClick();
        RecyclerView strip = main.findViewById(R.id.rvRecently); // it holds whom B has written to
        assertTrue("A's tile in the recent chats", await(() -> rowOf(strip, "阿明") != null));
    }
}
