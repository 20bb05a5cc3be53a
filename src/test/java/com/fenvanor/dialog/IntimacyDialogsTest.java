package com.fenvanor.dialog;

import static com.fenvanor.dialog.DialogSteps.await;
import static com.fenvanor.dialog.DialogSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elbeza.common.manager.UserInfoManager;
import com.fenvanor.call.bean.ChatIntimacy;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.R;
import com.fenvanor.nim.util.ChatUtil;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The intimacy sheet as the chat title's intimacy button opens it (OnlyOneMsgViewModel
 * .showIntimacyDialog): it asks the backend for the intimacy with the chat's other user and shows
 * it; back closes it. The online-call entry (CallLineDialog) stays locked at intimacy 0.
 */
@RunWith(RobolectricTestRunner.class)
public class IntimacyDialogsTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Test
    public void theChatTitleOpensTheIntimacyWithTheOtherUser() throws Exception {
        DialogSteps.signInAndStart("亲密甲", 1);
        String peer = DialogSteps.peer("亲密乙");
        OnlyOneActivity chat = DialogSteps.openChat(peer);
        long asked = DialogSteps.count("GET im/intimacy/info");
        chat.findViewById(R.id.chat_titleBarCenter_svgBtn).performClick();
        Fragment page = DialogSteps.chatPage(chat);
        assertTrue(await(() -> shown(page.getChildFragmentManager(), "IntimacyDialog") != null));
        IntimacyDialog dialog = shown(page.getChildFragmentManager(), "IntimacyDialog");
        TextView amount = dialog.requireView().findViewById(R.id.tvIntimacyAmount);
        assertTrue("the backend's intimacy with the other user shows",
                await(() -> "0".equals(amount.getText().toString())));
        assertEquals(asked + 1, DialogSteps.count("GET im/intimacy/info"));

        dialog.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(await(() -> !dialog.isAdded()));
    }

    /**
     * While the backend offers rings the more panel shows the heart-throb entry; below the pair's
     * intimacy threshold it is locked, shows the backend's tips and a tap tells what is missing; at
     * the threshold it is unlocked, and a tap closes the panel to open the heart-throb page; once
     * each has given the other a ring, the chat shows the pair's heart.
     */
    @Test
    public void theHeartThrobEntryShowsWhileRingsAreOnOfferAndOpensAtTheThreshold() throws Exception {
        String me = DialogSteps.signInAndStart("心动甲", 1);
        String peer = DialogSteps.peer("心动乙");
        JsonObject ring = new JsonObject(); // a ring on offer, taken back at the end (the state is shared)
        ring.addProperty("id", 99);
        ring.addProperty("name", "试戴戒");
        ring.addProperty("coin", "520");
        ring.addProperty("icon", "");
        ring.addProperty("svga", "");
        int threshold = DialogSteps.state(st -> st.heartRings.add(ring) ? st.heartThreshold : 0);
        try {
            View locked = morePanel(peer);
            assertEquals(View.VISIBLE, locked.findViewById(R.id.chatHeartThrobLockLayout).getVisibility());
            assertEquals("亲密度" + threshold + "解锁",
                    ((TextView) locked.findViewById(R.id.chatHeartThrobLockTv)).getText().toString());
            locked.findViewById(R.id.chatHeartThrob).performClick();
            DialogSteps.idle();
            assertEquals("亲密度达到" + threshold + "才能解锁心动，还差" + threshold, ShadowToast.getTextOfLatestToast());
            assertEquals("the panel stays open", View.VISIBLE, locked.getVisibility());

            DialogSteps.state(st -> st.pairIntimacy.put(me.compareTo(peer) < 0 ? me + ">" + peer : peer + ">" + me, threshold));
            entryShowsAndOpens(peer);
            long now = System.currentTimeMillis();
            DialogSteps.state(st -> st.ringsGiven.put(me + ">" + peer, now) == null && st.ringsGiven.put(peer + ">" + me, now) == null);
            TextView heart = morePanel(peer).getRootView().findViewById(R.id.chatFragmentCardiacTv);
            assertEquals("a pair bound by rings shows its heart in the chat", "心动", heart.getText().toString());
        } finally {
            DialogSteps.state(st -> st.heartRings.remove(ring));
        }
    }

    private static void entryShowsAndOpens(String peer) throws Exception {
        View more = morePanel(peer);
        assertEquals("the heart-throb entry shows", View.VISIBLE, more.findViewById(R.id.chatHeartThrob).getVisibility());
        assertEquals("unlocked at the threshold", View.GONE, more.findViewById(R.id.chatHeartThrobLockLayout).getVisibility());
        more.findViewById(R.id.chatHeartThrob).performClick();
        DialogSteps.idle();
        assertEquals("the panel closes as the page opens", View.GONE, more.getVisibility());
    }

    /** Opens the chat with peer once its intimacy has arrived, and its more panel ("+"). */
    private static View morePanel(String peer) throws Exception {
        long asked = DialogSteps.count("GET im/intimacy/chatIntimacy");
        OnlyOneActivity chat = DialogSteps.openChat(peer);
        assertTrue(await(() -> DialogSteps.count("GET im/intimacy/chatIntimacy") > asked));
        Thread.sleep(200);
        DialogSteps.idle();
        chat.findViewById(R.id.chat_tacit).performClick(); // the "+" opens the more panel
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return chat.findViewById(R.id.chat_moreLayout);
    }

    /** A non-VIP's "send" in the online-call sheet offers VIP; the user stays signed in. */
    @Test
    public void nonVipSendInTheOnlineCallSheetOffersVip() throws Exception {
        DialogSteps.signInAndStart("亲密戊", 1);
        String peer = DialogSteps.peer("亲密己");
        OnlyOneActivity chat = DialogSteps.openChat(peer);
        ChatUtil.showCallLineDialog(peer, new ChatIntimacy()); // as the unlocked online-call entry opens it
        DialogSteps.idle();
        CallLineDialog sheet = shown(chat.getSupportFragmentManager(), "CallLineDialog");
        assertNotNull(sheet);
        sheet.requireView().findViewById(R.id.callLineSend).performClick();
        DialogSteps.idle();
        assertNotNull("the VIP offer shows", shown(chat.getSupportFragmentManager(), "showVipOpenDialog"));
        assertTrue("the user stays signed in", UserInfoManager.getInstance().hasToken());
    }

    /** A VIP with call invites left today sends the sheet's line: it shows in the chat as a call invitation. */
    @Test
    public void aVipsCallInviteShowsInTheChatAsItsRow() throws Exception {
        String me = DialogSteps.signInAndStart("邀约甲", 1);
        String peer = DialogSteps.peer("邀约乙");
        DialogSteps.state(st -> {
            st.users.get(me).vip = true;
            st.users.get(me).callInvites = 3;
            return st.users.get(me).oftenWords.add("有空视频吗");
        });
        OnlyOneActivity chat = DialogSteps.openChat(peer);
        ChatUtil.showCallLineDialog(peer, new ChatIntimacy());
        DialogSteps.idle();
        CallLineDialog sheet = shown(chat.getSupportFragmentManager(), "CallLineDialog");
        TextView left = sheet.requireView().findViewById(R.id.callLineSendNum);
        assertTrue("the sheet tells the invites left", await(() -> left.getText().toString().contains("3")));
        sheet.requireView().findViewById(R.id.callLineSend).performClick();
        androidx.recyclerview.widget.RecyclerView rows = chat.findViewById(R.id.chat_frag_msg_rv);
        assertTrue("the line shows as a call invitation", await(() -> {
            View row = com.fenvanor.chat.ChatSteps.rowOf(rows, "有空视频吗");
            return row != null && row.findViewById(R.id.msgChatAdapterMyCallOnLineLayout).getVisibility() == View.VISIBLE
                    && "通话邀请".contentEquals(((TextView) row.findViewById(R.id.msgChatAdapterMyCallOnLineTitle)).getText());
        }));
        assertTrue("the sheet closes", await(() -> !sheet.isAdded()));
        assertEquals(2, (int) DialogSteps.state(st -> st.users.get(me).callInvites));
    }
}
