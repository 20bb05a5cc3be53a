package com.fenvanor.chat;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.ChatSteps.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.nim.util.NimUtilKt;
import com.lorrario.elbeza.StandIns;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        assertEquals(MsgStatusEnum.success, stored.get(0).getStatus());

        ChatSteps.receiveText(bob, "有空");
        assertTrue("what arrives shows in the open chat", await(() -> findText(messages(chat), "有空") != null));
        assertEquals("nothing is unread while chatting", 0, NimUtilKt.getUnreadCount(bob, 1));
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
