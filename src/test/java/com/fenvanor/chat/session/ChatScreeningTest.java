package com.fenvanor.chat.session;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.session.ChatSendsTest.lastRow;
import static com.fenvanor.chat.session.ChatSendsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.fenvanor.chat.ChatSteps;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.R;
import com.fenvanor.chat.session.fragment.OnlyOneFragment;
import com.fenvanor.dialog.SendMessageContactTipDialog;
import com.fenvanor.nim.util.ChatUtil;
import com.lorrario.elbeza.StandIns;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import standin.backend.BackendState;

/**
 * What the chat sends goes one at a time through the app's own pipeline, the risk
 * check and the content check (the backend stand-in's RiskArea), before the IM server relays it;
 * a text with a listed word or a banned recording is held back, shows failed and is reported; a
 * text with a phone number pops up the contact-risk tip for the user who pays in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreeningTest {
    private final List<IMMessage> relayed = new CopyOnWriteArrayList<>();
    private final BackendState st = StandIns.backend().state();

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void imServer() {
        NimCore.setOutgoingListener(msg -> {
            relayed.add(msg);
            return ResponseCode.RES_SUCCESS;
        });
    }

    @After
    public void noScreening() {
        NimCore.setOutgoingListener(null);
        synchronized (st) {
            st.riskWords.clear();
            st.bannedDigests.clear();
            st.contactPopupEnable = false;
        }
    }

    private static void type(OnlyOneActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chatFragMsgInputEdt)).setText(text);
        chat.findViewById(R.id.chat_frag_input_send_iv).performClick();
    }

    private List<Map<String, String>> violations() {
        synchronized (st) {
            return new java.util.ArrayList<>(st.violations);
        }
    }

    @Test
    public void cleanTextsAPictureAndAVoiceMessageReachThePeerInOrderAndShowSent() throws Exception {
        ChatSteps.signInAndStart("筛查发送");
        String peer = ChatSteps.peer("筛查接收");
        synchronized (st) {
            st.riskWords.add("微信");
        }
        OnlyOneActivity chat = ChatSendsTest.openChat(peer);

        type(chat, "你好");
        type(chat, "周末见");
        ChatSendsTest.pickPicture(chat, new byte[]{4, 5, 6});
        ChatSendsTest.record(ChatSendsTest.holdToTalk(chat), 5, 10f);
        assertTrue("the voice message goes after its check", await(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return relayed.size() == 4;
        }));
        assertEquals("你好", relayed.get(0).getContent());
        assertEquals("周末见", relayed.get(1).getContent());
        assertEquals(MsgTypeEnum.image, relayed.get(2).getMsgType());
        assertEquals(MsgTypeEnum.audio, relayed.get(3).getMsgType());
        for (IMMessage m : relayed) assertTrue(ChatSteps.awaitStatus(m, MsgStatusEnum.success));
        assertTrue("the newest shows sent", await(() -> !shows(lastRow(chat), R.id.msgChatAdapterProMyMsgStatus)
                && !shows(lastRow(chat), R.id.msgChatAdapterIvMyMsgStatus)));
        assertEquals(4, ChatSendsTest.messages(chat).getAdapter().getItemCount());
    }

    @Test
    public void aTextWithAListedWordIsHeldBackShowsFailedAndIsReported() throws Exception {
        String me = ChatSteps.signInAndStart("违禁发送");
        String peer = ChatSteps.peer("违禁接收");
        synchronized (st) {
            st.riskWords.add("微信");
        }
        int reported = violations().size();
        OnlyOneActivity chat = ChatSendsTest.openChat(peer);

        type(chat, "加我微信聊");
        assertTrue("the text shows as failed", await(() -> shows(lastRow(chat), R.id.msgChatAdapterIvMyMsgStatus)));
        assertTrue("its violation is kept", await(() -> violations().size() == reported + 1));
        Map<String, String> v = violations().get(reported);
        assertEquals("加我微信聊", v.get("content"));
        assertEquals("text", v.get("detectionType"));
        assertEquals(me, v.get("fromUserId"));
        assertEquals(peer, v.get("toUserId"));

        type(chat, "好的");
        assertTrue("the next text still goes", await(() -> relayed.size() == 1));
        assertEquals("好的", relayed.get(0).getContent());
        assertEquals(2, ChatSendsTest.messages(chat).getAdapter().getItemCount());
    }

    @Test
    public void aBannedRecordingIsHeldBackAfterItsCheckAndReported() throws Exception {
        ChatSteps.signInAndStart("违禁录音");
        String peer = ChatSteps.peer("违禁录音对方");
        synchronized (st) {
            // the recorder stand-in's files are empty
            st.bannedDigests.add(HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(new byte[0])));
        }
        int reported = violations().size();
        OnlyOneActivity chat = ChatSendsTest.openChat(peer);

        ChatSendsTest.record(ChatSendsTest.holdToTalk(chat), 5, 10f);
        IMMessage voice = ChatSendsTest.lastStored(peer);
        assertTrue("the voice message shows failed", ChatSteps.awaitStatus(voice, MsgStatusEnum.fail)
                && await(() -> shows(lastRow(chat), R.id.msgChatAdapterIvMyMsgStatus)));
        assertEquals(0, relayed.size());
        assertEquals("audio", violations().get(reported).get("detectionType"));
    }

    /** The contact-risk tip the chat shows, or null. */
    private static DialogFragment tip(OnlyOneFragment chat) {
        DialogFragment tip = (DialogFragment) chat.getChildFragmentManager().findFragmentByTag("SendMessageContactTipDialog");
        return tip != null && tip.getDialog() != null && tip.getDialog().isShowing() ? tip : null;
    }

    @Test
    public void aTextWithAPhoneNumberShowsTheContactRiskTipOnceTheSenderPaysInTheChat() throws Exception {
        String me = ChatSteps.signInAndStart("号码发送");
        String peer = ChatSteps.peer("号码接收");
        synchronized (st) {
            st.contactPopupEnable = true;
        }
        ChatUtil.openChatSession(peer, "消息列表");
        ActivityController<OnlyOneActivity> screen = Robolectric.buildActivity(OnlyOneActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        OnlyOneActivity chat = screen.get();
        OnlyOneFragment fragment = (OnlyOneFragment) chat.getSupportFragmentManager().findFragmentByTag("OnlyOneFragment");
        assertTrue(await(() -> fragment.viewModel.getGlobalConfig() != null && fragment.viewModel.getFeeRelation() != null));

        type(chat, "我的电话13812345678");
        assertTrue(await(() -> relayed.size() == 1));
        assertNull("no tip while nobody pays in the chat", tip(fragment));

        synchronized (st) {
            st.feePayers.put(me.compareTo(peer) < 0 ? me + ">" + peer : peer + ">" + me, me);
        }
        screen.pause().resume(); // back in the chat, it asks again who pays
        assertTrue(await(() -> fragment.viewModel.getFeeRelation().getBind()));
        type(chat, "打138 1234 5678");
        assertTrue("the tip shows", await(() -> tip(fragment) != null));
        View dialog = tip(fragment).requireView();
        assertTrue(dialog.findViewById(R.id.dm_send_msg_voice_call_btn).isShown()
                && dialog.findViewById(R.id.dm_send_msg_video_call_btn).isShown());
    }

    /** Recreated by the system, e.g. on rotation, the contact-risk tip comes back. */
    @Test
    public void theContactRiskTipComesBackWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new SendMessageContactTipDialog(id -> Unit.INSTANCE).show(screen.get().getSupportFragmentManager(), "SendMessageContactTipDialog");
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tip = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("SendMessageContactTipDialog");
        assertTrue(tip.getDialog().isShowing());
    }
}
