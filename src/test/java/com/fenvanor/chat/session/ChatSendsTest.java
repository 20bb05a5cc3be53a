package com.fenvanor.chat.session;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.ChatSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.chat.ChatSteps;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.R;
import com.fenvanor.nim.util.ChatUtil;
import com.fenvanor.nim.util.NimUtilKt;
import com.lorrario.elbeza.StandIns;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import standin.backend.BackendState;

/**
 * The P2P chat screen: what its own buttons send (an emoji from the emoji panel, a
 * picture through the picker, a recorded voice message) is stored in the NIM stand-in and shows in
 * the message list, and a picture and a voice message from the peer show too. Then the rules the
 * sends rest on: a take under the minimum length and a take slid away are not sent, and a message
 * the IM server refuses (the sender blocked the peer) shows as failed and goes once resent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendsTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @After
    public void noImServerRule() {
        NimCore.setOutgoingListener(null);
    }

    /** Opens the chat with the Intent the app's own code builds (the message list row does this). */
    static OnlyOneActivity openChat(String peer) {
        ChatUtil.openChatSession(peer, "消息列表");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlyOneActivity.class.getName(), intent.getComponent().getClassName());
        OnlyOneActivity chat = Robolectric.buildActivity(OnlyOneActivity.class, intent).setup().get();
        idle();
        return chat;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static RecyclerView messages(OnlyOneActivity chat) {
        return laidOut(chat.findViewById(R.id.chat_frag_msg_rv));
    }

    /** The row of the newest message, or null when the list is empty. */
    static View lastRow(OnlyOneActivity chat) {
        RecyclerView list = messages(chat);
        int n = list.getAdapter().getItemCount();
        if (n == 0) {
            return null;
        }
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(n - 1);
        return h == null ? null : h.itemView;
    }

    static boolean shows(View row, int id) {
        return row != null && row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The newest message of the session with peer in the NIM stand-in's store. */
    static IMMessage lastStored(String peer) {
        RecentContact recent = NimUtilKt.getRecentContact(peer, 1);
        if (recent == null || recent.getRecentMessageId() == null) {
            return null;
        }
        List<IMMessage> found = NimUtilKt.getMessagesByMsgId(recent.getRecentMessageId());
        return found.isEmpty() ? null : found.get(0);
    }

    private static void touch(View v, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, 10f, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Switches the input to the hold-to-talk button, as the microphone icon does. */
    static View holdToTalk(OnlyOneActivity chat) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.findViewById(R.id.chat_audio_text).performClick();
        idle();
        View button = chat.findViewById(R.id.chat_audio);
        assertEquals("the hold-to-talk button replaces the text input", View.VISIBLE, button.getVisibility());
        return button;
    }

    /** Holds the talk button for the given seconds, then lifts the finger (y < 0: slid up out). */
    static void record(View button, long seconds, float liftY) {
        touch(button, MotionEvent.ACTION_DOWN, 10f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        if (liftY < 0) {
            touch(button, MotionEvent.ACTION_MOVE, liftY);
        }
        touch(button, MotionEvent.ACTION_UP, liftY);
        idle();
    }

    @Test
    public void anEmojiPickedFromTheEmojiPanelIsSentAndShows() throws Exception {
        ChatSteps.signInAndStart("表情发送");
        String peer = ChatSteps.peer("表情接收");
        OnlyOneActivity chat = openChat(peer);

        chat.findViewById(R.id.chat_emoji).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("the emoji panel opens", View.VISIBLE, chat.findViewById(R.id.chat_emojiLayout).getVisibility());
        RecyclerView emojis = laidOut(chat.findViewById(R.id.emojiListView));
        RecyclerView.ViewHolder smile = emojis.findViewHolderForAdapterPosition(0);
        assertNotNull("the panel lists the emojis", smile);
        assertEquals("\uD83D\uDE42", ((TextView) smile.itemView.findViewById(R.id.emojiAdapterTv)).getText().toString());
        smile.itemView.performClick();
        EditText input = chat.findViewById(R.id.chatFragMsgInputEdt);
        assertEquals("[smile]", input.getText().toString());

        chat.findViewById(R.id.chat_frag_input_send_iv).performClick();
        assertTrue("the emoji shows in the list as the emoji",
                await(() -> ChatSteps.findText(messages(chat), "\uD83D\uDE42") != null));
        IMMessage sent = lastStored(peer);
        assertEquals(MsgTypeEnum.text, sent.getMsgType());
        assertEquals("[smile]", sent.getContent());
        assertTrue(ChatSteps.awaitStatus(sent, MsgStatusEnum.success));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aPictureFromThePickerIsSentAndShows() throws Exception {
        ChatSteps.signInAndStart("发图人");
        String peer = ChatSteps.peer("看图人");
        OnlyOneActivity chat = openChat(peer);
        File file = pickPicture(chat, png());

        assertTrue("the picture shows as mine", await(() -> shows(lastRow(chat), R.id.msgChatAdapterLayoutMyImg)));
        assertTrue("as itself", await(() -> showsPicture(lastRow(chat), R.id.msgChatAdapterIvMyImg)));
        IMMessage sent = lastStored(peer);
        assertEquals(MsgTypeEnum.image, sent.getMsgType());
        assertEquals(file.getAbsolutePath(), ((ImageAttachment) sent.getAttachment()).getPath());
        assertTrue(ChatSteps.awaitStatus(sent, MsgStatusEnum.success));
    }

    /** A small PNG picture. */
    static byte[] png() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The image view shows a decoded picture, not a drawable resource (the placeholder or error image). */
    static boolean showsPicture(View row, int id) {
        android.graphics.drawable.Drawable d = ((ImageView) row.findViewById(id)).getDrawable();
        return d instanceof BitmapDrawable && shadowOf(d).getCreatedFromResId() == -1;
    }

    /** Picks a picture of these bytes through the chat's picture key; returns its file. */
    static File pickPicture(OnlyOneActivity chat, byte[] bytes) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The selector ignores a call within 600 ms of its last one on SystemClock, which
        // Robolectric starts anew near 0 for each test: forget earlier tests' calls and move on.
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chat.findViewById(R.id.chat_img).performClick();
        idle();
        // What the picture selector hands the app's own callback once a picture is confirmed.
        File file = new File(chat.getCacheDir(), "pick_" + UUID.randomUUID() + ".jpg");
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        return file;
    }

    @Test
    public void aRecordedVoiceMessageIsSentAndShowsItsLength() throws Exception {
        ChatSteps.signInAndStart("录音人");
        String peer = ChatSteps.peer("听音人");
        OnlyOneActivity chat = openChat(peer);
        View button = holdToTalk(chat);

        record(button, 12, 10f);
        assertTrue("the voice message shows with its length", await(() -> {
            View row = lastRow(chat);
            return shows(row, R.id.msgChatAdapterRlMyAudio)
                    && "12\"".equals(((TextView) row.findViewById(R.id.msgChatAdapterTvMyAudioDur)).getText().toString());
        }));
        IMMessage sent = lastStored(peer);
        assertEquals(MsgTypeEnum.audio, sent.getMsgType());
        AudioAttachment audio = (AudioAttachment) sent.getAttachment();
        assertEquals(12000, audio.getDuration());
        assertTrue("the recorder's file is what is sent", new File(audio.getPath()).exists());
        assertTrue(ChatSteps.awaitStatus(sent, MsgStatusEnum.success));
    }

    @Test
    public void aPictureAndAVoiceMessageFromThePeerShow() throws Exception {
        ChatSteps.signInAndStart("收件人");
        String peer = ChatSteps.peer("寄件人");
        OnlyOneActivity chat = openChat(peer);

        File sent = new File(chat.getCacheDir(), "peer_" + UUID.randomUUID() + ".png"); // where its url leads
        Files.write(sent.toPath(), png());
        IMMessage picture = NimCore.buildReceived(UUID.randomUUID().toString(), peer, peer, SessionTypeEnum.P2P,
                MsgTypeEnum.image, null, "{\"url\":\"" + Uri.fromFile(sent) + "\",\"md5\":\"aa\",\"ext\":\"png\",\"w\":60,\"h\":40}",
                null, System.currentTimeMillis());
        NimCore.receiveMessage(picture);
        assertTrue("the peer's picture shows on their side",
                await(() -> shows(lastRow(chat), R.id.msgChatAdapterLayoutOtherImg)));
        assertTrue("as itself, from its url", await(() -> showsPicture(lastRow(chat), R.id.msgChatAdapterIvOtherImg)));
        assertEquals(View.GONE, lastRow(chat).findViewById(R.id.msgChatAdapterLayoutMyMsg).getVisibility());

        IMMessage voice = NimCore.buildReceived(UUID.randomUUID().toString(), peer, peer, SessionTypeEnum.P2P,
                MsgTypeEnum.audio, null, "{\"url\":\"https://img.invalid/v.aac\",\"md5\":\"bb\",\"ext\":\"aac\",\"dur\":7300}",
                null, System.currentTimeMillis() + 1);
        NimCore.receiveMessage(voice);
        assertTrue("the peer's voice message shows with its length", await(() -> {
            View row = lastRow(chat);
            return shows(row, R.id.msgChatAdapterRlOtherAudio)
                    && "7\"".equals(((TextView) row.findViewById(R.id.msgChatAdapterTvOtherAudioDur)).getText().toString());
        }));
        assertEquals(2, messages(chat).getAdapter().getItemCount());
        assertEquals("nothing is unread while the chat is open", 0, NimUtilKt.getUnreadCount(peer, 1));
    }

    // ---- the rules the sends rest on ------------------------------------------------------------

    @Test
    public void aTakeShorterThanTheMinimumIsNotSent() throws Exception {
        ChatSteps.signInAndStart("短录音");
        String peer = ChatSteps.peer("短录音对方");
        OnlyOneActivity chat = openChat(peer);
        View button = holdToTalk(chat);

        record(button, 0, 10f);
        assertEquals(chat.getString(R.string.the_recording_time_is_too_short_please_try_again_later),
                ShadowToast.getTextOfLatestToast());
        assertNull("nothing is sent", lastStored(peer));
        assertEquals(0, messages(chat).getAdapter().getItemCount());
    }

    @Test
    public void aTakeSlidUpOutOfTheButtonIsDiscarded() throws Exception {
        ChatSteps.signInAndStart("取消录音");
        String peer = ChatSteps.peer("取消录音对方");
        OnlyOneActivity chat = openChat(peer);
        View button = holdToTalk(chat);

        record(button, 12, -1000f);
        idle();
        assertNull("nothing is sent", lastStored(peer));
        assertEquals(0, messages(chat).getAdapter().getItemCount());
    }

    @Test
    public void aMessageTheImServerRefusesShowsFailedAndGoesWhenResent() throws Exception {
        String me = ChatSteps.signInAndStart("拉黑者");
        String peer = ChatSteps.peer("被拉黑者");
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            st.blocks.add(me + ">" + peer);
        }
        // The IM server refuses what the sender sends to an account they blocked (code 20004).
        NimCore.setOutgoingListener(msg -> {
            synchronized (st) {
                return st.isBlocking(msg.getFromAccount(), msg.getSessionId()) ? 20004 : ResponseCode.RES_SUCCESS;
            }
        });
        OnlyOneActivity chat = openChat(peer);

        ((EditText) chat.findViewById(R.id.chatFragMsgInputEdt)).setText("还在吗");
        chat.findViewById(R.id.chat_frag_input_send_iv).performClick();
        assertTrue("the text shows as failed", await(() -> shows(lastRow(chat), R.id.msgChatAdapterIvMyMsgStatus)));
        assertEquals(chat.getString(R.string.shielding_please_remove_blacklist), ShadowToast.getTextOfLatestToast());
        IMMessage refused = lastStored(peer);
        assertEquals(MsgStatusEnum.fail, refused.getStatus());
        assertEquals(MsgDirectionEnum.Out, refused.getDirect());

        synchronized (st) {
            st.blocks.remove(me + ">" + peer);
        }
        lastRow(chat).findViewById(R.id.msgChatAdapterIvMyMsgStatus).performClick();
        assertTrue("resent, it no longer shows as failed",
                await(() -> !shows(lastRow(chat), R.id.msgChatAdapterIvMyMsgStatus)));
        assertTrue(ChatSteps.awaitStatus(lastStored(peer), MsgStatusEnum.success));
        assertEquals(1, messages(chat).getAdapter().getItemCount());
    }
}
