package com.fenvanor.chat;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.ChatSteps.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.nim.util.NimUtilKt;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.message.UsefulExpressionsActivity;
import com.lorrario.elbeza.ui.message.UsefulExpressionsTest;
import com.fenvanor.dialog.CenterDialog;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The P2P chat screen: history, sending text, what arrives while it is open, revoking. */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static OnlyOneActivity openChat(String account) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlyOneActivity.class);
        intent.putExtra("session_id", account);
        intent.putExtra("session_type", 1);
        OnlyOneActivity chat = Robolectric.buildActivity(OnlyOneActivity.class, intent).setup().get();
        ChatSteps.idle();
        return chat;
    }

    private static RecyclerView messages(OnlyOneActivity chat) {
        RecyclerView list = chat.findViewById(R.id.chat_frag_msg_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void sendsTextShowsItAndTakesWhatArrivesWhileOpen() throws Exception {
        ChatSteps.signInAndStart("小红");
        String bob = ChatSteps.peer("Bob");
        ChatSteps.receiveText(bob, "你好呀");

        OnlyOneActivity chat = openChat(bob);
        assertTrue("the history shows", await(() -> findText(messages(chat), "你好呀") != null));
        assertEquals("opening the chat reads the session", 0, NimUtilKt.getUnreadCount(bob, 1));

        EditText input = chat.findViewById(R.id.chatFragMsgInputEdt);
        input.setText("  周末有空吗  ");
        chat.findViewById(R.id.chat_frag_input_send_iv).performClick();
        assertTrue("the sent text shows", await(() -> findText(messages(chat), "周末有空吗") != null));
        assertEquals("the input is cleared", "", input.getText().toString());

        RecentContact recent = NimUtilKt.getRecentContact(bob, 1);
        List<IMMessage> stored = NimUtilKt.getMessagesByMsgId(recent.getRecentMessageId());
        assertEquals("周末有空吗", stored.get(0).getContent());
        assertEquals(MsgDirectionEnum.Out, stored.get(0).getDirect());
        assertTrue(ChatSteps.awaitStatus(stored.get(0), MsgStatusEnum.success));

        ChatSteps.receiveText(bob, "有空");
        assertTrue("what arrives shows in the open chat", await(() -> findText(messages(chat), "有空") != null));
        assertEquals("nothing is unread while chatting", 0, NimUtilKt.getUnreadCount(bob, 1));
    }

    /**
     * A phrase picked from the useful expressions a chat's button opens goes out in that chat only,
     * not in the chat still open beneath it ("Next unread chat" opened one over the other).
     */
    @Test
    public void aPickedPhraseGoesOutInTheChatThatOpenedThePhrases() throws Exception {
        String me = ChatSteps.signInAndStart("小芳");
        String alice = ChatSteps.peer("Alice");
        String bob = ChatSteps.peer("Bob");
        synchronized (StandIns.backend().state()) {
            StandIns.backend().state().users.get(me).oftenWords.add("下班一起走吗");
        }
        ChatSteps.receiveText(alice, "在吗");
        ChatSteps.receiveText(bob, "你好");
        RecyclerView contacts = ChatSteps.host(new MsgFragment()).requireView().findViewById(R.id.chatListView);
        assertTrue(await(() -> ChatSteps.rowOf(contacts, "你好") != null));
        OnlyOneActivity under = openChat(alice);
        under.findViewById(R.id.chatFragmentNextLayout).performClick();
        OnlyOneActivity chat = Robolectric.buildActivity(OnlyOneActivity.class, shadowOf(under).getNextStartedActivity()).setup().get();
        ChatSteps.idle();
        // ARouter starts the route from the application it was initialised with (the first test's)
        java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
        chat.findViewById(R.id.chatFragMsgUseLan).performClick();
        ChatSteps.idle();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UsefulExpressionsActivity phrases = Robolectric.buildActivity(UsefulExpressionsActivity.class, route).setup().get();
        RecyclerView list = UsefulExpressionsTest.find(phrases.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(await(() -> ChatSteps.rowOf(list, "下班一起走吗") != null));
        ChatSteps.rowOf(list, "下班一起走吗").performClick();

        assertTrue("the phrase shows in the chat", await(() -> findText(messages(chat), "下班一起走吗") != null));
        IMMessage sent = NimUtilKt.getMessagesByMsgId(NimUtilKt.getRecentContact(bob, 1).getRecentMessageId()).get(0);
        assertEquals("下班一起走吗", sent.getContent());
        assertEquals(MsgDirectionEnum.Out, sent.getDirect());
        assertEquals("the chat beneath sends nothing", "在吗", NimUtilKt.getMessagesByMsgId(
                NimUtilKt.getRecentContact(alice, 1).getRecentMessageId()).get(0).getContent());
        assertNull(findText(messages(under), "下班一起走吗"));
    }

    /** A text from another chat while one is open shows "Next unread chat", and the key opens that chat. */
    @Test
    public void anotherChatsTextShowsTheNextUnreadKeyThatOpensIt() throws Exception {
        ChatSteps.signInAndStart("小雪");
        String alice = ChatSteps.peer("Alice");
        String bob = ChatSteps.peer("Bob");
        OnlyOneActivity chat = openChat(alice);
        View next = chat.findViewById(R.id.chatFragmentNextLayout);
        ChatSteps.receiveText(bob, "在忙吗");
        assertTrue("the key shows", await(() -> next.getVisibility() == View.VISIBLE));
        next.performClick();
        OnlyOneActivity other = Robolectric.buildActivity(OnlyOneActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertTrue("the other chat opens", await(() -> findText(messages(other), "在忙吗") != null));
    }

    /** Clearing the history on the chat's settings screen empties the chat still open beneath it. */
    @Test
    public void clearingTheHistoryEmptiesTheOpenChat() throws Exception {
        ChatSteps.signInAndStart("小丽");
        String bob = ChatSteps.peer("Bob");
        ChatSteps.receiveText(bob, "还记得吗");
        OnlyOneActivity chat = openChat(bob);
        assertTrue(await(() -> findText(messages(chat), "还记得吗") != null));

        chat.findViewById(R.id.chat_frag_msg_toolbar).findViewById(com.elbeza.common.R.id.rightFl).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        ChatSetActivity settings = Robolectric.buildActivity(ChatSetActivity.class, next).setup().get();
        ChatSteps.idle();
        settings.findViewById(R.id.chatSetClearChatHistory).performClick();
        ChatSteps.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the open chat shows no message", await(() -> messages(chat).getAdapter().getItemCount() == 0));
    }

    /**
     * Recalling one's own text after scrolling up (older history loads above it) recalls that text,
     * not the one now at its old place, and the recall tip shows its words.
     */
    @Test
    public void recallAfterScrollingUpRecallsThePressedTextAndShowsTheTip() throws Exception {
        ChatSteps.signInAndStart("小美");
        String bob = ChatSteps.peer("Bob");
        long now = System.currentTimeMillis();
        List<IMMessage> received = new java.util.ArrayList<>();
        for (int i = 0; i < 25; i++) {
            IMMessage m = NimCore.buildReceived(java.util.UUID.randomUUID().toString(), bob, bob, SessionTypeEnum.P2P,
                    MsgTypeEnum.text, "第" + i + "条", null, null, now - (60 - i) * 1000L);
            NimCore.receiveMessage(m);
            received.add(m);
        }
        OnlyOneActivity chat = openChat(bob);
        EditText input = chat.findViewById(R.id.chatFragMsgInputEdt);
        input.setText("撤回我");
        chat.findViewById(R.id.chat_frag_input_send_iv).performClick();
        assertTrue(await(() -> findText(messages(chat), "撤回我") != null));
        View mine = findText(messages(chat), "撤回我");
        IMMessage sent = NimUtilKt.getMessagesByMsgId(NimUtilKt.getRecentContact(bob, 1).getRecentMessageId()).get(0);
        assertTrue("only a sent text can be recalled", ChatSteps.awaitStatus(sent, MsgStatusEnum.success));

        RecyclerView list = chat.findViewById(R.id.chat_frag_msg_rv);
        int shown = list.getAdapter().getItemCount();
        drag(list, 100_000f); // to the top, where the older history loads
        assertTrue("older history loads above", await(() -> list.getAdapter().getItemCount() > shown));

        mine.performLongClick();
        ChatSteps.idle();
        CenterDialog menu = (CenterDialog) chat.getSupportFragmentManager().findFragmentByTag("CenterDialog");
        RecyclerView items = menu.requireView().findViewById(R.id.centerListDialogList);
        ChatSteps.rowOf(items, chat.getString(R.string.chat_return_send)).performClick();
        assertTrue("the pressed text is recalled", await(() -> NimUtilKt.getMessagesByMsgId(sent.getUuid()).isEmpty()));
        for (IMMessage m : received) {
            assertFalse("the other's texts stay", NimUtilKt.getMessagesByMsgId(m.getUuid()).isEmpty());
        }
        String tip = chat.getString(R.string.chat_you) + chat.getString(R.string.chat_revoke_a_message);
        assertTrue("the recall tip shows", await(() -> findText(messages(chat), "撤回我") == null
                && findText(messages(chat), tip) != null));
        View tipRow = ChatSteps.rowOf(messages(chat), tip);
        assertEquals("centred, with no avatar", View.GONE, tipRow.findViewById(R.id.msgChatAdapterLayoutMyMsg).getVisibility());
        assertEquals(View.GONE, tipRow.findViewById(R.id.msgChatAdapterLayoutOtherMsg).getVisibility());
    }

    /** A finger drag on the list by dy (positive: towards older rows), released without a fling. */
    private static void drag(RecyclerView list, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 500, 100, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_MOVE, 500, 200, 0)); // the list takes the drag
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, 500, 100 + dy, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_MOVE, 500, 100 + dy, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 3000, android.view.MotionEvent.ACTION_UP, 500, 100 + dy, 0));
        ChatSteps.idle();
    }

    @Test
    public void blankTextIsNotSent() throws Exception {
        ChatSteps.signInAndStart("小刚");
        String bob = ChatSteps.peer("Bob");
        OnlyOneActivity chat = openChat(bob);
        EditText input = chat.findViewById(R.id.chatFragMsgInputEdt);
        input.setText("   ");
        chat.findViewById(R.id.chat_frag_input_send_iv).performClick();
        ChatSteps.idle();
        assertNull("no session comes of blank text", NimUtilKt.getRecentContact(bob, 1));
        assertEquals(0, messages(chat).getAdapter().getItemCount());
    }
}
