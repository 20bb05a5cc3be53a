package com.fenvanor.chat;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.ChatSteps.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.bean.MsgRecentBean;
import com.fenvanor.chat.adapter.ContactAdapter;
import com.fenvanor.dialog.CenterDialog;
import com.fenvanor.nim.util.ContactUtilKt;
import com.fenvanor.nim.util.NimUtilKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.StandIns;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.impl.NimCore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

    /** The server's 903 notice (a chat-up deleted) takes the session off the list that is showing. */
    @Test
    public void aChatUpTheServerDeletesLeavesTheList() throws Exception {
        ChatSteps.signInAndStart("小赵");
        String dave = ChatSteps.peer("Dave");
        ChatSteps.receiveText(dave, "在干嘛");
        MsgFragment tab = ChatSteps.host(new MsgFragment());
        RecyclerView list = tab.requireView().findViewById(R.id.chatListView);
        assertTrue(await(() -> rowOf(list, "在干嘛") != null));

        JsonObject msg = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(dave);
        msg.add("userIds", ids);
        com.fenvanor.dialog.ImPopupDialogsTest.notice("903", msg);
        assertTrue("the deleted chat-up leaves the list", await(() -> rowOf(list, "在干嘛") == null));
    }

    /** A row's button opens its chat; its long press offers pinning the session and deleting it. */
    @Test
    public void aRowsButtonOpensTheChatAndItsLongPressPinsOrDeletes() throws Exception {
        ChatSteps.signInAndStart("小钱");
        String erin = ChatSteps.peer("Erin");
        ChatSteps.receiveText(erin, "早点睡");
        Thread.sleep(5);
        String finn = ChatSteps.peer("Finn");
        ChatSteps.receiveText(finn, "明天见");
        MsgFragment tab = ChatSteps.host(new MsgFragment());
        RecyclerView list = tab.requireView().findViewById(R.id.chatListView);
        assertTrue("the newest session comes first", await(() -> sessions(list).equals(List.of(finn, erin))));

        row(list, erin).findViewById(R.id.contentBtn).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlyOneActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(erin, chat.getStringExtra("session_id"));

        pickFromLongPressMenu(tab, list, erin, R.string.chat_top_chat);
        assertTrue("the pinned session comes first", await(() -> sessions(list).equals(List.of(erin, finn))));
        assertTrue(ContactUtilKt.isTopUser(erin));

        pickFromLongPressMenu(tab, list, finn, R.string.chat_del_session);
        assertTrue("the deleted session leaves the list", await(() -> sessions(list).equals(List.of(erin))));
        assertNull(NimUtilKt.getRecentContact(finn, 1));
    }

    /** The "Recent chats" strip shows a contact's unread count and drops it once her chat has been read. */
    @Test
    public void theRecentChatsStripDropsTheBadgeOnceTheChatIsRead() throws Exception {
        ChatSteps.signInAndStart("小孙");
        String gina = ChatSteps.peer("Gina");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OnlyOneActivity.class)
                .putExtra("session_id", gina).putExtra("session_type", 1);
        org.robolectric.android.controller.ActivityController<OnlyOneActivity> chat =
                org.robolectric.Robolectric.buildActivity(OnlyOneActivity.class, open).setup();
        ((TextView) chat.get().findViewById(R.id.chatFragMsgInputEdt)).setText("在忙吗");
        chat.get().findViewById(R.id.chat_frag_input_send_iv).performClick();
        ChatSteps.idle();
        chat.pause().stop().destroy();
        for (int i = 0; i < 25; i++) ChatSteps.receiveText(gina, "消息" + i);

        MsgFragment tab = ChatSteps.host(new MsgFragment());
        RecyclerView strip = tab.requireView().findViewById(R.id.rvRecently);
        assertTrue("the strip shows her unread count", await(() -> rowOf(strip, "Gina") != null
                && "25".contentEquals(((TextView) rowOf(strip, "Gina").findViewById(R.id.tvUnread)).getText())
                && rowOf(strip, "Gina").findViewById(R.id.tvUnread).getVisibility() == View.VISIBLE));

        org.robolectric.Robolectric.buildActivity(OnlyOneActivity.class, open).setup();
        assertTrue("reading her chat drops the badge", await(() ->
                rowOf(strip, "Gina").findViewById(R.id.tvUnread).getVisibility() == View.GONE));
    }

    /** The sessions the list shows, in its order. */
    private static List<String> sessions(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (MsgRecentBean b : ((ContactAdapter) list.getAdapter()).getData()) ids.add(b.getSessionId());
        return ids;
    }

    /** The row of a session, scrolled into view. */
    private static View row(RecyclerView list, String session) {
        list.scrollToPosition(sessions(list).indexOf(session));
        rowOf(list, "");
        return list.findViewHolderForAdapterPosition(sessions(list).indexOf(session)).itemView;
    }

    /**
     * Holds the row's button down past the long-press time and lifts: the menu opens, the chat does not.
     * A redraw of the list (the partners' names arriving) takes the row away during the press, which
     * cancels it as it cancels a finger's; the row is then pressed again.
     */
    private static void pickFromLongPressMenu(MsgFragment tab, RecyclerView list, String session, int item) {
        boolean[] taken = {false};
        int tries = 0;
        do {
            taken[0] = false;
            View button = row(list, session).findViewById(R.id.contentBtn);
            View.OnAttachStateChangeListener watch = new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) {}
                @Override public void onViewDetachedFromWindow(View v) { taken[0] = true; }
            };
            button.addOnAttachStateChangeListener(watch);
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            long t = SystemClock.uptimeMillis();
            button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
            button.removeOnAttachStateChangeListener(watch);
            int lift = taken[0] ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_UP;
            button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), lift, 1, 1, 0));
            ChatSteps.idle();
            assertNull("lifting after the long press opens no chat", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } while (taken[0] && menuOf(tab) == null && ++tries < 3);
        CenterDialog menu = menuOf(tab);
        assertNotNull("the long press opens the menu", menu);
        RecyclerView items = menu.requireView().findViewById(R.id.centerListDialogList);
        rowOf(items, tab.getString(item)).performClick();
        ChatSteps.idle();
    }

    private static CenterDialog menuOf(MsgFragment tab) {
        return (CenterDialog) tab.requireActivity().getSupportFragmentManager().findFragmentByTag("CenterDialog");
    }
}
