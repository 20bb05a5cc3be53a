package com.fenvanor.chat;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.ChatSteps.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.nim.util.ContactUtilKt;
import com.fenvanor.nim.util.NimUtilKt;
import com.lorrario.elbeza.StandIns;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Deleting chat history where the app offers it: "clear chat history" on a chat's
 * settings screen, and "clear all history" of the message tab's menu (ContactsFragment calls
 * ContactUtilKt.showDeleteAllDialog). Both ask first; only a confirmed dialog deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatDeleteTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    private static void answer(int which) {
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the app asks first", ask);
        ask.getButton(which).performClick();
        ChatSteps.idle();
    }

    private static boolean stored(IMMessage msg) {
        return !NimUtilKt.getMessagesByMsgId(msg.getUuid()).isEmpty();
    }

    @Test
    public void clearingOneChatsHistoryFromItsSettingsAsksThenDeletes() throws Exception {
        ChatSteps.signInAndStart("小周");
        String bob = ChatSteps.peer("Bob");
        IMMessage msg = ChatSteps.receiveText(bob, "早上好");
        MsgFragment tab = ChatSteps.host(new MsgFragment());
        RecyclerView list = tab.requireView().findViewById(R.id.chatListView);
        assertTrue(await(() -> rowOf(list, "早上好") != null));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSetActivity.class).putExtra("session_id", bob);
        ChatSetActivity settings = Robolectric.buildActivity(ChatSetActivity.class, intent).setup().get();
        ChatSteps.idle();
        settings.findViewById(R.id.chatSetClearChatHistory).performClick();
        ChatSteps.idle();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue("cancel keeps the history", stored(msg));

        settings.findViewById(R.id.chatSetClearChatHistory).performClick();
        ChatSteps.idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse("the message is gone from the SDK's store", stored(msg));
        assertTrue("the session's preview is emptied", await(() -> rowOf(list, "早上好") == null));
    }

    @Test
    public void clearAllHistoryDeletesEverySession() throws Exception {
        ChatSteps.signInAndStart("小吴");
        IMMessage fromAlice = ChatSteps.receiveText(ChatSteps.peer("Alice"), "在吗");
        IMMessage fromCarol = ChatSteps.receiveText(ChatSteps.peer("Carol"), "晚安");
        MsgFragment tab = ChatSteps.host(new MsgFragment());
        RecyclerView list = tab.requireView().findViewById(R.id.chatListView);
        assertTrue(await(() -> rowOf(list, "在吗") != null && rowOf(list, "晚安") != null));

        ContactUtilKt.showDeleteAllDialog(); // the menu item "clear all history" of the message tab
        ChatSteps.idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(stored(fromAlice));
        assertFalse(stored(fromCarol));
        assertEquals(0, ContactUtilKt.getContactList().size());
        assertTrue(await(() -> rowOf(list, "在吗") == null && rowOf(list, "晚安") == null));
    }
}
