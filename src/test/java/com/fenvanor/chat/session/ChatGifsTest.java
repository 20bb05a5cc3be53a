package com.fenvanor.chat.session;

import static com.fenvanor.chat.ChatSteps.await;
import static com.fenvanor.chat.ChatSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.common.config.GlobalConfigManager;
import com.elbeza.common.utils.GrayConfigUtils;
import com.fenvanor.chat.ChatSteps;
import com.fenvanor.chat.OnlyOneActivity;
import com.fenvanor.chat.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrario.elbeza.StandIns;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.impl.NimCore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendState;

/**
 * GIFs: the emoji panel's GIF tab lists the sticker service's hot GIFs (the backend
 * stand-in's catalogue) a page at a time, and what is typed in the chat brings the GIFs of that
 * keyword above the input; a tapped GIF is sent and shows as a picture on both sides.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGifsTest {
    private final List<IMMessage> delivered = new ArrayList<>();

    /** A catalogue of 22 GIFs (more than the app's page of 20): "hi" names the first three. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
        BackendState st = StandIns.backend().state();
        synchronized (st) {
            st.stickers.clear();
            for (int i = 1; i <= 22; i++) {
                JsonObject g = new JsonObject();
                g.addProperty("id", "gif" + i);
                JsonArray keywords = new JsonArray();
                keywords.add(i <= 3 ? "Hi" : "cat");
                g.add("keywords", keywords);
                st.stickers.add(g);
            }
        }
    }

    @After
    public void noImServer() {
        NimCore.setOutgoingListener(null);
    }

    /**
     * The chat with peer, once the app holds its global config (the main screen fetches it at start);
     * what is sent to other accounts is kept as the IM server takes it.
     */
    private OnlyOneActivity openChat(String peer) throws Exception {
        GlobalConfigManager.getInstance().clearCache();
        GlobalConfigManager.getInstance().fetchGlobalConfig(false);
        assertTrue(await(() -> GrayConfigUtils.getGlobalConfig() != null && GrayConfigUtils.getGlobalConfig().getGifImgType() == 2));
        NimCore.setOutgoingListener(m -> {
            delivered.add(m);
            return ResponseCode.RES_SUCCESS;
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlyOneActivity.class);
        intent.putExtra("session_id", peer);
        intent.putExtra("session_type", 1);
        OnlyOneActivity chat = Robolectric.buildActivity(OnlyOneActivity.class, intent).setup().get();
        idle();
        return chat;
    }

    private static RecyclerView laidOut(OnlyOneActivity chat, int id) {
        RecyclerView list = chat.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static int items(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The newest row of the chat shows a picture on that side (the GIF), and no text. */
    private static boolean gifShows(OnlyOneActivity chat, boolean mine) {
        RecyclerView rows = laidOut(chat, R.id.chat_frag_msg_rv);
        RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1);
        return h != null && h.itemView.findViewById(mine ? R.id.msgChatAdapterLayoutMyImg : R.id.msgChatAdapterLayoutOtherImg)
                .getVisibility() == View.VISIBLE && h.itemView.findViewById(mine ? R.id.msgChatAdapterTvMyTxtContent
                : R.id.msgChatAdapterTvOtherTxtContent).getVisibility() == View.GONE;
    }

    private static String gifOf(IMMessage m) {
        return String.valueOf(m.getRemoteExtension().get("kChatNimGif"));
    }

    @Test
    public void theGifTabListsHotGifsPageByPageAndATappedOneShowsOnBothSides() throws Exception {
        String me = ChatSteps.signInAndStart("动图发送");
        String peer = ChatSteps.peer("动图接收");
        OnlyOneActivity chat = openChat(peer);
        chat.findViewById(R.id.chat_emoji).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        chat.findViewById(R.id.gifSelect).performClick();
        RecyclerView gifs = chat.findViewById(R.id.emojiListGif);
        assertTrue("the first page of hot GIFs", await(() -> items(gifs) == 20));

        RecyclerView.ViewHolder more = laidOut(chat, R.id.emojiListGif).findViewHolderForAdapterPosition(20);
        more.itemView.performClick(); // the load-more row
        assertTrue("load more brings the second page", await(() -> items(gifs) == 22));

        laidOut(chat, R.id.emojiListGif).findViewHolderForAdapterPosition(21).itemView.performClick();
        assertTrue("the GIF shows as mine", await(() -> gifShows(chat, true)));
        assertTrue("the GIF passes the checks and is delivered", await(() -> delivered.size() == 1));
        IMMessage sent = delivered.get(0);
        assertEquals(MsgTypeEnum.text, sent.getMsgType());
        assertTrue(gifOf(sent), gifOf(sent).contains("sticker/gif/gif22.gif"));

        // The peer's app gets it when the peer signs in.
        ChatSteps.signInAs(peer);
        OnlyOneActivity theirs = openChat(me);
        assertTrue("the GIF shows on the peer's side", await(() -> gifShows(theirs, false)));
    }

    @Test
    public void aTypedKeywordShowsItsGifsAboveTheInputAndATappedOneIsSent() throws Exception {
        ChatSteps.signInAndStart("搜动图");
        OnlyOneActivity chat = openChat(ChatSteps.peer("看动图"));
        EditText input = chat.findViewById(R.id.chatFragMsgInputEdt);
        RecyclerView strip = chat.findViewById(R.id.chatFragMsgSearchGifList);

        input.setText("hi");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the app waits for typing to pause
        assertTrue("the GIFs of the keyword show above the input",
                await(() -> strip.getVisibility() == View.VISIBLE && items(strip) == 3));
        laidOut(chat, R.id.chatFragMsgSearchGifList).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue("the GIF is sent", await(() -> gifShows(chat, true)));
        assertTrue(await(() -> delivered.size() == 1));
        assertTrue(gifOf(delivered.get(0)).contains("sticker/gif/gif1.gif"));
        assertEquals("the keyword is cleared", "", input.getText().toString());
        assertEquals(View.GONE, strip.getVisibility());

        long searches = StandIns.backend().requestLog().stream().filter("POST sticker/search"::equals).count();
        input.setText("dog");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(await(() -> StandIns.backend().requestLog().stream().filter("POST sticker/search"::equals).count() > searches));
        assertFalse("a keyword with no GIF shows none", await(() -> strip.getVisibility() == View.VISIBLE));
    }
}
