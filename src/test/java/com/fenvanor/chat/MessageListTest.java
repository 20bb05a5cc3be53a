package com.fenvanor.chat;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.ChatSteps.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrario.elbeza.StandIns;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.impl.NimCore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message tab: recent contacts from NIM, what arrives from other accounts, opening a chat. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void listsRecentContactsUpdatesOnArrivalAndOpensTheChat() throws Exception {
        String me = ChatSteps.signInAndStart("小明");
        assertEquals("the app logged NIM in with the stored account", StatusCode.LOGINED, NimCore.get().getStatus());
        assertEquals(me, NimCore.get().getAccount());
        String bob = ChatSteps.peer("Bob");
        ChatSteps.receiveText(bob, "早上好");

        MsgFragment tab = ChatSteps.host(new MsgFragment());
        RecyclerView list = tab.requireView().findViewById(R.id.chatListView);
        assertTrue("the earlier session is listed", await(() -> rowOf(list, "早上好") != null));
        assertEquals("1", ((TextView) rowOf(list, "早上好").findViewById(R.id.contactUnRead)).getText().toString());

        String alice = ChatSteps.peer("Alice");
        ChatSteps.receiveText(alice, "在吗");
        ChatSteps.receiveText(alice, "周末一起吃饭？");
        assertTrue("the new session shows its last message", await(() -> rowOf(list, "周末一起吃饭？") != null));
        View row = rowOf(list, "周末一起吃饭？");
        assertEquals("Alice", ((TextView) row.findViewById(R.id.contactUserName)).getText().toString());
        TextView unread = row.findViewById(R.id.contactUnRead);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("2", unread.getText().toString());
        assertEquals("the newest session comes first", row, list.getChildAt(0));

        row.performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlyOneActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(alice, chat.getStringExtra("session_id"));
    }

    @Test
    public void aMessageTheSenderRevokesLeavesTheList() throws Exception {
        ChatSteps.signInAndStart("小李");
        String carol = ChatSteps.peer("Carol");
        MsgFragment tab = ChatSteps.host(new MsgFragment());
        RecyclerView list = tab.requireView().findViewById(R.id.chatListView);
        com.netease.nimlib.sdk.msg.model.IMMessage sent = ChatSteps.receiveText(carol, "发错了");
        assertTrue(await(() -> rowOf(list, "发错了") != null));

        NimCore.receiveRevoke(sent.getUuid(), carol, null, null, null);
        assertTrue("the revoked text leaves the list", await(() -> rowOf(list, "发错了") == null));
        assertTrue(com.fenvanor.nim.util.NimUtilKt.getMessagesByMsgId(sent.getUuid()).isEmpty());
    }
}
