package com.fenvanor.dialog;

import static com.fenvanor.dialog.DialogSteps.await;
import static com.fenvanor.dialog.DialogSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elbeza.common.config.CodeConstants;
import com.fenvanor.chat.ChatSteps;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.session.fragment.OnlyOneFragment;
import com.fenvanor.chat.R;
import com.fenvanor.nim.util.NimUtilKt;
import com.lorrario.elbeza.StandIns;
import com.lorrario.elbeza.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/**
 * The more panel's call-invite entry: locked below the pair's intimacy threshold, with the
 * backend's tips, and a tap tells what is missing; once the pair's intimacy reached it, the
 * server's unlock (IM cmd 20) for the peer opens it in the open chat, and its sheet's line shows
 * as a call invitation in both chats.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLineTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void theCallInviteEntryUnlocksByIntimacyAndItsLineReachesBothChats() throws Exception {
        String me = DialogSteps.signInAndStart("邀请甲", 1);
        String peer = DialogSteps.peer("邀请乙");
        int threshold = DialogSteps.state(st -> {
            st.users.get(me).vip = true;
            st.users.get(me).callInvites = 1;
            st.users.get(me).oftenWords.add("今晚视频聊聊吗");
            return st.callLineThreshold;
        });
        Intent main = null; // the home screen the splash opened connects the IM client
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(i.getComponent().getClassName())) main = i;
        }
        Robolectric.buildActivity(MainActivity.class, main).setup();
        OnlyOneActivity chat = DialogSteps.openChat(peer);
        OnlyOneFragment fragment = (OnlyOneFragment) chat.getSupportFragmentManager().findFragmentByTag("OnlyOneFragment");
        assertTrue("the chat's intimacy arrived", await(() -> !fragment.viewModel.getIntimacy().getCallOnlineTips().isEmpty()));
        View more = togglePanel(chat);
        assertEquals(View.VISIBLE, more.findViewById(R.id.chatOnLineLockLayout).getVisibility());
        assertEquals("亲密度" + threshold + "解锁", ((TextView) more.findViewById(R.id.chatOnLineLockTv)).getText().toString());
        more.findViewById(R.id.chatOnLine).performClick();
        DialogSteps.idle();
        assertEquals("亲密度达到" + threshold + "才能解锁通话邀请，还差" + threshold, ShadowToast.getTextOfLatestToast());
        assertNull(shown(chat.getSupportFragmentManager(), "CallLineDialog"));

        togglePanel(chat);
        DialogSteps.state(st -> st.pairIntimacy.put(me.compareTo(peer) < 0 ? me + ">" + peer : peer + ">" + me, threshold));
        long before = DialogSteps.count("GET im/intimacy/chatIntimacy");
        StandIns.ims().push(me, CodeConstants.CODE_T, Map.of("toUserId", peer));
        assertTrue("the chat loads its intimacy again", await(() -> DialogSteps.count("GET im/intimacy/chatIntimacy") > before
                && "true".equals(fragment.viewModel.getIntimacy().getCanCallOnline())));
        togglePanel(chat);
        assertEquals("unlocked", View.GONE, more.findViewById(R.id.chatOnLineLockLayout).getVisibility());
        more.findViewById(R.id.chatOnLine).performClick();
        DialogSteps.idle();
        CallLineDialog sheet = shown(chat.getSupportFragmentManager(), "CallLineDialog");
        TextView left = sheet.requireView().findViewById(R.id.callLineSendNum);
        assertTrue(await(() -> left.getText().toString().contains("1")));
        sheet.requireView().findViewById(R.id.callLineSend).performClick();
        assertTrue("the line shows as my call invitation", await(() -> invite(chat, R.id.msgChatAdapterMyCallOnLineLayout)));

        ChatSteps.signInAs(peer);
        OnlyOneActivity theirs = DialogSteps.openChat(me);
        assertTrue("and as the peer's", await(() -> invite(theirs, R.id.msgChatAdapterOtherCallOnLineLayout)));
    }

    @Test
    public void theCallInviteSheetSendsNothingWhileThePeerIsOnline() throws Exception {
        String me = DialogSteps.signInAndStart("邀请丙", 1);
        String peer = StandIns.backend().addUser("邀请丁", 2, "1998-07-01", "上海"); // no NIM profile
        DialogSteps.state(st -> {
            st.users.get(me).vip = true;
            st.users.get(me).callInvites = 1;
            st.users.get(me).oftenWords.add("今晚视频聊聊吗");
            return st.pairIntimacy.put(me.compareTo(peer) < 0 ? me + ">" + peer : peer + ">" + me, st.callLineThreshold);
        });
        StandIns.postAs(peer, "user/user/updateStatus", "status=1");
        OnlyOneActivity chat = openSheetAndSend(peer, "10");
        assertEquals("对方在线，直接和TA聊天吧", ShadowToast.getTextOfLatestToast());
        assertNull(ChatSteps.rowOf(chat.findViewById(R.id.chat_frag_msg_rv), "今晚视频聊聊吗"));
        assertEquals("no invite used", 1, (int) DialogSteps.state(st -> st.users.get(me).callInvites));

        StandIns.postAs(peer, "user/user/updateStatus", "status=0");
        OnlyOneActivity again = openSheetAndSend(peer, "0");
        assertTrue("sent once the peer is offline", await(() -> invite(again, R.id.msgChatAdapterMyCallOnLineLayout)));
    }

    /** Opens the chat with peer once the server's answer set the peer's online state, then the call-invite sheet, and taps Send. */
    private static OnlyOneActivity openSheetAndSend(String peer, String state) throws Exception {
        long asked = DialogSteps.count("GET user/user/infos");
        OnlyOneActivity chat = DialogSteps.openChat(peer);
        OnlyOneFragment fragment = (OnlyOneFragment) chat.getSupportFragmentManager().findFragmentByTag("OnlyOneFragment");
        assertTrue(await(() -> DialogSteps.count("GET user/user/infos") > asked
                && state.equals(NimUtilKt.getOnlineStateText(peer)) && "true".equals(fragment.viewModel.getIntimacy().getCanCallOnline())));
        togglePanel(chat).findViewById(R.id.chatOnLine).performClick();
        DialogSteps.idle();
        CallLineDialog sheet = shown(chat.getSupportFragmentManager(), "CallLineDialog");
        TextView left = sheet.requireView().findViewById(R.id.callLineSendNum);
        assertTrue(await(() -> left.getText().toString().contains("1")));
        sheet.requireView().findViewById(R.id.callLineSend).performClick();
        DialogSteps.idle();
        return chat;
    }

    /** Taps the "+" that opens and closes the more panel. */
    private static View togglePanel(OnlyOneActivity chat) {
        DialogSteps.idle();
        chat.findViewById(R.id.chat_tacit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return chat.findViewById(R.id.chat_moreLayout);
    }

    private static boolean invite(OnlyOneActivity chat, int layout) {
        View row = ChatSteps.rowOf(chat.findViewById(R.id.chat_frag_msg_rv), "今晚视频聊聊吗");
        return row != null && row.findViewById(layout).getVisibility() == View.VISIBLE;
    }
}
